/*
 * Serializable record of one remote command: the account that sent it, command code and name,
 * target device id and type, parameters, send and response times, status, and a failure code and
 * reason. Every field is a string with no parsing or checks.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class HistoryRemoteControlBean implements Serializable {
    private String accountId;
    private String cmdCode;
    private String cmdName;
    private String deviceId;
    private String deviceType;

    /**
     * failedCode and failedReason are set independently, and nothing here requires either to be
     * present when status indicates a failure.
     */
    private String failedCode;
    private String failedReason;
    /**
     * params is kept as one raw string, and this class does not interpret its format.
     */
    private String params;
    /**
     * Both times are strings, so ordering or comparing them requires parsing. Nothing here ensures
     * responseTime comes after sendTime.
     */
    private String responseTime;
    private String sendTime;
    private String status;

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

    public String getSendTime() {
        return sendTime;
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

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
