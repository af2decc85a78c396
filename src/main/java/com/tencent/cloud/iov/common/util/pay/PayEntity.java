/*
 * Groups the payment data returned for an order. It holds WeChat order info as a WxPayEntity,
 * order info for the Ccb channel as a nested CcbOrderInfo, and three zeroBuy fields for a status,
 * a flag and a message. All members are plain getters and setters.
 */
package com.tencent.cloud.iov.common.util.pay;

import com.google.gson.annotations.SerializedName;

public class PayEntity{

  private WxPayEntity wxOrderInfo; //微信
  private CcbOrderInfo ccbOrderInfo; //建行
  private String zeroBuyStatus;
  /**
   * A boxed Boolean, so it stays null when absent, and callers that unbox it must check for null
   * first.
   */
  private Boolean zeroBuy;
  private String zeroBuyMsg;

  public WxPayEntity getWxOrderInfo() {
    return wxOrderInfo;
  }

  public CcbOrderInfo getCcbOrderInfo() {
    return ccbOrderInfo;
  }

  public Boolean getZeroBuy() {
    return zeroBuy;
  }

  public String getZeroBuyMsg() {
    return zeroBuyMsg;
  }

  public String getZeroBuyStatus() {
    return zeroBuyStatus;
  }

  public void setCcbOrderInfo(CcbOrderInfo ccbOrderInfo) {
    this.ccbOrderInfo = ccbOrderInfo;
  }

  public void setWxOrderInfo(WxPayEntity wxOrderInfo) {
    this.wxOrderInfo = wxOrderInfo;
  }

  public void setZeroBuy(Boolean zeroBuy) {
    this.zeroBuy = zeroBuy;
  }

  public void setZeroBuyMsg(String zeroBuyMsg) {
    this.zeroBuyMsg = zeroBuyMsg;
  }

  public void setZeroBuyStatus(String zeroBuyStatus) {
    this.zeroBuyStatus = zeroBuyStatus;
  }

  public static class CcbOrderInfo{

    /**
     * Gson maps the JSON keys Rtn_Par_Data and Cshdk_Url onto these two fields, so the JSON names
     * must match exactly while the Java field names are free.
     */
    @SerializedName("Rtn_Par_Data")
    private String payData;
    @SerializedName("Cshdk_Url")
    private String url;

    public String getPayData() {
      return payData;
    }

    public String getUrl() {
      return url;
    }

    public void setPayData(String payData) {
      this.payData = payData;
    }

    public void setUrl(String url) {
      this.url = url;
    }
  }
}
