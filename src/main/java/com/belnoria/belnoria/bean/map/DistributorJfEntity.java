/*
 * Serializable record of six text fields with plain getters and setters; nothing validates or
 * links the values, and the fields and accessors mirror ActivityDistributorEntity, which adds a
 * parent class.
 */
package com.belnoria.belnoria.bean.map;

import java.io.Serializable;

/**
 * 经销商对象
 **/
public class DistributorJfEntity implements Serializable {

    private String a4sID;

    private String a4sName;

    private String dlrCode;

    private String dlrFullName;

    private String dlrId;

    private String linkAddress;

    public String getA4sID() {
        return a4sID;
    }

    public String getA4sName() {
        // Null reads back as "", unlike the other getters here, which return null;
        // setA4sName(null) is accepted and later reads still see "".
        return a4sName == null ? "" : a4sName;
    }

    public String getDlrCode() {
        return dlrCode;
    }

    public String getDlrFullName() {
        return dlrFullName;
    }

    public String getDlrId() {
        return dlrId;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setA4sID(String a4sID) {
        this.a4sID = a4sID;
    }

    public void setA4sName(String a4sName) {
        this.a4sName = a4sName;
    }

    public void setDlrCode(String dlrCode) {
        this.dlrCode = dlrCode;
    }

    public void setDlrFullName(String dlrFullName) {
        this.dlrFullName = dlrFullName;
    }

    public void setDlrId(String dlrId) {
        this.dlrId = dlrId;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }
}
