/*
 * Holds the data for a shared digital key: vehicle vin, the kpre coefficient, functional style,
 * receiver, validity window, issuing coordinates, audit text, plate and name. Each field is set
 * and read through its own accessor with no checks. Callers own the ordering of the validity
 * window and all formats.
 */
package com.quariria.key.business.bean;

import com.quariria.key.tools.DKString;

import java.util.Arrays;

/**
 * quariria 的共享钥匙SecureKey
 */
public class QuaririaSharedSecureKey {

    //vin码
    private String vin;

    //系数 12 位，默认 FFFFFFFFFFFF
    private long kpre = DKString.toLong("FFFFFFFFFFFF", 16);

    /**
     * Six bytes, each -1, kept separately from kpre. setKpre and setKpreArray do not update each
     * other, so a caller that changes one must keep the other consistent.
     */
    private byte[] kpreArray = {-1, -1, -1, -1, -1, -1};

    //功能状态
    private int style;

    // 被分享的用户手机号
    private String receiverMobile;

    // 生效时间戳
    private long startTimestamp;

    // 失效时间戳
    private long endTimestamp;

    //签发经纬度
    private String longitude;

    /**
     * Latitude and longitude are kept as strings, so no numeric range is enforced here.
     */
    private String latitude;

    //审计信息
    private String ext;

    //车牌号
    private String licenseNumber;

    //钥匙名称
    private String name;

    /**
     * Prints kpreArray element by element through Arrays.toString, and kpre in decimal.
     */
    @Override
    public String toString() {
        return "QuaririaSharedSecureKey{" +
                "vin='" + vin + '\'' +
                ", kpre=" + kpre +
                ", kpreArray=" + Arrays.toString(kpreArray) +
                ", style=" + style +
                ", receiverMobile='" + receiverMobile + '\'' +
                ", startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", ext='" + ext + '\'' +
                ", licenseNumber='" + licenseNumber + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public String getExt() {
        return ext;
    }

    public long getKpre() {
        return kpre;
    }

    /**
     * Returns the internal array itself, not a copy, so writes to the result change this key's
     * kpreArray.
     */
    public byte[] getKpreArray() {
        return kpreArray;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public int getStyle() {
        return style;
    }

    public String getVin() {
        return vin;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setKpre(long kpre) {
        this.kpre = kpre;
    }

    /**
     * Stores the caller's array reference as is; a null or wrong-length array is accepted.
     */
    public void setKpreArray(byte[] kpreArray) {
        this.kpreArray = kpreArray;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    /**
     * Start and end timestamps are independent, and nothing here checks that the start precedes
     * the end.
     */
    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
