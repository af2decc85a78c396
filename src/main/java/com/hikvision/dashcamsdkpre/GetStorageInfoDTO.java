/*
 * Builds the JSON request text naming one storage driver number under message id 4099, and moves
 * that number across Android parcels after the base class data. setDriver must run before
 * toJSONString; left unset, the driver is sent as 0.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.util.DashcamLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类描述：获取存储设备信息
 */
public class GetStorageInfoDTO extends BaseDTO implements Parcelable {

    /**
     * 指定SD卡
     */
    private int mDriver;

    @Override
    public String toJSONString() {
        // msgId sits at the top level while driver goes in a nested param object attached by
        // addParamObject; a JSONException is logged and turned into an empty string return.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgId", 4099);
            JSONObject paramObject = new JSONObject();
            paramObject.put("driver", mDriver);
            this.addParamObject(jsonObject, paramObject);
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
        dest.writeInt(this.mDriver);
    }

    /**
     * Reads the driver int right after the base fields, matching the order in writeToParcel.
     */
    protected GetStorageInfoDTO(Parcel in) {
        super(in);
        this.mDriver = in.readInt();
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.mDriver = source.readInt();
    }

    public GetStorageInfoDTO() {
    }

    public void setDriver(int driver) {
        this.mDriver = driver;
    }

    public static final Parcelable.Creator<GetStorageInfoDTO> CREATOR = new
            Parcelable.Creator<GetStorageInfoDTO>() {
        @Override
        public GetStorageInfoDTO createFromParcel(Parcel source) {
            return new GetStorageInfoDTO(source);
        }

        @Override
        public GetStorageInfoDTO[] newArray(int size) {
            return new GetStorageInfoDTO[size];
        }
    };
}
