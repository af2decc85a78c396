/*
 * Serializable item for a user page that holds one post-like record, with text, media, time,
 * status and several related-entity lists. The only logic is getRelationLabel. It merges the
 * related car series and topics into one list of label entities and caches the result in
 * relationLabel, so later calls return the same list. Because of that cache, the order of calls
 * matters: changing the car series or topics after the first getRelationLabel call does not change
 * the labels unless setRelationLabel(null) clears them first. The rest is plain getters and
 * setters.
 */
package com.belnoria.belnoria.find.entity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.entity.BaseCommunityEntity;
import com.belnoria.belnoria.bean.account.AtUserBean;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class UserPageItemBean implements Serializable {
    private String articleCover;
    private int activityType;
    private String content;
    private String coverPicture;
    private String createId;
    /**
     * createTime is a long, while startTime, endTime and updateTime are Strings, so each needs its
     * own handling.
     */
    private long createTime;
    private String endTime;
    private String entityId;
    private String examineStatus;
    private List<AtUserBean> friendList;
    private int highLight;
    private String objId;
    private List<String> pictures;
    private int postType;
    private String putOnStatus;
    private String question;
    /**
     * Gson reads and writes this field under the JSON key relationCarSeries, so renaming the Java
     * field leaves the wire format unchanged.
     */
    @SerializedName(value = "relationCarSeries")
    private List<VehicleLabelEntity> relationCarModel;
    /**
     * Not used when building the labels; only car series and topics become labels.
     */
    private List<ClubBean> relationClubVo;
    private String relationId;
    /**
     * Cache for getRelationLabel. Null means "not built yet". An empty list set here or parsed
     * from JSON is kept as is and never rebuilt.
     */
    private List<DynamicLabelEntity> relationLabel;
    private List<TopicBean> relationTopicVo;
    private String schemaName;
    private String startTime;
    private int status;
    private String tableName;
    private String title;
    private int type;
    private String updateTime;
    private String video;
    private String videoCover;

    /**
     * Lazily builds the labels from the related car series and topics, skipping entries without a name.
     */
    public List<DynamicLabelEntity> getRelationLabel() {
        // The labels are built only while the cache is null; after that the stored list is
        // returned unchanged.
        if (relationLabel == null) {
            // The list is typed as the common base class so that car-series and topic entries,
            // both of which extend it, can go into one list.
            List<BaseCommunityEntity> labelVehicleBeans = new ArrayList<>();
            List<VehicleLabelEntity> relationCarModel = getRelationCarModel();
            // A null list is replaced by an empty one because addAll throws a NullPointerException
            // on a null argument.
            labelVehicleBeans.addAll(relationCarModel == null ? new ArrayList<>() : relationCarModel);
            List<TopicBean> relationTopicVo = getRelationTopicVo();
            // Topics are appended after car series, so in the result every car-series label comes
            // before every topic label.
            labelVehicleBeans.addAll(relationTopicVo == null ? new ArrayList<>() : relationTopicVo);
            relationLabel = labelVehicleBeans.stream()
                    .filter(new Predicate<BaseCommunityEntity>() {
                        @Override
                        public boolean test(BaseCommunityEntity baseCommunityEntity) {
                            // Drops null entries and entries whose name is null or empty. For
                            // example, car series named "A" and "" plus one topic named "T" give
                            // two labels, A and then T.
                            return baseCommunityEntity != null && !TextUtils.isEmpty(baseCommunityEntity.getName());
                        }
                    })
                    .map(new Function<BaseCommunityEntity, DynamicLabelEntity>() {
                        @Override
                        public DynamicLabelEntity apply(BaseCommunityEntity baseCommunityEntity) {
                            // Each remaining entry becomes one label through the shared factory,
                            // which receives the entity itself and so can use its own community
                            // type, "11" for car series and "4" for topics.
                            return DynamicLabelEntity.createCommunityLabel(baseCommunityEntity);
                        }
                    })
                    .collect(Collectors.toList());
        }
        return relationLabel;
    }


    public int getActivityType() {
        return activityType;
    }


    public String getArticleCover() {
        return articleCover;
    }


    public String getContent() {
        return content;
    }


    public String getCoverPicture() {
        return coverPicture;
    }


    public String getCreateId() {
        return createId;
    }


    public long getCreateTime() {
        return createTime;
    }


    public String getEndTime() {
        return endTime;
    }

    public String getEntityId() {
        return entityId;
    }


    public String getExamineStatus() {
        return examineStatus;
    }


    public List<AtUserBean> getFriendList() {
        return friendList;
    }


    public int getHighLight() {
        return highLight;
    }


    public String getObjId() {
        return objId;
    }


    public List<String> getPictures() {
        return pictures;
    }


    public int getPostType() {
        return postType;
    }


    public String getPutOnStatus() {
        return putOnStatus;
    }


    public String getQuestion() {
        return question;
    }


    public List<VehicleLabelEntity> getRelationCarModel() {
        return relationCarModel;
    }


    public List<ClubBean> getRelationClubVo() {
        return relationClubVo;
    }


    public String getRelationId() {
        return relationId;
    }


    public List<TopicBean> getRelationTopicVo() {
        return relationTopicVo;
    }


    public String getSchemaName() {
        return schemaName;
    }


    public String getStartTime() {
        return startTime;
    }


    public int getStatus() {
        return status;
    }


    public String getTableName() {
        return tableName;
    }


    public String getTitle() {
        return title;
    }


    public int getType() {
        return type;
    }


    public String getUpdateTime() {
        return updateTime;
    }


    public String getVideo() {
        return video;
    }


    public String getVideoCover() {
        return videoCover;
    }


    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }


    public void setArticleCover(String articleCover) {
        this.articleCover = articleCover;
    }


    public void setContent(String content) {
        this.content = content;
    }


    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }


    public void setCreateId(String createId) {
        this.createId = createId;
    }


    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }


    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }


    public void setFriendList(List<AtUserBean> friendList) {
        this.friendList = friendList;
    }


    public void setHighLight(int highLight) {
        this.highLight = highLight;
    }


    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }


    public void setPostType(int postType) {
        this.postType = postType;
    }


    public void setPutOnStatus(String putOnStatus) {
        this.putOnStatus = putOnStatus;
    }


    public void setQuestion(String question) {
        this.question = question;
    }


    public void setRelationCarModel(List<VehicleLabelEntity> relationCarModel) {
        this.relationCarModel = relationCarModel;
    }


    public void setRelationClubVo(List<ClubBean> relationClubVo) {
        this.relationClubVo = relationClubVo;
    }


    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }


    /**
     * Setting null here clears the cache and makes the next getRelationLabel rebuild it from the
     * current car series and topics.
     */
    public void setRelationLabel(List<DynamicLabelEntity> relationLabel) {
        this.relationLabel = relationLabel;
    }


    public void setRelationTopicVo(List<TopicBean> relationTopicVo) {
        this.relationTopicVo = relationTopicVo;
    }


    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }


    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    public void setTableName(String tableName) {
        this.tableName = tableName;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setType(int type) {
        this.type = type;
    }


    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public void setVideo(String video) {
        this.video = video;
    }


    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
}
