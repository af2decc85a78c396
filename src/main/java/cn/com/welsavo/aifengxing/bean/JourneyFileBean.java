package cn.com.welsavo.aifengxing.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.welsavo.aifengxing.R;
import cn.com.welsavo.aifengxing.utils.GlideUtil;

import android.text.TextUtils;

/**
 * A photo or video the car's camera took on a journey: its file and thumbnail addresses (signed
 * for loading), where and when it was taken; address is looked up on the phone and not parcelled.
 */
public class JourneyFileBean implements Parcelable {
    private int id;
    private long fileCreateTime;
    private String fileUrl;
    private String thumbnailUrl;
    private String mainThumbnailUrl;
    private String coverUrl;
    private String fileType;
    private String longitude; // 经度
    private String latitude; // 纬度
    private transient String address; // 地址

    public JourneyFileBean() {
    }

    protected JourneyFileBean(Parcel in) {
        id = in.readInt();
        fileCreateTime = in.readLong();
        fileUrl = in.readString();
        thumbnailUrl = in.readString();
        mainThumbnailUrl = in.readString();
        coverUrl = in.readString();
        fileType = in.readString();
        longitude = in.readString();
        latitude = in.readString();
    }

    public static final Creator<JourneyFileBean> CREATOR = new Creator<JourneyFileBean>() {
        @Override
        public JourneyFileBean createFromParcel(Parcel in) {
            return new JourneyFileBean(in);
        }

        @Override
        public JourneyFileBean[] newArray(int size) {
            return new JourneyFileBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(fileCreateTime);
        dest.writeString(fileUrl);
        dest.writeString(thumbnailUrl);
        dest.writeString(mainThumbnailUrl);
        dest.writeString(coverUrl);
        dest.writeString(fileType);
        dest.writeString(longitude);
        dest.writeString(latitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public long getFileCreateTime() {
        return fileCreateTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getMainThumbnailUrl() {
        return mainThumbnailUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSignedUrl() {
        return GlideUtil.buildUrl(fileUrl);
    }

    /** Falls back to fileUrl when no thumbnail is available. */
    public String getSignedThumbnailUrl() {
        return GlideUtil.buildUrl(TextUtils.isEmpty(thumbnailUrl) ? fileUrl : thumbnailUrl);
    }

    /** An empty string also falls back to fileUrl, which may itself be null. */
    public String getSignedMainThumbnailUrl() {
        return GlideUtil.buildUrl(TextUtils.isEmpty(mainThumbnailUrl) ? fileUrl : mainThumbnailUrl);
    }

    public String getSignedCoverUrl() {
        return GlideUtil.buildUrl(TextUtils.isEmpty(coverUrl) ? fileUrl : coverUrl);
    }

    /** Case-sensitive match; a null or any other fileType is treated as an image. */
    public boolean isVideo() {
        return "video".equals(fileType);
    }

    public int getPlaceholderSmall() {
        return isVideo() ? R.drawable.default_video_96 : R.drawable.default_images_96;
    }

    public int getPlaceholderBig() {
        return isVideo() ? R.drawable.default_video_250 : R.drawable.default_images_250;
    }

    /**
     * Equality uses only id, so beans with the same id match in contains or indexOf even when
     * their URLs differ.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof JourneyFileBean && id == ((JourneyFileBean) other).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
