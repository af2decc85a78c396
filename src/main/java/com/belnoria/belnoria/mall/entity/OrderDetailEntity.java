/*
 * Holds one order's data as a plain serializable bean: payment amounts, timestamps, shipping
 * address parts, status codes, the order's goods, after-sales return data and group-buy details.
 * Every member is a private field read and written through a public getter or setter. The only
 * logic is a few int flags turned into booleans by comparing with 1. Nested objects such as the
 * receive address, the return address, the return application and the group-buy member list are
 * stored and returned by reference, so changes made through a getter's result show up in this
 * object. No call order is needed: unset fields keep Java defaults, 0 for numbers and null for
 * strings, objects and lists.
 */
package com.belnoria.belnoria.mall.entity;

import com.belnoria.belnoria.bean.map.MineAddressBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and
 * adding, removing or retyping a field changes it. Java serialization of an instance also writes
 * the referenced MineAddressBean, GoodsOrderEntity and RefundGoodsEntity objects, and fails with
 * NotSerializableException if any of those classes is not serializable.
 */
public class OrderDetailEntity implements Serializable {

    /**
     * Money values here mix types: this one, paymentMoney and totalFreightAmount are double, while
     * couponDeduction, integralDeduction and totalAmount are String, so arithmetic across them
     * needs the strings parsed first.
     */
    private double actuallyPaidAmount;
    private String address;
    private int applyStatus;
    private String applyType;
    /**
     * Time values such as this one, closeTime, createTime, payTime and updateTime are long numbers
     * here, while OrderListEntity keeps createTime and payTime as Strings.
     */
    private long autoCloseTime;
    private long buyerComment;
    private String buyerCommentId;
    private String buyerMessage;
    private String city;
    private long closeTime;
    private long confirmStatus;
    private String couponDeduction;
    private long createTime;
    private String customerId;
    private long deleteStatus;
    private long distributeTime;
    private long distributeWay;
    private String district;
    /**
     * No method in this class writes this field; it is read only as a boolean through
     * getExistService.
     */
    private int existService;
    /**
     * Exposed two ways: raw through getHasInvoice and as a flag through hasInvoice().
     */
    private int hasInvoice;
    private String id;
    private String integralDeduction;
    private int isReturn;
    private long orderCardInfoCount;
    /**
     * Reached through getOrderItem and setOrderItem, whose names are singular although they read
     * and write this list; it stays null until set.
     */
    private List<GoodsOrderEntity> orderItems;
    private String orderSn;
    private String orderStatus;
    private String orderSubStatus;
    private long orderType;
    private double paymentIntegral;
    private double paymentMoney;
    private long payTime;
    private int payType;
    private long productType;
    private String province;
    /**
     * This object and the separate province, city, district, address, shippingUser and
     * shippingMobile fields are set independently, and nothing here keeps them in agreement.
     */
    private MineAddressBean receiveAddress;
    private String shippingMobile;
    private String shippingUser;
    private long sourceType;
    /**
     * Exposed raw through getSupportInvoice and as a flag through isSupportInvoice.
     */
    private int supportInvoice;
    /**
     * Unlike supportInvoice, this field and supportReplace have only raw int accessors, so callers
     * compare with the code value themselves.
     */
    private int supportRefund;
    private int supportReplace;
    private String totalAmount;
    private double totalFreightAmount;
    private long updateTime;
    private long vendorId;
    private String vendorName;
    //售后服务相关数据
    private long returnId;
    private long receiveTime;
    /**
     * Read raw as a long; no boolean helper exists for it, unlike hasInvoice and supportInvoice.
     */
    private long hasReturnProcess;
    private String groupActivityId;  //拼团活动ID
    /**
     * This string and groupBuyExpireTime are stored separately; nothing here derives one from the
     * other, so setting one leaves the other unchanged.
     */
    private String groupBuyExpirationDate; // 成团截止时间格式
    private long groupBuyExpireTime; // 成团截止时间戳
    private int groupBuyGroupSize; // 成团人数要求
    private String groupBuyInviterOrderId;
    private List<GroupBuyJoinUserEntity> groupBuyJoinUsers; // 拼团组队详情
    private String groupBuyStatus;
    private int hasReturnLogistic; // 0：没有物流信息 1：有物流信息
    private MineAddressBean returnAddressData;//退货地址
    private RefundGoodsEntity returnApplyData;//退货商品数据

