/*
 * Finer-grained order sub-statuses covering payment, shipping, refund, return and exchange steps.
 * Each pairs a status code with display text. getStatusEnum maps a code back to its constant.
 * Several codes, for example TO_BE_PAID, CLOSED and DONE, also exist in OrderStatusEnum. The same
 * string resolves independently in each enum.
 */
package com.belnoria.belnoria.mall.constant;

import android.text.TextUtils;

public enum  OrderSubStatusEnum {
    TO_BE_PAID("TO_BE_PAID","待支付"),
    PAYING("PAYING","付款中"),
    CANCEL_THE_ORDER("CANCEL_THE_ORDER","订单取消"),
    TIMEOUT_CLOSURE("TIMEOUT_CLOSURE","超时关闭"),
    OFFLINE_CANCEL("OFFLINE_CANCEL","线下取消"),
    CLOSED("CLOSED","已关闭"),
    TO_SEND_THE_GOODS("TO_SEND_THE_GOODS","待发货"),
    REFUND_APPLICATION("REFUND_APPLICATION","退款申请中，请等待平台处理"),
    REFUNDING("REFUNDING","退款中"),
    TO_BE_DELIVERED_REFUND_FAIL("TO_BE_DELIVERED_REFUND_FAIL","退款失败，请等待平台处理"),
    WAIT_FOR_RECEIVING("WAIT_FOR_RECEIVING","待收货"),
    REFUND_AFTER_SALES_LOGISTICS("REFUND_AFTER_SALES_LOGISTICS","退货退款物流已填写"),
    APPLICATION_FOR_DRAWBACK("APPLICATION_FOR_DRAWBACK","退货退款申请中，请等待平台处理"),
    IN_REFUND("IN_REFUND","已同意退货退款"),
    /**
     * Its display text is the same as REFUNDING's, so the text cannot tell the two apart. Only the
     * status code can.
     */
    WAIT_FOR_RECEIVING_REFUNDING("WAIT_FOR_RECEIVING_REFUNDING","退款中"),
    WAIT_FOR_RECEIVING_FAIL("WAIT_FOR_RECEIVING_FAIL","退款失败，请等待平台处理"),
    AUTOMATIC_END_ORDER("AUTOMATIC_END_ORDER","自动完成订单"),
    DONE("DONE","已完成"),
    REFUND_AND_RETURN_THE_PRODUCT_SUCCESS("REFUND_AND_RETURN_THE_PRODUCT_SUCCESS","已退款，退货完成"),
    REFUND_SUCCESS("REFUND_SUCCESS","已退款"),
    AFTER_AND_RETURN("AFTER_AND_RETURN","退换/售后"),
    WAIT_FOR_EXCHANGE_GOODS_APPLICATION("WAIT_FOR_EXCHANGE_GOODS_APPLICATION","换货申请中"),
    IN_EXCHANGE("IN_EXCHANGE","已同意换货"),
    WAIT_FOR_EXCHANGE_GOODS("WAIT_FOR_EXCHANGE_GOODS","换货商品已寄出"),
    EXCHANGE_REFUND_AFTER_SALES_LOGISTICS("EXCHANGE_REFUND_AFTER_SALES_LOGISTICS","换货商品已寄回"),
    /**
     * Its text matches WAIT_FOR_EXCHANGE_GOODS_APPLICATION's, just as AGREE_TO_EXCHANGE_GOODS
     * shares IN_EXCHANGE's.
     */
    EXCHANGE_GOODS_APPLICATION("EXCHANGE_GOODS_APPLICATION","换货申请中"),
    AGREE_TO_EXCHANGE_GOODS("AGREE_TO_EXCHANGE_GOODS","已同意换货"),
    EXCHANGE_DONE("EXCHANGE_DONE","已完成,换货成功");

    /**
     * Unique across the declared constants and used as the lookup key. tips is not unique, so it
     * cannot be used for lookup.
     */
    private String status;
    private String tips;

    OrderSubStatusEnum(String status, String tips) {
        this.status = status;
        this.tips = tips;
    }

    public String getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Linear match on status with TextUtils.equals. The first match wins, so if setStatus ever
     * gave two constants the same code, the one declared earlier is returned. Null, empty or
     * unknown input returns null, e.g. "REFUND_FAILED" finds nothing.
     */
    public static OrderSubStatusEnum getStatusEnum(String status) {
        OrderSubStatusEnum tempEnum = null;
        if (!TextUtils.isEmpty(status)) {
            OrderSubStatusEnum[] statusEnums = values();
            for (OrderSubStatusEnum statusEnum : statusEnums) {
                if (statusEnum != null && TextUtils.equals(status, statusEnum.getStatus())) {
                    tempEnum = statusEnum;
                    break;
                }
            }
        }
        return tempEnum;
    }
}
