/*
 * Serializable record for one sales point: identifiers, address, coordinates and hotline as text,
 * a boxed dealer id, and a nested employee record. Nothing is computed; each getter returns the
 * stored value, which is null when unset.
 */
package com.belnoria.belnoria.bean.map;

import java.io.Serializable;

/**
 * 销售网点对象
 **/
public class SalesNetBean implements Serializable {

    private String cityId;
    private String dealerCode;
    /**
     * Boxed Long, so it can be null; unboxing it into a long while unset throws
     * NullPointerException.
     */
    private Long dealerId;
    /**
     * Distance is held as text, not a number, so sorting by it needs parsing first; string order
     * differs from numeric order, e.g. "10" sorts before "9".
     */
    private String distance;

    private Empty employee;
    private String salesNetAddress;
    private String salesNetCode;
    private String salesNetId;
    /**
     * Latitude and longitude are Strings and must be parsed before any map or distance math.
     */
    private String salesNetLat;
    private String salesNetLng;
    private String salesNetName;
    private String salesNetSalesHotline;
    private String salesNetType;

    public String getCityId() {
        return cityId;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public Long getDealerId() {
        return dealerId;
    }

    public String getDistance() {
        return distance;
    }

    public Empty getEmployee() {
        return employee;
    }

    public String getSalesNetAddress() {
        return salesNetAddress;
    }

    public String getSalesNetCode() {
        return salesNetCode;
    }

    public String getSalesNetId() {
        return salesNetId;
    }

    public String getSalesNetLat() {
        return salesNetLat;
    }

    public String getSalesNetLng() {
        return salesNetLng;
    }

    public String getSalesNetName() {
        return salesNetName;
    }

    public String getSalesNetSalesHotline() {
        return salesNetSalesHotline;
    }

    public String getSalesNetType() {
        return salesNetType;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerId(Long dealerId) {
        this.dealerId = dealerId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEmployee(Empty employee) {
        this.employee = employee;
    }

    public void setSalesNetAddress(String salesNetAddress) {
        this.salesNetAddress = salesNetAddress;
    }

    public void setSalesNetCode(String salesNetCode) {
        this.salesNetCode = salesNetCode;
    }

    public void setSalesNetId(String salesNetId) {
        this.salesNetId = salesNetId;
    }

    public void setSalesNetLat(String salesNetLat) {
        this.salesNetLat = salesNetLat;
    }

    public void setSalesNetLng(String salesNetLng) {
        this.salesNetLng = salesNetLng;
    }

    public void setSalesNetName(String salesNetName) {
        this.salesNetName = salesNetName;
    }

    public void setSalesNetSalesHotline(String salesNetSalesHotline) {
        this.salesNetSalesHotline = salesNetSalesHotline;
    }

    public void setSalesNetType(String salesNetType) {
        this.salesNetType = salesNetType;
    }

    /**
     * Static nested, so instances stand alone. Being Serializable lets a non-null employee field
     * pass Java serialization of the outer bean without NotSerializableException.
     */
    public static class Empty implements Serializable {
        private String avatar;

        private String mobile;

        private String name;

        private String qrCode;

        private Long id;

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getQrCode() {
            return qrCode;
        }

        /**
         * Accessor names are lowercase getid and setid, so calls spelled getId or setId do not
         * compile against this class.
         */
        public Long getid() {
            return id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setid(Long id) {
            this.id = id;
        }
    }
}
