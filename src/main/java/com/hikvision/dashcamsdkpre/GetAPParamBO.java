/*
 * Parses and carries the device's access-point settings: SSID prefix and suffix, password and
 * Wi-Fi frequency type. resolve fills them from the param object that the inherited
 * resolveParamObject extracts from a reply. The Parcel constructor, writeToParcel and
 * readFromParcel move them in one fixed order after the base-class fields.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.NetworkCapability.WifiFrequencyType;

import org.json.JSONObject;

public class GetAPParamBO extends BaseBO implements Parcelable {


    private String mPrefixSsid;
    private String mSuffixSsid;
    private String mPassword;
    private WifiFrequencyType mWifiFrequencyType;

    public GetAPParamBO() {
        super();
    }

    protected GetAPParamBO(Parcel in) {
        super(in);
        mPrefixSsid = in.readString();
        mSuffixSsid = in.readString();
        mPassword = in.readString();
        // The frequency type crosses the Parcel as a Serializable, so this cast relies on
        // writeToParcel having written it with writeSerializable at this position.
        mWifiFrequencyType = (WifiFrequencyType) in.readSerializable();
    }

    public static final Creator<GetAPParamBO> CREATOR = new Creator<GetAPParamBO>() {
        @Override
        public GetAPParamBO createFromParcel(Parcel in) {
            return new GetAPParamBO(in);
        }

        @Override
        public GetAPParamBO[] newArray(int size) {
            return new GetAPParamBO[size];
        }
    };

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mPrefixSsid);
        dest.writeString(mSuffixSsid);
        dest.writeString(mPassword);
        dest.writeSerializable(mWifiFrequencyType);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        mPrefixSsid = source.readString();
        mSuffixSsid = source.readString();
        mPassword = source.readString();
        mWifiFrequencyType = (WifiFrequencyType) source.readSerializable();
    }

    @Override
    public void resolve(JSONObject jsonObject) {
        JSONObject paramObject = resolveParamObject(jsonObject);
        // With no param object every field keeps its earlier value, which is null on a freshly
        // built instance.
        if (paramObject == null) {
            return;
        }
        mPrefixSsid = paramObject.optString("prefixSsid");
        mSuffixSsid = paramObject.optString("suffixSsid");
        // The password comes from the key "passwd"; any missing string key yields an empty string.
        mPassword = paramObject.optString("passwd");
        // A missing "frequency" reads as 0 through optInt, and that 0 is handed to
        // WifiFrequencyType.getValue like any other code.
        mWifiFrequencyType = WifiFrequencyType.getValue(paramObject.optInt("frequency"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPrefixSsid() {
        return mPrefixSsid;
    }

    public String getSuffixSsid() {
        return mSuffixSsid;
    }

    public String getPassword() {
        return mPassword;
    }

    public WifiFrequencyType getWifiFrequencyType() {
        return mWifiFrequencyType;
    }
}
