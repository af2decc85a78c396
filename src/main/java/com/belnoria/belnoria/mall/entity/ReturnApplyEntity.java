/*
 * Serializable holder for a return application's apply time and refund time, both nullable Long
 * values exposed through plain getters and setters.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

public class ReturnApplyEntity implements Serializable {
    private Long applyTime;     //申请时间
    private Long refundTime;    //退款时间


    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    public Long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(Long refundTime) {
        this.refundTime = refundTime;
    }
}
