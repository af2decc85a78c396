/*
 * Groups several OrderDetailEntity orders with totals and display flags: total paid amount,
 * freight, points, product totals, coupon deduction, and whether cancel, pay or group-buy invite
 * should show. The totals are stored values set through setters, not sums computed over orderList,
 * so nothing keeps them in step with the list. Times here are Strings, unlike the long times in
 * OrderDetailEntity.
 */
package com.belnoria.belnoria.mall.entity;

import com.belnoria.belnoria.bean.map.MineAddressBean;

import java.util.List;

/**
 * Does not implement Serializable, although the OrderDetailEntity items it holds do, so an
 * instance of this class cannot itself go through Java serialization.
 */
public class OrderListEntity {
    /**
     * Null until setOrderList is called; the list passed in is stored and returned as is.
     */
    private List<OrderDetailEntity> orderList;
    /**
     * A String here, while each OrderDetailEntity keeps its createTime as a long; payTime differs
     * the same way.
     */
    private String createTime;//	创建时间
    private String payTime;//	支付时间
    /**
     * Held once for the group, separately from each order's own payType, and nothing ties the two
     * together.
     */
    private int payType;
    private String groupId;
    private MineAddressBean receiveAddress;// 收货地址
    /**
     * Not recomputed from the orders: for two orders with actuallyPaidAmount 10.0 and 5.5, this
     * holds whatever value was set, not necessarily 15.5.
     */
    private double totalActuallyPaidAmount;// 实际需要支付钱
    private double totalFreightAmount;// 待付款展示运费
    /**
     * Points are held as double, as in OrderDetailEntity's paymentIntegral.
     */
    private double totalPaymentIntegral;// 待付款积分
    private double totalPaymentMoney;// 待付款支付金额
    private double productTotalIntegral;//商品总积分
    private double productTotalMoney;//商品总金额
    private double totalCouponDeduction;//优惠券总金额
    /**
     * This flag, showJoinGroupBuy and showPay default to false, so with nothing set, none of
     * cancel, pay or invite is shown.
     */
    private boolean showCancel;// 是否展示取消订单
    private boolean showJoinGroupBuy;//是否展示邀请好友拼团
    private boolean showPay;//是否展示支付

    /**
     * Returns null if setOrderList was never called.
     */
    public List<OrderDetailEntity> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderDetailEntity> orderList) {
        this.orderList = orderList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public MineAddressBean getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(MineAddressBean receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public double getTotalActuallyPaidAmount() {
        return totalActuallyPaidAmount;
    }

    public void setTotalActuallyPaidAmount(double totalActuallyPaidAmount) {
        this.totalActuallyPaidAmount = totalActuallyPaidAmount;
    }

    public double getTotalFreightAmount() {
        return totalFreightAmount;
    }

    public void setTotalFreightAmount(double totalFreightAmount) {
        this.totalFreightAmount = totalFreightAmount;
    }

    public double getTotalPaymentIntegral() {
        return totalPaymentIntegral;
    }

    public void setTotalPaymentIntegral(double totalPaymentIntegral) {
        this.totalPaymentIntegral = totalPaymentIntegral;
    }

    public double getTotalPaymentMoney() {
        return totalPaymentMoney;
    }

    public void setTotalPaymentMoney(double totalPaymentMoney) {
        this.totalPaymentMoney = totalPaymentMoney;
    }

    public double getProductTotalIntegral() {
        return productTotalIntegral;
    }

    public void setProductTotalIntegral(double productTotalIntegral) {
        this.productTotalIntegral = productTotalIntegral;
    }

    public double getProductTotalMoney() {
        return productTotalMoney;
    }

    public void setProductTotalMoney(double productTotalMoney) {
        this.productTotalMoney = productTotalMoney;
    }

    public double getTotalCouponDeduction() {
        return totalCouponDeduction;
    }

    public void setTotalCouponDeduction(double totalCouponDeduction) {
        this.totalCouponDeduction = totalCouponDeduction;
    }

    public boolean isShowCancel() {
        return showCancel;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public boolean isShowJoinGroupBuy() {
        return showJoinGroupBuy;
    }

    public void setShowJoinGroupBuy(boolean showJoinGroupBuy) {
        this.showJoinGroupBuy = showJoinGroupBuy;
    }

    public boolean isShowPay() {
        return showPay;
    }

    public void setShowPay(boolean showPay) {
        this.showPay = showPay;
    }
}
