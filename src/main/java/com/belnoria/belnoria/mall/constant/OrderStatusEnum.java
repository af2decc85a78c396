/*
 * Order status values, each pairing a status code with display text. getStatusEnum turns a code
 * string back into its constant and returns null when nothing matches.
 */
package com.belnoria.belnoria.mall.constant;

import android.text.TextUtils;

public enum OrderStatusEnum {
    TO_BE_PAID("TO_BE_PAID","待支付"),
    TO_SEND_THE_GOODS("TO_SEND_THE_GOODS","待发货"),
    WAIT_FOR_RECEIVING("WAIT_FOR_RECEIVING","待收货"),
    DONE("DONE","已完成"),
    REFUNDED("REFUNDED","已退款"),
    CLOSED("CLOSED","已关闭"),
    AFTER_AND_RETURN("AFTER_AND_RETURN","退换/售后"),
    REFUNDING("REFUNDING","退款中");

    /**
     * This code is what getStatusEnum compares. Lookup reads this field, not name(), so setStatus
     * changes which string finds the constant.
     */
    private String status;
    private String tips;

    OrderStatusEnum(String status, String tips) {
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
     * Scans values() in declaration order and returns the first constant whose status equals the
     * input. Null or empty input skips the scan. Both that case and an unknown code such as "PAID"
     * return null, so callers must null-check.
     */
    public static OrderStatusEnum getStatusEnum(String status) {
        OrderStatusEnum tempEnum = null;
        if (!TextUtils.isEmpty(status)) {
            OrderStatusEnum[] statusEnums = values();
            for (OrderStatusEnum statusEnum : statusEnums) {
                if (statusEnum != null && TextUtils.equals(status, statusEnum.getStatus())) {
                    tempEnum = statusEnum;
                    break;
                }
            }
        }
        return tempEnum;
    }
}
