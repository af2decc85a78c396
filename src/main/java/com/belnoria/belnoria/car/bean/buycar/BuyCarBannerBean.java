/*
 * Describes one buy-car home banner item: a carousel picture with a detail URL and a detail list,
 * video fields, an in-app jump given by a type and a value, share content and an online-purchase
 * setting. A BuyCarResponseListBean may carry one of these as bannerInfoResponse. Apart from
 * isOnlinePurchase, every method only reads or writes a field.
 */
package com.belnoria.belnoria.car.bean.buycar;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BuyCarBannerBean implements Serializable {
    private String carouselPictureUrl;
    private String carouselPictureDetailsUrl;
    private String id;
    /**
     * This is a primitive int, so it reads as 0 when never set; this class gives no meaning to any
     * of its values.
     */
    private int type;
    private String videoDetailUrl;
    private String videoPicture;
    private String videoUrl;
    /**
     * Kept as the raw string; isOnlinePurchase turns it into a boolean.
     */
    private String onlinePurchase;
    /**
     * Paired with internalJumpValue. It reads as 0 when never set, and nothing in this class
     * interprets either value.
     */
    private int internalJumpType;
    private String internalJumpValue;
    private String jumpParameterPath;
    private String sharePicture;
    private String shareTitle;
    /**
     * Holds a list of detail image strings alongside the single carouselPictureDetailsUrl; it is
     * null until its setter runs.
     */
    private List<String> carouselPictureDetailsList;

    /**
     * TextUtils.equals handles null, so a null onlinePurchase gives false instead of throwing. The
     * match is exact and case-sensitive: "open" and " OPEN" both give false, and only the string
     * OPEN gives true.
     */
    public boolean isOnlinePurchase() {
        return TextUtils.equals("OPEN",onlinePurchase);
    }

    public List<String> getCarouselPictureDetailsList() {
        return carouselPictureDetailsList;
    }

    public String getCarouselPictureDetailsUrl() {
        return carouselPictureDetailsUrl;
    }

    public String getCarouselPictureUrl() {
        return carouselPictureUrl;
    }

    public String getId() {
        return id;
    }

    public int getInternalJumpType() {
        return internalJumpType;
    }

    public String getInternalJumpValue() {
        return internalJumpValue;
    }

    public String getJumpParameterPath() {
        return jumpParameterPath;
    }

    public String getOnlinePurchase() {
        return onlinePurchase;
    }

    public String getSharePicture() {
        return sharePicture;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getType() {
        return type;
    }

    public String getVideoDetailUrl() {
        return videoDetailUrl;
    }

    public String getVideoPicture() {
        return videoPicture;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Stores the given reference without copying it, so later changes to that list also show
     * through the getter.
     */
    public void setCarouselPictureDetailsList(List<String> carouselPictureDetailsList) {
        this.carouselPictureDetailsList = carouselPictureDetailsList;
    }

    public void setCarouselPictureDetailsUrl(String carouselPictureDetailsUrl) {
        this.carouselPictureDetailsUrl = carouselPictureDetailsUrl;
    }

    public void setCarouselPictureUrl(String carouselPictureUrl) {
        this.carouselPictureUrl = carouselPictureUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalJumpType(int internalJumpType) {
        this.internalJumpType = internalJumpType;
    }

    public void setInternalJumpValue(String internalJumpValue) {
        this.internalJumpValue = internalJumpValue;
    }

    public void setJumpParameterPath(String jumpParameterPath) {
        this.jumpParameterPath = jumpParameterPath;
    }

    public void setOnlinePurchase(String onlinePurchase) {
        this.onlinePurchase = onlinePurchase;
    }

    public void setSharePicture(String sharePicture) {
        this.sharePicture = sharePicture;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoDetailUrl(String videoDetailUrl) {
        this.videoDetailUrl = videoDetailUrl;
    }

    public void setVideoPicture(String videoPicture) {
        this.videoPicture = videoPicture;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
