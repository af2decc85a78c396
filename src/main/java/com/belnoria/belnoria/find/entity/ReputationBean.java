/*
 * Holds one reputation review of a vehicle series: purchase place and time, dealer, review texts,
 * scores, pictures, review and listing status values, and creator and timestamp data. It plugs
 * into BaseCommunityEntity by overriding the sharing and type methods. The share title,
 * description and image come from the series name, the mostSatisfied text and the first picture.
 * Both getCommunityType and getType report the fixed code "7". All remaining members are plain
 * getters and setters.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.base.entity.BaseCommunityEntity;

import java.util.List;

/**
 * 口碑评分信息BEAN
 */
public class ReputationBean extends BaseCommunityEntity {

    private String buyCarCity;
    private String buyCarCityName;
    private String buyCarDistrict;
    private String buyCarDistrictName;
    private String buyCarProvince;
    private String buyCarProvinceName;
    private long buyCarTime;
    /**
     * 收藏口碑时间
     */
    private long collectTime;
    private String comment;
    private String createId;
    private String createPhone;
    private long createTime;

    /**
     * Primitive long, so it is 0 rather than null when absent; it is read through a Long getter
     * and written through two setters.
     */
    private long updateTime;

    //经销商编号
    private String dealerCode;
    //经销商名称
    private String dealerName;
    //评分维度
    private String evaluateDim;
    //审核备注
    private String examineRemark;
    //审核状态
    private Integer examineStatus;
    //期待改善点
    private String expectImprovement;
    //亮点口碑标识
    private Integer isHighLight;

    /**
     * This field, like examineStatus, isHighLight and putOnStatus, is an Integer and can be null
     * when never set. isTop is a primitive int and defaults to 0.
     */
    private Integer isRecommend;
    //是否置顶
    private int isTop;
    //最满意的点
    private String mostSatisfied;
    //图片集合
    private List<String> pictures;
    //上架状态
    private Integer putOnStatus;
    //综合评分
    private float score;
    //综合评分
    private float synthesizeScore;
    //车系编码
    private String vehicleSeriesCode;
    private String vehicleSeriesImg;
    private String vehicleSeriesName;
    private String vin;


    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Long getUpdateTime() {
        return updateTime;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException. A primitive long argument
     * resolves to the setUpdateTime(long) overload instead, which stores the value directly.
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String getShareTitle() {
        // Appends a space and the review label to the series name. String concatenation turns a
        // null name into the text null, so a null name gives "null 口碑".
        return getVehicleSeriesName()+ " 口碑";
    }

    @Override
    public String getShareDesc() {
        // Uses the most-satisfied text as the share description, so it returns null when that
        // field was never set.
        return getMostSatisfied();
    }

    @Override
    public String getType() {
        // Delegates to getCommunityType rather than returning the code itself, so a subclass that
        // overrides getCommunityType changes getType as well.
        return getCommunityType();
    }

    @Override
    public String getShareImage() {
        // Returns the first picture string, or "" when the list is null or empty. For example, a
        // two-entry list gives its first entry and an empty list gives "". getPictures is called
        // up to three times, so an override must return the same list on each call.
        return getPictures()==null|| getPictures().isEmpty()?"": getPictures().get(0);
    }

    public String getBuyCarCity() {
        return buyCarCity;
    }

    public String getBuyCarCityName() {
        return buyCarCityName;
    }

    public String getBuyCarDistrict() {
        return buyCarDistrict;
    }

    public String getBuyCarDistrictName() {
        return buyCarDistrictName;
    }

    public String getBuyCarProvince() {
        return buyCarProvince;
    }

    public String getBuyCarProvinceName() {
        return buyCarProvinceName;
    }

    public long getBuyCarTime() {
        return buyCarTime;
    }

    @Override
    public long getCollectionTime() {
        // Returns collectTime under the base class's getCollectionTime name; the matching setter
        // is setCollectTime.
        return collectTime;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public String getCommunityType() {
        // Fixed code that depends on no field, so every instance reports the same value.
        return "7";
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getEvaluateDim() {
        return evaluateDim;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public Integer getExamineStatus() {
        return examineStatus;
    }

    public String getExpectImprovement() {
        return expectImprovement;
    }

    public Integer getIsHighLight() {
        return isHighLight;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getMostSatisfied() {
        return mostSatisfied;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public Integer getPutOnStatus() {
        return putOnStatus;
    }

    /**
     * score and synthesizeScore are separate floats with no link in this class; each defaults to
     * 0, and neither is computed from the other or from score records.
     */
    public float getScore() {
        return score;
    }

    public float getSynthesizeScore() {
        return synthesizeScore;
    }

    public String getVehicleSeriesCode() {
        return vehicleSeriesCode;
    }

    public String getVehicleSeriesImg() {
        return vehicleSeriesImg;
    }

    public String getVehicleSeriesName() {
        return vehicleSeriesName;
    }

    public String getVin() {
        return vin;
    }

    public void setBuyCarCity(String buyCarCity) {
        this.buyCarCity = buyCarCity;
    }

    public void setBuyCarCityName(String buyCarCityName) {
        this.buyCarCityName = buyCarCityName;
    }

    public void setBuyCarDistrict(String buyCarDistrict) {
        this.buyCarDistrict = buyCarDistrict;
    }

    public void setBuyCarDistrictName(String buyCarDistrictName) {
        this.buyCarDistrictName = buyCarDistrictName;
    }

    public void setBuyCarProvince(String buyCarProvince) {
        this.buyCarProvince = buyCarProvince;
    }

    public void setBuyCarProvinceName(String buyCarProvinceName) {
        this.buyCarProvinceName = buyCarProvinceName;
    }

    public void setBuyCarTime(long buyCarTime) {
        this.buyCarTime = buyCarTime;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreatePhone(String createPhone) {
        this.createPhone = createPhone;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setEvaluateDim(String evaluateDim) {
        this.evaluateDim = evaluateDim;
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
    }

    public void setExamineStatus(Integer examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setExpectImprovement(String expectImprovement) {
        this.expectImprovement = expectImprovement;
    }

    public void setIsHighLight(Integer isHighLight) {
        this.isHighLight = isHighLight;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setMostSatisfied(String mostSatisfied) {
        this.mostSatisfied = mostSatisfied;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPutOnStatus(Integer putOnStatus) {
        this.putOnStatus = putOnStatus;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSynthesizeScore(float synthesizeScore) {
        this.synthesizeScore = synthesizeScore;
    }

    /**
     * Overload chosen for primitive long arguments; it writes the same field as
     * setUpdateTime(Long).
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVehicleSeriesCode(String vehicleSeriesCode) {
        this.vehicleSeriesCode = vehicleSeriesCode;
    }

    public void setVehicleSeriesImg(String vehicleSeriesImg) {
        this.vehicleSeriesImg = vehicleSeriesImg;
    }

    public void setVehicleSeriesName(String vehicleSeriesName) {
        this.vehicleSeriesName = vehicleSeriesName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