    public double getActuallyPaidAmount() {
        return actuallyPaidAmount;
    }

    public void setActuallyPaidAmount(double actuallyPaidAmount) {
        this.actuallyPaidAmount = actuallyPaidAmount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public long getAutoCloseTime() {
        return autoCloseTime;
    }

    public void setAutoCloseTime(long autoCloseTime) {
        this.autoCloseTime = autoCloseTime;
    }

    public long getBuyerComment() {
        return buyerComment;
    }

    public void setBuyerComment(long buyerComment) {
        this.buyerComment = buyerComment;
    }

    public String getBuyerCommentId() {
        return buyerCommentId;
    }

    public void setBuyerCommentId(String buyerCommentId) {
        this.buyerCommentId = buyerCommentId;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public long getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(long confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getCouponDeduction() {
        return couponDeduction;
    }

    public void setCouponDeduction(String couponDeduction) {
        this.couponDeduction = couponDeduction;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public long getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(long deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public long getDistributeTime() {
        return distributeTime;
    }

    public void setDistributeTime(long distributeTime) {
        this.distributeTime = distributeTime;
    }

    public long getDistributeWay() {
        return distributeWay;
    }

    public void setDistributeWay(long distributeWay) {
        this.distributeWay = distributeWay;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * True only for the value 1; the default 0, and any other code such as 2, read as false.
     */
    public boolean getExistService() {
        return existService == 1;
    }

    public int getHasInvoice() {
        return hasInvoice;
    }

    /**
     * Same test as getExistService: with hasInvoice set to 1 this returns true, with 0 or any
     * other value it returns false.
     */
    public boolean hasInvoice() {
        return hasInvoice == 1;
    }

    public void setHasInvoice(int hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntegralDeduction() {
        return integralDeduction;
    }

    public void setIntegralDeduction(String integralDeduction) {
        this.integralDeduction = integralDeduction;
    }

    public int getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(int isReturn) {
        this.isReturn = isReturn;
    }

    public long getOrderCardInfoCount() {
        return orderCardInfoCount;
    }

    public void setOrderCardInfoCount(long orderCardInfoCount) {
        this.orderCardInfoCount = orderCardInfoCount;
    }

    /**
     * Returns the stored list itself, or null if setOrderItem was never called, so callers
     * null-check before iterating.
     */
    public List<GoodsOrderEntity> getOrderItem() {
        return orderItems;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list are visible
     * through getOrderItem.
     */
    public void setOrderItem(List<GoodsOrderEntity> orderItem) {
        this.orderItems = orderItem;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderSubStatus() {
        return orderSubStatus;
    }

    public void setOrderSubStatus(String orderSubStatus) {
        this.orderSubStatus = orderSubStatus;
    }

    public long getOrderType() {
        return orderType;
    }

    public void setOrderType(long orderType) {
        this.orderType = orderType;
    }

    public double getPaymentIntegral() {
        return paymentIntegral;
    }

    public void setPaymentIntegral(double paymentIntegral) {
        this.paymentIntegral = paymentIntegral;
    }

    public double getPaymentMoney() {
        return paymentMoney;
    }

    public void setPaymentMoney(double paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getProductType() {
        return productType;
    }

    public void setProductType(long productType) {
        this.productType = productType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Returns the stored object itself; edits made through it change this order's address data.
     */
    public MineAddressBean getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(MineAddressBean receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getShippingMobile() {
        return shippingMobile;
    }

    public void setShippingMobile(String shippingMobile) {
        this.shippingMobile = shippingMobile;
    }

    public String getShippingUser() {
        return shippingUser;
    }

    public void setShippingUser(String shippingUser) {
        this.shippingUser = shippingUser;
    }

    public long getSourceType() {
        return sourceType;
    }

    public void setSourceType(long sourceType) {
        this.sourceType = sourceType;
    }

    public int getSupportInvoice() {
        return supportInvoice;
    }

    /**
     * True only when supportInvoice equals 1: for example, 1 gives true and 0 gives false.
     */
    public boolean isSupportInvoice() {
        return supportInvoice == 1;
    }

    public void setSupportInvoice(int supportInvoice) {
        this.supportInvoice = supportInvoice;
    }

    public int getSupportRefund() {
        return supportRefund;
    }

    public void setSupportRefund(int supportRefund) {
        this.supportRefund = supportRefund;
    }

    public int getSupportReplace() {
        return supportReplace;
    }

    public void setSupportReplace(int supportReplace) {
        this.supportReplace = supportReplace;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalFreightAmount() {
        return totalFreightAmount;
    }

    public void setTotalFreightAmount(double totalFreightAmount) {
        this.totalFreightAmount = totalFreightAmount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getVendorId() {
        return vendorId;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public long getReturnId() {
        return returnId;
    }

    public void setReturnId(long returnId) {
        this.returnId = returnId;
    }

    public long getHasReturnProcess() {
        return hasReturnProcess;
    }

    public void setHasReturnProcess(long hasReturnProcess) {
        this.hasReturnProcess = hasReturnProcess;
    }

    public String getGroupActivityId() {
        return groupActivityId;
    }

    public void setGroupActivityId(String groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    public String getGroupBuyExpirationDate() {
        return groupBuyExpirationDate;
    }

    public void setGroupBuyExpirationDate(String groupBuyExpirationDate) {
        this.groupBuyExpirationDate = groupBuyExpirationDate;
    }

    public long getGroupBuyExpireTime() {
        return groupBuyExpireTime;
    }

    public void setGroupBuyExpireTime(long groupBuyExpireTime) {
        this.groupBuyExpireTime = groupBuyExpireTime;
    }

    public int getGroupBuyGroupSize() {
        return groupBuyGroupSize;
    }

    public void setGroupBuyGroupSize(int groupBuyGroupSize) {
        this.groupBuyGroupSize = groupBuyGroupSize;
    }

    public String getGroupBuyInviterOrderId() {
        return groupBuyInviterOrderId;
    }

    public void setGroupBuyInviterOrderId(String groupBuyInviterOrderId) {
        this.groupBuyInviterOrderId = groupBuyInviterOrderId;
    }

    /**
     * Null until setGroupBuyJoinUsers is called; the list passed there is returned as is.
     */
    public List<GroupBuyJoinUserEntity> getGroupBuyJoinUsers() {
        return groupBuyJoinUsers;
    }

    public void setGroupBuyJoinUsers(List<GroupBuyJoinUserEntity> groupBuyJoinUsers) {
        this.groupBuyJoinUsers = groupBuyJoinUsers;
    }

    public String getGroupBuyStatus() {
        return groupBuyStatus;
    }

    public void setGroupBuyStatus(String groupBuyStatus) {
        this.groupBuyStatus = groupBuyStatus;
    }

    /**
     * Returns the raw code; per the field comment 1 means logistics data exists and 0 means none,
     * and no boolean helper is provided.
     */
    public int getHasReturnLogistic() {
        return hasReturnLogistic;
    }

    public void setHasReturnLogistic(int hasReturnLogistic) {
        this.hasReturnLogistic = hasReturnLogistic;
    }

    public MineAddressBean getReturnAddressData() {
        return returnAddressData;
    }

    public void setReturnAddressData(MineAddressBean returnAddressData) {
        this.returnAddressData = returnAddressData;
    }

    public RefundGoodsEntity getReturnApplyData() {
        return returnApplyData;
    }

    public void setReturnApplyData(RefundGoodsEntity returnApplyData) {
        this.returnApplyData = returnApplyData;
    }

    /**
     * Reads the field declared just below these accessors, which Java allows anywhere in the class
     * body; it is 0 until set.
     */
    public int getGroupBuyingProcess() {
        return groupBuyingProcess;
    }

    public void setGroupBuyingProcess(int groupBuyingProcess) {
        this.groupBuyingProcess = groupBuyingProcess;
    }

    private int groupBuyingProcess;

    /**
     * Static nested class, so it is created and serialized without an enclosing OrderDetailEntity;
     * it is Serializable itself so it can be written as part of groupBuyJoinUsers.
     */
    public static class GroupBuyJoinUserEntity implements Serializable {

        private String customerId;
        private String headImage;
        /**
         * Accessed through getIsPromoter and setIsPromoter, which keep "Is" in their names; it is
         * false until set.
         */
        private boolean isPromoter;
        private String nickname;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public boolean getIsPromoter() {
            return isPromoter;
        }

        public void setIsPromoter(boolean isPromoter) {
            this.isPromoter = isPromoter;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
