/*
 * Holds one vehicle condition snapshot as a serializable bean: the VIN, a validity flag,
 * acquisition and upload timestamps, and a GsvStatusBean with the status codes. It has no logic of
 * its own; its fields are filled and read through plain getters and setters.
 */
package com.belnoria.belnoria.car.bean.control;

import java.io.Serializable;

public class VehicleConditionBean implements Serializable {

    private long acquisitionTime;
    private GsvStatusBean gsvStatus;
    private long uploadTime;
    private boolean valid;
    private String vin;

    public long getAcquisitionTime() {
        return acquisitionTime;
    }

    public GsvStatusBean getGsvStatus() {
        return gsvStatus;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public String getVin() {
        return vin;
    }

    public boolean isValid() {
        return valid;
    }

    public void setAcquisitionTime(long acquisitionTime) {
        this.acquisitionTime = acquisitionTime;
    }

    public void setGsvStatus(GsvStatusBean gsvStatus) {
        this.gsvStatus = gsvStatus;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
