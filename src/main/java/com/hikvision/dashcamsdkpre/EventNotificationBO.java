/*
 * Holds a device event notification: a net path plus a list of EventInfoBO entries. resolve reads
 * both from the param object, while parse reads only an array of entries. Either way each element
 * becomes a new EventInfoBO appended to the list. Parcels carry the BaseBO fields first, then the
 * path, then the typed list.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventNotificationBO extends BaseBO implements Parcelable, Serializable {

    private static final long serialVersionUID = 4567895345678L;
    /* 事件文件功能命令路径 */
    private String             mNetPath;
    /* 事件列表 */
    private List<EventInfoBO> mEventInfoList = new ArrayList<>();

    public EventNotificationBO() {
    }

    protected EventNotificationBO(Parcel in) {
        super(in);
        mNetPath = in.readString();
        // Replaces the initial empty list with the one read back; createTypedArrayList returns
        // null if a null list was written.
        mEventInfoList = in.createTypedArrayList(EventInfoBO.CREATOR);
    }

    public static final Creator<EventNotificationBO> CREATOR = new Creator<EventNotificationBO>() {
        @Override
        public EventNotificationBO createFromParcel(Parcel in) {
            return new EventNotificationBO(in);
        }

        @Override
        public EventNotificationBO[] newArray(int size) {
            return new EventNotificationBO[size];
        }
    };

    public List<EventInfoBO> getEventInfoList() {
        return mEventInfoList;
    }

    public String getNetPath() {
        return mNetPath;
    }

    @Override
    public void resolve(JSONObject jsonObject) {
        mNetPath = jsonObject.optString("netPath");
        JSONArray jsonArray = jsonObject.optJSONArray("info");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                EventInfoBO eventInfoBO = new EventInfoBO();
                // optJSONObject returns null for any element that is not a JSON object, and that
                // null is handed to EventInfoBO.resolve.
                eventInfoBO.resolve(jsonArray.optJSONObject(i));
                mEventInfoList.add(eventInfoBO);
            }
        }
    }

    /**
     * The same loop as resolve, but netPath is left untouched, for callers that hold only the
     * entry array; a null array adds nothing.
     */
    public void parse(JSONArray jsonArray) {
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                EventInfoBO eventInfoBO = new EventInfoBO();
                eventInfoBO.resolve(jsonArray.optJSONObject(i));
                mEventInfoList.add(eventInfoBO);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mNetPath);
        dest.writeTypedList(mEventInfoList);
    }

    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mNetPath = in.readString();
        // Unlike resolve, this replaces the list outright rather than appending to it.
        mEventInfoList = in.createTypedArrayList(EventInfoBO.CREATOR);
    }
}
