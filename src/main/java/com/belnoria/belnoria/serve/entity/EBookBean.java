/*
 * Holds twenty String fields: the car series code, id, image, name and type, a manual background
 * and PDF, a use-car video, creator and updater ids and names, create and update times, and an id.
 * Five older fields, together with their accessors, are marked @Deprecated. The class is
 * Serializable, and every field is non-transient, so all of them, including the deprecated five,
 * take part in Java serialization.
 */
package com.belnoria.belnoria.serve.entity;

import java.io.Serializable;

public class EBookBean implements Serializable {

    /**
     * The five carSeries fields hold series data as separate strings. Nothing here checks that the
     * code, id and name refer to the same series.
     */
    private String carSeriesCode;
    private String carSeriesId;
    private String carSeriesImg;
    private String carSeriesName;
    private String carSeriesType;
    @Deprecated
    private String carType;
    @Deprecated
    private String clickCount;
    @Deprecated
    private String coverImage;
    @Deprecated
    private String coverImage64;
    /**
     * Times are plain strings with no parsing and no time zone. Ordering them compares characters,
     * which matches time order only when every value uses the same fixed-width format.
     */
    private String createTime;
    private String creatorId;
    private String creatorName;
    @Deprecated
    private String ebookTitle;
    /**
     * Accessed only through getid and setid, with a lowercase i after get and set.
     */
    private String id;
    private String manualBackground;
    private String manualPdf;
    private String updateId;
    private String updateName;
    private String updateTime;
    private String useCarVideo;

    public String getCarSeriesCode() {
        return carSeriesCode;
    }

    public void setCarSeriesCode(String carSeriesCode) {
        this.carSeriesCode = carSeriesCode;
    }

    public String getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(String carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public String getCarSeriesImg() {
        return carSeriesImg;
    }

    public void setCarSeriesImg(String carSeriesImg) {
        this.carSeriesImg = carSeriesImg;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public String getCarSeriesType() {
        return carSeriesType;
    }

    public void setCarSeriesType(String carSeriesType) {
        this.carSeriesType = carSeriesType;
    }

    /**
     * The deprecated accessors still read and write their fields directly. Callers that use them
     * still compile, with warnings, so check those callers before removing the accessors.
     */
    @Deprecated
    public String getCarType() {
        return carType;
    }

    @Deprecated
    public void setCarType(String carType) {
        this.carType = carType;
    }

    @Deprecated
    public String getClickCount() {
        return clickCount;
    }

    @Deprecated
    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    @Deprecated
    public String getCoverImage() {
        return coverImage;
    }

    @Deprecated
    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    @Deprecated
    public String getCoverImage64() {
        return coverImage64;
    }

    @Deprecated
    public void setCoverImage64(String coverImage64) {
        this.coverImage64 = coverImage64;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    @Deprecated
    public String getEbookTitle() {
        return ebookTitle;
    }

    @Deprecated
    public void setEbookTitle(String ebookTitle) {
        this.ebookTitle = ebookTitle;
    }

    /**
     * Uses lowercase naming, so a caller looking for getId will not find it on this class.
     */
    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getManualBackground() {
        return manualBackground;
    }

    public void setManualBackground(String manualBackground) {
        this.manualBackground = manualBackground;
    }

    public String getManualPdf() {
        return manualPdf;
    }

    public void setManualPdf(String manualPdf) {
        this.manualPdf = manualPdf;
    }

    public String getUpdateId() {
        return updateId;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUseCarVideo() {
        return useCarVideo;
    }

    public void setUseCarVideo(String useCarVideo) {
        this.useCarVideo = useCarVideo;
    }
}
