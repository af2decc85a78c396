/*
 * Mutable holder for one chosen video: path, duration, width, height and size, where the last
 * three are strings rather than numbers. Nothing is set or checked beyond the setters, so unset
 * strings stay null and the duration stays 0.
 */
package com.tencent.cloud.iov.base.picSelector;

public class SelectedVideoBean {
    /**
     * Only field kept as a number; no unit is fixed in this class.
     */
    private long videoDuration;

    private String videoHeight;

    private String videoPath;

    private String videoSize;

    private String videoWidth;

    public long getVideoDuration() {
        return videoDuration;
    }

    public String getVideoHeight() {
        return videoHeight;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }
}
