package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * 退款原因（原因选择页返回，"details_key"）
 */
public class ReasonTypeBean implements Serializable {
    private String name;

    public ReasonTypeBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
