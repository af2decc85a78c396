/*
 * Holds the device description returned by the dashcam. resolve copies ten string values out of
 * the reply's parameter object. The Parcel constructor, writeToParcel and readFromParcel move the
 * same ten strings across process boundaries after the BaseBO part. All three Parcel paths must
 * keep one field order, because Parcel strings carry no names and a swapped pair would silently
 * land in the wrong fields. The getters only read, and nothing here changes the values after
 * resolve or unparceling.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class GetDeviceInfoBO extends BaseBO implements Parcelable {

    /**
     * 设备型号
     */
    private String mDeviceType;
    /**
     * 固件版本
     */
    private String mFirmVer;
    /**
     * 固件日期
     */
    private String mFirmDate;
    /**
     * 配置版本
     */
    private String mParamVersion;
    /**
     * 产品序列号
     */
    private String mSerialNum;
    /**
     * 验证码串
     */
    private String mVerifyCode;
    /**
     * 硬件版本
     */
    private String mHardwareVer;
    /**
     * 设备时间
     */
    private String mDateTime;
    /**
     * MCU 版本
     */
    private String mMCUVer;
    /**
     * 预产序列号
     */
    private String mPreSerialNo;

    public GetDeviceInfoBO () {
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel. BaseBO's fields are read first
     * because super.writeToParcel wrote them first, and then the ten strings follow in write
     * order.
     */
    protected GetDeviceInfoBO (Parcel in) {
        super(in);
        mDeviceType = in.readString();
        mFirmVer = in.readString();
        mFirmDate = in.readString();
        mParamVersion = in.readString();
        mSerialNum = in.readString();
        mVerifyCode = in.readString();
        mHardwareVer = in.readString();
        mDateTime = in.readString();
        mMCUVer = in.readString();
        mPreSerialNo = in.readString();
    }

    @Override
    public void resolve (JSONObject object) {
        // If resolveParamObject yields null, every field keeps its previous value, which is null
        // on a fresh instance.
        JSONObject paramJSON = resolveParamObject(object);
        if (paramJSON != null) {
            // optString gives an empty string, not null, for a missing key, so after a successful
            // resolve no getter returns null. For example, a reply without "mcuFwVersion" leaves
            // getMCUVer() as "".
            mDeviceType = paramJSON.optString("productModel");
            mFirmVer = paramJSON.optString("fwVersion");
            mFirmDate = paramJSON.optString("fwBuildDate");
            mParamVersion = paramJSON.optString("paramVersion");
            mSerialNum = paramJSON.optString("productSN");
            mVerifyCode = paramJSON.optString("verifyCode");
            // The keys are read in a different order from the Parcel layout, which does not matter
            // here because each key is assigned to its field by name.
            mDateTime = paramJSON.optString("dateTime");
            mHardwareVer = paramJSON.optString("hwVersion");
            mMCUVer = paramJSON.optString("mcuFwVersion");
            mPreSerialNo = paramJSON.optString("semifinishProductSN");
        }
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // The order below is the wire layout read back by the Parcel constructor and
        // readFromParcel; hardware version comes before device time.
        super.writeToParcel(dest, flags);
        dest.writeString(mDeviceType);
        dest.writeString(mFirmVer);
        dest.writeString(mFirmDate);
        dest.writeString(mParamVersion);
        dest.writeString(mSerialNum);
        dest.writeString(mVerifyCode);
        dest.writeString(mHardwareVer);
        dest.writeString(mDateTime);
        dest.writeString(mMCUVer);
        dest.writeString(mPreSerialNo);
    }

    @Override
    public void readFromParcel (Parcel source) {
        // Uses the same layout as the constructor, but refills an existing instance in place.
        super.readFromParcel(source);
        mDeviceType = source.readString();
        mFirmVer = source.readString();
        mFirmDate = source.readString();
        mParamVersion = source.readString();
        mSerialNum = source.readString();
        mVerifyCode = source.readString();
        mHardwareVer = source.readString();
        mDateTime = source.readString();
        mMCUVer = source.readString();
        mPreSerialNo = source.readString();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<GetDeviceInfoBO> CREATOR = new Parcelable.Creator<GetDeviceInfoBO>() {
        @Override
        public GetDeviceInfoBO createFromParcel (Parcel source) {
            return new GetDeviceInfoBO(source);
        }

        @Override
        public GetDeviceInfoBO[] newArray (int size) {
            return new GetDeviceInfoBO[size];
        }
    };


    public String getDateTime () {
        return mDateTime;
    }

    public String getDeviceType () {
        return mDeviceType;
    }

    public String getFirmDate () {
        return mFirmDate;
    }

    public String getFirmVer () {
        return mFirmVer;
    }

    public String getHardwareVer () {
        return mHardwareVer;
    }

    public String getMCUVer () {
        return mMCUVer;
    }

    public String getParamVersion () {
        return mParamVersion;
    }

    public String getPreSerialNo () {
        return mPreSerialNo;
    }

    public String getSerialNum () {
        return mSerialNum;
    }

    public String getVerifyCode () {
        return mVerifyCode;
    }
}
