/*
 * Holds one community activity as a plain data object and adapts it for editing, sharing and list
 * display. onCreateRequest copies the editable fields into a new ActivityRequest. On the way it
 * turns the stored long times into text with one fixed pattern and cuts image markup off the
 * content. The share getters prefer the mini-share title and picture and fall back to the activity
 * name and cover. getType and getCommunityType return the constant "2" whatever the instance
 * holds. Apart from isEnroll, which tests a flag, the rest of the members only read or write a
 * field, so nothing is validated on assignment.
 */
package com.belnoria.belnoria.find.entity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.entity.AdvertisementEntity;
import com.belnoria.belnoria.base.entity.BaseCommunityEntity;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.find.block.activity.IActivityItemBlockItem;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.tencent.cloud.iov.util.DateTimeUtils;

import java.util.List;

public class ActivityEntity extends BaseCommunityEntity implements IActivityItemBlockItem {

    /**
     * Builds a new ActivityRequest on each call from the current field values, taking the id from
     * getId of the base class. Each time value goes through DateTimeUtils.getDateTime with the
     * pattern yyyy-MM-dd HH:mm:ss. Flags, coordinates, ids, names, userTypes, reminder and the
     * pictures list are handed over without conversion.
     */
    public ActivityRequest onCreateRequest() {
        ActivityRequest request = new ActivityRequest();
        request.setId(getId());
        request.setCoverPicture(getCoverPicture());
        request.setActivityName(getActivityName());
        // All six copied times (start, end, enroll start and end, sign start and end) use the same
        // pattern. The offline and award times are never copied into the request.
        request.setStartTime(DateTimeUtils.getDateTime(getStartTime(), "yyyy-MM-dd HH:mm:ss"));
        request.setEndTime(DateTimeUtils.getDateTime(getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        request.setEnrollStartTime(DateTimeUtils.getDateTime(getEnrollStartTime(), "yyyy-MM-dd HH:mm:ss"));
        request.setEnrollEndTime(DateTimeUtils.getDateTime(getEnrollEndTime(), "yyyy-MM-dd HH:mm:ss"));
        request.setIsSign(getIsSign());
        request.setSignAddress(getSignAddress());
        request.setLat(getLat());
        request.setLng(getLng());
        request.setSignStartTime(DateTimeUtils.getDateTime(getSignStartTime(), "yyyy-MM-dd HH:mm:ss"));
        request.setSignEndTime(DateTimeUtils.getDateTime(getSignEndTime(), "yyyy-MM-dd HH:mm:ss"));
        request.setRelationTopicId(getRelationTopicId());
        request.setRelationTopicName(getRelationTopicName());
        request.setRelationClubId(getRelationClubId());
        request.setRelationClubName(getRelationClubName());
        request.setCity(getCity());
        // The request's show-city value is filled from city, so this entity's own showCity field
        // never reaches the request.
        request.setShowCity(getCity());
        request.setProvince(getProvince());
        // The plural userTypes field is sent. The singular userType field is not copied.
        request.setUserTypes(getUserTypes());
        request.setReminder(getReminder());
        // Works on a local reference, so the content field itself keeps its full markup for
        // getShareDesc and later calls.
        String content = getContent();
        // Drop the appended image markup, keeping only the text part
        if (!TextUtils.isEmpty(content) && content.contains("<div><img")) {
            // indexOf finds the first marker and everything from it to the end is dropped, so
            // "Meet at 9<div><img src=a.png></div>" becomes "Meet at 9". Content that starts with
            // the marker becomes an empty string. Null, empty or marker-free content passes
            // through unchanged.
            content = content.substring(0, content.indexOf("<div><img"));
        }
        request.setContent(content);
        request.setPictures(getPictures());
        return request;
    }

    /**
     * Uses miniShareTitle when it is neither null nor empty and otherwise falls back to
     * activityName. Nothing checks the fallback, so it may itself be null or empty.
     */
    @Override
    public String getShareTitle() {
        if (!TextUtils.isEmpty(getMiniShareTitle())) return getMiniShareTitle();
        return getActivityName();
    }

    /**
     * Returns the raw content, so the image markup that onCreateRequest cuts off is still present
     * in the share description.
     */
    @Override
    public String getShareDesc() {
        return getContent();
    }

    /**
     * Delegates to getCommunityType, so it answers the community type and not the jump type held
     * in the field named type.
     */
    @Override
    public String getType() {
        return getCommunityType();
    }

    /**
     * Same fallback rule as getShareTitle: a non-empty miniSharePicture wins, otherwise
     * coverPicture is returned, possibly null.
     */
    @Override
    public String getShareImage() {
        if (!TextUtils.isEmpty(getMiniSharePicture())) return getMiniSharePicture();
        return getCoverPicture();
    }

    /**
     * Returns the list stored by setOtherActivity as it is. The list stays null until set.
     */
    @Override
    public List<ActivityEntity> getOtherActivityData() {
        return otherActivity;
    }

    public void setOtherActivity(List<ActivityEntity> activities) {
        this.otherActivity = activities;
    }

    /**
     * getJumpType and setJump read and write the field named type. It is a boxed Integer, so it
     * can be null, and unboxing a null into an int throws NullPointerException.
     */
    public Integer getJumpType() {
        return type;
    }

    public void setJump(Integer jump) {
        type = jump;
    }

    private ActivityTypeEnum activityTypeEnum;
    /**
     * Times are held as long values and become text only in onCreateRequest. A field that is never
     * assigned keeps Java's default of 0.
     */
    private long startTime;
    private long endTime;
    private long enrollStartTime;
    private long enrollEndTime;
    private long offlineStartTime;
    private long offlineEndTime;
    private int activityStatus;
    private int activityType;
    /**
     * Still readable and writable through getEnrollStatus and setEnrollStatus. The boolean check
     * isEnroll() reads the separate isEnroll field, not this one.
     */
    @Deprecated
    private int enrollStatus;
    /**
     * Stored as an int. isEnroll() turns it into a boolean, while getIsEnroll returns the raw
     * number.
     */
    private int isEnroll;
    private int buttonStatus;
    private String city;
    private String content;
    private String coverPicture;
    private int isSign;
    private String signAddress;
    /**
     * lat and lng are doubles copied unchanged into the request together with signAddress.
     */
    private double lat;
    private double lng;
    private String myVoteId;
    private long signStartTime;
    private long signEndTime;
    private String relationTopicId;
    private String relationTopicName;
    private String relationClubId;
    private String relationClubName;
    private String posterPicture;
    private String province;
    private String reminder;
    private List<String> pictures;
    private int processStatus;
    /**
     * enrollUserList, joinUserList and helpUserList hold AccountInfo entries and are null until
     * set.
     */
    private List<AccountInfo> enrollUserList;
    private String activityRuleContent;
    private int ifPointVinLet;
    private int isOpenChannel;
    private String activityTypeParam;
    private List<AccountInfo> joinUserList;
    private AdvertisementEntity adInfo;
    private String styleType;
    /**
     * voteAndOpus is a boxed Integer and may be null, unlike the int flags around it.
     */
    private Integer voteAndOpus;
    /**
     * Each ActivityJumpLinkBean adds its own id, sort and business type on top of BannerEntity.
     */
    private List<ActivityJumpLinkBean> jumpLinkConfigs;
    private String showButtonText;
    private String showCity;
    private String userTypeName;
    private String isRequired;
    private String dyAccount;
    private String relationActivityPlan;
    private long awardStartTime;
    private long awardEndTime;
    private int simpleButtonStatus;
    private String enterShow;
    private String businessType;
    private int hasLotteryReward;
    /**
     * Nests further ActivityEntity objects, each with its own otherActivity list, returned through
     * getOtherActivityData.
     */
    private List<ActivityEntity> otherActivity;
    /**
     * Reached only through getJumpType and setJump. getType answers the community type instead.
     */
    private Integer type;
    private int publishStatus;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getOfflineStartTime() {
        return offlineStartTime;
    }

    public void setOfflineStartTime(long offlineStartTime) {
        this.offlineStartTime = offlineStartTime;
    }

    public long getOfflineEndTime() {
        return offlineEndTime;
    }

    public void setOfflineEndTime(long offlineEndTime) {
        this.offlineEndTime = offlineEndTime;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getEnterShow() {
        return enterShow;
    }

    public void setEnterShow(String enterShow) {
        this.enterShow = enterShow;
    }

    public int getSimpleButtonStatus() {
        return simpleButtonStatus;
    }

    public void setSimpleButtonStatus(int simpleButtonStatus) {
        this.simpleButtonStatus = simpleButtonStatus;
    }

    public long getAwardStartTime() {
        return awardStartTime;
    }

    public void setAwardStartTime(long awardStartTime) {
        this.awardStartTime = awardStartTime;
    }

    public long getAwardEndTime() {
        return awardEndTime;
    }

    public void setAwardEndTime(long awardEndTime) {
        this.awardEndTime = awardEndTime;
    }

    public String getRelationActivityPlan() {
        return relationActivityPlan;
    }

    public void setRelationActivityPlan(String relationActivityPlan) {
        this.relationActivityPlan = relationActivityPlan;
    }

    public String getDyAccount() {
        return dyAccount;
    }

    public void setDyAccount(String dyAccount) {
        this.dyAccount = dyAccount;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public ActivityTypeEnum getActivityTypeEnum() {
        return activityTypeEnum;
    }

    /**
     * True only when the flag equals exactly 1. A value of 0, 2 or anything else reads as false.
     */
    public boolean isEnroll() {
        return isEnroll == 1;
    }

    public void setActivityTypeEnum(ActivityTypeEnum activityTypeEnum) {
        this.activityTypeEnum = activityTypeEnum;
    }

    public int getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(int buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public String getShowButtonText() {
        return showButtonText;
    }

    public void setShowButtonText(String showButtonText) {
        this.showButtonText = showButtonText;
    }

    public int getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(int isEnroll) {
        this.isEnroll = isEnroll;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public long getEnrollStartTime() {
        return enrollStartTime;
    }

    public void setEnrollStartTime(long enrollStartTime) {
        this.enrollStartTime = enrollStartTime;
    }

    public long getEnrollEndTime() {
        return enrollEndTime;
    }

    public void setEnrollEndTime(long enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public String getSignAddress() {
        return signAddress;
    }

    public void setSignAddress(String signAddress) {
        this.signAddress = signAddress;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public long getSignStartTime() {
        return signStartTime;
    }

    public void setSignStartTime(long signStartTime) {
        this.signStartTime = signStartTime;
    }

    public long getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(long signEndTime) {
        this.signEndTime = signEndTime;
    }

    public String getRelationTopicId() {
        return relationTopicId;
    }

    public void setRelationTopicId(String relationTopicId) {
        this.relationTopicId = relationTopicId;
    }

    public String getRelationTopicName() {
        return relationTopicName;
    }

    public void setRelationTopicName(String relationTopicName) {
        this.relationTopicName = relationTopicName;
    }

    public String getRelationClubId() {
        return relationClubId;
    }

    public void setRelationClubId(String relationClubId) {
        this.relationClubId = relationClubId;
    }

    public String getRelationClubName() {
        return relationClubName;
    }

    public void setRelationClubName(String relationClubName) {
        this.relationClubName = relationClubName;
    }

    public String getShowCity() {
        return showCity;
    }

    public void setShowCity(String showCity) {
        this.showCity = showCity;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPosterPicture() {
        return posterPicture;
    }

    public void setPosterPicture(String posterPicture) {
        this.posterPicture = posterPicture;
    }

    public String getMyVoteId() {
        return myVoteId;
    }

    public void setMyVoteId(String myVoteId) {
        this.myVoteId = myVoteId;
    }

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public void setEnrollStatus(int enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public List<AccountInfo> getEnrollUserList() {
        return enrollUserList;
    }

    public void setEnrollUserList(List<AccountInfo> enrollUserList) {
        this.enrollUserList = enrollUserList;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public String getActivityRuleContent() {
        return activityRuleContent;
    }

    public void setActivityRuleContent(String activityRuleContent) {
        this.activityRuleContent = activityRuleContent;
    }

    public int getEnableActivityRule() {
        return enableActivityRule;
    }

    public void setEnableActivityRule(int enableActivityRule) {
        this.enableActivityRule = enableActivityRule;
    }

    private int enableActivityRule;

    public int getIfPointVinLet() {
        return ifPointVinLet;
    }

    public void setIfPointVinLet(int ifPointVinLet) {
        this.ifPointVinLet = ifPointVinLet;
    }

    public int getIsOpenChannel() {
        return isOpenChannel;
    }

    public void setIsOpenChannel(int isOpenChannel) {
        this.isOpenChannel = isOpenChannel;
    }

    /**
     * activityName feeds both the request and the share-title fallback in getShareTitle.
     */
    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    private String activityName;

    public int getEnrollNumber() {
        return enrollNumber;
    }

    public void setEnrollNumber(int enrollNumber) {
        this.enrollNumber = enrollNumber;
    }

    public List<AccountInfo> getJoinUserList() {
        return joinUserList;
    }

    public void setJoinUserList(List<AccountInfo> joinUserList) {
        this.joinUserList = joinUserList;
    }

    /**
     * enrollNumber is a separate counter and is not derived from the size of enrollUserList.
     */
    private int enrollNumber;

    public AdvertisementEntity getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdvertisementEntity adInfo) {
        this.adInfo = adInfo;
    }

    public String getStyleType() {
        return styleType;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    public String getDrawThemeId() {
        return drawThemeId;
    }

    public void setDrawThemeId(String drawThemeId) {
        this.drawThemeId = drawThemeId;
    }

    private String drawThemeId;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    private String userType;

    public String getUserTypes() {
        return userTypes;
    }

    /**
     * userTypes is reached through getUserTypes and setUserTypes, which sit apart in the class but
     * share this one field. onCreateRequest passes it on.
     */
    private String userTypes;
    private boolean isHome;

    public Integer getVoteAndOpus() {
        return voteAndOpus;
    }

    public void setVoteAndOpus(Integer voteAndOpus) {
        this.voteAndOpus = voteAndOpus;
    }

    public List<ActivityJumpLinkBean> getJumpLinkConfigs() {
        return jumpLinkConfigs;
    }

    public void setJumpLinkConfigs(List<ActivityJumpLinkBean> jumpLinkConfigs) {
        this.jumpLinkConfigs = jumpLinkConfigs;
    }

    public void setUserTypes(String userTypes) {
        this.userTypes = userTypes;
    }

    public String getBookingSuthoritys() {
        return bookingSuthoritys;
    }

    public void setBookingSuthoritys(String bookingSuthoritys) {
        this.bookingSuthoritys = bookingSuthoritys;
    }

    private String bookingSuthoritys;

    public String getActivityTypeParam() {
        return activityTypeParam;
    }

    public void setActivityTypeParam(String activityTypeParam) {
        this.activityTypeParam = activityTypeParam;
    }

    /**
     * Returns the fixed string "2" for every instance and ignores all fields. Callers of either
     * getType or getCommunityType get that value.
     */
    @Override
    public String getCommunityType() {
        return "2";
    }

    public String getInternalJumpValue() {
        return internalJumpValue;
    }

    public void setInternalJumpValue(String internalJumpValue) {
        this.internalJumpValue = internalJumpValue;
    }

    public String getJumpParameterPath() {
        return jumpParameterPath;
    }

    public void setJumpParameterPath(String jumpParameterPath) {
        this.jumpParameterPath = jumpParameterPath;
    }

    public String getMiniSharePicture() {
        return miniSharePicture;
    }

    public void setMiniSharePicture(String miniSharePicture) {
        this.miniSharePicture = miniSharePicture;
    }

    public String getMiniShareTitle() {
        return miniShareTitle;
    }

    public void setMiniShareTitle(String miniShareTitle) {
        this.miniShareTitle = miniShareTitle;
    }

    /**
     * internalJumpType is an int and is separate from the Integer field type that getJumpType
     * returns. Setting one does not change the other.
     */
    private int internalJumpType;
    private String internalJumpValue;
    private String jumpParameterPath;
    private String miniSharePicture;
    private String miniShareTitle;

    public int getInternalJumpType() {
        return internalJumpType;
    }

    public void setInternalJumpType(int internalJumpType) {
        this.internalJumpType = internalJumpType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public int getJoinNumber() {
        return joinNumber;
    }

    public void setJoinNumber(int joinNumber) {
        this.joinNumber = joinNumber;
    }

    public int getHelpNumber() {
        return helpNumber;
    }

    public void setHelpNumber(int helpNumber) {
        this.helpNumber = helpNumber;
    }

    public List<AccountInfo> getHelpUserList() {
        return helpUserList;
    }

    public void setHelpUserList(List<AccountInfo> helpUserList) {
        this.helpUserList = helpUserList;
    }

    /**
     * joinNumber and helpNumber are plain counters. Nothing here keeps them in step with the sizes
     * of joinUserList or helpUserList.
     */
    private int joinNumber;
    private int helpNumber;
    private List<AccountInfo> helpUserList;

    public int getEnrollCity() {
        return enrollCity;
    }

    public void setEnrollCity(int enrollCity) {
        this.enrollCity = enrollCity;
    }

    public int getEnrollDealer() {
        return enrollDealer;
    }

    public void setEnrollDealer(int enrollDealer) {
        this.enrollDealer = enrollDealer;
    }

    public String getEnrollUseFxbNumber() {
        return enrollUseFxbNumber;
    }

    public void setEnrollUseFxbNumber(String enrollUseFxbNumber) {
        this.enrollUseFxbNumber = enrollUseFxbNumber;
    }

    private int enrollCity;
    private int enrollDealer;
    private String enrollUseFxbNumber;

    public int getHasLotteryReward() {
        return hasLotteryReward;
    }

    public void setHasLotteryReward(int hasLotteryReward) {
        this.hasLotteryReward = hasLotteryReward;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }
}
