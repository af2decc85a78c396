/*
 * Carries the outcome of a vehicle command: the result and reason bytes, plus the vin, code, tag
 * and value copied from the command it answers.
 */
package com.quariria.key.business.bean;

import com.quariria.key.tools.ByteTools;

public class QuaririaVehicleCommandResponse {
    private byte result;
    private byte reason;
    private byte commandTag = -1;
    private byte[] commandValue;
    private int commandCode;
    private String vin;

    public int getResult() {
        return ByteTools.byteToInt(result);
    }

    public int getReason() {
        return ByteTools.byteToInt(reason);
    }

    public QuaririaVehicleCommandResponse setResult(byte result) {
        this.result = result;
        return this;
    }

    public QuaririaVehicleCommandResponse setReason(byte reason) {
        this.reason = reason;
        return this;
    }

    /**
     * Builds and returns a new response rather than filling in this one. With a null command, the
     * new response keeps commandTag -1, code 0, and a null vin and value.
     */
    public QuaririaVehicleCommandResponse init(QuaririaVehicleCommand command) {
        QuaririaVehicleCommandResponse response = new QuaririaVehicleCommandResponse();

        if (command == null) {
            return response;
        }

        response.vin = command.getVin();
        response.commandCode = command.getCommandCode();
        // Taken from the command's first value byte, so a tagged command reports its tag and an
        // empty value reports 0.
        response.commandTag = command.getCommandTag();
        response.commandValue = command.getValue();
        return response;
    }

    public int getCommandCode() {
        return commandCode;
    }

    public byte getCommandTag() {
        return commandTag;
    }

    public byte[] getCommandValue() {
        return commandValue;
    }

    public String getVin() {
        return vin;
    }
}
