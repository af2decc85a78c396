/*
 * Holds one car-purchase and test-drive order record: clue ids and status, customer, dealer and
 * sales-network names, car series and model, the contact person's name, phone, avatar, QR code and
 * store, plus several time strings and status codes. Most accessors return fields as stored. The
 * exceptions are getIsToStore and getIsToDrive, which turn a missing value into 0, and
 * getSalesNetName, which turns null into an empty string. Several time and image strings start as
 * empty strings instead of null.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

public class BuyCarTestDriveOrderBean implements Serializable {

    private String appClueId;
    /**
     * Starts as an empty string, like carImg, driveTime, salesNetName and testDriveTime, so a
     * fresh object reads "" rather than null for these; a setter given null still stores null, and
     * among their getters only getSalesNetName maps that back to "".
     */
    private String arrivedTime = "";
    private String carImg = "";
    private String clueId;
    private String clueStatus;
    private int commentState;
    private String customerName;
    private String dealerName;
    /**
     * An int status kept apart from testDriveStatus; nothing in this class keeps the two in step.
     */
    private int driveStatus;
    private String driveTime = "";

    /**
     * Boxed, so it stays null when no value was set, and getFollowEmpId hands that null to the
     * caller unchanged.
     */
    private Long followEmpId;
    /**
     * Boxed so that absence differs from 0 in storage, but both getters below collapse that
     * difference by returning 0 for null.
     */
    private Integer isToDrive;
    private Integer isToStore;
    private String orginModelName;
    private String relationAvatar;
    private String relationName;
    private String relationPhone;
    private String relationQrCode;
    private String relationStoreName;
    private String salesNetName = "";
    private String seriesName;

    private int testDriveStatus;

    private String testDriveTime = "";

    /**
     * Returns 0 when the value is null, otherwise the stored value: null gives 0 and 1 gives 1, so
     * the declared Integer result is never null and can be unboxed without a check.
     */
    public Integer getIsToStore() {
        return isToStore == null ? 0 : isToStore;
    }

    public Integer getIsToDrive() {
        return isToDrive == null ? 0 : isToDrive;
    }

    public String getAppClueId() {
        return appClueId;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getClueId() {
        return clueId;
    }

    public String getClueStatus() {
        return clueStatus;
    }

    public int getCommentState() {
        return commentState;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDealerName() {
        return dealerName;
    }

    public int getDriveStatus() {
        return driveStatus;
    }

    public String getDriveTime() {
        return driveTime;
    }

    public Long getFollowEmpId() {
        return followEmpId;
    }

    public String getOrginModelName() {
        return orginModelName;
    }

    public String getRelationAvatar() {
        return relationAvatar;
    }

    public String getRelationName() {
        return relationName;
    }

    public String getRelationPhone() {
        return relationPhone;
    }

    public String getRelationQrCode() {
        return relationQrCode;
    }

    public String getRelationStoreName() {
        return relationStoreName;
    }

    /**
     * The only string getter with a null guard: after setSalesNetName(null) this returns "" while
     * the field itself holds null.
     */
    public String getSalesNetName() {
        return salesNetName == null ? "" : salesNetName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    /**
     * Marked deprecated; it still returns the stored testDriveStatus, and setTestDriveStatus still
     * writes it.
     */
    @Deprecated
    public int getTestDriveStatus() {
        return testDriveStatus;
    }

    public String getTestDriveTime() {
        return testDriveTime;
    }

    public void setAppClueId(String appClueId) {
        this.appClueId = appClueId;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    public void setClueStatus(String clueStatus) {
        this.clueStatus = clueStatus;
    }

    public void setCommentState(int commentState) {
        this.commentState = commentState;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDriveStatus(int driveStatus) {
        this.driveStatus = driveStatus;
    }

    public void setDriveTime(String driveTime) {
        this.driveTime = driveTime;
    }

    public void setFollowEmpId(Long followEmpId) {
        this.followEmpId = followEmpId;
    }

    public void setIsToDrive(Integer isToDrive) {
        this.isToDrive = isToDrive;
    }

    public void setIsToStore(Integer isToStore) {
        this.isToStore = isToStore;
    }

    public void setOrginModelName(String orginModelName) {
        this.orginModelName = orginModelName;
    }

    public void setRelationAvatar(String relationAvatar) {
        this.relationAvatar = relationAvatar;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setRelationPhone(String relationPhone) {
        this.relationPhone = relationPhone;
    }

    public void setRelationQrCode(String relationQrCode) {
        this.relationQrCode = relationQrCode;
    }

    public void setRelationStoreName(String relationStoreName) {
        this.relationStoreName = relationStoreName;
    }

    public void setSalesNetName(String salesNetName) {
        this.salesNetName = salesNetName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setTestDriveStatus(int testDriveStatus) {
        this.testDriveStatus = testDriveStatus;
    }

    public void setTestDriveTime(String testDriveTime) {
        this.testDriveTime = testDriveTime;
    }
}
