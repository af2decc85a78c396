package com.belnoria.belnoria.bean.car;

import java.io.Serializable;

/**
 * 口碑车型
 */
public class CarPraiseModelBean implements Serializable, ICarModelName {

    private String code;    //车型编码
    private String name;    //车型名称
    private String salesCode;    //销售车型编码
    private String carTypeId;    //车型ID
    private String pictures;    //车型图片

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSalesCode() {
        return salesCode;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    @Override
    public String getModelName() {
        return name;
    }

    public String getPictures() {
        return pictures;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSalesCode(String salesCode) {
        this.salesCode = salesCode;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }
}
