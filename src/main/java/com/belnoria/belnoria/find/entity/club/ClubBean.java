/*
 * Holds one club's data as a community entity: counts, review and join states, logo, introduction
 * and location text, plus the base class's share and type hooks mapped onto them. The share title
 * comes from the inherited name, the share text from the introduction and the share image from the
 * logo, while the type is a fixed code. Only the location text getter substitutes an empty string
 * for null; the other getters return fields as stored.
 */
package com.belnoria.belnoria.find.entity.club;

import android.text.TextUtils;

import com.belnoria.belnoria.base.entity.BaseCommunityEntity;

import java.io.Serializable;

public class ClubBean extends BaseCommunityEntity implements Serializable {

    /**
     * 活动总数
     */
    private long activityNumber;
    /**
     * 群组创建者用户ID
     */
    private String createId;
    /**
     * 圈子二维码
     */
    private String enterpriseWxQRCode;
    /**
     * 审核理由
     */
    private String examineRemark;
    /**
     * 审核状态
     */
    private int examineStatus;
    /**
     * 群组介绍
     */
    private String introduction;
    /**
     * 加入方式
     */
    private int joinIsExamine;
    /**
     * 当前用户加入群组状态
     */
    private int joinStatus;
    /**
     * 群组logo
     */
    private String logo;
    /**
     * 群组成员总数
     */
    private int memberNumber;
    /**
     * Location text; read it through getProvinceCityArea, which never returns null.
     */
    private String provinceCityArea;
    public String getProvinceCityArea() {
        // TextUtils.isEmpty is true for both null and "", so a null field yields "" and callers
        // can show or concatenate the result without a null check.
        if(TextUtils.isEmpty(provinceCityArea)){
            return "";
        }
        return provinceCityArea;
    }

    public void setProvinceCityArea(String provinceCityArea) {
        this.provinceCityArea = provinceCityArea;
    }

    private int putOnStatus;
    /**
     * 群组的承载、标识
     */
    private String sign;

    @Override
    public String getShareTitle() {
        // getName comes from the base class; no null substitution happens here, unlike
        // getProvinceCityArea.
        return getName();
    }

    @Override
    public String getShareDesc() {
        // Returns the introduction as stored, so it is null when the field was never set.
        return getIntroduction();
    }

    @Override
    public String getType() {
        // Delegates to getCommunityType, so both return the same fixed code unless a subclass
        // overrides getCommunityType; ClubDetailBean does not.
        return getCommunityType();
    }

    @Override
    public String getShareImage() {
        return getLogo();
    }

    public long getActivityNumber() {
        return activityNumber;
    }

    @Override
    public String getCommunityType() {
        // Constant, not backed by a field, so no setter or serialized data can change it.
        return "3";
    }

    public String getCreateId() {
        return createId;
    }

    public String getEnterpriseWxQRCode() {
        return enterpriseWxQRCode;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getJoinIsExamine() {
        return joinIsExamine;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public String getLogo() {
        return logo;
    }

    public int getMemberNumber() {
        return memberNumber;
    }

    public int getPutOnStatus() {
        return putOnStatus;
    }

    public String getSign() {
        return sign;
    }

    public void setActivityNumber(long activityNumber) {
        this.activityNumber = activityNumber;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setEnterpriseWxQRCode(String enterpriseWxQRCode) {
        this.enterpriseWxQRCode = enterpriseWxQRCode;
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setJoinIsExamine(int joinIsExamine) {
        this.joinIsExamine = joinIsExamine;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMemberNumber(int memberNumber) {
        this.memberNumber = memberNumber;
    }

    public void setPutOnStatus(int putOnStatus) {
        this.putOnStatus = putOnStatus;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
