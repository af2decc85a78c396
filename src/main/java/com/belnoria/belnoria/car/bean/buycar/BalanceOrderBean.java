/*
 * Holds the result of a balance payment: a return code and message, the amount still to pay, and
 * order, vendor and czCard details, each as a plain field with accessors. Unlike the battery
 * beans, it does not implement Serializable.
 */
package com.belnoria.belnoria.car.bean.buycar;

public class BalanceOrderBean {

    /**
     * returnCode : 0
     * returnMsg : 余额支付处理成功
     * needPayAmount : 25000.0
     * czSubBranch : 招商银行
     */

    private int returnCode;
    /**
     * In the sample, returnCode 0 is paired with a message reporting that the balance payment was
     * processed successfully.
     */
    private String returnMsg;
    /**
     * Held as a double, so an amount such as 25000.0 is stored in binary floating point and not
     * every decimal fraction of a currency unit is represented exactly.
     */
    private double needPayAmount;
    private String outOrderId;
    private String czCard;
    private String czCardName;
    /**
     * In the sample this holds a bank name as display text.
     */
    private String czSubBranch;
    private String outVendorId;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public double getNeedPayAmount() {
        return needPayAmount;
    }

    public void setNeedPayAmount(double needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public String getCzCard() {
        return czCard;
    }

    public void setCzCard(String czCard) {
        this.czCard = czCard;
    }

    public String getCzCardName() {
        return czCardName;
    }

    public void setCzCardName(String czCardName) {
        this.czCardName = czCardName;
    }

    public String getCzSubBranch() {
        return czSubBranch;
    }

    public void setCzSubBranch(String czSubBranch) {
        this.czSubBranch = czSubBranch;
    }

    public String getOutVendorId() {
        return outVendorId;
    }

    public void setOutVendorId(String outVendorId) {
        this.outVendorId = outVendorId;
    }
}
