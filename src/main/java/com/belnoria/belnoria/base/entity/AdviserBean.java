package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

/**
 * 销售顾问
 */
public class AdviserBean implements Serializable {

    private String thirdVsmId;    //顾问ID
    private String name;    //姓名
    private String mobile;    //手机号
    private String avatar;    //头像

    public String getThirdVsmId() {
        return thirdVsmId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setThirdVsmId(String thirdVsmId) {
        this.thirdVsmId = thirdVsmId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
