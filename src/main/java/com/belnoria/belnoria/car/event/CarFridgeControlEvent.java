/*
 * Control event for a car fridge command that fixes its payload at construction. The command
 * request, command tag, operation and part are final, while the success, reason and timeout
 * inherited from BaseControlEvent stay mutable.
 */
package com.belnoria.belnoria.car.event;

import com.belnoria.belnoria.car.bean.control.CommandRequest;

public class CarFridgeControlEvent extends BaseControlEvent {

    private final CommandRequest commandRequest;

    private final String cmdTag;

    private final String remoteControlOp;

    private final String remoteControlPart;

    public CarFridgeControlEvent(String vin, String diagnoseKey,
                                 CommandRequest commandRequest,
                                 String cmdTag,
                                 String remoteControlOp,
                                 String remoteControlPart) {
        // The diagnoseKey argument becomes the inherited control key, which getControlKey()
        // returns.
        super(vin, diagnoseKey);
        this.commandRequest = commandRequest;
        this.cmdTag = cmdTag;
        this.remoteControlOp = remoteControlOp;
        this.remoteControlPart = remoteControlPart;
    }

    public String getCmdTag() {
        return cmdTag;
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
