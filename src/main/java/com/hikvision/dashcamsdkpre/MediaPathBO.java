/*
 * Pairs a media file path with its MediaType and moves both across Parcel, the path as a string
 * and the type through Java serialization.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.MediaType;

/**
 * pre_描述：获取媒体文件路径参数模型
 */
public class MediaPathBO implements Parcelable {
    /**
     * 媒体文件路径
     */
    private String mPath;
    /**
     * 媒体文件类型
     */
    private MediaType mMediaType;

    public String getPath() {
        return mPath;
    }

    public MediaType getMediaType() {
        return mMediaType;
    }

    public MediaPathBO() {
    }

    public void setMediaType(MediaType mediaType) {
        this.mMediaType = mediaType;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    /**
     * The read order must match writeToParcel, with the path first and the serialized type second;
     * a null path or type is written and read back as null.
     */
    protected MediaPathBO(Parcel in) {
        mPath = in.readString();
        mMediaType = (MediaType) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPath);
        dest.writeSerializable(mMediaType);
    }

    public void readFromParcel(Parcel in) {
        mPath = in.readString();
        mMediaType = (MediaType) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<MediaPathBO> CREATOR = new Creator<MediaPathBO>() {
        @Override
        public MediaPathBO createFromParcel(Parcel in) {
            return new MediaPathBO(in);
        }

        @Override
        public MediaPathBO[] newArray(int size) {
            return new MediaPathBO[size];
        }
    };
}
