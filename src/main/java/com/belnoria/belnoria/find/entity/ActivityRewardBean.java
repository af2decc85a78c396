/*
 * Carries one activity prize record: the activity it belongs to, the raffle option won, the prize
 * name and picture, the recipient's name and phone, a remark, and three integer codes for
 * category, type and virtual-reward type. Getters and setters only move values in and out of the
 * fields. It implements Serializable so the whole record can be passed as one serialised object.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * <p>活动奖励</p>
 */
public class ActivityRewardBean implements Serializable {

    /** 活动id */
    private Long activityId;
    /** 活动名称 */
    private String activityName;
    /** id */
    private String id;
    /** 昵称 */
    private String nickname;
    /** 奖项 id */
    private String raffleOptionId;
    /** 领取人姓名 */
    private String recipientName;
    /** 备注 */
    private String remark;
    /** 奖励类别 */
    private int rewardCategory;
    /** 奖品名称 */
    private String rewardName;
    /** 奖品图片 */
    private String rewardPicture;
    /** 奖励类型 */
    private int rewardType;
    /** 奖励参数 */
    private String rewardTypeParam;
    /** 手机号 */
    private String telephone;
    /** 虚拟奖励类型 */
    private int unrealRewardType;

    /**
     * Boxed Long, so this is null when no activity id was set.
     */
    public Long getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRaffleOptionId() {
        return raffleOptionId;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Primitive int, so an unset category reads as 0 and cannot be told apart from a real 0.
     */
    public int getRewardCategory() {
        return rewardCategory;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardPicture() {
        return rewardPicture;
    }

    /**
     * Reads 0 when never set, like the other int codes in this class.
     */
    public int getRewardType() {
        return rewardType;
    }

    /**
     * Free-form text paired with rewardType; this class does not parse it.
     */
    public String getRewardTypeParam() {
        return rewardTypeParam;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Also defaults to 0 when unset.
     */
    public int getUnrealRewardType() {
        return unrealRewardType;
    }

    /**
     * Accepts null, which getActivityId returns unchanged.
     */
    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRaffleOptionId(String raffleOptionId) {
        this.raffleOptionId = raffleOptionId;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRewardCategory(int rewardCategory) {
        this.rewardCategory = rewardCategory;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardPicture(String rewardPicture) {
        this.rewardPicture = rewardPicture;
    }

    /**
     * Any int is stored; no check against a set of known values.
     */
    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardTypeParam(String rewardTypeParam) {
        this.rewardTypeParam = rewardTypeParam;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUnrealRewardType(int unrealRewardType) {
        this.unrealRewardType = unrealRewardType;
    }
}
