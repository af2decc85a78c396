package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 活动足迹发布请求
 */
public class ActivityPrintRequest implements Serializable {

    /** 活动id */
    private String activityId;

    /** 内容 */
    private String content;

    /** 图片 */
    private java.util.List<String> pictures;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public java.util.List<String> getPictures() {
        return pictures;
    }

    public void setPictures(java.util.List<String> pictures) {
        this.pictures = pictures;
    }

}
