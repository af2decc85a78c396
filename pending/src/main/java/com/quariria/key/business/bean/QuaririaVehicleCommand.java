/*
 * Describes one vehicle command, which Builder creates in one of three forms. These are a positive
 * code whose bytes come from CommandTool's hex value, a positive tag wrapped with its data as
 * tag-length-value, or raw data passed through. getValue rebuilds those bytes on every call, and
 * getCommandTag and isValid read through it.
 */
package com.quariria.key.business.bean;

import android.text.TextUtils;

import com.quariria.key.config.vehiclecommand.CommandTool;
import com.quariria.key.tools.ByteTools;

/**
 * 车辆命令
 */
public class QuaririaVehicleCommand {
    private byte commandTag = -1;
    private byte[] commandValue;
    private int timeout;
    private int commandCode;
    private String vin;

    private QuaririaVehicleCommand() {
    }

    private QuaririaVehicleCommand(int commandCode) {
        this.commandCode = commandCode;
    }

    private QuaririaVehicleCommand(byte commandTag, byte[] commandValue) {
        this.commandCode = -1;
        this.commandTag = commandTag;
        this.commandValue = commandValue;
    }

    private QuaririaVehicleCommand(byte[] commandValue) {
        this.commandCode = -1;
        this.commandValue = commandValue;
    }

    public int getCommandCode() {
        return commandCode;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getVin() {
        return vin;
    }

    private void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    private void setVin(String vin) {
        this.vin = vin;
    }

    public byte[] getValue() {
        if (commandCode > 0) {
            String value = CommandTool.getValue(commandCode);
            return ByteTools.hexStringToBytes(value);
        } else if (commandTag > 0) {
            if (commandValue == null || commandValue.length == 0) {
                // Null or empty data becomes one zero byte and is stored back into the field.
                commandValue = new byte[]{0};
            }

            // tag + length + value
            byte[] data = new byte[commandValue.length + 2];

            data[0] = commandTag;
            // The length is cast to a byte: 200 becomes -56, and lengths over 255 keep only their
            // low eight bits.
            data[1] = (byte) commandValue.length;

            System.arraycopy(commandValue, 0, data, 2, commandValue.length);

            return data;
        } else {
            return commandValue;
        }
    }

    public byte getCommandTag() {
        // For the TLV form the first byte is the tag; for the code and raw forms it is just the
        // leading value byte.
        if (getValue() != null && getValue().length > 0) {
            return getValue()[0];
        } else {
            return 0;
        }
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(getVin()) && getValue() != null && getValue().length > 0;
    }

    public static class Builder {
        private int code;
        private byte tag = -1;
        private byte[] data;
        private int timeout;
        private String vin;

        public Builder initWithCode(int code) {
            this.code = code;
            // Also loads the timeout for this code, so a setTimeout call made before this one is
            // overwritten.
            this.timeout = CommandTool.getTimeout(code);
            return this;
        }

        public Builder initWithTag(byte tag) {
            this.tag = tag;
            return this;
        }

        public Builder initWithData(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setVin(String vin) {
            this.vin = vin;
            return this;
        }

        public QuaririaVehicleCommand create() {
            QuaririaVehicleCommand command;

            // Precedence is code, then tag, then data. A positive code causes the tag and data to
            // be ignored.
            if (code > 0) {
                command = new QuaririaVehicleCommand(code);
            } else if (tag > 0) {
                command = new QuaririaVehicleCommand(tag, data);
            } else {
                command = new QuaririaVehicleCommand(data);
            }
            command.setVin(vin);
            command.setTimeout(timeout);

            return command;
        }
    }
}
