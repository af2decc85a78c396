/*
 * Carries the fields of a payment callback request as a serializable bean. It holds two integer
 * codes for pay status and pay type, plus the prepay id and the sale order code as strings. Every
 * field is read and written only through its plain getter and setter, with no checks, so an unset
 * field stays at 0 or null.
 */
package com.tencent.cloud.iov.common.model;

import java.io.Serializable;

/**
 * 支付回调请求信息
 */
public class PayCallbackRequestBean implements Serializable {

  private int payStatus;
  private int payType;
  private String prepayid;
  private String saleOrderCode;

  public int getPayStatus() {
    return payStatus;
  }

  public int getPayType() {
    return payType;
  }

  public String getPrepayid() {
    return prepayid;
  }

  public String getSaleOrderCode() {
    return saleOrderCode;
  }

  public void setPayStatus(int payStatus) {
    this.payStatus = payStatus;
  }

  public void setPayType(int payType) {
    this.payType = payType;
  }

  public void setPrepayid(String prepayid) {
    this.prepayid = prepayid;
  }

  public void setSaleOrderCode(String saleOrderCode) {
    this.saleOrderCode = saleOrderCode;
  }
}
