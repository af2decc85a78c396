package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * One photo or video of a trip album. The adapter falls back from mainThumbnailUrl to
 * thumbnailUrl and then to fileUrl; video is false until set.
 */
public class DrivingAlbumBean implements Serializable {

    private String fileUrl;
    private String mainThumbnailUrl;
    private String thumbnailUrl;
    private boolean video;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getMainThumbnailUrl() {
        return mainThumbnailUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isVideo() {
        return video;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setMainThumbnailUrl(String mainThumbnailUrl) {
        this.mainThumbnailUrl = mainThumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
