/*
 * Holds storage totals and two status strings parsed from a device reply and carries them across
 * Android parcels. resolve fills the fields from the unwrapped parameter object, and the three
 * parcel methods move them in one fixed order after the base class data.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * @类描述：获取存储设备信息
 */
public class GetStorageInfoBO extends BaseBO implements Parcelable {

    /**
     * 总存储空间
     */
    private int mTotalSpace;

    /**
     * 剩余存储空间
     */
    private int mFreeSpace;

    /**
     * 健康度
     */
    private String mHealthStatus;

    /**
     * 剩余寿命
     */
    private String mResidualLife;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The strings go residual life first, then health status, the reverse of the field
        // declarations; the Parcel constructor and readFromParcel read them in this same order, so
        // all three must change together.
        dest.writeInt(this.mTotalSpace);
        dest.writeInt(this.mFreeSpace);
        dest.writeString(this.mResidualLife);
        dest.writeString(this.mHealthStatus);
    }

    protected GetStorageInfoBO(Parcel in) {
        super(in);
        this.mTotalSpace = in.readInt();
        this.mFreeSpace = in.readInt();
        this.mResidualLife = in.readString();
        this.mHealthStatus = in.readString();
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.mTotalSpace = source.readInt();
        this.mFreeSpace = source.readInt();
        this.mResidualLife = source.readString();
        this.mHealthStatus = source.readString();
    }

    public static final Parcelable.Creator<GetStorageInfoBO> CREATOR = new
            Parcelable.Creator<GetStorageInfoBO>() {
        @Override
        public GetStorageInfoBO createFromParcel(Parcel source) {
            return new GetStorageInfoBO(source);
        }

        @Override
        public GetStorageInfoBO[] newArray(int size) {
            return new GetStorageInfoBO[size];
        }
    };

    public GetStorageInfoBO() {
    }

    public int getFreeSpace() {
        return mFreeSpace;
    }

    public String getHealthStatus() {
        return mHealthStatus;
    }

    public String getResidualLife() {
        return mResidualLife;
    }

    public int getTotalSpace() {
        return mTotalSpace;
    }

    @Override
    public void resolve(JSONObject jsonObject) {
        JSONObject json = resolveParamObject(jsonObject);
        // With no parameter object the fields keep their earlier values.
        if (null == json) {
            return;
        }
        mTotalSpace = json.optInt("totalSpace");
        // mFreeSpace comes from the "available" key, not a key named for free space; missing
        // numbers read as 0 and missing strings as an empty string.
        mFreeSpace = json.optInt("available");
        mResidualLife = json.optString("residualLife");
        mHealthStatus = json.optString("healthStatus");
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
