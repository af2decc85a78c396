package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 车型充电类型
 */
public class CarChargerTypeBean implements Serializable {

    /** 类型id，3 为可选 */
    private int id;

    /** 类型名称 */
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
