/*
 * Holds the fields of one command request: who sends it, which device, the command code and
 * parameter string, an optional duration and a pin. It can be built from a CommandBean, which
 * supplies only the code and parameters, and BluCommandResult extends it to carry a Bluetooth
 * command's result.
 */
package com.belnoria.belnoria.car.bean.control;

import java.io.Serializable;

public class CommandRequest implements Serializable {

    private String accountId;
    private String cmdCode;
    /**
     * Defaults to VEHICLE, as deviceType defaults to MOBILE; both keep these values unless a
     * setter overrides them, as BluCommandResult does for deviceType.
     */
    private String cmdType = "VEHICLE";
    private int commandType;
    private String deviceId;
    private String deviceType = "MOBILE";
    /**
     * Boxed Long, so an unset duration is null rather than 0; callers unboxing it must handle
     * null.
     */
    private Long duration;
    private String isVehOwner;
    private String params;
    private String pin;
    private String userName;

    /**
     * Copies only code and params; account, device, pin, user and duration stay null, and
     * commandType stays 0 even though CommandBean carries its own commandType.
     */
    public CommandRequest(CommandBean commandBean) {
        setCmdCode(commandBean.getCmdCode());
        setParams(commandBean.getCmdParams());
    }

    public CommandRequest() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCmdCode() {
        return cmdCode;
    }

    public String getCmdType() {
        return cmdType;
    }

    public int getCommandType() {
        return commandType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Long getDuration() {
        return duration;
    }

    public String getIsVehOwner() {
        return isVehOwner;
    }

    public String getParams() {
        return params;
    }

    public String getPin() {
        return pin;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCmdCode(String cmdCode) {
        this.cmdCode = cmdCode;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setIsVehOwner(String isVehOwner) {
        this.isVehOwner = isVehOwner;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
