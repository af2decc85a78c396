/*
 * Holds one coupon's details as a flat set of private fields, each with a plain getter and setter,
 * plus four small nested holder types that each wrap a single identifier string. No method reads
 * anything but its own field, and no setter checks, converts or copies its input, so every value
 * comes back exactly as it was stored. The class and all four nested types implement Serializable,
 * so a whole instance with its lists can pass through Java serialization as long as the list
 * objects set on it are serializable too.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Field values arrive only through the setters; nothing here derives one field from another, so
 * related fields such as a list and its matching names list can disagree if set that way.
 */
public class CouponDetailBean implements Serializable {
    /**
     * Reference fields like this list start as null and stay null until their setter runs; the
     * getter does not substitute an empty list, so callers must check for null before iterating.
     */
    private List<String> applicableCategoryNames;
    /**
     * Each entry wraps one goods identifier; this list and applicableGoodsNames are set
     * separately, so nothing keeps their sizes or order in step.
     */
    private List<ApplicableGoodsDTO> applicableGoods;
    /**
     * Holds ApplicableGoodsCategoryDTO entries, each with one category identifier, independent of
     * applicableCategoryNames.
     */
    private List<ApplicableGoodsCategoryDTO> applicableGoodsCategory;
    private List<String> applicableGoodsNames;
    /**
     * Stored as free text; no code here limits which values it may take or ties it to the goods
     * lists above.
     */
    private String applicableGoodsType;
    /**
     * Each ApplicableShopDTO wraps a single shop identifier; like the goods lists, it is kept
     * apart from applicableShopNames.
     */
    private List<ApplicableShopDTO> applicableShop;
    private List<String> applicableShopNames;
    private String applicableShopType;
    private String applyScene;
    private String approvalStatus;
    private String cname;
    /**
     * The barcode and QR code values below are plain strings; this class does not generate or
     * check either code.
     */
    private String consumeWay;
    private String couponNumBarCode;
    private String couponNumQrCode;
    private String couponNumberInfo;
    /**
     * Boxed Integer, unlike the int and long fields, so it stays null when never set; unboxing
     * getCouponStatus() into an int then throws NullPointerException.
     */
    private Integer couponStatus;
    private String expirationReminderSwitch;
    private String expirationReminderTime;
    private String id;
    private String name;
    /**
     * Cash and discount amounts are kept as text, so any arithmetic needs the caller to parse them
     * first and handle text that is not a number.
     */
    private String offersCash;
    private String offersDiscount;
    private List<OffersExchangeGoodsDTO> offersExchangeGoods;
    private List<String> offersExchangeGoodsNames;
    /**
     * Primitive long fields start at 0 and cannot be null, so a count or amount that was never set
     * reads the same as an explicit 0.
     */
    private long offersExchangeGoodsNum;
    /**
     * Max and min are written through separate setters and nothing here ties one to the other, so
     * a caller building a range must check their order itself.
     */
    private long offersRandomAmountMax;
    private long offersRandomAmountMin;
    private String offersText;
    /**
     * A price and a score, both long and 0 by default, sit beside a condition type string; this
     * class does not decide which of them applies.
     */
    private long receiveConditionPrice;
    private long receiveConditionScore;
    private String receiveConditionType;
    private String receiveLimitCycle;
    /**
     * Primitive long limit; 0 here can mean either an explicit zero or a value that never arrived.
     */
    private long receiveLimitNum;
    /**
     * A list form of the receive window sits next to the separate start and end strings below;
     * they are set independently and none is derived from another.
     */
    private List<String> receiveLimitTime;
    private String receiveLimitTimeEndTime;
    private String receiveLimitTimeStartTime;
    private String receiveLimitTimeText;
    private String receiveLimitTimeType;
    private String receiveLimitType;
    private String receiveTime;
    private String styleColor;
    /**
     * Plain int, so it defaults to 0 when not set; what its values mean is decided outside this
     * class.
     */
    private int transferable;
    private String type;
    private String useConditionAmount;
    private long useConditionGoodsNum;
    private String useConditionType;
    private String useRemark;
    /**
     * Validity is kept as three strings, a raw time, display text and a type, with no parsing or
     * checking here.
     */
    private String useValidityTime;
    private String useValidityTimeText;
    private String useValidityTimeType;

    public List<String> getApplicableCategoryNames() {
        // Returns the stored list itself rather than a copy, so edits made through the returned
        // list change this bean.
        return applicableCategoryNames;
    }

    public List<ApplicableGoodsDTO> getApplicableGoods() {
        return applicableGoods;
    }

    public List<ApplicableGoodsCategoryDTO> getApplicableGoodsCategory() {
        return applicableGoodsCategory;
    }

    public List<String> getApplicableGoodsNames() {
        return applicableGoodsNames;
    }

    public String getApplicableGoodsType() {
        return applicableGoodsType;
    }

    public List<ApplicableShopDTO> getApplicableShop() {
        return applicableShop;
    }

