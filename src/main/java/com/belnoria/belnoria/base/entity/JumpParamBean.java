package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

/**
 * 跳转参数：活动 id 与助力用户 id，由 JSON 解析
 */
public class JumpParamBean implements Serializable {

    private String id;
    private String userId;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
