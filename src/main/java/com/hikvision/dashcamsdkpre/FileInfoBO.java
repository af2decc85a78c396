/*
 * Holds one file entry's name, thumbnail and time as strings, filled either by resolve from a JSON
 * object or by CREATOR from a Parcel. writeToParcel and the Parcel constructor must keep the same
 * name, thumbnail, time order, because the strings are read back by position.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class FileInfoBO implements Parcelable {

    private String mFileName;
    private String mFileThumbnail;
    private String mFileTime;

    public FileInfoBO() {
    }

    /**
     * Called by CREATOR; reads the three strings in exactly the order writeToParcel writes them.
     */
    protected FileInfoBO(Parcel in) {
        mFileName = in.readString();
        mFileThumbnail = in.readString();
        mFileTime = in.readString();
    }

    public static final Creator<FileInfoBO> CREATOR = new Creator<FileInfoBO>() {
        @Override
        public FileInfoBO createFromParcel(Parcel in) {
            return new FileInfoBO(in);
        }

        @Override
        public FileInfoBO[] newArray(int size) {
            return new FileInfoBO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFileName);
        dest.writeString(mFileThumbnail);
        dest.writeString(mFileTime);
    }
    
    /**
     * Reads the keys from the given object itself, not from a nested param object; a missing key
     * becomes an empty string through optString, so the getters then return "" rather than null.
     */
    public void resolve(JSONObject jsonObject) {
        mFileName = jsonObject.optString("fileName");
        mFileThumbnail = jsonObject.optString("fileThm");
        mFileTime = jsonObject.optString("fileTime");
    }

    public String getFileName() {
        return mFileName;
    }

    public String getFileThumbnail() {
        return mFileThumbnail;
    }

    public String getFileTime() {
        return mFileTime;
    }
}
