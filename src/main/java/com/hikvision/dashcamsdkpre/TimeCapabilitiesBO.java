/*
 * Carries a device's three time-related capability flags (clock setting, time zone, daylight
 * saving), filled from a JSON response by resolve and passed between Android components as a
 * Parcelable. The Parcel constructor, readFromParcel and writeToParcel share one layout: the base
 * class fields first, then one byte per flag in the order clock, zone, DST. Adding a field
 * therefore means changing all three methods together.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

public class TimeCapabilitiesBO extends BaseBO implements Serializable, Parcelable {
    /**
     * 是否支持时间配置
     */
    private boolean hasDateTime;

    /**
     * 是否支持时区配置
     */
    private boolean hasTimeZone;

    /**
     * 是否支持夏时制配置
     */
    private boolean hasDST;

    public TimeCapabilitiesBO() {
    }

    protected TimeCapabilitiesBO(Parcel in) {
        super(in);
        // Flags are read back in the order writeToParcel wrote them, and any nonzero byte counts
        // as true.
        hasDateTime = in.readByte() != 0;
        hasTimeZone = in.readByte() != 0;
        hasDST = in.readByte() != 0;
    }

    public static final Creator<TimeCapabilitiesBO> CREATOR = new Creator<TimeCapabilitiesBO>() {
        @Override
        public TimeCapabilitiesBO createFromParcel(Parcel in) {
            return new TimeCapabilitiesBO(in);
        }

        @Override
        public TimeCapabilitiesBO[] newArray(int size) {
            return new TimeCapabilitiesBO[size];
        }
    };

    @Override
    public void resolve(JSONObject jsonResponse) {
        // optInt yields 0 for a missing or non-numeric key, so only an explicit 1 enables a
        // capability; 0, 2 or an absent key all give false.
        hasDateTime = jsonResponse.optInt("supportTimeSetting") == 1;
        hasTimeZone = jsonResponse.optInt("supportZoneSetting") == 1;
        hasDST = jsonResponse.optInt("supportDSTSetting") == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (hasDateTime ? 1 : 0));
        dest.writeByte((byte) (hasTimeZone ? 1 : 0));
        dest.writeByte((byte) (hasDST ? 1 : 0));
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        hasDateTime = in.readByte() != 0;
        hasTimeZone = in.readByte() != 0;
        hasDST = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean hasDST() {
        return hasDST;
    }

    public boolean hasDateTime() {
        return hasDateTime;
    }

    public boolean hasTimeZone() {
        return hasTimeZone;
    }
}
