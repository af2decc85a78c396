package com.belnoria.belnoria.base.entity;

import com.tencent.cloud.uikit.widget.wheelview.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 京东地址库的地区：level 1 省，2 市，3 区县，4 街道
 */
public class JdAddressBean implements Serializable, IPickerViewData {

    private String code;            //地区编码
    private String parentCode;      //上级地区编码
    private String name;            //地区名称
    private int level;              //地区级别

    public String getCode() {
        return code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
