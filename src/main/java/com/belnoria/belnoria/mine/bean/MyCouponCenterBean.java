/*
 * Extends CouponCenterBean with one received coupon's own details: names, numbers, package info,
 * type, status, a last-record id and the receive time, all through plain accessors.
 */
package com.belnoria.belnoria.mine.bean;

public class MyCouponCenterBean extends CouponCenterBean {
    private String couponName;
    /**
     * Coupon and package numbers are strings, so leading zeros or letters are kept and comparisons
     * are textual.
     */
    private String couponNum;
    private String couponPackageContent;//券包备注
    private String couponPackageName;
    private String couponPackageNum;
    /**
     * Status is a raw int with no check, reading 0 until set.
     */
    private int couponStatus;
    private String couponType;
    /**
     * Kept as an opaque string; this class never reads or changes it beyond its accessors.
     */
    private String lastRecordId;
    /**
     * A primitive long, so an unset receive time reads 0 rather than null, and no unit conversion
     * happens here.
     */
    private long receiveDateTime;
    private long sendTime;

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public String getCouponPackageContent() {
        return couponPackageContent;
    }

    public String getCouponPackageName() {
        return couponPackageName;
    }

    public String getCouponPackageNum() {
        return couponPackageNum;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getLastRecordId() {
        return lastRecordId;
    }

    public long getReceiveDateTime() {
        return receiveDateTime;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponPackageContent(String couponPackageContent) {
        this.couponPackageContent = couponPackageContent;
    }

    public void setCouponPackageName(String couponPackageName) {
        this.couponPackageName = couponPackageName;
    }

    public void setCouponPackageNum(String couponPackageNum) {
        this.couponPackageNum = couponPackageNum;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setLastRecordId(String lastRecordId) {
        this.lastRecordId = lastRecordId;
    }

    public void setReceiveDateTime(long receiveDateTime) {
        this.receiveDateTime = receiveDateTime;
    }
}
