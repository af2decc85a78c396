/*
 * Holds one repair record in detail form and turns its stored media file names into full URLs. The
 * scalar fields mirror RepairBean and use plain accessors, except getCarId, getMaintainEndTime and
 * getServiceConfirmTime, which return an empty string for null. The image field holds
 * comma-separated file names, which getRealImages splits and wraps in VideoBean objects carrying
 * prefixed URLs. The video field holds a JSON array, which getVideos parses into VideoBean objects
 * whose getRealVideo and getRealThumbnailImg add the prefix when called. Each prefix is chosen at
 * call time by comparing DebugBackdoor.getAuthorityOrDefault() with AuthorityEnum.PRODUCT.
 */
package com.belnoria.belnoria.serve.entity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthorityEnum;
import com.tencent.cloud.iov.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailBean {

    private String address;
    private String bigAreaCode;
    private String bigAreaId;
    private String bigAreaName;
    private String carId;
    private String carNo;
    private String carVehicles;
    private String carVipId;
    private Long cityId;
    private String cityName;
    private String customerConfirmEndTime;
    private Long customerMaintainStatusTabType;
    private String customerName;
    private String customerPhone;
    private String customerSigningTime;
    private String dph;
    private String id;
    /**
     * Holds a comma-separated list of bare file names, not full URLs; getRealImages builds the
     * URLs from it and may append a comma to this field.
     */
    private String image;
    private Long isTimeout;
    private String logisticsNo;
    private String maintainCancelCause;
    private String maintainCancelType;
    private Long maintainDuration;
    private Long maintainDurationQueryType;
    private String maintainEndTime;
    private String maintainRecordCompleteTime;
    /**
     * A primitive int like its RepairBean counterpart, so it reads 0 whenever the value was never
     * set.
     */
    private int maintainStatus;
    private String maintainType;
    private String openid;
    private Long provId;
    private String provName;
    private String remark;
    private Long remindLevel;
    private String serviceConfirmTime;
    private String serviceStationId;
    private String serviceStationManagerId;
    private String serviceStationManagerName;
    private String serviceStationName;
    private Long serviceStationType;
    private String timeoutNum;
    private Long timeoutPublicMsgFlag;
    /**
     * Holds JSON array text whose elements become VideoBean objects; getVideos parses it again on
     * every call, so the result is not cached.
     */
    private String video;
    private String vin;

    public String getAddress() {
        return address;
    }

    public String getBigAreaCode() {
        return bigAreaCode;
    }

    public String getBigAreaId() {
        return bigAreaId;
    }

    public String getBigAreaName() {
        return bigAreaName;
    }

    public String getCarId() {
        // Returns an empty string instead of null, so callers can call string methods on the
        // result without a null check; getCarNo and the other plain getters still return null.
        return carId == null ? "" : carId;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarVehicles() {
        return carVehicles;
    }

    public String getCarVipId() {
        return carVipId;
    }

    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCustomerConfirmEndTime() {
        return customerConfirmEndTime;
    }

    public Long getCustomerMaintainStatusTabType() {
        return customerMaintainStatusTabType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerSigningTime() {
        return customerSigningTime;
    }

    public String getDph() {
        return dph;
    }

    /**
     * Returns the stored text as is; after getRealImages has run on a single name, this text ends
     * with the comma that method appended.
     */
    public String getImage() {
        return image;
    }

    public Long getIsTimeout() {
        return isTimeout;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getMaintainCancelCause() {
        return maintainCancelCause;
    }

    public String getMaintainCancelType() {
        return maintainCancelType;
    }

    public Long getMaintainDuration() {
        return maintainDuration;
    }

    public Long getMaintainDurationQueryType() {
        return maintainDurationQueryType;
    }

    public String getMaintainEndTime() {
        // Follows the same null-to-empty rule as getCarId, so an unset end time reads as "" and
        // cannot be told apart from an empty string that was set.
        return maintainEndTime == null ? "" : maintainEndTime;
    }

    public String getMaintainRecordCompleteTime() {
        return maintainRecordCompleteTime;
    }

    public int getMaintainStatus() {
        return maintainStatus;
    }

    public String getMaintainType() {
        return maintainType;
    }

    public String getOpenid() {
        return openid;
    }

    public Long getProvId() {
        return provId;
    }

    public String getProvName() {
        return provName;
    }

    public String getRemark() {
        return remark;
    }

    public Long getRemindLevel() {
        return remindLevel;
    }

    public String getServiceConfirmTime() {
        // Also maps null to ""; the other time getters in this class, such as
        // getCustomerConfirmEndTime, return null unchanged.
        return serviceConfirmTime == null ? "" : serviceConfirmTime;
    }

    public String getServiceStationId() {
        return serviceStationId;
    }

    public String getServiceStationManagerId() {
        return serviceStationManagerId;
    }

    public String getServiceStationManagerName() {
        return serviceStationManagerName;
    }

    public String getServiceStationName() {
        return serviceStationName;
    }

    public Long getServiceStationType() {
        return serviceStationType;
    }

    public String getTimeoutNum() {
        return timeoutNum;
    }

    public Long getTimeoutPublicMsgFlag() {
        return timeoutPublicMsgFlag;
    }

    public String getVideo() {
        return video;
    }

    public String getVin() {
        return vin;
    }

    public String getid() {
        return id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBigAreaCode(String bigAreaCode) {
        this.bigAreaCode = bigAreaCode;
    }

    public void setBigAreaId(String bigAreaId) {
        this.bigAreaId = bigAreaId;
    }

    public void setBigAreaName(String bigAreaName) {
        this.bigAreaName = bigAreaName;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarVehicles(String carVehicles) {
        this.carVehicles = carVehicles;
    }

    public void setCarVipId(String carVipId) {
        this.carVipId = carVipId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCustomerConfirmEndTime(String customerConfirmEndTime) {
        this.customerConfirmEndTime = customerConfirmEndTime;
    }

    public void setCustomerMaintainStatusTabType(Long customerMaintainStatusTabType) {
        this.customerMaintainStatusTabType = customerMaintainStatusTabType;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerSigningTime(String customerSigningTime) {
        this.customerSigningTime = customerSigningTime;
    }

    public void setDph(String dph) {
        this.dph = dph;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsTimeout(Long isTimeout) {
        this.isTimeout = isTimeout;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setMaintainCancelCause(String maintainCancelCause) {
        this.maintainCancelCause = maintainCancelCause;
    }

    public void setMaintainCancelType(String maintainCancelType) {
        this.maintainCancelType = maintainCancelType;
    }

    public void setMaintainDuration(Long maintainDuration) {
        this.maintainDuration = maintainDuration;
    }

    public void setMaintainDurationQueryType(Long maintainDurationQueryType) {
        this.maintainDurationQueryType = maintainDurationQueryType;
    }

    public void setMaintainEndTime(String maintainEndTime) {
        this.maintainEndTime = maintainEndTime;
    }

    public void setMaintainRecordCompleteTime(String maintainRecordCompleteTime) {
        this.maintainRecordCompleteTime = maintainRecordCompleteTime;
    }

    public void setMaintainStatus(int maintainStatus) {
        this.maintainStatus = maintainStatus;
    }

    public void setMaintainType(String maintainType) {
        this.maintainType = maintainType;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setProvId(Long provId) {
        this.provId = provId;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemindLevel(Long remindLevel) {
        this.remindLevel = remindLevel;
    }

    public void setServiceConfirmTime(String serviceConfirmTime) {
        this.serviceConfirmTime = serviceConfirmTime;
    }

    public void setServiceStationId(String serviceStationId) {
        this.serviceStationId = serviceStationId;
    }

    public void setServiceStationManagerId(String serviceStationManagerId) {
        this.serviceStationManagerId = serviceStationManagerId;
    }

    public void setServiceStationManagerName(String serviceStationManagerName) {
        this.serviceStationManagerName = serviceStationManagerName;
    }

    public void setServiceStationName(String serviceStationName) {
        this.serviceStationName = serviceStationName;
    }

    public void setServiceStationType(Long serviceStationType) {
        this.serviceStationType = serviceStationType;
    }

    public void setTimeoutNum(String timeoutNum) {
        this.timeoutNum = timeoutNum;
    }

    public void setTimeoutPublicMsgFlag(Long timeoutPublicMsgFlag) {
        this.timeoutPublicMsgFlag = timeoutPublicMsgFlag;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setid(String id) {
        this.id = id;
    }

    //获取处理后的图片集合
    public List<VideoBean> getRealImages() {
        // Builds a fresh list on every call, and a null or empty image field yields an empty list
        // rather than null.
        List<VideoBean> images = new ArrayList<>();
        if (!TextUtils.isEmpty(image)) {
            // Appends a comma to a single name: "a.jpg" becomes "a.jpg,", which splits to
            // ["a.jpg"] because String.split drops trailing empty strings. The comma is written
            // into the field itself, so later calls see a comma and skip this step.
            if (!image.contains(",")) {
                image += ",";
            }
            // Splits on a literal comma with no trimming, so "a.jpg, b.jpg" keeps the space in "
            // b.jpg", and "a.jpg,,b.jpg" yields an empty middle name that still becomes an entry
            // whose URL is only the prefix.
            String[] strings = image.split(",");
            for (String fileName:strings){
                // Only the image field of each VideoBean is set, so thumbnailImg and video stay
                // null and getRealVideo and getRealThumbnailImg on these entries return "".
                VideoBean videoBean = new VideoBean();
                // Every authority value other than PRODUCT selects the development path prefix and
                // only PRODUCT selects the production one; the check is repeated for each file
                // name.
                if (DebugBackdoor.getAuthorityOrDefault() != AuthorityEnum.PRODUCT ){
                    videoBean.setImage("https://media-bucket.example/dev/files/" + fileName);
                }else {
                    videoBean.setImage("https://media-bucket.example/prod/files/" + fileName);
                }
                images.add(videoBean);
            }
        }
        return images;
    }

    //获取视频集合
    public List<VideoBean> getVideos() {
        // Parses the stored JSON array text into VideoBean objects whose fields keep the raw file
        // names; full URLs come only from their getRealVideo and getRealThumbnailImg methods.
        return GsonHelper.jsonArrayToList(video, VideoBean.class);
    }

    /**
     * Describes one media item with an image, a thumbnail and a video name; it serves both as the
     * parse target of getVideos and as the image holder built by getRealImages.
     */
    public static class VideoBean{

        private String image;
        private String thumbnailImg;
        private String video;

        /**
         * Returns "" for a null or empty name, so a caller never receives a bare prefix. Otherwise
         * it prepends the development or production path prefix using the same PRODUCT check as
         * getRealImages; for example, clip.mp4 under PRODUCT becomes the production prefix
         * followed by clip.mp4.
         */
        public String getRealVideo() {
            if (TextUtils.isEmpty(video)){
                return "";
            }else {
                if (DebugBackdoor.getAuthorityOrDefault() != AuthorityEnum.PRODUCT ){
                    return  "https://media-bucket.example/dev/files/" + video;
                }else {
                    return  "https://media-bucket.example/prod/files/" + video;
                }
            }
        }

        /**
         * Applies the same rule as getRealVideo to thumbnailImg, returning "" when it is null or
         * empty.
         */
        public String getRealThumbnailImg() {
            if (TextUtils.isEmpty(thumbnailImg)){
                return "";
            }else {
                if (DebugBackdoor.getAuthorityOrDefault() != AuthorityEnum.PRODUCT ){
                    return  "https://media-bucket.example/dev/files/" + thumbnailImg;
                }else {
                    return  "https://media-bucket.example/prod/files/" + thumbnailImg;
                }
            }
        }

        /**
         * For a bean from getRealImages this already holds a full URL; for one from getVideos it
         * holds whatever the JSON element supplied, with no prefix added.
         */
        public String getImage() {
            return image;
        }

        public String getThumbnailImg() {
            return thumbnailImg;
        }

        public String getVideo() {
            return video;
        }

        /**
         * Stores the value as given; getRealImages passes a fully prefixed URL here, while no
         * getReal method exists for this field.
         */
        public void setImage(String image) {
            this.image = image;
        }

        public void setThumbnailImg(String thumbnailImg) {
            this.thumbnailImg = thumbnailImg;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
