/*
 * Holds the reply to a start-record request: the video path, the thumbnail path and the file time,
 * all as strings. resolve fills them from the reply's params object, and Parcel support copies
 * them together with the base-class state.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class StartRecordBO extends BaseBO implements Parcelable {


    private String mFilePath;

    private String mThmPath;

    private String mFileTime;

    public StartRecordBO() {

    }

    protected StartRecordBO(Parcel in) {
        super(in);
        mFilePath = in.readString();
        mThmPath = in.readString();
        mFileTime = in.readString();
    }

    public static final Creator<StartRecordBO> CREATOR = new Creator<StartRecordBO>() {
        @Override
        public StartRecordBO createFromParcel(Parcel in) {
            return new StartRecordBO(in);
        }

        @Override
        public StartRecordBO[] newArray(int size) {
            return new StartRecordBO[size];
        }
    };

    @Override
    public void resolve(JSONObject jsonObject) {
        JSONObject params = resolveParamObject(jsonObject);
        // If no params object can be found, the three fields keep their previous values, which are
        // null on a fresh instance.
        if (params != null) {
            // optString returns an empty string when the key is missing, so a reply without
            // "filePath" gives "" rather than null.
            mFilePath = params.optString("filePath");
            mThmPath = params.optString("thmPath");
            mFileTime = params.optString("fileTime");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base-class state goes first, then the video path, thumbnail path and file time. The
        // constructor and readFromParcel read in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(mFilePath);
        dest.writeString(mThmPath);
        dest.writeString(mFileTime);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mFilePath = in.readString();
        mThmPath = in.readString();
        mFileTime = in.readString();
    }

    /**
     * 获取视频路径
     */
    public String getFilePath() {
        // Returns null until resolve or a Parcel has supplied a value.
        return mFilePath;
    }

    /**
     * 获取文件时间
     */
    public String getFileTime() {
        return mFileTime;
    }

    /**
     * 获取缩略图路径
     */
    public String getThmPath() {
        return mThmPath;
    }
}
