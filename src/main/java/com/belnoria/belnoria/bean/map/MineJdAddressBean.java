package com.belnoria.belnoria.bean.map;

import java.io.Serializable;

/**
 * 京东地址库的收货地址
 */
public class MineJdAddressBean implements Serializable {

    private int provinceCode;    //省编码
    private int cityCode;    //市编码
    private int districtCode;    //区县编码
    private int streetCode;    //街道编码
    private String provinceName;    //省
    private String cityName;    //市
    private String districtName;    //区县
    private String streetName;    //街道
    private String address;    //详细地址
    private String consigneeName;    //收货人
    private String consigneeMobile;    //收货人手机号

    public int getProvinceCode() {
        return provinceCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getDistrictCode() {
        return districtCode;
    }

    public int getStreetCode() {
        return streetCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getAddress() {
        return address;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public void setStreetCode(int streetCode) {
        this.streetCode = streetCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }
}
