package com.belnoria.belnoria.bean.map;

/**
 * 逆地理编码的行政区划信息
 */
public class AdInfoBean {

    private String adcode;    //行政区划代码
    private String province;    //省
    private String city;    //市
    private String district;    //区

    public String getAdcode() {
        return adcode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
