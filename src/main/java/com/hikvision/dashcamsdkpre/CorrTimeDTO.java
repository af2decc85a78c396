/*
 * Builds the time-correction request. toJSONString puts the timeSetting string under param,
 * together with a fixed message id and the current token. The Parcel methods write the base fields
 * first and the time string after them.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.util.DashcamLog;

import org.json.JSONException;
import org.json.JSONObject;

public class CorrTimeDTO extends BaseDTO implements Parcelable {

    /* 时间校正 */
    private String mTime;

    public CorrTimeDTO() {
    }

    protected CorrTimeDTO(Parcel in) {
        super(in);
        this.mTime = in.readString();
    }

    public static final Creator<CorrTimeDTO> CREATOR = new Creator<CorrTimeDTO>() {
        @Override
        public CorrTimeDTO createFromParcel(Parcel in) {
            return new CorrTimeDTO(in);
        }

        @Override
        public CorrTimeDTO[] newArray(int size) {
            return new CorrTimeDTO[size];
        }
    };

    /**
     * Stored as given; this class checks no time format.
     */
    public void setTime(String time) {
        mTime = time;
    }

    @Override
    public String toJSONString() {
        JSONObject object = new JSONObject();
        try {
            object.put("msgId", 12295);
            JSONObject paramObject = new JSONObject();
            paramObject.put("timeSetting", this.mTime);
            // With a null time, org.json's put removes the key, so param is sent as an empty
            // object.
            addParamObject(object, paramObject);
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
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must follow super.writeToParcel, because the constructor and readFromParcel read the
        // base fields first.
        dest.writeString(this.mTime);
    }

    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.mTime = in.readString();
    }
}
