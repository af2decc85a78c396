/*
 * Holds report figures tied to a VIN and an id: odometer and oil totals and averages, day counts,
 * driving time and ordering values, a keyword and a month label. Most figures are kept as strings
 * exactly as received, so nothing here does arithmetic or formatting; only dayHours and roundNum
 * are numeric. Unlike the other beans in this package, it does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
package com.belnoria.belnoria.car.bean;

public class UserReportsBean {
    /**
     * Odometer and oil figures are strings, so sorting or summing them needs parsing by the
     * caller; compared as text, "12.5" sorts before "9" because '1' comes before '9'.
     */
    private String allOdometer;
    private String allOil;
    private String avgOdometer;
    private String avgOil;
    private String currentMonth;
    /**
     * This field is a boxed Double, unlike most fields: it stays null until set, and unboxing a
     * null into a double throws NullPointerException.
     */
    private Double dayHours;
    private String dayNum;
    private String drivingAllOdometer;
    private String drivingAllTime;
    private String drivingDayNum;
    private String drivingTimeOrder;
    private String id;
    private String keyWord;
    private String maxOil;
    /**
     * Also a boxed Double, with the same null rule as dayHours.
     */
    private Double roundNum;
    private String vin;

    public String getAllOdometer() {
        return this.allOdometer;
    }

    public String getAllOil() {
        return this.allOil;
    }

    public String getAvgOdometer() {
        return this.avgOdometer;
    }

    public String getAvgOil() {
        return this.avgOil;
    }

    public String getCurrentMonth() {
        return this.currentMonth;
    }

    /**
     * Returns the Double object itself, so a caller assigning it to a primitive double must test
     * for null first.
     */
    public Double getDayHours() {
        return this.dayHours;
    }

    public String getDayNum() {
        return this.dayNum;
    }

    public String getDrivingAllOdometer() {
        return this.drivingAllOdometer;
    }

    public String getDrivingAllTime() {
        return this.drivingAllTime;
    }

    public String getDrivingDayNum() {
        return this.drivingDayNum;
    }

    public String getDrivingTimeOrder() {
        return this.drivingTimeOrder;
    }

    public String getId() {
        return this.id;
    }

    public String getKeyWord() {
        return this.keyWord;
    }

    public String getMaxOil() {
        return this.maxOil;
    }

    public Double getRoundNum() {
        return this.roundNum;
    }

    public String getVin() {
        return this.vin;
    }

    public void setAllOdometer(String allOdometer) {
        this.allOdometer = allOdometer;
    }

    public void setAllOil(String allOil) {
        this.allOil = allOil;
    }

    public void setAvgOdometer(String avgOdometer) {
        this.avgOdometer = avgOdometer;
    }

    public void setAvgOil(String avgOil) {
        this.avgOil = avgOil;
    }

    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setDayHours(Double dayHours) {
        this.dayHours = dayHours;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public void setDrivingAllOdometer(String drivingAllOdometer) {
        this.drivingAllOdometer = drivingAllOdometer;
    }

    public void setDrivingAllTime(String drivingAllTime) {
        this.drivingAllTime = drivingAllTime;
    }

    public void setDrivingDayNum(String drivingDayNum) {
        this.drivingDayNum = drivingDayNum;
    }

    public void setDrivingTimeOrder(String drivingTimeOrder) {
        this.drivingTimeOrder = drivingTimeOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setMaxOil(String maxOil) {
        this.maxOil = maxOil;
    }

    public void setRoundNum(Double roundNum) {
        this.roundNum = roundNum;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
