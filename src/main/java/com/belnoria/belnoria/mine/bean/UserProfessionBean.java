package com.belnoria.belnoria.mine.bean;

import com.tencent.cloud.uikit.listener.IBottomData;

import java.io.Serializable;

/**
 * One profession option. getName serves IBottomData; code is compared with the account's
 * profession code.
 */
public class UserProfessionBean implements IBottomData, Serializable {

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
