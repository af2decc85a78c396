package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * One row of the dashcam albums (memory card and phone): type 0 is a date header row, type 1 a
 * photo or video. path is the file's address (an http URL on the card, a local path on the
 * phone); duration is the video length in ms, 0 for a photo. check marks it for delete/download.
 */
public class DateAndImageBean implements Serializable {

    private int type;
    private String date;
    private String path;
    private String thumbnailPath;
    private long duration;
    private boolean check;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
