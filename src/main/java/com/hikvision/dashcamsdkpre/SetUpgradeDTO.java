/*
 * Describes a firmware-upgrade request as a data length and a module type, and turns it into JSON
 * with message id 8193 or moves it through a Parcel. Both values are primitives, so both are
 * always sent, as 0 if never set.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.util.DashcamLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUpgradeDTO extends BaseDTO implements Parcelable {

    /**
     * 数据包长度
     */
    private long length;
    /**
     * 模块类型定义
     */
    private int type;

    public SetUpgradeDTO() {

    }

    protected SetUpgradeDTO(Parcel in) {
        length = in.readLong();
        type = in.readInt();
    }

    public static final Creator<SetUpgradeDTO> CREATOR = new Creator<SetUpgradeDTO>() {
        @Override
        public SetUpgradeDTO createFromParcel(Parcel in) {
            return new SetUpgradeDTO(in);
        }

        @Override
        public SetUpgradeDTO[] newArray(int size) {
            return new SetUpgradeDTO[size];
        }
    };

    @Override
    public String toJSONString() {
        JSONObject object = new JSONObject();
        try {
            // "len" and "type" are written on every call, with no check that the setters were used
            // first.
            object.put("msgId", 8193);
            JSONObject params = new JSONObject();
            params.put("len", length);
            params.put("type", type);
            addParamObject(object, params);
            return object.toString();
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
    public void writeToParcel(Parcel parcel, int i) {
        // Writes length and then type. The Parcel constructor and readFromParcel read these two
        // values in this same order.
        parcel.writeLong(length);
        parcel.writeInt(type);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        length = in.readLong();
        type = in.readInt();
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setType(int type) {
        this.type = type;
    }
}
