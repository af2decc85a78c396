/*
 * Carries one record of mostly String fields plus a few numeric ones, with plain getters and
 * setters and no validation or derived values. Every setter stores its argument as given and every
 * getter returns the stored value or reference. It implements Serializable and no field is
 * transient, so all fields, including the personal and bank ones, are part of its serialized form.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class AllowanceBean implements Serializable {

    /**
     * Mileage and amount values are kept as Strings, so any parsing or arithmetic happens in the
     * caller, and a malformed value is stored without complaint.
     */
    private String oneYearMileage;
    private String remark;

    private String totalMileage;
    private String lastAmount;

    private String phone;

    private String userId;

    private String payeeName;

    /**
     * status is a primitive int that reads 0 when never set; this class gives no meaning to
     * particular values.
     */
    private int status;

    private String vin;

    /**
     * buyCarTime, createTime and updateTime are primitive longs that read 0 when unset; their unit
     * is not fixed by this class.
     */
    private long buyCarTime;

    private String depositBank;

    private long createTime;

    private long updateTime;

    private String id;

    private String userName;

    private String idCard;

    private String bank;

    private String bankCardNumber;
    /**
     * electricitySubsidyAmount is a boxed Double, the only nullable number here.
     * getElectricitySubsidyAmount can therefore return null, and unboxing that into a double
     * without a check throws NullPointerException.
     */
    private Double electricitySubsidyAmount;

    public String getBank() {
        return bank;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public long getBuyCarTime() {
        return buyCarTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public Double getElectricitySubsidyAmount() {
        return electricitySubsidyAmount;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLastAmount() {
        return lastAmount;
    }

    public String getOneYearMileage() {
        return oneYearMileage;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalMileage() {
        return totalMileage;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVin() {
        return vin;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBuyCarTime(long buyCarTime) {
        this.buyCarTime = buyCarTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setElectricitySubsidyAmount(Double electricitySubsidyAmount) {
        this.electricitySubsidyAmount = electricitySubsidyAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLastAmount(String lastAmount) {
        this.lastAmount = lastAmount;
    }

    public void setOneYearMileage(String oneYearMileage) {
        this.oneYearMileage = oneYearMileage;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalMileage(String totalMileage) {
        this.totalMileage = totalMileage;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
