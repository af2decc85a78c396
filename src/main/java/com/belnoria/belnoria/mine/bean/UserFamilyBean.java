package com.belnoria.belnoria.mine.bean;

import com.tencent.cloud.uikit.listener.IBottomData;

import java.io.Serializable;

/**
 * One family structure option, built locally by the presenter. getName serves IBottomData;
 * code is compared with the account's family code.
 */
public class UserFamilyBean implements IBottomData, Serializable {

    private int code;
    private String name;

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserFamilyBean(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }
}
