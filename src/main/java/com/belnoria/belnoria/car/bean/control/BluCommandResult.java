/*
 * Records the outcome of a command sent over Bluetooth: it inherits the request fields from
 * CommandRequest and adds send and response times, status, failure code and reason, a uuid and a
 * vin.
 */
package com.belnoria.belnoria.car.bean.control;

public class BluCommandResult extends CommandRequest {

    private String failedCode;
    private String failedReason;
    private String responseTime;
    private String sendTime;
    private String status;
    private String uuid;
    private String vin;

    /**
     * Copies code, duration, owner flag and params from the request and forces deviceType to
     * bluetooth; the request's device id becomes the vin here, while the inherited deviceId,
     * accountId, pin and userName stay null, cmdType stays VEHICLE and commandType stays 0.
     */
    public BluCommandResult(CommandRequest mRequest) {
        setCmdCode(mRequest.getCmdCode());
        setDeviceType("bluetooth");
        setDuration(mRequest.getDuration());
        setIsVehOwner(mRequest.getIsVehOwner());
        setParams(mRequest.getParams());
        setVin(mRequest.getDeviceId());
    }

    /**
     * Leaves every added field null and the inherited fields at their CommandRequest defaults.
     */
    public BluCommandResult() {
    }

    public String getFailedCode() {
        return failedCode;
    }

    public String getFailedReason() {
        return failedReason;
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

    public String getUuid() {
        return uuid;
    }

    public String getVin() {
        return vin;
    }

    public void setFailedCode(String failedCode) {
        this.failedCode = failedCode;
    }

    public void setFailedReason(String failedReason) {
        this.failedReason = failedReason;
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

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
