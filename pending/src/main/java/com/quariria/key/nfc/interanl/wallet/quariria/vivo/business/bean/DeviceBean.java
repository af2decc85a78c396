/*
 * Bundles seid, cplc and a user id as private strings with plain accessors;
 * DeviceInfoResult.DeviceInfo has the same three fields, but the two types share no supertype.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

public class DeviceBean {
    private String seid;
    private String cplc;
    private String userId;

    public String getSeid() {
        return seid;
    }

    public void setSeid(String seid) {
        this.seid = seid;
    }

    public String getCplc() {
        return cplc;
    }

    public void setCplc(String cplc) {
        this.cplc = cplc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
