/*
 * Carries a key response made of a dk string, a type code and a nested VehicleKey record. That
 * record holds string ids, BLE details, a card IV and auth parameter, plus integer role and mask.
 * The outer object is fixed at construction. The nested record has only a no-arg constructor and
 * getters, so the shown members give no way to fill it in.
 */
package com.brinorix.digitalkey.yf.bean;

/**
 * Same shape as VehicleKeyInfo, but vehicleKey is the nested VehicleKey class below, not
 * com.brinorix.icce.VehicleKey. The two types are not interchangeable. The fields are final, and
 * type is stored without any check.
 */
public class VehicleKeyInfoResponse {
    private final VehicleKey vehicleKey;
    private final String dk;
    private final int type;

    public VehicleKeyInfoResponse(VehicleKey vehicleKey, String dk, int type) {
        this.vehicleKey = vehicleKey;
        this.dk = dk;
        this.type = type;
    }

    public String getDk() {
        return this.dk;
    }

    public int getType() {
        return this.type;
    }

    public VehicleKey getVehicleKey() {
        return this.vehicleKey;
    }

    /**
     * Static, so an instance can be created without an outer VehicleKeyInfoResponse. All nine
     * string fields start as null, and role and mask start as 0.
     */
    public static class VehicleKey {
        private String keyId;
        private String readerId;
        private String cardId;
        private String privateInfo;
        private String vehicleId;
        private String bleMac;
        private String bleName;
        private String cardIv;
        private String cardAuthParam;
        private int role;
        private int mask;

        public VehicleKey() {
        }

        /**
         * Joins every field in declaration order, including privateInfo and cardAuthParam, and a
         * null field prints as the text null.
         */
        public String toString() {
            return "VehicleKeyInfoResponse.VehicleKey(keyId=" + this.getKeyId() + ", readerId=" + this.getReaderId() + ", cardId=" + this.getCardId() + ", privateInfo=" + this.getPrivateInfo() + ", vehicleId=" + this.getVehicleId() + ", bleMac=" + this.getBleMac() + ", bleName=" + this.getBleName() + ", cardIv=" + this.getCardIv() + ", cardAuthParam=" + this.getCardAuthParam() + ", role=" + this.getRole() + ", mask=" + this.getMask() + ")";
        }

        public String getBleMac() {
            return this.bleMac;
        }

        public String getBleName() {
            return this.bleName;
        }

        public String getCardAuthParam() {
            return this.cardAuthParam;
        }

        public String getCardId() {
            return this.cardId;
        }

        public String getCardIv() {
            return this.cardIv;
        }

        public String getKeyId() {
            return this.keyId;
        }

        public int getMask() {
            return this.mask;
        }

        public String getPrivateInfo() {
            return this.privateInfo;
        }

        public String getReaderId() {
            return this.readerId;
        }

        public int getRole() {
            return this.role;
        }

        public String getVehicleId() {
            return this.vehicleId;
        }
    }
}
