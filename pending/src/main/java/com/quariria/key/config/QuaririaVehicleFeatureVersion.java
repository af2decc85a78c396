/*
 * Immutable record of one vehicle's version details: VIN, location algorithm, BLE software, MCU
 * hardware and secure chip. Values are set on the Builder and copied into the object by build, and
 * nothing can change them afterwards. toString renders the object as JSON. Fields left unset stay
 * null, and Gson leaves null fields out of that JSON by default.
 */
package com.quariria.key.config;

import com.google.gson.Gson;

/**
 * Version details reported for one vehicle, keyed by VIN in QuaririaVersionInfo.
 */
public class QuaririaVehicleFeatureVersion {
    private String vin;

    //自定义安卓算法库版本号
    private String locationAlgorithmVersion;

    //蓝牙软件版本
    /**
     * 蓝牙模组的软件版本
     */
    private String bleSoftwareVersion;

    //mcu硬件版本
    /**
     * mcu芯片的硬件版本
     */
    private String MCUHardwareVersion;

    //安全模组版本号
    private String secureChipVersion;

    /**
     * Copies each value at build time, so later builder calls do not affect objects already built.
     */
    private QuaririaVehicleFeatureVersion(Builder builder) {
        vin = builder.vin;
        locationAlgorithmVersion = builder.locationAlgorithmVersion;
        bleSoftwareVersion = builder.bleSoftwareVersion;
        MCUHardwareVersion = builder.MCUHardwareVersion;
        secureChipVersion = builder.secureChipVersion;
    }

    /**
     * JSON keys are the Java field names, so MCUHardwareVersion keeps its capitals; a new Gson is
     * made on each call.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public String getBleSoftwareVersion() {
        return bleSoftwareVersion;
    }

    public String getLocationAlgorithmVersion() {
        return locationAlgorithmVersion;
    }

    public String getMCUHardwareVersion() {
        return MCUHardwareVersion;
    }

    public String getSecureChipVersion() {
        return secureChipVersion;
    }

    public String getVin() {
        return vin;
    }

    public static class Builder {
        private String locationAlgorithmVersion;
        private String bleSoftwareVersion;
        private String MCUHardwareVersion;
        private String secureChipVersion;
        private String vin;

        public Builder() {
        }

        /**
         * Can be called more than once; each call gives a new object holding the builder's values
         * at that moment.
         */
        public QuaririaVehicleFeatureVersion build() {
            return new QuaririaVehicleFeatureVersion(this);
        }

        public Builder setBleSoftwareVersion(String bleSoftwareVersion) {
            this.bleSoftwareVersion = bleSoftwareVersion;
            return this;
        }

        public Builder setLocationAlgorithmVersion(String locationAlgorithmVersion) {
            this.locationAlgorithmVersion = locationAlgorithmVersion;
            return this;
        }

        public Builder setMCUHardwareVersion(String MCUHardwareVersion) {
            this.MCUHardwareVersion = MCUHardwareVersion;
            return this;
        }

        public Builder setSecureChipVersion(String secureChipVersion) {
            this.secureChipVersion = secureChipVersion;
            return this;
        }

        /**
         * QuaririaVersionInfo keys its map by a separate vin argument, not by this field, so the
         * two can differ.
         */
        public Builder setVin(String vin) {
            this.vin = vin;
            return this;
        }
    }
}
