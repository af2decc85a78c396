/*
 * Holds the settings of one promotion activity: its type, rule text, time window, price, threshold
 * and discount figures, rate and status. Every field is read and written through a plain getter
 * and setter with no checks, so any range, unit or ordering rule has to be enforced by the code
 * that fills it.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

public class ActivityEntity implements Serializable {
    private long activityType;
    private String rule;//规则
    /**
     * Start and end are stored as separate longs, and nothing here checks that the start comes at
     * or before the end.
     */
    private long startTime;
    private long endTime;
    /**
     * The price is an int while the threshold and discount figures are longs, so arithmetic that
     * mixes them widens the int to long.
     */
    private int activityPrice;
    private long achieveAmount;
    private long achieveDiscount;
    /**
     * The rate and the discount money are doubles, so any expression that combines them with the
     * integer fields is computed in double.
     */
    private double discountRate;
    private int activityStatus;
    private double discountMoney;

    public long getAchieveAmount() {
        return achieveAmount;
    }

    public long getAchieveDiscount() {
        return achieveDiscount;
    }

    public int getActivityPrice() {
        return activityPrice;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public long getActivityType() {
        return activityType;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getRule() {
        return rule;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setAchieveAmount(long achieveAmount) {
        this.achieveAmount = achieveAmount;
    }

    public void setAchieveDiscount(long achieveDiscount) {
        this.achieveDiscount = achieveDiscount;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityType(long activityType) {
        this.activityType = activityType;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
