/*
 * Holds one partner-sharing configuration: series code and name, a contact phone, poster and
 * picture addresses, a share title, a status, and creator and timestamp fields. Every field is a
 * string except status. Values pass straight through the accessors with no defaults or checks.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

public class PartnerShipConfigEntity implements Serializable {

    /**
     * createId :
     * createTime :
     * id : string
     * partnerPoster : string
     * phone : string
     * seriesCode : string
     * seriesName : string
     * sharePicture : string
     * sharePoster : string
     * shareTitle : string
     * status : 0
     * updateTime :
     */
    private String createId;
    /**
     * Creation and update times are kept as strings, so their format is set by whoever fills the
     * object.
     */
    private String createTime;
    private String id;
    private String partnerPoster;
    private String phone;
    private String seriesCode;
    private String seriesName;
    private String sharePicture;
    private String sharePoster;
    private String shareTitle;
    /**
     * Boxed Long: it reads back null when absent, and unboxing it into a long would throw
     * NullPointerException.
     */
    private Long status;
    private String updateTime;

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPartnerPoster() {
        return partnerPoster;
    }

    public String getPhone() {
        return phone;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSharePicture() {
        return sharePicture;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public Long getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * The id accessors are spelled getid and setid in lower case, unlike every other accessor
     * here, so code that looks for getId by name will not find them.
     */
    public String getid() {
        return id;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPartnerPoster(String partnerPoster) {
        this.partnerPoster = partnerPoster;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSharePicture(String sharePicture) {
        this.sharePicture = sharePicture;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the id read by getid; there is no setId.
     */
    public void setid(String id) {
        this.id = id;
    }
}
