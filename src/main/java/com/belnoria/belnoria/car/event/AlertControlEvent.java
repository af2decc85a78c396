/*
 * Carries an alert control request: the VIN and key go to BaseControlEvent, and this class adds an
 * optional alert parameter string and a command request. The command request is set only through
 * its setter.
 */
package com.belnoria.belnoria.car.event;

import com.belnoria.belnoria.car.bean.control.CommandRequest;

public class AlertControlEvent extends BaseControlEvent {

    private CommandRequest commandRequest;

    private String alertParams;

    public AlertControlEvent(String vin, String diagnoseKey, String alertParams) {
        super(vin, diagnoseKey);
        this.alertParams = alertParams;
    }

    /**
     * Leaves alertParams null, so callers that need it must call setAlertParams afterwards.
     */
    public AlertControlEvent(String vin, String diagnoseKey) {
        super(vin, diagnoseKey);
    }

    public AlertControlEvent(){
    }

    public String getAlertParams() {
        return alertParams;
    }

    public CommandRequest getCommandRequest() {
        return commandRequest;
    }

    public void setAlertParams(String alertParams) {
        this.alertParams = alertParams;
    }

    public void setCommandRequest(CommandRequest commandRequest) {
        this.commandRequest = commandRequest;
    }
}
