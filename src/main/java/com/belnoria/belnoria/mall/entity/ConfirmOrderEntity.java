/*
 * Holds the data shown when an order is confirmed: the products, the delivery address, freight,
 * the chosen coupon, integral limits, the computed amounts, the pay options and the order type.
 * Two nested classes model one pay option and the amount breakdown. Every field is set and read
 * through plain accessors, with no cross-field checks. clone() returns a shallow copy, so the
 * lists and nested objects are shared between the copy and the original.
 */
package com.belnoria.belnoria.mall.entity;

import com.belnoria.belnoria.bean.map.MineAddressBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Cloneable is what lets Object.clone succeed in clone(). Without it, the catch
 * branch would run and clone() would return this instead of a copy.
 */
public class ConfirmOrderEntity implements Cloneable,Serializable{

  //订单详情
  private List<GoodsOrderEntity> confirmProductList;
  //收件人信息
  private MineAddressBean customerReceiveAddress;

  /**
   * This is a primitive boolean, so it reads false until it is set.
   */
  private boolean lightningDeal;

  /**
   * The address id is kept separately from customerReceiveAddress, and nothing here keeps the two
   * in step.
   */
  private String customerAddressId;
  //订单总运费
  private double totalFreightAmount;
  //订单运费抵扣积分
  private double totalFreightIntegral;
  /**
   * These three coupon fields are set independently, and nothing ties bestCouponId to the id held
   * by bestCoupon.
   */
  private CouponEntity bestCoupon;
  private String bestCouponId;
  private double bestCouponDiscountAmount;
  private int userIntegration;
  //当前订单最少使用多少积分
  private int thisOrderAtLeastUseIntegral;
  /**
   * These integral limits are plain ints with no check against thisOrderAtLeastUseIntegral, so a
   * minimum above the maximum is not rejected here.
   */
  private int thisOrderCanUseUpIntegral;
  /**
   * This stays null until setCalcAmount is called, and a clone shares the same instance.
   */
  private OrderAmountEntity calcAmount;
  //当前用户总积分
  private int integralAsserts;
  private int totalMaxDeductionIntegral;

  //支付相关的信息
  private List<CartOrderPayOptions> cartOrderPayOptions;

  //订单的类型
  private String cartOrderType;

  /**
   * Makes a shallow copy through Object.clone: primitives and Strings are copied, but the product
   * list, address, coupon, calcAmount and pay options are the same objects in both instances.
   * Calling calcAmount.setPayAmount on the clone therefore changes the original too, while
   * replacing a field through a setter on the clone does not.
   */
  @Override
  public ConfirmOrderEntity clone() {
    ConfirmOrderEntity confirmOrderEntity = null;
    try{
      confirmOrderEntity = (ConfirmOrderEntity) super.clone();
    }catch(CloneNotSupportedException e) {
      return this;
    }
    return confirmOrderEntity;
  }

  public CouponEntity getBestCoupon() {
    return bestCoupon;
  }

  public double getBestCouponDiscountAmount() {
    return bestCouponDiscountAmount;
  }

  public String getBestCouponId() {
    return bestCouponId;
  }

  public OrderAmountEntity getCalcAmount() {
    return calcAmount;
  }

  /**
   * Describes one payment choice as a cash part and an integral part under an int payType. The two
   * amounts are independent, and their sum is not computed here.
   */
  public static class CartOrderPayOptions implements Serializable{
    private double cashAmount;
    private double integralAmount;
    /**
     * Implementing Serializable matters because instances sit in the list of a Serializable outer
     * object, and a non-serializable element would make serializing that object fail.
     */
    private int payType;

    public double getCashAmount() {
      return cashAmount;
    }

    public double getIntegralAmount() {
      return integralAmount;
    }

    public int getPayType() {
      return payType;
    }

    public void setCashAmount(double cashAmount) {
      this.cashAmount = cashAmount;
    }

    public void setIntegralAmount(double integralAmount) {
      this.integralAmount = integralAmount;
    }

    public void setPayType(int payType) {
      this.payType = payType;
    }
  }

  /**
   * All amounts start at 0, so a fresh instance reads as a zero-cost order. payAmount is stored as
   * given and is not derived from the total, freight and promotion amounts.
   */
  public static class OrderAmountEntity implements  Serializable{
    public double getFreightAmount() {
      return freightAmount;
    }

    public double getPayAmount() {
      return payAmount;
    }

    public double getPromotionAmount() {
      return promotionAmount;
    }

    public double getTotalAmount() {
      return totalAmount;
    }

