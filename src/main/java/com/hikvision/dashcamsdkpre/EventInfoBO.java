/*
 * Describes one event file reported by the device: its path, time, thumbnail path and notification
 * type. resolve fills these from one JSON element of an event list, and the class can travel both
 * as a Parcel and through Java serialization. EventNotificationBO builds one instance for each
 * entry of its info array.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.EventNotificationType;

import java.io.Serializable;

import org.json.JSONObject;

public class EventInfoBO implements Parcelable, Serializable {
    /**
     * Fixed so that serialized instances stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 2345678945L;

    /* 事件文件路径 */
    private String               mFilePath;
    /* 时间 */
    private String               mTime;
    /* 缩略图路径 */
    private String               mFileThm;
    /* 文件类型 */
    private EventNotificationType mEventNotificationType;

    public EventInfoBO() {
    }

    /**
     * Field order matches writeToParcel and readFromParcel: path, time, thumbnail, then the
     * serialized enum.
     */
    protected EventInfoBO(Parcel in) {
        mFilePath = in.readString();
        mTime = in.readString();
        mFileThm = in.readString();
        mEventNotificationType = (EventNotificationType) in.readSerializable();
    }

    public static final Creator<EventInfoBO> CREATOR = new Creator<EventInfoBO>() {
        @Override
        public EventInfoBO createFromParcel(Parcel in) {
            return new EventInfoBO(in);
        }

        @Override
        public EventInfoBO[] newArray(int size) {
            return new EventInfoBO[size];
        }
    };

    public EventNotificationType getEventNotificationType() {
        return mEventNotificationType;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getFileThm() {
        return mFileThm;
    }

    public String getTime() {
        return mTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFilePath);
        dest.writeString(mTime);
        dest.writeString(mFileThm);
        dest.writeSerializable(mEventNotificationType);
    }

    public void readFromParcel(Parcel in) {
        mFilePath = in.readString();
        mTime = in.readString();
        mFileThm = in.readString();
        mEventNotificationType = (EventNotificationType) in.readSerializable();
    }

    public void resolve(JSONObject jsonObject) {
        // The integer code goes through EventNotificationType.getValue; a missing type reaches it
        // as 0.
        mEventNotificationType = EventNotificationType.getValue(jsonObject.optInt("type"));
        // optString returns an empty string for absent keys, so parsed text fields are never null.
        // A null jsonObject throws NullPointerException.
        mFilePath = jsonObject.optString("filePath");
        mTime = jsonObject.optString("time");
        mFileThm = jsonObject.optString("fileThm");
    }
}
