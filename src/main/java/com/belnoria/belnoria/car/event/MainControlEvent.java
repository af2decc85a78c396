/*
 * General remote control event that adds an optional command request plus operation and part
 * strings to the VIN and key kept by BaseControlEvent. Unlike the fridge and sentry events, every
 * added field is mutable. The overloaded constructors fill the operation first and then the part.
 */
package com.belnoria.belnoria.car.event;

import com.belnoria.belnoria.car.bean.control.CommandRequest;

public class MainControlEvent extends BaseControlEvent {

    private CommandRequest commandRequest;

    private String remote_control_op;

    private String remote_control_part;

    /**
     * No constructor sets commandRequest; only setCommandRequest fills it.
     */
    public MainControlEvent(String vin, String diagnoseKey) {
        super(vin, diagnoseKey);
    }

    public MainControlEvent(String vin, String diagnoseKey, String remote_control_op) {
        super(vin, diagnoseKey);
        this.remote_control_op = remote_control_op;
    }

    public MainControlEvent(String vin, String diagnoseKey, String remote_control_op, String remote_control_part) {
        super(vin, diagnoseKey);
        this.remote_control_op = remote_control_op;
        this.remote_control_part = remote_control_part;
    }

    /**
     * The VIN and control key stay null, though the inherited 60000 ms timeout still applies.
     */
    public MainControlEvent() {
    }

    public CommandRequest getCommandRequest() {
        return commandRequest;
    }

    public String getRemote_control_op() {
        return remote_control_op;
    }

    public String getRemote_control_part() {
        return remote_control_part;
    }

    public void setCommandRequest(CommandRequest commandRequest) {
        this.commandRequest = commandRequest;
    }

    public void setRemote_control_op(String remote_control_op) {
        this.remote_control_op = remote_control_op;
    }

    public void setRemote_control_part(String remote_control_part) {
        this.remote_control_part = remote_control_part;
    }
}
