/*
 * Serializable request body for publishing or editing a long-text post made of ordered content
 * blocks. It carries the same location, media and relation fields as DynamicRequest. Callers fill
 * it through the setters. Only postType and sourceType start with values, 2 and "ANDROID"; every
 * other field stays null until set.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.bean.account.AtUserBean;

import java.io.Serializable;
import java.util.List;

public class DynamicLongTextRequest implements Serializable {

  /**
   * 封面
   */
  private String articleCover;
  /**
   * 长文内容
   */
  private List<LongTextTypeBean> articlesWords;
  /**
   * 动态id
   */
  private String dynamicId;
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
  private int postType = 2;

  /**
   * Sent unchanged unless a caller overrides it; DynamicRequest starts with the same value.
   */
  private String sourceType = "ANDROID";

  /**
   * Boxed so an unset status stays null instead of 0, which keeps it distinct from an explicit
   * zero.
   */
  private Integer putOnStatus;

  /**
   * 关联车系
   */
  private List<Long> relationCarSeries;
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

  public String getArticleCover() {
    return articleCover;
  }

  /**
   * Blocks are kept in list order. Each LongTextTypeBean carries its own text, image or video type
   * code.
   */
  public List<LongTextTypeBean> getArticlesWords() {
    return articlesWords;
  }

  public String getDynamicId() {
    return dynamicId;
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

  /**
   * Defaults to 2, the type for which DynamicEntity.getShareDesc returns no description.
   */
  public int getPostType() {
    return postType;
  }

  public Integer getPutOnStatus() {
    return putOnStatus;
  }

  /**
   * Car series ids are Long here, whereas DynamicRequest stores the same field name as Integer.
   */
  public List<Long> getRelationCarSeries() {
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

  public void setArticleCover(String articleCover) {
    this.articleCover = articleCover;
  }

  public void setArticlesWords(List<LongTextTypeBean> articlesWords) {
    this.articlesWords = articlesWords;
  }

  public void setDynamicId(String dynamicId) {
    this.dynamicId = dynamicId;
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

  public void setRelationCarSeries(List<Long> relationCarSeries) {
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
