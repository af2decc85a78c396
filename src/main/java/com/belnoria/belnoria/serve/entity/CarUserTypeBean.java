/*
 * Holds eleven String fields with plain accessors and no checks: an id, the knlg title, content,
 * type and links, the cover and thumbnail images, a video, a click count, and create and update
 * times.
 */
package com.belnoria.belnoria.serve.entity;

public class CarUserTypeBean {

    /**
     * Stored as text, so numeric use needs parsing: Integer.parseInt("12") gives 12, while a null
     * or non-numeric value throws.
     */
    private String clickCount;
    private String coverImg;
    /**
     * Create and update times are plain text, so ordering them compares characters rather than
     * moments in time.
     */
    private String createTime;
    private String id;
    private String knlgContent;
    private String knlgLinks;
    private String knlgTitle;
    private String knlgType;
    private String updateTime;
    private String thumbnailImg;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }
    /**
     * Returns the video field declared at the end of the class. In Java, the order of field
     * declarations does not affect access.
     */
    public String getVideo() {
        return video;
    }
    /**
     * Reads the same id field as getId, so the two always agree. setid and setId likewise write to
     * one field.
     */
    public String getid() {
        return id;
    }
    public void setid(String id) {
        this.id = id;
    }

    public void setVideo(String video) {
        this.video = video;
    }
    private String  video;
}
