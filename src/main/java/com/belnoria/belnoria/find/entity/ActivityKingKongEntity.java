/*
 * Summarises one activity as plain strings plus a parent type. ActivityHomeEntity holds two of
 * these, beforePeriod and localCity. Every member is a getter or setter over a single field, with
 * no checks or conversions.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.find.constant.ActivityTypeEnum;

public class ActivityKingKongEntity {
    public String getActivityName() {
        return activityName;
    }

    public String getBrowseNumber() {
        return browseNumber;
    }

    public String getCity() {
        return city;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public String getCoverName() {
        return coverName;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getId() {
        return id;
    }

    public String getJoinNumber() {
        return joinNumber;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public ActivityTypeEnum getParentType() {
        return parentType;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setBrowseNumber(String browseNumber) {
        this.browseNumber = browseNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setCoverName(String coverName) {
        this.coverName = coverName;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinNumber(String joinNumber) {
        this.joinNumber = joinNumber;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setParentType(ActivityTypeEnum parentType) {
        this.parentType = parentType;
    }

    /**
     * browseNumber, commentNumber, joinNumber and likeNumber are strings, unlike the int
     * joinNumber in ActivityEntity. Arithmetic or numeric sorting on them needs parsing first, and
     * the caller has to handle a null or non-numeric value.
     */
    private String activityName;
    private String browseNumber;
    private String city;
    private String commentNumber;
    private String coverName;
    private String coverPicture;
    private String id;
    private String joinNumber;
    private String likeNumber;
    /**
     * Uses the same ActivityTypeEnum that ActivityEntity keeps in activityTypeEnum. It is null
     * until set.
     */
    private ActivityTypeEnum parentType;
}
