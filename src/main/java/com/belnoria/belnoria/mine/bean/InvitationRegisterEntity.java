/*
 * Holds invitation profile data: invite code and QR code, counts, image URL lists, rank data and a
 * nested parent record, with a plain getter and setter for each field and no logic between them.
 * Values come back exactly as stored, and the lists and the parent object are returned as the same
 * references rather than copies.
 */
package com.belnoria.belnoria.mine.bean;

import java.util.List;

public class InvitationRegisterEntity {
   private String channelName;
   private String designation;
   /**
    * designationType, id, inviteAwardPoint, invitedCount and type are primitive longs, so each
    * reads 0 when never set, the same as a real 0.
    */
   private long designationType;
   private String icon;
   private long id;
   private long inviteAwardPoint;//所获奖励值
   private String inviteCode;//邀请码
   private String inviteQrCode;//邀请二维码
   private long invitedCount;//邀请成功人数
   /**
    * Null until set; getMainImg returns this same list, so adding to the result changes this
    * object.
    */
   private List<String> mainImg;//推荐主图url
   private String nickname;//昵称
   /**
    * An InvitationUserEntity that is null when absent, so callers must check it before reading
    * from it.
    */
   private InvitationUserEntity parentUserInfo;//上级
   /**
    * Like mainImg, kept and returned by reference with no copy or null default.
    */
   private List<String> posterImg;//推荐海报url
   private String rankIcon;//等级平台icon
   private String rankName    ;//等级名称
   private String ruleDetails;//规则
   private long type;

    public String getChannelName() {
        return channelName;
    }

    public String getDesignation() {
        return designation;
    }

    public long getDesignationType() {
        return designationType;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public long getInviteAwardPoint() {
        return inviteAwardPoint;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteQrCode() {
        return inviteQrCode;
    }

    public long getInvitedCount() {
        return invitedCount;
    }

    /**
     * Returns the stored reference; the caller gets null when the list was never set.
     */
    public List<String> getMainImg() {
        return mainImg;
    }

    public String getNickname() {
        return nickname;
    }

    public InvitationUserEntity getParentUserInfo() {
        return parentUserInfo;
    }

    public List<String> getPosterImg() {
        return posterImg;
    }

    public String getRankIcon() {
        return rankIcon;
    }

    public String getRankName() {
        return rankName;
    }

    public String getRuleDetails() {
        return ruleDetails;
    }

    public long getType() {
        return type;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDesignationType(long designationType) {
        this.designationType = designationType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInviteAwardPoint(long inviteAwardPoint) {
        this.inviteAwardPoint = inviteAwardPoint;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteQrCode(String inviteQrCode) {
        this.inviteQrCode = inviteQrCode;
    }

    public void setInvitedCount(long invitedCount) {
        this.invitedCount = invitedCount;
    }

    public void setMainImg(List<String> mainImg) {
        this.mainImg = mainImg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Stores the given object without copying, so later changes to it show through
     * getParentUserInfo.
     */
    public void setParentUserInfo(InvitationUserEntity parentUserInfo) {
        this.parentUserInfo = parentUserInfo;
    }

    public void setPosterImg(List<String> posterImg) {
        this.posterImg = posterImg;
    }

    public void setRankIcon(String rankIcon) {
        this.rankIcon = rankIcon;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRuleDetails(String ruleDetails) {
        this.ruleDetails = ruleDetails;
    }

    public void setType(long type) {
        this.type = type;
    }
}
