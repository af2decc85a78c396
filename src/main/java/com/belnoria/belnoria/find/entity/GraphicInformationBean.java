/*
 * Category item for graphic content that fills the shared community entity contract. The share
 * title, description and image come from categoryName, describe and coverPicture. Both getType and
 * getCommunityType report the fixed value "6_1". The id accessors are overridden to read and write
 * the inherited id field directly.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.base.entity.BaseCommunityEntity;

import java.io.Serializable;

public class GraphicInformationBean extends BaseCommunityEntity implements Serializable {

  private String categoryName;
  private Integer categoryType;
  private String coverPicture;
  /**
   * Kept as a String, unlike the long timestamp that DynamicEntity uses.
   */
  private String createTime;
  private String describe;
  private Integer newsCount;

  @Override
  public String getId() {
    return id;
  }

  @Override
  public void setId(String id) {
    this.id = id;
  }

  @Override
  public String getShareTitle() {
    return getCategoryName();
  }

  @Override
  public String getShareDesc() {
    return getDescribe();
  }

  @Override
  public String getType() {
    return getCommunityType();
  }

  @Override
  public String getShareImage() {
    return getCoverPicture();
  }

  public String getCategoryName() {
    return categoryName;
  }

  public Integer getCategoryType() {
    return categoryType;
  }

  @Override
  public String getCommunityType() {
    return "6_1";
  }

  public String getCoverPicture() {
    return coverPicture;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getDescribe() {
    return describe;
  }

  public Integer getNewsCount() {
    return newsCount;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public void setCategoryType(Integer categoryType) {
    this.categoryType = categoryType;
  }

  public void setCoverPicture(String coverPicture) {
    this.coverPicture = coverPicture;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setDescribe(String describe) {
    this.describe = describe;
  }

  public void setNewsCount(Integer newsCount) {
    this.newsCount = newsCount;
  }

}
