package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 问题实体
 */
public class IssueEntity implements Serializable {

    /** 问题id */
    private String id;

    /** 问题内容 */
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
