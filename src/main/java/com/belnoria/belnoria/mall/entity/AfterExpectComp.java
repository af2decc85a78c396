package com.belnoria.belnoria.mall.entity;

import com.tencent.cloud.uikit.listener.IBottomData;

import java.io.Serializable;

/**
 * 售后服务类型（10 退货，20 换货）
 */
public class AfterExpectComp implements Serializable, IBottomData {
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
