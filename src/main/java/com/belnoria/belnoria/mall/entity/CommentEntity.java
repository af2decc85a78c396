/*
 * Holds one product review and its reply. The reviewer and the replier are AccountInfo objects,
 * and the review also carries an image list and three separate float star scores. Values are only
 * stored and returned through setters and getters, with no validation or copying.
 */
package com.belnoria.belnoria.mall.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;

import java.io.Serializable;
import java.util.List;

public class CommentEntity implements Serializable {

  /**
   * The creation time is a boxed Long, so it can be null when absent, unlike the primitive star
   * scores, which default to 0.
   */
  private Long createTime;

  //商品名称
  private String productName;

  //商品图片
  private String productPic;

  //评价内容
  private String content;

  /**
   * setImages keeps the caller's list itself, so later changes made to that list show through
   * getImages.
   */
  private List<String> images;

  private AccountInfo customerUser;

  /**
   * The reply text and the reply user stay null until they are set, for example on a review that
   * has no reply.
   */
  private String replayContent;
  private AccountInfo replayUser;

  /**
   * The star scores are floats with no range check, so a value such as 4.5 can be stored, and an
   * unset score reads as 0.0.
   */
  private float productStar;
  private float logisticsStar;
  private float serviceStar;

  public String getContent() {
    return content;
  }

  public Long getCreateTime() {
    return createTime;
  }

  public AccountInfo getCustomerUser() {
    return customerUser;
  }

  public List<String> getImages() {
    return images;
  }

  public float getLogisticsStar() {
    return logisticsStar;
  }

  public String getProductName() {
    return productName;
  }

  public String getProductPic() {
    return productPic;
  }

  public float getProductStar() {
    return productStar;
  }

  public String getReplayContent() {
    return replayContent;
  }

  public AccountInfo getReplayUser() {
    return replayUser;
  }

  public float getServiceStar() {
    return serviceStar;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public void setCustomerUser(AccountInfo customerUser) {
    this.customerUser = customerUser;
  }

  public void setImages(List<String> images) {
    this.images = images;
  }

  public void setLogisticsStar(float logisticsStar) {
    this.logisticsStar = logisticsStar;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public void setProductPic(String productPic) {
    this.productPic = productPic;
  }

  public void setProductStar(float productStar) {
    this.productStar = productStar;
  }

  public void setReplayContent(String replayContent) {
    this.replayContent = replayContent;
  }

  public void setReplayUser(AccountInfo replayUser) {
    this.replayUser = replayUser;
  }

  public void setServiceStar(float serviceStar) {
    this.serviceStar = serviceStar;
  }
}
