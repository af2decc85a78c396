package com.belnoria.belnoria.mine.bean;

import com.tencent.cloud.uikit.listener.IBottomData;

import java.io.Serializable;

/**
 * One car purpose option. getName serves IBottomData; code is compared with the account's
 * purpose code.
 */
public class UserCarPurposesBean implements IBottomData, Serializable {

    private int code;
    private String name;

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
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
