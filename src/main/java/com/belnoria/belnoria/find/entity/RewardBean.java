/*
 * Serializable record of one reward from an activity: the activity, the prize and its type, the
 * raffle option, the recipient's contact details, courier data and status values. It has only
 * getters and setters with no checks or derived values, so every field reads back exactly what was
 * stored.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * Description : 奖励
 */
public class RewardBean implements Serializable {

    /**
     * com : 快递公司
     * carOwner : 车主标识
     * num : 快递单号
     * remark : 描述信息
     * rewardName : 奖品名称
     * rewardPicture : 奖品图片
     * rewardType : 奖品类型
     * rewardTypeParam : 礼品参数
     * unrealRewardType : 非真实奖品类型
     */

    private String activityId;
    private String activityName;
    /**
     * address, recipientName and telephone are separate strings with no validation or formatting,
     * and each is null until set.
     */
    private String address;
    /**
     * com and num are independent strings, and nothing in this class requires both to be present
     * together.
     */
    private String com;
    private int carOwner;
    /**
     * Primitive long that defaults to 0; this class fixes no unit for it.
     */
    private long createTime;
    /**
     * hideStatus, receiveStatus and carOwner are primitive ints, so an absent value reads as 0
     * rather than null. This class defines no meanings for their values.
     */
    private int hideStatus;
    private String id;
    private String nickname;
    private String num;
    /**
     * Identifier of the raffle option tied to this reward, held as a string.
     */
    private String raffleOptionId;
    private int receiveStatus;
    private String recipientName;
    private String remark;
    private String rewardName;
    private String rewardPicture;
    /**
     * rewardType and unrealRewardType are independent ints that default to 0, and this class does
     * not relate one to the other.
     */
    private int rewardType;
    /**
     * Held as a single string; any structure inside it is left to callers.
     */
    private String rewardTypeParam;
    private String telephone;
    private int unrealRewardType;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAddress() {
        return address;
    }

    public int getCarOwner() {
        return carOwner;
    }

    public String getCom() {
        return com;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getHideStatus() {
        return hideStatus;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNum() {
        return num;
    }

    public String getRaffleOptionId() {
        return raffleOptionId;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardPicture() {
        return rewardPicture;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getRewardTypeParam() {
        return rewardTypeParam;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getUnrealRewardType() {
        return unrealRewardType;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCarOwner(int carOwner) {
        this.carOwner = carOwner;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHideStatus(int hideStatus) {
        this.hideStatus = hideStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRaffleOptionId(String raffleOptionId) {
        this.raffleOptionId = raffleOptionId;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardPicture(String rewardPicture) {
        this.rewardPicture = rewardPicture;
    }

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
