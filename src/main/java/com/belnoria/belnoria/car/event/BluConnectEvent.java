/*
 * Reports a Bluetooth connection outcome as a connected flag plus an optional pid, error code and
 * error message, all of which can be changed through setters.
 */
package com.belnoria.belnoria.car.event;

public class BluConnectEvent {
    private boolean isConnect;
    private String pid;
    private int errorCode;
    private String errorMessage;

    public BluConnectEvent(boolean isConnect, String pid, int errorCode, String errorMessage) {
        this.isConnect = isConnect;
        this.pid = pid;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Only the flag is set here; pid and errorMessage stay null and errorCode stays 0, so a reader
     * cannot tell this apart from an explicit code of 0.
     */
    public BluConnectEvent(boolean isConnect) {
        this.isConnect = isConnect;
    }

    public BluConnectEvent() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getPid() {
        return pid;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
