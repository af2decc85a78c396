package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 短视频条目：标题、文字内容、视频地址
 */
public class LiveBean implements Serializable {

    private String textTitle;

    private String textContent;

    private String videoUrl;

    public String getTextTitle() {
        return textTitle;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
