package com.belnoria.belnoria.find.entity.club;

import java.io.Serializable;

/**
 * 活动奖励领取请求
 */
public class ActivityRewardGiveUserRequest implements Serializable {

    /** 奖励id */
    private String id;

    /** 活动id */
    private String activityId;

    /** 收件人 */
    private String recipientName;

    /** 电话 */
    private String telephone;

    /** 地址 */
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
