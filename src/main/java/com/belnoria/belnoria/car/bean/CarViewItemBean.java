package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * 爱车页功能条目：名称、图标、标识和排序
 */
public class CarViewItemBean implements Serializable {
    private String name;
    private int icon;
    private String key;
    private int order;

    public CarViewItemBean() {
    }

    public CarViewItemBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public CarViewItemBean(String name, int icon, String key) {
        this.name = name;
        this.icon = icon;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
