/*
 * Carries one rights card or coupon record as a plain data holder. Every field is a boxed or
 * reference type that starts as null, and each getter and setter passes its value through
 * unchanged. The sample block below shows field names with example values, but memberId,
 * memberName, phone, verifyUser, verifyUserId and useConditionGoodsNum are not in it. Exchange
 * goods are held as a typed list of the inner class, while applicable goods and shop names are
 * held as untyped maps.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MyRightsCardBean implements Serializable {


    /**
     * applicableGoods : null
     * applicableShopNames : null
     * applyScene : 3
     * cname : null
     * consumeWay : 未说明
     * couponAmount : 3333
     * couponContent : null
     * couponName : 未说明
     * couponNum : 1000107
     * couponStatus : 已过期
     * couponType : 1
     * couponValidateEndTime : 1603209599995
     * couponValidateStartTime : 1603122000000
     * id : 11329
     * invalidStatus : 是
     * offersCash : 10
     * offersDiscount : 1
     * offersExchangeGoods : [{"marketingLoyaltyGoodsId":852}]
     * offersExchangeGoodsNum : null
     * offersRandomAmountMax : null
     * offersRandomAmountMin : null
     * offersText : 立减10.5元
     * reason : 7天无任务取消车主账号奖励权益卡激活
     * receiveConditionType : 15
     * receiveTime : 1602122139000
     * sendTime : 1602122139000
     * styleColor : null
     * useConditionAmount : 0.0
     * useConditionText : 无限
     * useConditionType : 156
     * useValidityTimeText : 使用有效期：2020年10月08日—2020年10月08日
     * verifyStatus : 核销确认中
     * verifyTime : 1602130349000
     */


    private Long applyScene;
    private String cname;
    private String consumeWay;
    /**
     * This value, offersCash, offersDiscount and useConditionAmount are kept as String. The sample
     * gives 3333, 10, 1 and 0.0, so any numeric use needs parsing, and parsing fails on null or on
     * non-numeric text.
     */
    private String couponAmount;
    private String couponContent;
    private String couponName;
    private String couponNum;
    /**
     * Status fields such as this one, invalidStatus and verifyStatus hold text in the sample
     * rather than numeric codes. Comparisons must therefore be made against whatever text the data
     * supplies.
     */
    private String couponStatus;
    private String couponType;
    /**
     * This is a Long and may be null, and unboxing the getter's result into a long throws
     * NullPointerException. The sample gives start 1603122000000 and end 1603209599995, and
     * nothing here checks that the end follows the start.
     */
    private Long couponValidateEndTime;
    private Long couponValidateStartTime;
    /**
     * Accessed through getid and setid, spelled with a lowercase i.
     */
    private String id;
    private String invalidStatus;
    private String memberId;
    private String memberName;
    private String offersCash;
    private String offersDiscount;
    /**
     * A count held as a Long beside the list of exchange goods. The class does not check it
     * against the size of that list.
     */
    private Long offersExchangeGoodsNum;
    /**
     * Min and max are independent Longs, and nothing here requires min to be at most max. Both are
     * null in the sample.
     */
    private Long offersRandomAmountMax;
    private Long offersRandomAmountMin;
    private String offersText;
    private String phone;
    private String reason;
    private String receiveConditionType;
    /**
     * Kept as a String, while sendTime is a Long, although the sample gives both the same value
     * 1602122139000. verifyTime is a String as well, so comparing these times needs a conversion
     * first.
     */
    private String receiveTime;
    private Long sendTime;
    private String styleColor;
    private String useConditionAmount;
    /**
     * A Long that is absent from the sample, unlike useConditionAmount, which is a String.
     */
    private Long useConditionGoodsNum;
    private String useConditionText;
    private String useConditionType;
    private String useValidityTimeText;
    private String verifyStatus;
    private String verifyTime;
    /**
     * verifyUser and verifyUserId are separate Long fields. Neither appears in the sample, so both
     * stay null unless set.
     */
    private Long verifyUser;
    private Long verifyUserId;
    /**
     * Each element wraps one goods id. The sample holds a single element with id 852.
     */
    private List<OffersExchangeGoodsDTO> offersExchangeGoods;
    /**
     * Untyped maps, so values come back as Object and the reader must cast them. The sample shows
     * null for both lists.
     */
    private List<Map<String,Object>> applicableGoods;
    private List<Map<String,Object>> applicableShopNames;

    /**
     * Returns the stored list itself, so changes made through it alter this record.
     */
    public List<Map<String, Object>> getApplicableGoods() {
        return applicableGoods;
    }

    public List<Map<String, Object>> getApplicableShopNames() {
        return applicableShopNames;
    }

    /**
     * A Long here, while the similar receiveConditionType and useConditionType codes are Strings.
     * The sample gives 3, 15 and 156.
     */
    public Long getApplyScene() {
        return applyScene;
    }

    public String getCname() {
        return cname;
    }

    public String getConsumeWay() {
        return consumeWay;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponContent() {
        return couponContent;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getCouponType() {
        return couponType;
    }

    public Long getCouponValidateEndTime() {
        return couponValidateEndTime;
    }

    public Long getCouponValidateStartTime() {
        return couponValidateStartTime;
    }

    public String getInvalidStatus() {
        return invalidStatus;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getOffersCash() {
        return offersCash;
    }

    public String getOffersDiscount() {
        return offersDiscount;
    }

    public List<OffersExchangeGoodsDTO> getOffersExchangeGoods() {
        return offersExchangeGoods;
    }

    public Long getOffersExchangeGoodsNum() {
        return offersExchangeGoodsNum;
    }

    public Long getOffersRandomAmountMax() {
        return offersRandomAmountMax;
    }

    public Long getOffersRandomAmountMin() {
        return offersRandomAmountMin;
    }

    public String getOffersText() {
        return offersText;
    }

    public String getPhone() {
        return phone;
    }

    public String getReason() {
        return reason;
    }

    public String getReceiveConditionType() {
        return receiveConditionType;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public String getStyleColor() {
        return styleColor;
    }

    public String getUseConditionAmount() {
        return useConditionAmount;
    }

    public Long getUseConditionGoodsNum() {
        return useConditionGoodsNum;
    }

    public String getUseConditionText() {
        return useConditionText;
    }

    public String getUseConditionType() {
        return useConditionType;
    }

    public String getUseValidityTimeText() {
        return useValidityTimeText;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public Long getVerifyUser() {
        return verifyUser;
    }

    public Long getVerifyUserId() {
        return verifyUserId;
    }

    public String getid() {
        return id;
    }

    /**
     * Stores the given list by reference, without a copy.
     */
    public void setApplicableGoods(List<Map<String, Object>> applicableGoods) {
        this.applicableGoods = applicableGoods;
    }

    public void setApplicableShopNames(List<Map<String, Object>> applicableShopNames) {
        this.applicableShopNames = applicableShopNames;
    }

    public void setApplyScene(Long applyScene) {
        this.applyScene = applyScene;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setConsumeWay(String consumeWay) {
        this.consumeWay = consumeWay;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponContent(String couponContent) {
        this.couponContent = couponContent;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponValidateEndTime(Long couponValidateEndTime) {
        this.couponValidateEndTime = couponValidateEndTime;
    }

    public void setCouponValidateStartTime(Long couponValidateStartTime) {
        this.couponValidateStartTime = couponValidateStartTime;
    }

    public void setInvalidStatus(String invalidStatus) {
        this.invalidStatus = invalidStatus;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOffersCash(String offersCash) {
        this.offersCash = offersCash;
    }

    public void setOffersDiscount(String offersDiscount) {
        this.offersDiscount = offersDiscount;
    }

    public void setOffersExchangeGoods(List<OffersExchangeGoodsDTO> offersExchangeGoods) {
        this.offersExchangeGoods = offersExchangeGoods;
    }

    public void setOffersExchangeGoodsNum(Long offersExchangeGoodsNum) {
        this.offersExchangeGoodsNum = offersExchangeGoodsNum;
    }

    public void setOffersRandomAmountMax(Long offersRandomAmountMax) {
        this.offersRandomAmountMax = offersRandomAmountMax;
    }

    public void setOffersRandomAmountMin(Long offersRandomAmountMin) {
        this.offersRandomAmountMin = offersRandomAmountMin;
    }

    public void setOffersText(String offersText) {
        this.offersText = offersText;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceiveConditionType(String receiveConditionType) {
        this.receiveConditionType = receiveConditionType;
    }

    /**
     * Takes a String, so a caller holding the number from sendTime must convert it first.
     */
    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public void setStyleColor(String styleColor) {
        this.styleColor = styleColor;
    }

    public void setUseConditionAmount(String useConditionAmount) {
        this.useConditionAmount = useConditionAmount;
    }

    public void setUseConditionGoodsNum(Long useConditionGoodsNum) {
        this.useConditionGoodsNum = useConditionGoodsNum;
    }

    public void setUseConditionText(String useConditionText) {
        this.useConditionText = useConditionText;
    }

    public void setUseConditionType(String useConditionType) {
        this.useConditionType = useConditionType;
    }

    public void setUseValidityTimeText(String useValidityTimeText) {
        this.useValidityTimeText = useValidityTimeText;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public void setVerifyUser(Long verifyUser) {
        this.verifyUser = verifyUser;
    }

    public void setVerifyUserId(Long verifyUserId) {
        this.verifyUserId = verifyUserId;
    }

    public void setid(String id) {
        this.id = id;
    }

    /**
     * This class is inner, not static, so each instance keeps a hidden reference to an enclosing
     * MyRightsCardBean. Code must create it as outer.new OffersExchangeGoodsDTO(), and serializing
     * an element also serializes that enclosing record.
     */
    public class OffersExchangeGoodsDTO implements Serializable {
        /**
         * marketingLoyaltyGoodsId : 852
         */

        private String marketingLoyaltyGoodsId;

        /**
         * The id is a String even though the sample shows the number 852.
         */
        public String getMarketingLoyaltyGoodsId() {
            return marketingLoyaltyGoodsId;
        }

        public void setMarketingLoyaltyGoodsId(String marketingLoyaltyGoodsId) {
            this.marketingLoyaltyGoodsId = marketingLoyaltyGoodsId;
        }
    }
}