    public int getUserDeductionPoints() {
      return userDeductionPoints;
    }

    public void setFreightAmount(double freightAmount) {
      this.freightAmount = freightAmount;
    }

    public void setPayAmount(double payAmount) {
      this.payAmount = payAmount;
    }

    public void setPromotionAmount(double promotionAmount) {
      this.promotionAmount = promotionAmount;
    }

    public void setTotalAmount(double totalAmount) {
      this.totalAmount = totalAmount;
    }

    public void setUserDeductionPoints(int userDeductionPoints) {
      this.userDeductionPoints = userDeductionPoints;
    }

    private double totalAmount = 0;
    private double freightAmount = 0;
    private double promotionAmount = 0;
    private double payAmount = 0;
    /**
     * This has no initializer, so it defaults to 0 like the explicitly zeroed amounts.
     */
    private int userDeductionPoints;
  }

  public String getCartOrderType() {
    return cartOrderType;
  }

  public List<CartOrderPayOptions> getCartOrderPayOptions() {
    return cartOrderPayOptions;
  }

  public List<GoodsOrderEntity> getConfirmProductList() {
    return confirmProductList;
  }

  public String getCustomerAddressId() {
    return customerAddressId;
  }

  public MineAddressBean getCustomerReceiveAddress() {
    return customerReceiveAddress;
  }

  public int getIntegralAsserts() {
    return integralAsserts;
  }

  public int getThisOrderAtLeastUseIntegral() {
    return thisOrderAtLeastUseIntegral;
  }

  public int getThisOrderCanUseUpIntegral() {
    return thisOrderCanUseUpIntegral;
  }

  public double getTotalFreightAmount() {
    return totalFreightAmount;
  }

  public double getTotalFreightIntegral() {
    return totalFreightIntegral;
  }

  public int getTotalMaxDeductionIntegral() {
    return totalMaxDeductionIntegral;
  }

  public int getUserIntegration() {
    return userIntegration;
  }

  public boolean isLightningDeal() {
    return lightningDeal;
  }

  public void setBestCoupon(CouponEntity bestCoupon) {
    this.bestCoupon = bestCoupon;
  }

  public void setBestCouponDiscountAmount(double bestCouponDiscountAmount) {
    this.bestCouponDiscountAmount = bestCouponDiscountAmount;
  }

  public void setBestCouponId(String bestCouponId) {
    this.bestCouponId = bestCouponId;
  }

  /**
   * Stores the given reference, so later changes to that object show through getCalcAmount.
   */
  public void setCalcAmount(
      OrderAmountEntity calcAmount) {
    this.calcAmount = calcAmount;
  }

  public void setCartOrderPayOptions(
      List<CartOrderPayOptions> cartOrderPayOptions) {
    this.cartOrderPayOptions = cartOrderPayOptions;
  }

  public void setCartOrderType(String cartOrderType) {
    this.cartOrderType = cartOrderType;
  }

  public void setConfirmProductList(
      List<GoodsOrderEntity> confirmProductList) {
    this.confirmProductList = confirmProductList;
  }

  public void setCustomerAddressId(String customerAddressId) {
    this.customerAddressId = customerAddressId;
  }

  public void setCustomerReceiveAddress(
      MineAddressBean customerReceiveAddress) {
    this.customerReceiveAddress = customerReceiveAddress;
  }

  public void setIntegralAsserts(int integralAsserts) {
    this.integralAsserts = integralAsserts;
  }

  public void setLightningDeal(boolean lightningDeal) {
    this.lightningDeal = lightningDeal;
  }

  public void setThisOrderAtLeastUseIntegral(
      int thisOrderAtLeastUseIntegral) {
    this.thisOrderAtLeastUseIntegral = thisOrderAtLeastUseIntegral;
  }

  public void setThisOrderCanUseUpIntegral(
      int thisOrderCanUseUpIntegral) {
    this.thisOrderCanUseUpIntegral = thisOrderCanUseUpIntegral;
  }

  public void setTotalFreightAmount(double totalFreightAmount) {
    this.totalFreightAmount = totalFreightAmount;
  }

  public void setTotalFreightIntegral(double totalFreightIntegral) {
    this.totalFreightIntegral = totalFreightIntegral;
  }

  public void setTotalMaxDeductionIntegral(
      int totalMaxDeductionIntegral) {
    this.totalMaxDeductionIntegral = totalMaxDeductionIntegral;
  }

  public void setUserIntegration(int userIntegration) {
    this.userIntegration = userIntegration;
  }
}