    public List<String> getApplicableShopNames() {
        return applicableShopNames;
    }

    public String getApplicableShopType() {
        return applicableShopType;
    }

    public String getApplyScene() {
        return applyScene;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getCname() {
        return cname;
    }

    public String getConsumeWay() {
        return consumeWay;
    }

    public String getCouponNumBarCode() {
        return couponNumBarCode;
    }

    public String getCouponNumQrCode() {
        return couponNumQrCode;
    }

    public String getCouponNumberInfo() {
        return couponNumberInfo;
    }

    public Integer getCouponStatus() {
        // Returns the boxed value unchanged, including null when no status was set.
        return couponStatus;
    }

    public String getExpirationReminderSwitch() {
        return expirationReminderSwitch;
    }

    public String getExpirationReminderTime() {
        return expirationReminderTime;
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

    public List<OffersExchangeGoodsDTO> getOffersExchangeGoods() {
        // Same reference as stored; null when the exchange goods were never set.
        return offersExchangeGoods;
    }

    public List<String> getOffersExchangeGoodsNames() {
        return offersExchangeGoodsNames;
    }

    public long getOffersExchangeGoodsNum() {
        // Returns 0 when no value was set, since the field is a primitive long.
        return offersExchangeGoodsNum;
    }


    public long getOffersRandomAmountMax() {
        // Read together with getOffersRandomAmountMin; for example, a stored max of 50 and min of
        // 10 return exactly 50 and 10 with no adjustment.
        return offersRandomAmountMax;
    }

    public long getOffersRandomAmountMin() {
        return offersRandomAmountMin;
    }

    public String getOffersText() {
        return offersText;
    }

    public long getReceiveConditionPrice() {
        return receiveConditionPrice;
    }

    public long getReceiveConditionScore() {
        return receiveConditionScore;
    }

    public String getReceiveConditionType() {
        return receiveConditionType;
    }

    public String getReceiveLimitCycle() {
        return receiveLimitCycle;
    }

    public long getReceiveLimitNum() {
        return receiveLimitNum;
    }

    public List<String> getReceiveLimitTime() {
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

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getStyleColor() {
        return styleColor;
    }

    public int getTransferable() {
        // Returns 0 when the flag was never set.
        return transferable;
    }

    public String getType() {
        return type;
    }

    public String getUseConditionAmount() {
        return useConditionAmount;
    }

    public long getUseConditionGoodsNum() {
        return useConditionGoodsNum;
    }

    public String getUseConditionType() {
        return useConditionType;
    }

    public String getUseRemark() {
        return useRemark;
    }

    public String getUseValidityTime() {
        return useValidityTime;
    }

    public String getUseValidityTimeText() {
        return useValidityTimeText;
    }

    public String getUseValidityTimeType() {
        return useValidityTimeType;
    }

    /**
     * Reads the id field under the lowercase name getid, so callers must use exactly this name to
     * read it.
     */
    public String getid() {
        return id;
    }

    public void setApplicableCategoryNames(List<String> applicableCategoryNames) {
        this.applicableCategoryNames = applicableCategoryNames;
    }

    public void setApplicableGoods(List<ApplicableGoodsDTO> applicableGoods) {
        this.applicableGoods = applicableGoods;
    }

    public void setApplicableGoodsCategory(List<ApplicableGoodsCategoryDTO> applicableGoodsCategory) {
        this.applicableGoodsCategory = applicableGoodsCategory;
    }

    public void setApplicableGoodsNames(List<String> applicableGoodsNames) {
        this.applicableGoodsNames = applicableGoodsNames;
    }

    public void setApplicableGoodsType(String applicableGoodsType) {
        this.applicableGoodsType = applicableGoodsType;
    }

    public void setApplicableShop(List<ApplicableShopDTO> applicableShop) {
        this.applicableShop = applicableShop;
    }

    public void setApplicableShopNames(List<String> applicableShopNames) {
        this.applicableShopNames = applicableShopNames;
    }

    public void setApplicableShopType(String applicableShopType) {
        this.applicableShopType = applicableShopType;
    }

    public void setApplyScene(String applyScene) {
        this.applyScene = applyScene;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setConsumeWay(String consumeWay) {
        this.consumeWay = consumeWay;
    }

    public void setCouponNumBarCode(String couponNumBarCode) {
        this.couponNumBarCode = couponNumBarCode;
    }

    public void setCouponNumQrCode(String couponNumQrCode) {
        this.couponNumQrCode = couponNumQrCode;
    }

    public void setCouponNumberInfo(String couponNumberInfo) {
        this.couponNumberInfo = couponNumberInfo;
    }

    public void setCouponStatus(Integer couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setExpirationReminderSwitch(String expirationReminderSwitch) {
        this.expirationReminderSwitch = expirationReminderSwitch;
    }

    public void setExpirationReminderTime(String expirationReminderTime) {
        this.expirationReminderTime = expirationReminderTime;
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

    public void setOffersExchangeGoods(List<OffersExchangeGoodsDTO> offersExchangeGoods) {
        this.offersExchangeGoods = offersExchangeGoods;
    }

    public void setOffersExchangeGoodsNames(List<String> offersExchangeGoodsNames) {
        this.offersExchangeGoodsNames = offersExchangeGoodsNames;
    }

    public void setOffersExchangeGoodsNum(long offersExchangeGoodsNum) {
        this.offersExchangeGoodsNum = offersExchangeGoodsNum;
    }

    public void setOffersRandomAmountMax(long offersRandomAmountMax) {
        this.offersRandomAmountMax = offersRandomAmountMax;
    }

    public void setOffersRandomAmountMin(long offersRandomAmountMin) {
        this.offersRandomAmountMin = offersRandomAmountMin;
    }

    public void setOffersText(String offersText) {
        this.offersText = offersText;
    }

    public void setReceiveConditionPrice(long receiveConditionPrice) {
        this.receiveConditionPrice = receiveConditionPrice;
    }

    public void setReceiveConditionScore(long receiveConditionScore) {
        this.receiveConditionScore = receiveConditionScore;
    }

    public void setReceiveConditionType(String receiveConditionType) {
        this.receiveConditionType = receiveConditionType;
    }

    public void setReceiveLimitCycle(String receiveLimitCycle) {
        this.receiveLimitCycle = receiveLimitCycle;
    }

    public void setReceiveLimitNum(long receiveLimitNum) {
        this.receiveLimitNum = receiveLimitNum;
    }

    public void setReceiveLimitTime(List<String> receiveLimitTime) {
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

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setStyleColor(String styleColor) {
        this.styleColor = styleColor;
    }

    public void setTransferable(int transferable) {
        this.transferable = transferable;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseConditionAmount(String useConditionAmount) {
        this.useConditionAmount = useConditionAmount;
    }

    public void setUseConditionGoodsNum(long useConditionGoodsNum) {
        this.useConditionGoodsNum = useConditionGoodsNum;
    }

    public void setUseConditionType(String useConditionType) {
        this.useConditionType = useConditionType;
    }

    public void setUseRemark(String useRemark) {
        this.useRemark = useRemark;
    }

    public void setUseValidityTime(String useValidityTime) {
        this.useValidityTime = useValidityTime;
    }

    public void setUseValidityTimeText(String useValidityTimeText) {
        this.useValidityTimeText = useValidityTimeText;
    }

    public void setUseValidityTimeType(String useValidityTimeType) {
        this.useValidityTimeType = useValidityTimeType;
    }

    /**
     * Writes the id field under the lowercase name setid, matching getid.
     */
    public void setid(String id) {
        this.id = id;
    }

    /**
     * Wraps one goods identifier; it has the same field name as ApplicableGoodsDTO but is a
     * separate type, so instances of one cannot be put into a list of the other.
     */
    public static class OffersExchangeGoodsDTO implements Serializable {
        private String marketingLoyaltyGoodsId;

        public String getMarketingLoyaltyGoodsId() {
            return marketingLoyaltyGoodsId;
        }

        public void setMarketingLoyaltyGoodsId(String marketingLoyaltyGoodsId) {
            this.marketingLoyaltyGoodsId = marketingLoyaltyGoodsId;
        }
    }

    /**
     * Static nested, so it can be created without a CouponDetailBean instance; it carries one shop
     * identifier and nothing else.
     */
    public static class ApplicableShopDTO implements Serializable {
        private String marketingLoyaltyShopId;

        public String getMarketingLoyaltyShopId() {
            return marketingLoyaltyShopId;
        }

        public void setMarketingLoyaltyShopId(String marketingLoyaltyShopId) {
            this.marketingLoyaltyShopId = marketingLoyaltyShopId;
        }
    }

    /**
     * Holds one goods category identifier, null until its setter runs.
     */
    public static class ApplicableGoodsCategoryDTO implements Serializable {
        private String marketingLoyaltyGoodsCategoryId;

        public String getMarketingLoyaltyGoodsCategoryId() {
            return marketingLoyaltyGoodsCategoryId;
        }

        public void setMarketingLoyaltyGoodsCategoryId(String marketingLoyaltyGoodsCategoryId) {
            this.marketingLoyaltyGoodsCategoryId = marketingLoyaltyGoodsCategoryId;
        }
    }

    /**
     * Same shape as OffersExchangeGoodsDTO but used for the applicableGoods list.
     */
    public static class ApplicableGoodsDTO implements Serializable {
        private String marketingLoyaltyGoodsId;

        public String getMarketingLoyaltyGoodsId() {
            return marketingLoyaltyGoodsId;
        }

        public void setMarketingLoyaltyGoodsId(String marketingLoyaltyGoodsId) {
            this.marketingLoyaltyGoodsId = marketingLoyaltyGoodsId;
        }
    }
}
