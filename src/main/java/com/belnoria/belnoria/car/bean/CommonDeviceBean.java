/*
 * Serializable holder for a device count and a boolean flag, both defaulting to 0 and false. The
 * flag uses the isCommonly and setCommonly naming form.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class CommonDeviceBean implements Serializable {

    private int deviceCount;
    private boolean isCommonly;

    public int getDeviceCount() {
        return deviceCount;
    }

    public boolean isCommonly() {
        return isCommonly;
    }

    public void setCommonly(boolean commonly) {
        isCommonly = commonly;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }
}
