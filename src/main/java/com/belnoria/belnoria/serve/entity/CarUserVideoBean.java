/*
 * Serializable bean for an owner-guide video entry that stores each field, including the click
 * count and the id, as a String with plain accessors.
 */
package com.belnoria.belnoria.serve.entity;

import java.io.Serializable;

/**
 * 车主指南视频
 */
public class CarUserVideoBean implements Serializable {

    /**
     * The count is held as text, so callers must parse it before doing any arithmetic or numeric
     * sorting.
     */
    private String clickCount;      //点击量
    private String coverImg;        //视频封面
    private String id;              //视频ID
    private String knlgContent;
    private String knlgLinks;
    private String knlgTitle;
    private String knlgType;
    private String thumbnailImg;    //缩略图
    private String video;           //视频路径

    public String getClickCount() {
        return clickCount;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * The accessors are spelled getid and setid in lowercase; callers, and anything that maps
     * properties by accessor name, must use that spelling.
     */
    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getKnlgContent() {
        return knlgContent;
    }

    public void setKnlgContent(String knlgContent) {
        this.knlgContent = knlgContent;
    }

    public String getKnlgLinks() {
        return knlgLinks;
    }

    public void setKnlgLinks(String knlgLinks) {
        this.knlgLinks = knlgLinks;
    }

    public String getKnlgTitle() {
        return knlgTitle;
    }

    public void setKnlgTitle(String knlgTitle) {
        this.knlgTitle = knlgTitle;
    }

    public String getKnlgType() {
        return knlgType;
    }

    public void setKnlgType(String knlgType) {
        this.knlgType = knlgType;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
