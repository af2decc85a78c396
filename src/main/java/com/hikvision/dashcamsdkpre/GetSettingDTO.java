/*
 * Builds the JSON request text carrying a channel number and a type string under message id 4096,
 * and moves those two values across Android parcels. The setters must run before toJSONString,
 * since it reads the fields as they stand at that moment.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.util.DashcamLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettingDTO extends BaseDTO implements Parcelable {

    /**
     * 通道
     */
    private int mChanNo;

    /**
     * 参数类型
     */
    private String mType;

    @Override
    public String toJSONString() {
        // The top level holds msgId and the nested param object holds chanNo and type, attached by
        // addParamObject. With a null type org.json leaves the key out, and on JSONException the
        // error is logged and an empty string is returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgId", 4096);
            JSONObject paramObject = new JSONObject();
            paramObject.put("chanNo", mChanNo);
            paramObject.put("type", mType);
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
        dest.writeInt(this.mChanNo);
        dest.writeString(this.mType);
    }

    /**
     * Reads the channel int, then the type string, in the order writeToParcel writes them after
     * the base data.
     */
    protected GetSettingDTO(Parcel in) {
        super(in);
        this.mChanNo = in.readInt();
        this.mType = in.readString();
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.mChanNo = source.readInt();
        this.mType = source.readString();
    }

    public GetSettingDTO() {
    }

    public void setChanNo(int chanNo) {
        this.mChanNo = chanNo;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public static final Creator<GetSettingDTO> CREATOR = new Creator<GetSettingDTO>() {
        @Override
        public GetSettingDTO createFromParcel(Parcel source) {
            return new GetSettingDTO(source);
        }

        @Override
        public GetSettingDTO[] newArray(int size) {
            return new GetSettingDTO[size];
        }
    };
}
