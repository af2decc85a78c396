package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 投票作品发布请求
 */
public class VoteCreateRequest implements Serializable {

    /** 活动id */
    private String activityId;

    /** 城市 */
    private String city;

    /** 封面 */
    private String coverPicture;

    /** 图片 */
    private java.util.List<String> pictures;

    /** 内容 */
    private String content;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public java.util.List<String> getPictures() {
        return pictures;
    }

    public void setPictures(java.util.List<String> pictures) {
        this.pictures = pictures;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /** 作品名称 */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** 作品详情 */
    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
