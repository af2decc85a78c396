package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

/**
 * 商城活动专区
 */
public class MallActivityBean implements Serializable {
    private String id;
    private String name;
    private String des;  // 活动描述
    private String coverPicture;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
