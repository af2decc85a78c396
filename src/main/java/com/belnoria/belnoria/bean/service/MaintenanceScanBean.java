package com.belnoria.belnoria.bean.service;

import java.io.Serializable;

/**
 * 保养签到二维码内容
 */
public class MaintenanceScanBean implements Serializable {

    private String code;    //编码
    private String name;    //名称

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
