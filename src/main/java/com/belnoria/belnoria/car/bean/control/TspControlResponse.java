/*
 * Holds the fields of one control-command response as plain strings, with a getter and a setter
 * for each and no other logic. It implements Serializable like GsvStatusBean. Nothing here parses,
 * validates or links the fields, so any that are never set stay null.
 */
package com.belnoria.belnoria.car.bean.control;

import java.io.Serializable;

public class TspControlResponse implements Serializable {

    private String accountId;
    private String deviceId;
    private String cmdCode;
    private String cmdName;
    private String deviceType;
    /**
     * Kept as one undecoded string; the caller must parse any structure inside it.
     */
    private String params;
    /**
     * A string rather than a time type, so no format or time zone is checked.
     */
    private String responseTime;
    private String status;
    /**
     * Set independently of status; nothing here requires that they are filled only on failure.
     */
    private String failedCode;
    private String failedReason;

    public String getAccountId() {
        return accountId;
    }

    public String getCmdCode() {
        return cmdCode;
    }

    public String getCmdName() {
        return cmdName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFailedCode() {
        return failedCode;
    }

    public String getFailedReason() {
        return failedReason;
    }

    public String getParams() {
        return params;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public String getStatus() {
        return status;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCmdCode(String cmdCode) {
        this.cmdCode = cmdCode;
    }

    public void setCmdName(String cmdName) {
        this.cmdName = cmdName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFailedCode(String failedCode) {
        this.failedCode = failedCode;
    }

    public void setFailedReason(String failedReason) {
        this.failedReason = failedReason;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
