/*
 * Holds the fields of one activity as a plain data holder: organiser, name, images, reminder and
 * content, the activity, enrolment and sign-in time windows, linked plan, club and topic, user
 * types, and location. Values go in and come out only through the getters and setters, which store
 * and return fields unchanged with no validation or conversion. All time fields are kept as
 * strings, so any parsing or ordering check between start and end values has to happen in the code
 * that reads them.
 */
package com.belnoria.belnoria.find.entity;

import java.util.List;

/**
 * 活动相关请求
 */
public class ActivityRequest {

    /**
     * Identifier of the activity; a String here, unlike the Long activity ids used by the reward
     * and vote beans.
     */
    private String id;
    /**
     * 主办方
     * */
    private String distributor;
    /**
     * 活动名称
     * */
    private String activityName;
    /**
     * 封面图
     * */
    private String coverPicture;
    /**
     * 活动图片
     * */
    private List<String> pictures;
    /**
     * 活动提醒
     * */
    private String reminder;
    /**
     * 活动内容
     * */
    private String content;
    /**
     * 活动开始时间
     * */
    private String startTime;
    /**
     * 活动结束时间
     * */
    private String endTime;
    /**
     * 活动关联项目
     * */
    private String relationActivityPlan;
    /**
     * 活动关联车系
     * */
    private String relationClubId;

    /**
     * 关联车系名称
     * */
    private String relationClubName;
    /**
     * 关联话题
     * */
    private String relationTopicId;
    /**
     * 关联话题名称
     * */
    private String relationTopicName;
    /**
     * 关联用户类型
     * */
    private String userTypes;
    /**
     * 报名开始时间
     * */
    private String enrollStartTime;
    /**
     * 报名结束时间
     * */
    private String enrollEndTime;
    /**
     * 签到开始时间
     * */
    private String signStartTime;
    /**
     * 签到结束时间
     * */
    private String signEndTime;
    /**
     * 是否签到
     * */
    private Integer isSign;
    /**活动城市*/
    private String city;
    /**活动地区*/
    private String province;
    /**活动地点经纬度*/
    private double lng;
    /**
     * Latitude, paired with lng above; both are primitive doubles, so an unset coordinate reads as
     * 0.0 rather than null.
     */
    private double lat;
    /**
     * 签到地点
     * */
    private String signAddress;
    /**
     * City text for display, kept separate from city and province; nothing in this class derives
     * one from the other.
     */
    private String showCity;

    public String getActivityName() {
        return activityName;
    }

    public String getCity() {
        return city;
    }

    public String getContent() {
        return content;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getDistributor() {
        return distributor;
    }

    /**
     * Returned exactly as stored; no check that it falls after startTime.
     */
    public String getEndTime() {
        return endTime;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public String getEnrollStartTime() {
        return enrollStartTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Boxed Integer, so this returns null when the flag was never set; unboxing it straight into
     * an int would throw.
     */
    public Integer getIsSign() {
        return isSign;
    }

    /**
     * Returns 0.0 both for a location at 0.0 and for one never set, since the field cannot be
     * null.
     */
    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Returns the same list object that setPictures stored, so changes made through it show up in
     * this request.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public String getProvince() {
        return province;
    }

    public String getRelationActivityPlan() {
        return relationActivityPlan;
    }

    public String getRelationClubId() {
        return relationClubId;
    }

    public String getRelationClubName() {
        return relationClubName;
    }

    public String getRelationTopicId() {
        return relationTopicId;
    }

    public String getRelationTopicName() {
        return relationTopicName;
    }

    public String getReminder() {
        return reminder;
    }

    public String getShowCity() {
        return showCity;
    }

    public String getSignAddress() {
        return signAddress;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public String getSignStartTime() {
        return signStartTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUserTypes() {
        return userTypes;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnrollEndTime(String enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public void setEnrollStartTime(String enrollStartTime) {
        this.enrollStartTime = enrollStartTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts null, which getIsSign then hands back unchanged.
     */
    public void setIsSign(Integer isSign) {
        this.isSign = isSign;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * No range check; any double, including values outside -180..180, is stored as given.
     */
    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and accepts null.
     */
    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRelationActivityPlan(String relationActivityPlan) {
        this.relationActivityPlan = relationActivityPlan;
    }

    public void setRelationClubId(String relationClubId) {
        this.relationClubId = relationClubId;
    }

    public void setRelationClubName(String relationClubName) {
        this.relationClubName = relationClubName;
    }

    public void setRelationTopicId(String relationTopicId) {
        this.relationTopicId = relationTopicId;
    }

    public void setRelationTopicName(String relationTopicName) {
        this.relationTopicName = relationTopicName;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setShowCity(String showCity) {
        this.showCity = showCity;
    }

    public void setSignAddress(String signAddress) {
        this.signAddress = signAddress;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public void setSignStartTime(String signStartTime) {
        this.signStartTime = signStartTime;
    }

    /**
     * Stored as raw text; a start later than endTime is not rejected here.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserTypes(String userTypes) {
        this.userTypes = userTypes;
    }
}
