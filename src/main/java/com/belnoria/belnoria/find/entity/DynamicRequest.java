/*
 * Serializable request body for publishing or editing an ordinary post. createEditorRequest
 * prefills it from an existing DynamicEntity by copying text, media, the first related car series
 * and location. Callers then adjust fields through the setters before sending. relationCarName
 * keeps the selected car series names so getRelationCarName can present them as one string.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.bean.account.AtUserBean;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * 动态(发布/编辑)：
 */
public class DynamicRequest implements Serializable {

    /**
     * A null bean gives an empty request that keeps only the defaults, postType 1 and sourceType
     * "ANDROID". Fields not copied here, such as friendList, relationClub, relationTopic and
     * putOnStatus, stay at their defaults even for a full bean.
     */
    public static DynamicRequest createEditorRequest(DynamicEntity bean){
        DynamicRequest request = new DynamicRequest();
        if (bean == null){
            return request;
        }
        request.setTitle(bean.getTitle());
        request.setDynamicWords(bean.getDynamicWords());
        request.setDynamicId(bean.getId());
        // Video and pictures are exclusive here. A non-null video copies the video and its cover
        // and leaves pictures null; otherwise pictures are copied and video stays null.
        if (bean.getVideo() != null){
            request.setVideo(bean.getVideo());
            request.setVideoCover(bean.getVideoCover());
        }else {
            request.setPictures(bean.getPictures());
        }
        // Only the first car series is kept. Its id must parse as an int, e.g. "1024" becomes
        // 1024; a null or non-numeric id makes Integer.parseInt throw NumberFormatException.
        if (bean.getRelationCarModel() != null && !bean.getRelationCarModel().isEmpty()){
            VehicleLabelEntity vehicleLabel = bean.getRelationCarModel().get(0);
            request.setRelationCarSeries(Collections.singletonList(Integer.parseInt(vehicleLabel.getId())));
            // The name is stored beside the id so getRelationCarName has text to show for the
            // selected series.
            request.setRelationCarName(Collections.singletonList(vehicleLabel.getName()));
        }
        request.setPositionName(bean.getPositionName());
        request.setLatitude(bean.getLatitude());
        request.setLongitude(bean.getLongitude());
        return request;
    }

    /**
     * Appends every name followed by one space, so ["A", "B"] gives "A B " with a trailing space.
     * When ListUtil reports the list empty, it returns "". This getter returns a String, while
     * setRelationCarName takes a List.
     */
    public String getRelationCarName() {
        if (ListUtil.isEmpty(relationCarName)){
            return "";
        }
        StringBuffer carName = new StringBuffer();
        relationCarName.forEach(s -> carName.append(s).append(" "));
        return carName.toString();
    }

    /**
     * 动态id
     */
    private String dynamicId;
    /**
     * 文字内容
     */
    private String dynamicWords;

    /**
     * 好友列表
     */
    private List<AtUserBean> friendList;

    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 图片列表
     */
    private List<String> pictures;
    /**
     * 地址经纬度名称，用于地图显示
     */
    private String positionName;
    /**
     * 帖子类型
     */
    private int postType = 1;

    private String sourceType = "ANDROID";

    /**
     * Boxed so it stays null until set; createEditorRequest never sets it.
     */
    private Integer putOnStatus;

    /**
     * 关联车系名称
     */
    private List<String> relationCarName;
    /**
     * 关联车系
     */
    private List<Integer> relationCarSeries;
    /**
     * 关联俱乐部
     */
    private List<String> relationClub;
    /**
     * 关联话题
     */
    private List<String> relationTopic;
    /**
     * 标题
     */
    private String title;
    /**
     * 视频链接
     */
    private String video;

    /**
     * 视频封面
     */
    private String videoCover;


    public String getDynamicId() {
        return dynamicId;
    }

    public String getDynamicWords() {
        return dynamicWords;
    }

    public List<AtUserBean> getFriendList() {
        return friendList;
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

    public String getPositionName() {
        return positionName;
    }

    public int getPostType() {
        return postType;
    }

    public Integer getPutOnStatus() {
        return putOnStatus;
    }

    /**
     * Holds int ids; createEditorRequest fills it by parsing the entity's string id.
     */
    public List<Integer> getRelationCarSeries() {
        return relationCarSeries;
    }

    public List<String> getRelationClub() {
        return relationClub;
    }

    public List<String> getRelationTopic() {
        return relationTopic;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicWords(String dynamicWords) {
        this.dynamicWords = dynamicWords;
    }


    public void setFriendList(List<AtUserBean> friendList) {
        this.friendList = friendList;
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

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setPutOnStatus(Integer putOnStatus) {
        this.putOnStatus = putOnStatus;
    }

    public void setRelationCarName(List<String> relationCarName) {
        this.relationCarName = relationCarName;
    }

    public void setRelationCarSeries(List<Integer> relationCarSeries) {
        this.relationCarSeries = relationCarSeries;
    }

    public void setRelationClub(List<String> relationClub) {
        this.relationClub = relationClub;
    }

    public void setRelationTopic(List<String> relationTopic) {
        this.relationTopic = relationTopic;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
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
