/*
 * Holds two device capability values read from JSON, an integer driver value and a format-support
 * flag, and carries them through Parcels. It does not extend BaseBO, so callers call resolve with
 * the JSON object directly.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class DriverCapabilityBO implements Parcelable {
    /* 是否支持的第三驱动 */
    private int               mDriver;
    /* 是否支持的视频格式 */
    private boolean           hasSupportFormat;

    public DriverCapabilityBO() {
    }

    protected DriverCapabilityBO(Parcel in) {
        mDriver = in.readInt();
        // The flag travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        hasSupportFormat = in.readByte() != 0;
    }

    public static final Creator<DriverCapabilityBO> CREATOR = new Creator<DriverCapabilityBO>() {
        @Override
        public DriverCapabilityBO createFromParcel(Parcel in) {
            return new DriverCapabilityBO(in);
        }

        @Override
        public DriverCapabilityBO[] newArray(int size) {
            return new DriverCapabilityBO[size];
        }
    };

    public int getDriver() {
        return mDriver;
    }

    public boolean isHasSupportFormat() {
        return hasSupportFormat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mDriver);
        dest.writeByte((byte) (hasSupportFormat ? 1 : 0));
    }

    public void resolve(JSONObject jsonObject) {
        // optInt gives 0 for a missing or non-numeric key. Only supportFormat equal to 1 sets the
        // flag, so 2 or absent both yield false.
        mDriver = jsonObject.optInt("supportDriver");
        hasSupportFormat = jsonObject.optInt("supportFormat") == 1;
    }
}
