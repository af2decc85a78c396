/*
 * Holds one vote activity summary: cover, end time, id, introduction, a remaining count, name,
 * pictures and a received flag. Plain getters and setters move the values; nothing is computed.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * Serializable so an instance can be passed whole between components.
 */
public class ActivityVoteBean implements Serializable {

    /**
     * coverPicture : string
     * endTime : 0
     * id : string
     * introduce : string
     * lessNum : 0
     * name : string
     * pictures : string
     * receive : true
     */

    private String coverPicture;
    /**
     * Primitive long, so an unset end time reads as 0.
     */
    private long endTime;
    private String id;
    private String introduce;
    /**
     * Primitive int; reads 0 when not set.
     */
    private int lessNum;
    private String name;
    /**
     * A single String here, while the list and detail vote beans hold pictures as List<String>.
     */
    private String pictures;
    private boolean receive;

    public String getCoverPicture() {
        return coverPicture;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getLessNum() {
        return lessNum;
    }

    public String getName() {
        return name;
    }

    public String getPictures() {
        return pictures;
    }

    /**
     * Boolean accessor named with the is prefix; defaults to false when unset.
     */
    public boolean isReceive() {
        return receive;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLessNum(int lessNum) {
        this.lessNum = lessNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
