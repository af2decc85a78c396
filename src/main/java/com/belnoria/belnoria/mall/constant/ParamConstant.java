/*
 * Shared key strings for parameters. Interface fields are implicitly public static final.
 */
package com.belnoria.belnoria.mall.constant;

public interface ParamConstant {
    String orderId = "orderId";
    /**
     * 订单Sn
     */
    String orderSn = "orderSn";

    String TYPE = "type";
    String REFUND = "refund";
}
