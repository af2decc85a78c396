package com.belnoria.belnoria.serve.entity;

import java.io.Serializable;

/**
 * One service type of the maintenance booking (name shown, type sent as appointtype).
 */
public class ServiceTypeBean implements Serializable {

    private String name;
    private int type;

    public ServiceTypeBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
