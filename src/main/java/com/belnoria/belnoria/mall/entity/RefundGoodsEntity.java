/*
 * Holds the refund details of a returned item: when the refund was applied for and completed, plus
 * the refunded amount and integral. It only stores and returns values, with no conversion or
 * checks.
 */
package com.belnoria.belnoria.mall.entity;

public class RefundGoodsEntity {

    /**
     * The apply and refund times are raw longs; this class attaches no unit or time zone to them.
     */
    private long applyTime;
    private double refundAmount;
    private double refundIntegral;
    private long refundTime;


    public long getApplyTime() {
        return applyTime;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public double getRefundIntegral() {
        return refundIntegral;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundIntegral(double refundIntegral) {
        this.refundIntegral = refundIntegral;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

}
