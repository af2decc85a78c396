package com.belnoria.belnoria.bean.map;

import java.io.Serializable;

/**
 * 经销商
 */
public class DistributorEntity implements Serializable {

    private String id;    //经销商ID
    private String code;    //经销商编码
    private String name;    //经销商名称
    private String address;    //地址

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
