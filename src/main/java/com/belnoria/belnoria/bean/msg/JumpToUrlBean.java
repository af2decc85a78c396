/*
 * Carries the data for where a message leads: a type string, an internal jump type and value, an
 * entity id, an address with lat/lng coordinates, courier details and a BannerAppletConfigBean.
 * Each setter stores its argument unchanged and each getter returns the stored value. Nothing
 * checks or links the fields, so which ones are filled depends entirely on the caller.
 */
package com.belnoria.belnoria.bean.msg;

import java.io.Serializable;

public class JumpToUrlBean implements Serializable {
    private String address;
    private BannerAppletConfigBean appletConfig;
    private String courierNumber;
    private String entityId;
    private String expressCompany;
    private String intentType;
    /**
     * This is a primitive int, so it reads 0 until set and cannot show absence the way the String
     * fields can with null.
     */
    private int internalJumpType;
    private String internalJumpValue;
    /**
     * Coordinates are kept as text and never parsed here, so a caller that needs numbers must
     * parse them and handle null or malformed strings itself.
     */
    private String lat;
    private String lng;
    private String type;

    public String getAddress() {
        return this.address;
    }

    public BannerAppletConfigBean getAppletConfig() {
        return this.appletConfig;
    }

    public String getCourierNumber() {
        return this.courierNumber;
    }

    public String getEntityId() {
        return this.entityId;
    }

    public String getExpressCompany() {
        return this.expressCompany;
    }

    public String getIntentType() {
        return this.intentType;
    }

    public int getInternalJumpType() {
        return this.internalJumpType;
    }

    public String getInternalJumpValue() {
        return this.internalJumpValue;
    }

    public String getLat() {
        return this.lat;
    }

    public String getLng() {
        return this.lng;
    }

    public String getType() {
        return this.type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppletConfig(BannerAppletConfigBean appletConfig) {
        this.appletConfig = appletConfig;
    }

    public void setCourierNumber(String courierNumber) {
        this.courierNumber = courierNumber;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }

    public void setInternalJumpType(int internalJumpType) {
        this.internalJumpType = internalJumpType;
    }

    public void setInternalJumpValue(String internalJumpValue) {
        this.internalJumpValue = internalJumpValue;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setType(String type) {
        this.type = type;
    }
}
