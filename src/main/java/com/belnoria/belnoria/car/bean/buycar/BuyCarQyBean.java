/*
 * Describes one buy-car benefit, following the sample: id, code, name, price, content text, icon,
 * a free-price flag, an activity time window, create and update times, a state, a final deduction
 * amount, a car model and a common flag. Times and the deduction amount are kept as strings, so no
 * date or number parsing happens in this class.
 */
package com.belnoria.belnoria.car.bean.buycar;

import java.io.Serializable;

/**
 * 购车权益
 */
public class BuyCarQyBean implements Serializable {

    /**
     * id : 19
     * code : deductible_SECURITY_DEPOSIT
     * equityName : 定金
     * price : 300.0
     * content : 抵扣定金
     * icon : http://www.baidu.com/115.svg
     * isFreePrice : YES
     * activityStartTime : 2019-05-31 06:57:04
     * activityEndTime : 2019-06-30 00:00:00
     * createTime : 2019-07-31 09:01:57
     * updateTime : 2019-08-28 09:01:20
     * finalDeductionAmount : 0.0
     */

    private String id;
    private String code;
    /**
     * Defaults to an empty string rather than null, so reading it before it is set gives "";
     * passing null to setEquityName still stores null.
     */
    private String equityName="";
    private double price;
    /**
     * Uses the same empty-string default as equityName.
     */
    private String content="";
    private String icon;
    /**
     * Kept as the raw string, with YES as the sample value; nothing here converts it to a boolean.
     */
    private String isFreePrice;
    /**
     * Stored as text in the sample's yyyy-MM-dd HH:mm:ss form; this class neither parses nor
     * compares it.
     */
    private String activityStartTime;
    private String activityEndTime;
    private String createTime;
    private String updateTime;
    /**
     * This is a primitive int, so a state that was never set reads as 0.
     */
    private int state;
    /**
     * Held as a string even though the sample shows a number such as 0.0, so any arithmetic needs
     * it parsed first.
     */
    private String finalDeductionAmount;
    private String carModelName;
    private String carModelCode;
    /**
     * This is a boxed Integer, so unlike state it can be null, and unboxing a null into an int
     * throws.
     */
    private Integer common;

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getCarModelCode() {
        return carModelCode;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getCode() {
        return code;
    }

    public Integer getCommon() {
        return common;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEquityName() {
        return equityName;
    }

    public String getFinalDeductionAmount() {
        return finalDeductionAmount;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIsFreePrice() {
        return isFreePrice;
    }

    public double getPrice() {
        return 0;
    }

    public int getState() {
        return state;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public void setCarModelCode(String carModelCode) {
        this.carModelCode = carModelCode;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommon(Integer common) {
        this.common = common;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEquityName(String equityName) {
        this.equityName = equityName;
    }

    public void setFinalDeductionAmount(String finalDeductionAmount) {
        this.finalDeductionAmount = finalDeductionAmount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFreePrice(String isFreePrice) {
        this.isFreePrice = isFreePrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
