/*
 * Serializable data holder for one test-drive order, read and written only through its paired
 * getters and setters, with no logic between them. Of the string fields, salesNetName, driveTime
 * and testDriveTime start as empty strings; clueId, dealerName and seriesName start as null.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * 试驾订单实体
 */
public class BuyCarTestDriveOrderBean implements Serializable {

    /**
     * Starts as "" so the getter returns an empty string unless a setter stores something else.
     */
    private String salesNetName = "";
    /**
     * Defaults to 0 until set; this class gives its values no meaning and does no range check.
     */
    private int commentState;
    /**
     * Left null until set, like dealerName and seriesName, so callers must handle null here.
     */
    private String clueId;
    private String dealerName;
    /**
     * Both time fields start as "" and are kept as raw strings, with no parsing or format check.
     */
    private String driveTime = "";
    private String seriesName;
    /**
     * Defaults to 0 until set; this class assigns no meaning to its values.
     */
    private int testDriveStatus;
    private String testDriveTime = "";

    public String getSalesNetName() {
        return salesNetName;
    }

    public void setSalesNetName(String salesNetName) {
        this.salesNetName = salesNetName;
    }

    public int getCommentState() {
        return commentState;
    }

    public void setCommentState(int commentState) {
        this.commentState = commentState;
    }

    public String getClueId() {
        return clueId;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDriveTime() {
        return driveTime;
    }

    public void setDriveTime(String driveTime) {
        this.driveTime = driveTime;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getTestDriveStatus() {
        return testDriveStatus;
    }

    public void setTestDriveStatus(int testDriveStatus) {
        this.testDriveStatus = testDriveStatus;
    }

    public String getTestDriveTime() {
        return testDriveTime;
    }

    public void setTestDriveTime(String testDriveTime) {
        this.testDriveTime = testDriveTime;
    }
}
