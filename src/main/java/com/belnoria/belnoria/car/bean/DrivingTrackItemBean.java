/*
 * Serializable record of one driving trip. It holds start and end address, coordinates, odometer
 * readings and times, plus distance, duration, a VIN and a delete flag. Most measurements,
 * including coordinates, odometer and distance, are strings, so nothing here parses or converts
 * them. startTime and endTime exist both as primitive longs and as separate string fields, and
 * nothing keeps the two forms in agreement.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class DrivingTrackItemBean implements Serializable {

    private String adouble;
    /**
     * allTime is a string here, while DrivingTrackBean stores its allTime as a long.
     */
    private String allTime;
    private String createTime;
    /**
     * delete is a boxed Boolean, so it may be null. Writing if (getDelete()) on a null value
     * throws NullPointerException when it unboxes.
     */
    private Boolean delete;
    private String distance;
    private String endAddr;
    /**
     * Coordinates are strings and must be parsed before any map or distance use. A malformed value
     * fails only at the point of parsing.
     */
    private String endLatitude;
    private String endLongitude;
    /**
     * Odometer readings are strings, so subtracting startOdometer from endOdometer needs parsing
     * first.
     */
    private String endOdometer;
    /**
     * endTime is a primitive long defaulting to 0, so a missing end time reads as 0, not null.
     */
    private long endTime;
    /**
     * This string form is set separately from endTime and is not derived from it.
     */
    private String endTimeDate;
    private String id;
    private String startAddr;
    private String startLatitude;
    private String startLongitude;
    private String startOdometer;
    private long startTime;
    private String startTimeDate;
    /**
     * timeFormat is stored as given, and no method here applies it to the time fields.
     */
    private String timeFormat;
    private String vin;

    public String getAdouble() {
        return adouble;
    }

    public String getAllTime() {
        return allTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Boolean getDelete() {
        return delete;
    }

    public String getDistance() {
        return distance;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public String getEndOdometer() {
        return endOdometer;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEndTimeDate() {
        return endTimeDate;
    }

    public String getId() {
        return id;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public String getStartOdometer() {
        return startOdometer;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStartTimeDate() {
        return startTimeDate;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getVin() {
        return vin;
    }

    public void setAdouble(String adouble) {
        this.adouble = adouble;
    }

    public void setAllTime(String allTime) {
        this.allTime = allTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndOdometer(String endOdometer) {
        this.endOdometer = endOdometer;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeDate(String endTimeDate) {
        this.endTimeDate = endTimeDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartOdometer(String startOdometer) {
        this.startOdometer = startOdometer;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeDate(String startTimeDate) {
        this.startTimeDate = startTimeDate;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
