package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 举报类型
 */
public class ReportTypeEntity implements Serializable {

    /** 举报类型id */
    private String id;

    /** 举报类型名称 */
    private String name;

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

}
