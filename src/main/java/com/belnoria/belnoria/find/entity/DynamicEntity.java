/*
 * Models one community post as the server sends it and adapts it for sharing and label display.
 * Gson fills the fields, with two JSON keys renamed by SerializedName. The explicit getters add
 * the fallbacks callers see, such as an empty examine remark or a share image taken from the
 * pictures or the video cover. getRelationLabel merges the related car series and topics into one
 * label list the first time it is read, then keeps that list for later reads.
 * DynamicRequest.createEditorRequest reads this entity to prefill an edit request.
 */
package com.belnoria.belnoria.find.entity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.entity.AdvertisementEntity;
import com.belnoria.belnoria.base.entity.BaseCommunityEntity;
import com.belnoria.belnoria.bean.account.AtUserBean;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.find.block.dynamic.DynamicBlockLayout;
import com.belnoria.belnoria.find.block.dynamic.IDynamicBlockItem;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

public class DynamicEntity extends BaseCommunityEntity implements IDynamicBlockItem {

    public static final class LayoutFactory{

        /**
         * Builds a fresh DynamicBlockLayout on each call. layoutClazz is not read, so every caller
         * gets the base layout type whatever class it passes.
         */
        public static DynamicBlockLayout create(Class<? extends DynamicBlockLayout> layoutClazz) {
            return new DynamicBlockLayout();
        }
    }
    /**
     * 图片列表
     */
    private List<String> pictures;
    /**
     * 视频链接
     */
    private String video;

    /**
     * 长文封面
     */
    @Getter
    @Setter
    private String articleCover;

    /**
     * 长文内容
     */
    @Getter
    @Setter
    private List<LongTextTypeBean> articlesWords;

    /**
     * 内容类型
     */
    private int contentType;

    /**
     * 创建时间(时间戳)
     */
    private long createTime;
    /**
     * 文字内容
     */
    private String dynamicWords;
    /**
     * 审核备注
     */
    private String examineRemark;
    /**
     * 审核状态
     */
    private int examineStatus;

    /**
     * 好友列表
     */
    private List<AtUserBean> friendList;
    /**
     * 是否精华：1是 ，0否
     */
    private int highLight;
    /**
     * 内部跳转类型
     */
    private String internalJumpType;
    /**
     * 内部跳转参数
     */
    private String internalJumpValue;
    /**
     * 是否置顶：1是 ，0否
     */
    private int isTop;
    /**
     * 跳转图标
     */
    private String jumpIcon;
    /**
     *  跳转地址
     */
    private String jumpParameterPath;
    /**
     * 跳转类型
     */
    @SerializedName(value = "type")
    private int jumpType;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;

    /**
     * 位置
     */
    @Getter
    @Setter
    private int position;

    /**
     * 地址经纬度名称，用于地图显示
     */
    @Getter
    @Setter
    private String positionName;

    /**
     * 帖子类型
     */
    private int postType;

    /**
     * 上下架状态
     */
    private int putOnStatus;
    /**
     * 奖励数量
     */
    @Getter
    @Setter
    private int rewardNumber;

    /**
     * 关联的车系
     */
    @SerializedName(value = "relationCarSeries")
    private List<VehicleLabelEntity> relationCarModel;
    /**
     * 关联俱乐部
     */
    private List<ClubBean> relationClub;
    /**
     * 话题
     */
    private List<TopicBean> relationTopic;
    /**
     * 标题
     */
    private String title;

    /**
     * Event parameter bean kept with the post and exposed only through its getter and setter
     * below.
     */
    @Getter
    @Setter
    private QDEventParamsBean qdEventParamsBean;

    /**
     * Advertisement data attached to this item; getAdInfo and setAdInfo are its only accessors
     * here.
     */
    @Getter
    @Setter
    private AdvertisementEntity adInfo;

    /**
     * 视频封面
     */
    private String videoCover;

    /**
     * Cache for getRelationLabel, where null means not yet built. A list assigned through the
     * setter is returned as is, without the merge, and assigning null makes the next read rebuild
     * it.
     */
    @Getter
    @Setter
    private List<DynamicLabelEntity> relationLabel;

    /**
     * On the first call this builds the list from relationCarModel, then relationTopic, in that
     * order, treating a null list as empty. For example, two car series (one with an empty name)
     * plus one topic give two labels, with the car series first. relationClub is never included.
     * The result is stored even when it is empty, so later changes to the relation lists show only
     * after the cache is set back to null.
     */
    public List<DynamicLabelEntity> getRelationLabel() {
        if (relationLabel == null){
            List<BaseCommunityEntity> beans = new ArrayList<>();
            List<VehicleLabelEntity> vehicleLabels = getRelationCarModel();
            beans.addAll(vehicleLabels == null ?  new ArrayList<>(): vehicleLabels);
            List<TopicBean> topicBeans = getRelationTopic();
            beans.addAll(topicBeans == null ?  new ArrayList<>(): topicBeans);
            // The filter must run before the map because createCommunityLabel dereferences each
            // entity. Entries with an empty name are dropped because the label text is taken from
            // the name.
            relationLabel = beans.stream().filter(comChooseBean -> comChooseBean != null && !TextUtils.isEmpty(comChooseBean.getName()))
                    .map(DynamicLabelEntity::createCommunityLabel)
                    .collect(Collectors.toList());
        }
        return relationLabel;
    }

