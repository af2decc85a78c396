package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;
import java.io.Serializable;

/**
 * 活动足迹
 */
public class ActivityPrintEntity implements Serializable {

    /** 足迹id */
    private String id;

    /** 内容 */
    private String content;

    /** 发布时间（毫秒） */
    private String createTime;

    /** 图片，JSON 数组或单个地址 */
    private String pictures;

    /** 发布人 */
    private AccountInfo userInfo;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public AccountInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(AccountInfo userInfo) {
        this.userInfo = userInfo;
    }
}
