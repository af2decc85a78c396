/*
 * Carries the request sent to confirm an order: the product list, address id, group-buy inviter
 * order id, int flags for tying sales and cart origin, and deduction points as a String. clone()
 * gives a shallow copy that shares the product list.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderRequest implements Serializable, Cloneable {

  //购买的商品列表
  private List<GoodsOrderEntity> confirmProductList;

  //购买用户地址id
  private String customerAddressId;
  private String groupBuyInviterOrderId;
  //是否为捆绑销售
  private int isTyingSales;
  //是否来自购物车
  private int fromShoppingCart;

  /**
   * Deduction points are held as a String here, while OrderAmountEntity holds them as an int, so
   * the value must be converted when moving between the two.
   */
  private String userDeductionPoints;

  /**
   * Makes a shallow copy, so the clone and the original share the same product list. If cloning
   * failed, the code would print the stack trace and return this, but implementing Cloneable keeps
   * super.clone from throwing.
   */
  @Override
  public ConfirmOrderRequest clone() {
    ConfirmOrderRequest confirmOrderRequest = null;
    try{
      confirmOrderRequest = (ConfirmOrderRequest) super.clone();
    }catch(CloneNotSupportedException e) {
      e.printStackTrace();
      return this;
    }
    return confirmOrderRequest;
  }

  /**
   * The product list is exposed under the name confirmedInfoList by its getter and setter, while
   * the field is named confirmProductList.
   */
  public List<GoodsOrderEntity> getConfirmedInfoList() {
    return confirmProductList;
  }

  public String getCustomerAddressId() {
    return customerAddressId;
  }

  public int getFromShoppingCart() {
    return fromShoppingCart;
  }

  public String getGroupBuyInviterOrderId() {
    return groupBuyInviterOrderId;
  }

  public String getUserDeductionPoints() {
    return userDeductionPoints;
  }

  /**
   * Returns the raw int flag rather than a boolean, so callers compare the value themselves.
   */
  public int isTyingSales() {
    return isTyingSales;
  }

  public void setUserDeductionPoints(String userDeductionPoints) {
    this.userDeductionPoints = userDeductionPoints;
  }

  public void setConfirmedInfoList(
      List<GoodsOrderEntity> confirmProductList) {
    this.confirmProductList = confirmProductList;
  }

  public void setCustomerAddressId(String customerAddressId) {
    this.customerAddressId = customerAddressId;
  }

  public void setFromShoppingCart(int fromShoppingCart) {
    this.fromShoppingCart = fromShoppingCart;
  }

  public void setGroupBuyInviterOrderId(String groupBuyInviterOrderId) {
    this.groupBuyInviterOrderId = groupBuyInviterOrderId;
  }

  public void setTyingSales(int tyingSales) {
    isTyingSales = tyingSales;
  }
}
