/*
 * Maps a set of string values to and from JSON through Gson. Four fields take upper-case keys
 * through SerializedName, the rest use their field names, and every getter and setter passes its
 * value through unchanged.
 */
package com.belnoria.belnoria.mine.bean;

import com.google.gson.annotations.SerializedName;

public class OnlineCallBean {
    private String channelName;
    private String custom1;
    private String guestNickname;
    /**
     * SerializedName fixes the JSON key to KHDH, so renaming the Java field does not change the
     * JSON. The same holds for LYQD, OPENID and VIN below.
     */
    @SerializedName("KHDH")
    private String kHDH;
    @SerializedName("LYQD")
    private String lYQD;
    @SerializedName("OPENID")
    private String oPENID;
    private String platform;
    /**
     * Fields without the annotation, such as this one, take their JSON key from the field name
     * under Gson's default naming policy. Renaming them therefore changes the key.
     */
    private String userId;
    @SerializedName("VIN")
    private String vIN;
    public String getChannelName() {
        return channelName;
    }

    public String getCustom1() {
        return custom1;
    }

    public String getGuestNickname() {
        return guestNickname;
    }

    public String getKHDH() {
        return kHDH;
    }

    public String getLYQD() {
        return lYQD;
    }

    public String getOPENID() {
        return oPENID;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUserId() {
        return userId;
    }

    public String getVIN() {
        return vIN;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCustom1(String custom1) {
        this.custom1 = custom1;
    }

    public void setGuestNickname(String guestNickname) {
        this.guestNickname = guestNickname;
    }

    public void setKHDH(String kHDH) {
        this.kHDH = kHDH;
    }

    public void setLYQD(String lYQD) {
        this.lYQD = lYQD;
    }

    public void setOPENID(String oPENID) {
        this.oPENID = oPENID;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVIN(String vIN) {
        this.vIN = vIN;
    }
}
