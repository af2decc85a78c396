package com.belnoria.belnoria.find.entity.club;

import java.io.Serializable;

/**
 * 车友会成员操作请求
 */
public class ClubUserIdRequest implements Serializable {

    /** 车友会id */
    private String clubId;

    /** 用户id */
    private String userId;

    /** 用户id集合 */
    private java.util.List<String> userIds;

    /** 全部通过 */
    private boolean allPass;

    /** 理由 */
    private String content;

    private String dynamicId;

    private Integer putOnStatus;

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public java.util.List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(java.util.List<String> userIds) {
        this.userIds = userIds;
    }

    public boolean isAllPass() {
        return allPass;
    }

    public void setAllPass(boolean allPass) {
        this.allPass = allPass;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public Integer getPutOnStatus() {
        return putOnStatus;
    }

    public void setPutOnStatus(Integer putOnStatus) {
        this.putOnStatus = putOnStatus;
    }

}
