package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

/**
 * One coupon offered in the mall. type is "1" to "4"; couponStatus 2 means not yet usable.
 */
public class MallCouponEntity implements Serializable {

    private String cname;
    /** 2:未到使用时间 */
    private int couponStatus;
    private String id;
    private String offersCash;
    private String offersDiscount;
    private String offersRandomAmountMax;
    private String offersRandomAmountMin;
    private String offersText;
    /** 是否已领取 */
    private boolean received;
    private String type;
    private String useValidityTimeText;

    public String getCname() {
        return cname;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public String getid() {
        return id;
    }

    public String getOffersCash() {
        return offersCash;
    }

    public String getOffersDiscount() {
        return offersDiscount;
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

    public boolean isReceived() {
        return received;
    }

    public String getType() {
        return type;
    }

    public String getUseValidityTimeText() {
        return useValidityTimeText;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setid(String id) {
        this.id = id;
    }

    public void setOffersCash(String offersCash) {
        this.offersCash = offersCash;
    }

    public void setOffersDiscount(String offersDiscount) {
        this.offersDiscount = offersDiscount;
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

    public void setReceived(boolean received) {
        this.received = received;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseValidityTimeText(String useValidityTimeText) {
        this.useValidityTimeText = useValidityTimeText;
    }
}
