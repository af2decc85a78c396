package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 一路 RTSP 预览服务：地址和是否需要鉴权。
 */
public class RTSPServerBO implements Parcelable {

    private String mUrl;
    private int mAuth;

    public RTSPServerBO() {
    }

    protected RTSPServerBO(Parcel in) {
        mUrl = in.readString();
        mAuth = in.readInt();
    }

    public static final Creator<RTSPServerBO> CREATOR = new Creator<RTSPServerBO>() {
        @Override
        public RTSPServerBO createFromParcel(Parcel in) {
            return new RTSPServerBO(in);
        }

        @Override
        public RTSPServerBO[] newArray(int size) {
            return new RTSPServerBO[size];
        }
    };

    /**
     * A null object leaves the fields unchanged.
     */
    public void resolve(JSONObject json) {
        if (json != null) {
            mUrl = json.optString("url");
            mAuth = json.optInt("auth");
        }
    }

    public String getUrl() {
        return mUrl;
    }

    public int getAuth() {
        return mAuth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
        dest.writeInt(mAuth);
    }
}
