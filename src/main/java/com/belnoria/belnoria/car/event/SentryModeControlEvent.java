/*
 * Sentry mode control event whose command request, operation and part are final and set once by
 * the constructor. Only the state inherited from BaseControlEvent can change later.
 */
package com.belnoria.belnoria.car.event;

import com.belnoria.belnoria.car.bean.control.CommandRequest;

public class SentryModeControlEvent extends BaseControlEvent {

    private final CommandRequest commandRequest;

    private final String remoteControlOp;

    private final String remoteControlPart;

    public SentryModeControlEvent(String vin, String diagnoseKey, CommandRequest commandRequest, String remoteControlOp, String remoteControlPart) {
        // diagnoseKey is stored as the inherited control key.
        super(vin, diagnoseKey);
        this.commandRequest = commandRequest;
        this.remoteControlOp = remoteControlOp;
        this.remoteControlPart = remoteControlPart;
    }

    public CommandRequest getCommandRequest() {
        return commandRequest;
    }

    public String getRemoteControlOp() {
        return remoteControlOp;
    }

    public String getRemoteControlPart() {
        return remoteControlPart;
    }
}
