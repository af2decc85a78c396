/*
 * Holds one key that flags address selection mode.
 */
package com.belnoria.belnoria.routerpath.parameter;

public class MineParameter {

    //选择收货地址
    public static final String IS_SELECT_ADDRESS = "is_select_address";
}
