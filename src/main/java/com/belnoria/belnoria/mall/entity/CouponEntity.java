/*
 * Holds one coupon with its owner, status strings, validity window, verification details and send
 * time. Equality and hashing depend only on id, so two objects with the same id count as the same
 * coupon whatever their status, for example in a HashSet or in List.contains. isCheck turns the
 * int hasCheck into a boolean.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;
import java.util.Objects;

public class CouponEntity implements  Serializable {
    private String id;
    private String memberId;
    private String memberName;
    /**
     * The receive and verify statuses are Strings, while couponStatus and expireStatus are longs,
     * so each status field is compared in its own type.
     */
    private String receiveStatus;
    private String verifyStatus;
    private int couponType;
    private long couponStatus;
    private String couponNum;
    private String couponName;
    private String couponContent;
    private long applyScene;
    //使用时间
    private long couponValidateStartTime;
    private long couponValidateEndTime;
    //核销时间
    private String verifyTime;
    private String receiveTime;
    private String phone;
    //核销人
    private long verifyUser;
    private long verifyUserId;
    private String receiveConditionType;
    /**
     * Read through isCheck, where only the value 1 counts as checked.
     */
    private int hasCheck;
    //发送时间（获取优惠券时间）
    private long sendTime;
    //是否失效
    private long expireStatus;

  /**
   * Compares only id, using Objects.equals, so two coupons with null ids are equal. The getClass
   * check means an instance of a subclass never equals a plain CouponEntity.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CouponEntity that = (CouponEntity) o;
    return Objects.equals(id, that.id);
  }

  /**
   * Hashes only id, which keeps the hash consistent with equals, since equal ids give equal
   * hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id);
  }

  public long getApplyScene() {
    return applyScene;
  }

  public String getCouponContent() {
    return couponContent;
  }

  public String getCouponName() {
    return couponName;
  }

  public String getCouponNum() {
    return couponNum;
  }

  public long getCouponStatus() {
    return couponStatus;
  }

  public int getCouponType() {
    return couponType;
  }

  public long getCouponValidateEndTime() {
    return couponValidateEndTime;
  }

  public long getCouponValidateStartTime() {
    return couponValidateStartTime;
  }

  public long getExpireStatus() {
    return expireStatus;
  }

  public int getHasCheck() {
    return hasCheck;
  }

  public String getId() {
    return id;
  }

  public String getMemberId() {
    return memberId;
  }

  public String getMemberName() {
    return memberName;
  }

  public String getPhone() {
    return phone;
  }

  public String getReceiveConditionType() {
    return receiveConditionType;
  }

  public String getReceiveStatus() {
    return receiveStatus;
  }

  public String getReceiveTime() {
    return receiveTime;
  }

  public long getSendTime() {
    return sendTime;
  }

  public String getVerifyStatus() {
    return verifyStatus;
  }

  public String getVerifyTime() {
    return verifyTime;
  }

  public long getVerifyUser() {
    return verifyUser;
  }

  public long getVerifyUserId() {
    return verifyUserId;
  }

  /**
   * Returns true only when hasCheck is exactly 1, so 0, 2 or -1 all give false.
   */
  public boolean isCheck(){
    return 1 == hasCheck;
  }

  public void setApplyScene(long applyScene) {
    this.applyScene = applyScene;
  }

  public void setCouponContent(String couponContent) {
    this.couponContent = couponContent;
  }

  public void setCouponName(String couponName) {
    this.couponName = couponName;
  }

  public void setCouponNum(String couponNum) {
    this.couponNum = couponNum;
  }

  public void setCouponStatus(long couponStatus) {
    this.couponStatus = couponStatus;
  }

  public void setCouponType(int couponType) {
    this.couponType = couponType;
  }

  public void setCouponValidateEndTime(long couponValidateEndTime) {
    this.couponValidateEndTime = couponValidateEndTime;
  }

  public void setCouponValidateStartTime(long couponValidateStartTime) {
    this.couponValidateStartTime = couponValidateStartTime;
  }

  public void setExpireStatus(long expireStatus) {
    this.expireStatus = expireStatus;
  }

  public void setHasCheck(int hasCheck) {
    this.hasCheck = hasCheck;
  }

  /**
   * Changing id changes equals and hashCode, so a coupon already stored in a HashSet or used as a
   * HashMap key can no longer be found after this call.
   */
  public void setId(String id) {
    this.id = id;
  }

  public void setMemberId(String memberId) {
    this.memberId = memberId;
  }

  public void setMemberName(String memberName) {
    this.memberName = memberName;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setReceiveConditionType(String receiveConditionType) {
    this.receiveConditionType = receiveConditionType;
  }

  public void setReceiveStatus(String receiveStatus) {
    this.receiveStatus = receiveStatus;
  }

  public void setReceiveTime(String receiveTime) {
    this.receiveTime = receiveTime;
  }

  public void setSendTime(long sendTime) {
    this.sendTime = sendTime;
  }

  public void setVerifyStatus(String verifyStatus) {
    this.verifyStatus = verifyStatus;
  }

  public void setVerifyTime(String verifyTime) {
    this.verifyTime = verifyTime;
  }

  public void setVerifyUser(long verifyUser) {
    this.verifyUser = verifyUser;
  }

  public void setVerifyUserId(long verifyUserId) {
    this.verifyUserId = verifyUserId;
  }
}
