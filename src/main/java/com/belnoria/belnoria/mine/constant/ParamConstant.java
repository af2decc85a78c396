/*
 * Collects string keys for tabs, data, card status and card type, shared as interface constants.
 */
package com.belnoria.belnoria.mine.constant;

public interface ParamConstant {

    public static final String TAB_COIN = "tab_coin";
    public static final String TAB_GROW = "tab_grow";

    public static final String DATA = "data";



    public static final String CARD_STATUS = "card_status";

    public static final String MY_CARD_TYPE = "my_card_type";

}