    @Override
    public String getShareTitle() {
        return getTitle();
    }

    @Override
    public String getShareDesc() {
        // postType 2 is the default of DynamicLongTextRequest. For that type no description is
        // shared (null); every other type shares the plain text in dynamicWords.
        if (getPostType() == 2){
            return null;
        }else {
            return getDynamicWords();
        }
    }

    @Override
    public String getType() {
        return getCommunityType();
    }

    @Override
    public String getShareImage() {
        // Returns the first picture when the list has any, otherwise the video cover, or an empty
        // string when the cover is null or empty. With pictures [a, b] it returns a even when a
        // video cover is set.
        return (getPictures() == null || getPictures().isEmpty()) ?
                (TextUtils.isEmpty(getVideoCover()) ? "" : getVideoCover()) :
                getPictures().get(0);
    }

    /**
     * Fixed community type "8". getType returns the same value, and it is separate from the JSON
     * "type" key, which Gson writes into jumpType.
     */
    @Override
    public String getCommunityType() {
        return "8";
    }

    public AdvertisementEntity getAdInfo() {
        return adInfo;
    }

    public String getArticleCover() {
        return articleCover;
    }

    public List<LongTextTypeBean> getArticlesWords() {
        return articlesWords;
    }

    public int getContentType() {
        return contentType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDynamicWords() {
        return dynamicWords;
    }

    public String getExamineRemark() {
        // Never returns null: a missing remark becomes an empty string, so callers can show or
        // compare it directly.
        return examineRemark == null ? "" : examineRemark;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public List<AtUserBean> getFriendList() {
        return friendList;
    }

    public int getHighLight() {
        return highLight;
    }

    /**
     * True only for exactly 1; 0 or any other code reads as not highlighted.
     */
    public boolean isHighLight(){
        return highLight == 1;
    }

    public String getInternalJumpType() {
        return internalJumpType;
    }

    public String getInternalJumpValue() {
        return internalJumpValue;
    }

    public int getIsTop() {
        return isTop;
    }

    /**
     * Same rule as isHighLight: only the value 1 counts as pinned.
     */
    public boolean isTop(){
        return isTop == 1;
    }

    public String getJumpIcon() {
        return jumpIcon;
    }

    public String getJumpParameterPath() {
        return jumpParameterPath;
    }

    /**
     * Holds the JSON key "type" through the SerializedName annotation; it is not the value getType
     * returns.
     */
    public int getJumpType() {
        return jumpType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public int getPosition() {
        return position;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getPostType() {
        return postType;
    }

    public int getPutOnStatus() {
        return putOnStatus;
    }

    public QDEventParamsBean getQdEventParamsBean() {
        return qdEventParamsBean;
    }

    /**
     * Filled from the JSON key relationCarSeries. createEditorRequest copies only the first
     * element of this list.
     */
    public List<VehicleLabelEntity> getRelationCarModel() {
        return relationCarModel;
    }

    public List<ClubBean> getRelationClub() {
        return relationClub;
    }

    public List<TopicBean> getRelationTopic() {
        return relationTopic;
    }

    public int getRewardNumber() {
        return rewardNumber;
    }

    public String getTitle() {
        return title;
    }

    /**
     * createEditorRequest decides between video and pictures by whether this is non-null, not by
     * isVideo.
     */
    public String getVideo() {
        return video;
    }

    /**
     * Content types 3, 5, 6 and 7 count as video. Any other value, including the unset 0, does
     * not, whether or not video holds a link.
     */
    public boolean isVideo() {
        return contentType == 3
                || contentType == 5
                || contentType == 6
                || contentType == 7;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setAdInfo(AdvertisementEntity adInfo) {
        this.adInfo = adInfo;
    }

    public void setArticleCover(String articleCover) {
        this.articleCover = articleCover;
    }

    public void setArticlesWords(List<LongTextTypeBean> articlesWords) {
        this.articlesWords = articlesWords;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDynamicWords(String dynamicWords) {
        this.dynamicWords = dynamicWords;
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setFriendList(List<AtUserBean> friendList) {
        this.friendList = friendList;
    }

    public void setHighLight(int highLight) {
        this.highLight = highLight;
    }

    public void setInternalJumpType(String internalJumpType) {
        this.internalJumpType = internalJumpType;
    }

    public void setInternalJumpValue(String internalJumpValue) {
        this.internalJumpValue = internalJumpValue;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setJumpIcon(String jumpIcon) {
        this.jumpIcon = jumpIcon;
    }

    public void setJumpParameterPath(String jumpParameterPath) {
        this.jumpParameterPath = jumpParameterPath;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setPutOnStatus(int putOnStatus) {
        this.putOnStatus = putOnStatus;
    }

    public void setQdEventParamsBean(QDEventParamsBean qdEventParamsBean) {
        this.qdEventParamsBean = qdEventParamsBean;
    }

    public void setRelationCarModel(List<VehicleLabelEntity> relationCarModel) {
        this.relationCarModel = relationCarModel;
    }

    public void setRelationClub(List<ClubBean> relationClub) {
        this.relationClub = relationClub;
    }

    public void setRelationTopic(List<TopicBean> relationTopic) {
        this.relationTopic = relationTopic;
    }

    public void setRewardNumber(int rewardNumber) {
        this.rewardNumber = rewardNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
}
