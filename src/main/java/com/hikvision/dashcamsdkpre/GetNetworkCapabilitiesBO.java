/*
 * Describes the dashcam's network capabilities. resolve reads a top-level type, and from a nested
 * "wifi" object it reads the supported Wi-Fi modes and frequencies plus whether the password and
 * SSID may be changed. The mode and frequency codes are mapped to WifiModeType and
 * WifiFrequencyType through their getValue methods. The Parcel constructor, writeToParcel and
 * readFromParcel move both lists, both flags and the type in one fixed order after the BaseBO
 * part.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.NetworkCapability.WifiFrequencyType;
import com.hikvision.dashcamsdkpre.enums.NetworkCapability.WifiModeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetNetworkCapabilitiesBO extends BaseBO implements Serializable, Parcelable {

    /**
     * Both lists start empty so the getters return a list and the Parcel readers have a list to
     * fill.
     */
    private List<WifiModeType> mWifiModeList = new ArrayList<>();
    private List<WifiFrequencyType> mWifiFrequencyList = new ArrayList<>();
    private boolean hasModifyWifiPwd;
    private boolean hasModifyWifiSsid;
    private int mType;

    public GetNetworkCapabilitiesBO () {
    }

    protected GetNetworkCapabilitiesBO (Parcel in) {
        super(in);
        // readList fills the given list and loads each element with the enum's class loader. The
        // list exists here because field initializers run right after super(in).
        in.readList(this.mWifiModeList, WifiModeType.class.getClassLoader());
        in.readList(this.mWifiFrequencyList, WifiFrequencyType.class.getClassLoader());
        hasModifyWifiPwd = in.readByte() != 0;
        hasModifyWifiSsid = in.readByte() != 0;
        mType = in.readInt();
    }

    @Override
    public void resolve (JSONObject object) {
        JSONObject paramObj = resolveParamObject(object);
        if (paramObj != null) {
            // The type is read even when there is no "wifi" object, and optInt gives 0 if it is
            // missing.
            mType = paramObj.optInt("type");
            JSONObject wifi = paramObj.optJSONObject("wifi");
            // Without a "wifi" object, both lists stay as they are and both flags stay false on a
            // fresh instance.
            if (wifi != null) {
                JSONArray modeArray = wifi.optJSONArray("mode");
                if (modeArray != null) {
                    for (int i = 0; i < modeArray.length(); i++) {
                        // optInt turns a missing or non-numeric element into 0, which is then
                        // mapped like any other code.
                        mWifiModeList.add(WifiModeType.getValue(modeArray.optInt(i)));
                    }
                }
                JSONArray frequencyArray = wifi.optJSONArray("wifiFrequency");
                if (frequencyArray != null) {
                    for (int i = 0; i < frequencyArray.length(); i++) {
                        mWifiFrequencyList.add(WifiFrequencyType.getValue(frequencyArray.optInt(i)));
                    }
                }
                // Only the exact value 1 grants the setting; 0, 2 or a missing key all give false.
                hasModifyWifiPwd = wifi.optInt("wifiPwdSetting") == 1;
                hasModifyWifiSsid = wifi.optInt("wifiSsidSetting") == 1;
            }
        }
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes each enum as a tagged value that readList can rebuild. The order of
        // lists, two flag bytes, then type must match both readers.
        dest.writeList(this.mWifiModeList);
        dest.writeList(this.mWifiFrequencyList);
        dest.writeByte(this.hasModifyWifiPwd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasModifyWifiSsid ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mType);
    }

    @Override
    public void readFromParcel (Parcel source) {
        super.readFromParcel(source);
        source.readList(this.mWifiModeList, WifiModeType.class.getClassLoader());
        source.readList(this.mWifiFrequencyList, WifiFrequencyType.class.getClassLoader());
        this.hasModifyWifiPwd = source.readByte() != 0;
        this.hasModifyWifiSsid = source.readByte() != 0;
        this.mType = source.readInt();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public int getType () {
        return mType;
    }

    public List<WifiFrequencyType> getWifiFrequencyList () {
        return mWifiFrequencyList;
    }

    public List<WifiModeType> getWifiModeList () {
        return mWifiModeList;
    }

    public boolean hasModifyWifiPwd () {
        return hasModifyWifiPwd;
    }

    public boolean hasModifyWifiSsid () {
        return hasModifyWifiSsid;
    }

    public static final Parcelable.Creator<GetNetworkCapabilitiesBO> CREATOR = new Parcelable.Creator<GetNetworkCapabilitiesBO>() {
        @Override
        public GetNetworkCapabilitiesBO createFromParcel (Parcel source) {
            return new GetNetworkCapabilitiesBO(source);
        }

        @Override
        public GetNetworkCapabilitiesBO[] newArray (int size) {
            return new GetNetworkCapabilitiesBO[size];
        }
    };
}
