package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * 证件类型（证件选择页返回，"details_key"）
 */
public class CertificateTypeBean implements Serializable {
    private int type;
    private String name;

    public CertificateTypeBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
