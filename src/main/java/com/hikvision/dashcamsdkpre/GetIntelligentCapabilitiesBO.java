/*
 * Records which of three intelligent features the dashcam reports. resolve sets a flag for each
 * key present in the parameter object, and the Parcel methods carry the three flags as single
 * bytes after the BaseBO part.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

public class GetIntelligentCapabilitiesBO extends BaseBO implements Serializable, Parcelable {

    private boolean hasFactDetect;
    private boolean hasTrafficLightDetect;
    private boolean hasFrontCarReminding;

    public GetIntelligentCapabilitiesBO () {
    }

    protected GetIntelligentCapabilitiesBO (Parcel in) {
        super(in);
        hasFactDetect = in.readByte() != 0;
        hasTrafficLightDetect = in.readByte() != 0;
        hasFrontCarReminding = in.readByte() != 0;
    }

    @Override
    public void resolve (JSONObject object) {
        JSONObject paramObject = resolveParamObject(object);
        // Without a parameter object, all three flags keep their previous values, which are false
        // on a fresh instance.
        if (paramObject != null) {
            // Only the presence of each key counts and its value is never read, so "faceDetect": 0
            // still makes hasFactDetect() return true.
            hasFactDetect = paramObject.has("faceDetect");
            hasTrafficLightDetect = paramObject.has("trafficLightDetect");
            hasFrontCarReminding = paramObject.has("frontCarReminding");
        }
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each boolean is written as byte 1 or 0 and read back as true for any non-zero byte. The
        // three bytes must stay in this order in both readers.
        dest.writeByte(this.hasFactDetect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasTrafficLightDetect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasFrontCarReminding ? (byte) 1 : (byte) 0);
    }

    @Override
    public void readFromParcel (Parcel source) {
        super.readFromParcel(source);
        this.hasFactDetect = source.readByte() != 0;
        this.hasTrafficLightDetect = source.readByte() != 0;
        this.hasFrontCarReminding = source.readByte() != 0;
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Creator<GetIntelligentCapabilitiesBO> CREATOR = new Creator<GetIntelligentCapabilitiesBO>() {
        @Override
        public GetIntelligentCapabilitiesBO createFromParcel (Parcel source) {
            return new GetIntelligentCapabilitiesBO(source);
        }

        @Override
        public GetIntelligentCapabilitiesBO[] newArray (int size) {
            return new GetIntelligentCapabilitiesBO[size];
        }
    };

    public boolean hasFactDetect () {
        return hasFactDetect;
    }

    public boolean hasFrontCarReminding () {
        return hasFrontCarReminding;
    }

    public boolean hasTrafficLightDetect () {
        return hasTrafficLightDetect;
    }

}
