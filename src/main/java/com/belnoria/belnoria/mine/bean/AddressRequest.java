/*
 * Holds one address record as plain mutable fields, each read and written through its own getter
 * and setter with no checks, defaults or conversions. It implements Serializable, so an instance
 * can be passed whole wherever Java serialization is used.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class AddressRequest implements Serializable {
    private String address;
    /**
     * city, district, province and village are primitive longs, so an unset one reads as 0 rather
     * than null, and a caller cannot tell an unset value from a stored 0.
     */
    private long city;
    private String consigneeMobile;
    private String consigneeName;
    private long district;
    private String id;
    /**
     * isDefault is a long rather than a boolean, so any number, not just 0 and 1, is stored and
     * returned unchanged.
     */
    private long isDefault;
    private long province;
    private long village;

    public String getAddress() {
        return address;
    }

    public long getCity() {
        return city;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public long getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public long getIsDefault() {
        return isDefault;
    }

    public long getProvince() {
        return province;
    }

    public long getVillage() {
        return village;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setDistrict(long district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(long isDefault) {
        this.isDefault = isDefault;
    }

    public void setProvince(long province) {
        this.province = province;
    }

    public void setVillage(long village) {
        this.village = village;
    }
}
