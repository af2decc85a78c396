/*
 * Holds capture capabilities: whether lens distortion correction and a wide-dynamic-range switch
 * exist, and which stream types are offered. resolve fills them from the param object that the
 * inherited resolveParamObject extracts. The Parcel methods carry the two flags as bytes and then
 * the stream list, in the same order on both sides.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.StreamType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetCaptureCapabilitiesBO extends BaseBO implements Parcelable , Serializable {

    /**
     * 是否有镜头校正功能
     */
    private boolean hasDistCorr;
    /**
     * 是否有宽动态功能
     */
    private boolean hasWDRSwitch;
    /**
     * 流类型
     */
    private List<StreamType> mStreamList = new ArrayList<>();

    public GetCaptureCapabilitiesBO() {
        super();
    }

    protected GetCaptureCapabilitiesBO(Parcel in) {
        super(in);
        hasDistCorr = in.readByte() != 0;
        hasWDRSwitch = in.readByte() != 0;
        // readList adds into the list created by the field initialiser, which runs before this
        // constructor body.
        in.readList(mStreamList, StreamType.class.getClassLoader());
    }

    public static final Creator<GetCaptureCapabilitiesBO> CREATOR = new Creator<GetCaptureCapabilitiesBO>() {
        @Override
        public GetCaptureCapabilitiesBO createFromParcel(Parcel in) {
            return new GetCaptureCapabilitiesBO(in);
        }

        @Override
        public GetCaptureCapabilitiesBO[] newArray(int size) {
            return new GetCaptureCapabilitiesBO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, matching super(in) and super.readFromParcel on the
        // reading side.
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (hasDistCorr ? 1 : 0));
        dest.writeByte((byte) (hasWDRSwitch ? 1 : 0));
        dest.writeList(mStreamList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        hasDistCorr = source.readByte() != 0;
        hasWDRSwitch = source.readByte() != 0;
        source.readList(mStreamList, StreamType.class.getClassLoader());
    }

    @Override
    public void resolve(JSONObject jsonObject) {
        JSONObject paramObject = resolveParamObject(jsonObject);
        if (paramObject == null) {
            return;
        }
        // Both flags depend only on whether the key exists, so "distCorr": 0 still reports the
        // feature.
        hasDistCorr = paramObject.has("distCorr");
        hasWDRSwitch = paramObject.has("wdrSwitch");
        JSONArray streamTypeArray = paramObject.optJSONArray("streamType");
        if (streamTypeArray != null) {
            // Each code is mapped through StreamType.getValue and appended to the current list; an
            // element that is not a number reads as 0 before mapping.
            for (int i = 0; i < streamTypeArray.length(); i++) {
                mStreamList.add(StreamType.getValue(streamTypeArray.optInt(i)));
            }
        }
    }

    public boolean isHasDistCorr() {
        return hasDistCorr;
    }

    public boolean isHasWDRSwitch() {
        return hasWDRSwitch;
    }

    public List<StreamType> getStreamList() {
        return mStreamList;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
