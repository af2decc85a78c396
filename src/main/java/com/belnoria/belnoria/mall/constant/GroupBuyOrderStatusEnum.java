/*
 * Turns group-buy order status strings into constants that carry display tips. Each status string
 * equals the name of its own constant.
 */
package com.belnoria.belnoria.mall.constant;

import android.text.TextUtils;

/**
 * 拼团订单状态
 */
public enum GroupBuyOrderStatusEnum {
    TO_BE_PAID("TO_BE_PAID","待成团"),
    JOIN_GROUP_BUY("JOIN_GROUP_BUY","拼团中"),
    GROUP_BUY_DONE("GROUP_BUY_DONE","拼团成功"),
    GROUP_BUY_FAIL("GROUP_BUY_FAIL","拼团失败"),
    REFUND_CLOSED("REFUND_CLOSED","已退款关闭");

    private String status;
    private String tips;

    GroupBuyOrderStatusEnum(String status, String tips) {
        this.status = status;
        this.tips = tips;
    }

    /**
     * A null or empty status skips the scan and returns null, as does any unknown string. Matching
     * through TextUtils.equals is exact and case-sensitive, so "to_be_paid" also gives null.
     */
    public static GroupBuyOrderStatusEnum getStatusEnum(String status){
        if (!TextUtils.isEmpty(status)){
            for (GroupBuyOrderStatusEnum value : GroupBuyOrderStatusEnum.values()) {
                if (value != null && TextUtils.equals(status,value.getStatus())){
                    return value;
                }
            }
        }
        return null;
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
}
