/*
 * Serializable address record that pairs numeric region codes with their display names and derives
 * two display values on read. Recipient name and phone each have two fields, and each consignee
 * getter falls back from the primary field to the spare one. getAddressFormat joins the region
 * names into one line; the free-text address is kept apart and is not part of it.
 */
package com.belnoria.belnoria.bean.map;

import java.io.Serializable;
import java.util.Objects;

/**
 * 我的收货地址对象
 */
public class MineAddressBean implements Serializable {


    private String id;
    private String cityName;
    private String provinceName;
    private String districtName;
    private String villageName;
    private long customerId;
    private long province;
    private long city;
    private long district;
    private long village;
    /**
     * Kept as a long rather than a boolean; this class attaches no meaning to particular values.
     */
    private long isDefault;
    private String address;
    private long updateTime;
    private long createTime;


    //收货人姓名和手机号码的备用字段
    private String mobile;

    private String consigneeMobile;

    private String consigneeName;

    private String consignee;


    public String getConsigneeMobile() {
        // Objects.equals(null, x) is true only when x is null, so an empty consigneeMobile still
        // wins over mobile: consigneeMobile "" with mobile set returns "", and both null returns
        // null.
        if (Objects.equals(null, consigneeMobile)) {
            return mobile;
        } else {
            return consigneeMobile;
        }
    }

    public String getConsigneeName() {
        // Same fallback as getConsigneeMobile: consignee is used only when consigneeName is null,
        // and no setter in this class writes consignee or mobile.
        if (Objects.equals(null, consigneeName)) {
            return consignee;
        } else {
            return consigneeName;
        }
    }

    //拼接地址格式
    public String getAddressFormat() {
        // String.format renders a null name as the text "null", so province "P", city "C" and a
        // null district give "PCnull"; the free-text address is not appended.
        String format = String.format("%s%s%s", getProvinceName(), getCityName(), getDistrictName());
        // Village is optional: only a non-null village name is appended, so "PCD" with village "V"
        // gives "PCDV".
        if (villageName != null) {
            format += villageName;
        }
        return format;
    }


    public String getAddress() {
        return address;
    }

    public long getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCustomerId() {
        return customerId;
    }

    public long getDistrict() {
        return district;
    }

    public String getDistrictName() {
        return districtName;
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

    public String getProvinceName() {
        return provinceName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getVillage() {
        return village;
    }

    public String getVillageName() {
        // Null reads back as "", unlike the other name getters, which return null.
        return villageName == null ? "" : villageName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setDistrict(long district) {
        this.district = district;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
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

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVillage(long village) {
        this.village = village;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }
}
