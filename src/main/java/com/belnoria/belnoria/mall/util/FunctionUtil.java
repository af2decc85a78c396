/*
 * Holds a constant switch for order refunds, fixed to false here.
 */
package com.belnoria.belnoria.mall.util;

public class FunctionUtil {
    //订单退款
    public static final boolean refundEnable = false;
}
