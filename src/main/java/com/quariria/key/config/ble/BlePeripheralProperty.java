/*
 * Read-only bundle of Bluetooth peripheral settings that callers can only create through the
 * nested Builder. The Builder starts from defaults, and each setter overwrites one field and
 * returns the builder for chaining. build copies all five fields into a new instance, so changing
 * the builder later does not affect instances already built.
 */
package com.quariria.key.config.ble;

public class BlePeripheralProperty {

    private String bleNamePrefix;
    private int locationType;
    private int bleMtuSize;
    private int bleNameType;
    private int bleAdvertisingType;

    private BlePeripheralProperty() {
    }

    private BlePeripheralProperty(Builder builder) {
        bleNamePrefix = builder.bleNamePrefix;
        bleNameType = builder.bleNameType;
        locationType = builder.locationType;
        bleMtuSize = builder.bleMtuSize;
        bleAdvertisingType = builder.bleAdvertisingType;
    }

    public int getBleAdvertisingType() {
        return bleAdvertisingType;
    }

    public int getBleMtuSize() {
        return bleMtuSize;
    }

    public String getBleNamePrefix() {
        return bleNamePrefix;
    }

    /**
     * 广播名称类型
     *
     * @see PeripheralNameType
     */
    public int getBleNameType() {
        return bleNameType;
    }

    /**
     * 定位类型
     *
     * @see BleLocationType
     */
    public int getLocationType() {
        return locationType;
    }

    public static class Builder {
        private String bleNamePrefix;
        private int locationType;
        private int bleMtuSize;
        private int bleNameType;
        private int bleAdvertisingType;

        /**
         * Defaults are MULTI_PERIPHERAL positioning, an MTU size of 203, names by peripheral MAC
         * and advertising type 0x00. The name prefix stays null unless it is set.
         */
        public Builder() {
            locationType = BleLocationType.MULTI_PERIPHERAL;
            bleMtuSize = 203;
            bleNameType = PeripheralNameType.BY_PERIPHERAL_MAC;
            bleAdvertisingType = 0x00;
        }

        public BlePeripheralProperty build() {
            // Each call makes a new instance from the builder's current values, so one builder can
            // produce several instances that differ.
            return new BlePeripheralProperty(this);
        }

        public Builder setBleAdvertisingType(int bleAdvertisingType) {
            this.bleAdvertisingType = bleAdvertisingType;
            return this;
        }

        public Builder setBleMtuSize(int bleMTUSize) {
            this.bleMtuSize = bleMTUSize;
            return this;
        }

        public Builder setBleNamePrefix(String bleNamePrefix) {
            this.bleNamePrefix = bleNamePrefix;
            return this;
        }

        /**
         * Stores the value as given, without checking it against the PeripheralNameType constants.
         */
        public Builder setBleNameType(@PeripheralNameType int bleNameType) {
            this.bleNameType = bleNameType;
            return this;
        }

        public Builder setLocationType(@BleLocationType int locationType) {
            this.locationType = locationType;
            return this;
        }
    }
}
