/*
 * Holds one invitation activity record on top of whatever BaseInvitationEntity provides, with a
 * getter and setter per field. The getters for isToStore and isToDrive replace a stored null with
 * 0, so callers can unbox them without a null check; every other getter returns its field
 * unchanged. Primitive long fields read 0 when never set, while the boxed followEmpId can come
 * back null.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class InvitationActionEntity extends BaseInvitationEntity implements Serializable {

    /**
     * Kept boxed so a missing value can be stored as null; only the getter maps that null to 0.
     */
    private Integer isToStore;
    private Integer isToDrive;
    private String behaviorStatus;
    private String customerName;
    private String dateTime;
    /**
     * Primitive longs such as this one default to 0, so a value that never arrived reads as 0.
     */
    private long fengxingCoins;
    /**
     * Boxed Long, and unlike isToStore its getter applies no default, so getFollowEmpId() may
     * return null.
     */
    private Long followEmpId;
    private long growthValue;
    private long id;
    private String orginModelName;
    private String phoneNumber;
    private String relationAvatar;
    private String relationName;
    private String relationPhone;
    private String relationQrCode;
    private String relationStoreName;

    public Integer getIsToStore() {
        // Example: after setIsToStore(null) this returns 0; after setIsToStore(1) it returns 1, so
        // the result is never null.
        return isToStore == null ? 0 : isToStore;
    }

    public Integer getIsToDrive() {
        // Same null-to-0 mapping as getIsToStore, applied to isToDrive.
        return isToDrive == null ? 0 : isToDrive;
    }

    public String getBehaviorStatus() {
        return behaviorStatus;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public long getFengxingCoins() {
        return fengxingCoins;
    }

    public Long getFollowEmpId() {
        return followEmpId;
    }

    public long getGrowthValue() {
        return growthValue;
    }

    public long getId() {
        return id;
    }

    public String getOrginModelName() {
        return orginModelName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRelationAvatar() {
        return relationAvatar;
    }

    public String getRelationName() {
        return relationName;
    }

    public String getRelationPhone() {
        return relationPhone;
    }

    public String getRelationQrCode() {
        return relationQrCode;
    }

    public String getRelationStoreName() {
        return relationStoreName;
    }

    public void setBehaviorStatus(String behaviorStatus) {
        this.behaviorStatus = behaviorStatus;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFengxingCoins(long fengxingCoins) {
        this.fengxingCoins = fengxingCoins;
    }

    public void setFollowEmpId(Long followEmpId) {
        this.followEmpId = followEmpId;
    }

    public void setGrowthValue(long growthValue) {
        this.growthValue = growthValue;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Accepts null and stores it as is; only getIsToDrive hides it by returning 0.
     */
    public void setIsToDrive(Integer isToDrive) {
        this.isToDrive = isToDrive;
    }

    public void setIsToStore(Integer isToStore) {
        this.isToStore = isToStore;
    }

    public void setOrginModelName(String orginModelName) {
        this.orginModelName = orginModelName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRelationAvatar(String relationAvatar) {
        this.relationAvatar = relationAvatar;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setRelationPhone(String relationPhone) {
        this.relationPhone = relationPhone;
    }

    public void setRelationQrCode(String relationQrCode) {
        this.relationQrCode = relationQrCode;
    }

    public void setRelationStoreName(String relationStoreName) {
        this.relationStoreName = relationStoreName;
    }
}
