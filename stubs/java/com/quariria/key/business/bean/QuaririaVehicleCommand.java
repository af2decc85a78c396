// Stand-in for the secure-key SDK's command bean (pending/src/main/java/com/quariria/key/business/bean/QuaririaVehicleCommand.java cannot build: its value goes through ByteTools and the SDK's command pool, see README "Not run here"). Only the members the older app calls. Remove with the facade stand-in.
package com.quariria.key.business.bean;

/** A command for the car: an SDK command code, or raw data. */
public class QuaririaVehicleCommand {
    private final int commandCode;
    private final byte[] commandValue;
    private final String vin;

    private QuaririaVehicleCommand(Builder builder) {
        commandCode = builder.code;
        commandValue = builder.data;
        vin = builder.vin;
    }

    public String getVin() {
        return vin;
    }

    public static class Builder {
        private int code = -1;
        private byte[] data;
        private String vin;

        public Builder initWithCode(int code) {
            this.code = code;
            return this;
        }

        public Builder initWithData(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder setVin(String vin) {
            this.vin = vin;
            return this;
        }

        public QuaririaVehicleCommand create() {
            return new QuaririaVehicleCommand(this);
        }
    }
}
