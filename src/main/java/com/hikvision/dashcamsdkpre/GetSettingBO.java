/*
 * Wraps a single string result from a device reply and passes it across Android parcels after the
 * base class data.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class GetSettingBO extends BaseBO implements Parcelable{

    /**
     * 返回参数
     */
    private String mParam;

    public GetSettingBO(){}

    @Override
    public void resolve(JSONObject json) {
        // Reads "param" straight from the object it is given, without unwrapping a parameter
        // object first; optString gives an empty string when the key is absent.
        mParam = json.optString("param");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mParam);
    }

    /**
     * Must read the string after the base fields, matching the order in writeToParcel.
     */
    protected GetSettingBO(Parcel in) {
        super(in);
        this.mParam = in.readString();
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.mParam = source.readString();
    }

    public static final Creator<GetSettingBO> CREATOR = new Creator<GetSettingBO>() {
        @Override
        public GetSettingBO createFromParcel(Parcel source) {
            return new GetSettingBO(source);
        }

        @Override
        public GetSettingBO[] newArray(int size) {
            return new GetSettingBO[size];
        }
    };

    public String getParam() {
        return mParam;
    }
}
