/*
 * Holds the refund details for one item of an after-sale service: pay flag and type, refund
 * amount, refund way, status, and the item's id and name. Codes and their display names are kept
 * side by side as separate fields.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

public class JdServiceFinanceDetailBean implements Serializable {
    /**
     * The int codes read 0 when unset, which cannot be told apart from a real 0.
     */
    private int b2bPayFlag;
    private int b2bPayType;
    /**
     * refundPrice is text rather than a number, so it must be parsed before any sum or comparison.
     */
    private String refundPrice;
    /**
     * refundWay and refundWayName are set independently and nothing keeps the name in step with
     * the code; the same holds for status and statusName.
     */
    private int refundWay;
    private String refundWayName;
    private int status;
    private String statusName;
    private String wareId;
    private String wareName;

    public int getB2bPayFlag() {
        return b2bPayFlag;
    }

    public int getB2bPayType() {
        return b2bPayType;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public int getRefundWay() {
        return refundWay;
    }

    public String getRefundWayName() {
        return refundWayName;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getWareId() {
        return wareId;
    }

    public String getWareName() {
        return wareName;
    }

    public void setB2bPayFlag(int b2bPayFlag) {
        this.b2bPayFlag = b2bPayFlag;
    }

    public void setB2bPayType(int b2bPayType) {
        this.b2bPayType = b2bPayType;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundWay(int refundWay) {
        this.refundWay = refundWay;
    }

    public void setRefundWayName(String refundWayName) {
        this.refundWayName = refundWayName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }

    public void setWareName(String wareName) {
        this.wareName = wareName;
    }
}
