package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * 常用设备查询/设置请求
 */
public class CommonDeviceRequest implements Serializable {
    private String deviceId;
    private String accountId;
    private String appVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
