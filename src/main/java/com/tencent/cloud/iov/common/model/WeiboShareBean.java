/*
 * Holds the text, link and image for one share as a serializable bean. The image can be given
 * either as an integer resource id or as a path string.
 */
package com.tencent.cloud.iov.common.model;

import java.io.Serializable;

public class WeiboShareBean implements Serializable {

  private String title; //文本标题
  private String description;//文本描述
  private String webUrl;//网页url链接
  private int imageUrl;//分享图资源id
  private String imageUrlStr;//分享图路径

  public WeiboShareBean() {

  }

  /**
   * Sets only the integer image field, so imageUrlStr stays null and a reader must check which of
   * the two image forms was filled.
   */
  public WeiboShareBean(String title, String description, String webUrl, int imageUrl) {
    this.title = title;
    this.description = description;
    this.webUrl = webUrl;
    this.imageUrl = imageUrl;
  }

  /**
   * Sets only imageUrlStr, so the integer imageUrl keeps its default of 0.
   */
  public WeiboShareBean(String title, String description, String webUrl, String imageUrlStr) {
    this.title = title;
    this.description = description;
    this.webUrl = webUrl;
    this.imageUrlStr = imageUrlStr;
  }

  public String getDescription() {
    return description;
  }

  public int getImageUrl() {
    return imageUrl;
  }

  public String getImageUrlStr() {
    return imageUrlStr;
  }

  public String getTitle() {
    return title;
  }

  public String getWebUrl() {
    return webUrl;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setImageUrl(int imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setImageUrlStr(String imageUrlStr) {
    this.imageUrlStr = imageUrlStr;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setWebUrl(String webUrl) {
    this.webUrl = webUrl;
  }
}
