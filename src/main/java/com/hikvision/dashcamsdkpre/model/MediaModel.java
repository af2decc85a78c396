/*
 * Carries one media file's name, path, thumbnail, time text, event type and channel through plain
 * getters and setters. eventType starts at -1, while chanNo starts at 0 and the strings start at
 * null. A list of these objects is what NotificationModel holds.
 */
package com.hikvision.dashcamsdkpre.model;

public class MediaModel {
    private String fileName;
    private int eventType = -1;
    private String filePath;
    private String fileThumb;
    private String fileTime;
    private int chanNo;

    public int getChanNo() {
        return chanNo;
    }

    public int getEventType() {
        return eventType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileThumb() {
        return fileThumb;
    }

    public String getFileTime() {
        return fileTime;
    }

    public void setChanNo(int chanNo) {
        this.chanNo = chanNo;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileThumb(String fileThumb) {
        this.fileThumb = fileThumb;
    }

    public void setFileTime(String fileTime) {
        this.fileTime = fileTime;
    }
}
