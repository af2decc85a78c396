/*
 * Holds one coupon description as a flat set of String fields plus four lists of generic maps,
 * with plain getters and setters that store and return arguments unchanged. Amounts, counts,
 * discounts, times and types are all Strings, so this class does no parsing, comparison or
 * validation, and callers must convert values before arithmetic or checks. The map lists keep
 * whatever keys and values were put in. Serializing an instance succeeds at runtime only if those
 * list and map implementations and their values are serializable too.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CouponCenterBean implements Serializable {

    /**
     * applicableGoodsType and applicableShopType are stored independently of the applicableGoods,
     * applicableGoodsCategory and applicableShop lists. Nothing here keeps a type and its matching
     * list consistent.
     */
    private String applicableGoodsType;
    private String applicableShopType;
    private String cname;
    private String consumeWay;
    /**
     * id has accessors named getid and setid, so getId and setId do not exist on this class.
     */
    private String id;
    private String name;
    private String offersCash;
    /**
     * offersCash, offersDiscount, offersExchangeNum and the random amount bounds are Strings.
     * Converting them with new BigDecimal or Double.parseDouble throws NumberFormatException on an
     * empty or malformed value.
     */
    private String offersDiscount;
    private String offersExchangeNum;
    /**
     * offersRandomAmountMax and offersRandomAmountMin are set separately, with no check that min
     * does not exceed max; a min of "10" and a max of "5" are both stored as given.
     */
    private String offersRandomAmountMax;
    private String offersRandomAmountMin;
    private String offersText;
    /**
     * receiveConditionPrice and receiveConditionScore sit beside receiveConditionType, but no code
     * here chooses between them by type, so both can be set at once.
     */
    private String receiveConditionPrice;

    private String receiveConditionScore;
    private String receiveConditionType;
    /**
     * receiveLimitCycle and receiveLimitNum are text, so a limit such as "3" must be parsed before
     * it can be compared with a count.
     */
    private String receiveLimitCycle;
    private String receiveLimitNum;
    /**
     * receiveLimitTimeEndTime and receiveLimitTimeStartTime are independent Strings with no check
     * that start precedes end. Comparing them as text orders them correctly only when both share
     * the same fixed-width format.
     */
    private String receiveLimitTimeEndTime;
    private String receiveLimitTimeStartTime;
    /**
     * receiveLimitTimeText is not derived from the start and end times or the receiveLimitTime
     * list, so updating one does not update the others.
     */
    private String receiveLimitTimeText;
    private String receiveLimitTimeType;
    private String receiveLimitType;
    private String styleColor;
    private String type;
    /**
     * useConditionAmount, useConditionGoodsNum and useConditionText are separate from
     * useConditionType and are not validated against it or against each other.
     */
    private String useConditionAmount;
    private String useConditionGoodsNum;
    private String useConditionText;
    private String useConditionType;
    private String useRemark;
    /**
     * useValidityTimeText and useValidityTimeType are plain text, and no validity period is
     * computed from them here.
     */
    private String useValidityTimeText;
    private String useValidityTimeType;
    /**
     * Each list holds maps from String keys to Object values, so a value read back must be cast,
     * and a wrong cast throws ClassCastException at the point of use.
     */
    private List<Map<String, Object>> applicableGoods;
    private List<Map<String, Object>> applicableGoodsCategory;
    private List<Map<String, Object>> applicableShop;
    private List<Map<String, Object>> receiveLimitTime;

    /**
     * The list getters return the stored list itself, so a caller that modifies the returned list
     * or its maps changes this object as well. Each list is null until its setter runs.
     */
    public List<Map<String, Object>> getApplicableGoods() {
        return applicableGoods;
    }

    public List<Map<String, Object>> getApplicableGoodsCategory() {
        return applicableGoodsCategory;
    }

    public String getApplicableGoodsType() {
        return applicableGoodsType;
    }

    public List<Map<String, Object>> getApplicableShop() {
        return applicableShop;
    }

    public String getApplicableShopType() {
        return applicableShopType;
    }

    public String getCname() {
        return cname;
    }

    public String getConsumeWay() {
        return consumeWay;
    }

    public String getName() {
        return name;
    }

    public String getOffersCash() {
        return offersCash;
    }

    public String getOffersDiscount() {
        return offersDiscount;
    }

    public String getOffersExchangeNum() {
        return offersExchangeNum;
    }

    public String getOffersRandomAmountMax() {
        return offersRandomAmountMax;
    }

    public String getOffersRandomAmountMin() {
        return offersRandomAmountMin;
    }

    public String getOffersText() {
        return offersText;
    }

    public String getReceiveConditionPrice() {
        return receiveConditionPrice;
    }

    public String getReceiveConditionScore() {
        return receiveConditionScore;
    }

    public String getReceiveConditionType() {
        return receiveConditionType;
    }

    public String getReceiveLimitCycle() {
        return receiveLimitCycle;
    }

    public String getReceiveLimitNum() {
        return receiveLimitNum;
    }

    public List<Map<String, Object>> getReceiveLimitTime() {
        return receiveLimitTime;
    }

    public String getReceiveLimitTimeEndTime() {
        return receiveLimitTimeEndTime;
    }

    public String getReceiveLimitTimeStartTime() {
        return receiveLimitTimeStartTime;
    }

    public String getReceiveLimitTimeText() {
        return receiveLimitTimeText;
    }

    public String getReceiveLimitTimeType() {
        return receiveLimitTimeType;
    }

    public String getReceiveLimitType() {
        return receiveLimitType;
    }

    public String getStyleColor() {
        return styleColor;
    }

    public String getType() {
        return type;
    }

    public String getUseConditionAmount() {
        return useConditionAmount;
    }

    public String getUseConditionGoodsNum() {
        return useConditionGoodsNum;
    }

    public String getUseConditionText() {
        return useConditionText;
    }

    public String getUseConditionType() {
        return useConditionType;
    }

    public String getUseRemark() {
        return useRemark;
    }

    public String getUseValidityTimeText() {
        return useValidityTimeText;
    }

    public String getUseValidityTimeType() {
        return useValidityTimeType;
    }

    public String getid() {
        return id;
    }

    public void setApplicableGoods(List<Map<String, Object>> applicableGoods) {
        this.applicableGoods = applicableGoods;
    }

    public void setApplicableGoodsCategory(List<Map<String, Object>> applicableGoodsCategory) {
        this.applicableGoodsCategory = applicableGoodsCategory;
    }

    public void setApplicableGoodsType(String applicableGoodsType) {
        this.applicableGoodsType = applicableGoodsType;
    }

    public void setApplicableShop(List<Map<String, Object>> applicableShop) {
        this.applicableShop = applicableShop;
    }

    public void setApplicableShopType(String applicableShopType) {
        this.applicableShopType = applicableShopType;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setConsumeWay(String consumeWay) {
        this.consumeWay = consumeWay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffersCash(String offersCash) {
        this.offersCash = offersCash;
    }

    public void setOffersDiscount(String offersDiscount) {
        this.offersDiscount = offersDiscount;
    }

    public void setOffersExchangeNum(String offersExchangeNum) {
        this.offersExchangeNum = offersExchangeNum;
    }

    public void setOffersRandomAmountMax(String offersRandomAmountMax) {
        this.offersRandomAmountMax = offersRandomAmountMax;
    }

    public void setOffersRandomAmountMin(String offersRandomAmountMin) {
        this.offersRandomAmountMin = offersRandomAmountMin;
    }

    public void setOffersText(String offersText) {
        this.offersText = offersText;
    }

    public void setReceiveConditionPrice(String receiveConditionPrice) {
        this.receiveConditionPrice = receiveConditionPrice;
    }

    public void setReceiveConditionScore(String receiveConditionScore) {
        this.receiveConditionScore = receiveConditionScore;
    }

    public void setReceiveConditionType(String receiveConditionType) {
        this.receiveConditionType = receiveConditionType;
    }

    public void setReceiveLimitCycle(String receiveLimitCycle) {
        this.receiveLimitCycle = receiveLimitCycle;
    }

    public void setReceiveLimitNum(String receiveLimitNum) {
        this.receiveLimitNum = receiveLimitNum;
    }

    public void setReceiveLimitTime(List<Map<String, Object>> receiveLimitTime) {
        this.receiveLimitTime = receiveLimitTime;
    }

    public void setReceiveLimitTimeEndTime(String receiveLimitTimeEndTime) {
        this.receiveLimitTimeEndTime = receiveLimitTimeEndTime;
    }

    public void setReceiveLimitTimeStartTime(String receiveLimitTimeStartTime) {
        this.receiveLimitTimeStartTime = receiveLimitTimeStartTime;
    }

    public void setReceiveLimitTimeText(String receiveLimitTimeText) {
        this.receiveLimitTimeText = receiveLimitTimeText;
    }

    public void setReceiveLimitTimeType(String receiveLimitTimeType) {
        this.receiveLimitTimeType = receiveLimitTimeType;
    }

    public void setReceiveLimitType(String receiveLimitType) {
        this.receiveLimitType = receiveLimitType;
    }

    public void setStyleColor(String styleColor) {
        this.styleColor = styleColor;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseConditionAmount(String useConditionAmount) {
        this.useConditionAmount = useConditionAmount;
    }

    public void setUseConditionGoodsNum(String useConditionGoodsNum) {
        this.useConditionGoodsNum = useConditionGoodsNum;
    }

    public void setUseConditionText(String useConditionText) {
        this.useConditionText = useConditionText;
    }

    public void setUseConditionType(String useConditionType) {
        this.useConditionType = useConditionType;
    }

    public void setUseRemark(String useRemark) {
        this.useRemark = useRemark;
    }

    public void setUseValidityTimeText(String useValidityTimeText) {
        this.useValidityTimeText = useValidityTimeText;
    }

    public void setUseValidityTimeType(String useValidityTimeType) {
        this.useValidityTimeType = useValidityTimeType;
    }

    public void setid(String id) {
        this.id = id;
    }
}
