package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 问答类型
 */
public class QuestionTypeBean implements Serializable {

    /** 类型id */
    private String id;

    /** 类型名称 */
    private String name;

    /** 备注 */
    private String remark;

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


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
