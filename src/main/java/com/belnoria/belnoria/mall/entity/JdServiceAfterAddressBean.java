package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

/**
 * 售后寄回地址
 */
public class JdServiceAfterAddressBean implements Serializable {
    private String address;
    private String linkMan;
    private String tel;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
