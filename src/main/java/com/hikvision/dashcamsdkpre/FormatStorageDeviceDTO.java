/*
 * Builds the request that formats a storage device. The caller sets a driver number, and
 * toJSONString wraps it in a param object under message id 12288. The Parcel methods carry the
 * driver after the fields the base class writes.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.util.DashcamLog;

import org.json.JSONException;
import org.json.JSONObject;

public class FormatStorageDeviceDTO extends BaseDTO implements Parcelable {

    /**
     * Driver number sent as "driver"; it stays 0 unless setDriver is called before toJSONString.
     */
    private int mDriver;

    public FormatStorageDeviceDTO() {
    }

    protected FormatStorageDeviceDTO(Parcel in) {
        super(in);
        mDriver = in.readInt();
    }

    public static final Creator<FormatStorageDeviceDTO> CREATOR = new Creator<FormatStorageDeviceDTO>() {
        @Override
        public FormatStorageDeviceDTO createFromParcel(Parcel in) {
            return new FormatStorageDeviceDTO(in);
        }

        @Override
        public FormatStorageDeviceDTO[] newArray(int size) {
            return new FormatStorageDeviceDTO[size];
        }
    };

    @Override
    public String toJSONString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgId", 12288);
            JSONObject paramObject = new JSONObject();
            paramObject.put("driver", mDriver);
            // Both objects go to the inherited addParamObject, so the driver reaches the output
            // only through that call.
            addParamObject(jsonObject, paramObject);
            return jsonObject.toString();
        } catch (JSONException e) {
            DashcamLog.errorLog(DashcamApi.TAG, e.getMessage());
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mDriver);
    }

    /**
     * super runs first so the base fields are consumed before the driver int, matching the order
     * in writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        mDriver = source.readInt();
    }

    public void setDriver(int driver) {
        mDriver = driver;
    }
}
