/*
 * Builds the media-directory request for one camera. setDriver stores the camera number, and
 * toJSONString puts it into a parameter object under message id 39321. The Parcel methods carry
 * that single int after the BaseDTO part.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.util.DashcamLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMediaDirDTO extends BaseDTO implements Parcelable {

    /**
     * 摄像头设备
     */
    private int mDriver;

    public GetMediaDirDTO () {
    }

    protected GetMediaDirDTO (Parcel in) {
        super(in);
        mDriver = in.readInt();
    }

    @Override
    public String toJSONString () {
        JSONObject object = new JSONObject();
        try {
            object.put("msgId", 39321);
            JSONObject paramObject = new JSONObject();
            // mDriver is sent as set, or 0 if setDriver was never called.
            paramObject.put("driver", mDriver);
            addParamObject(object, paramObject);
            return object.toString();
        }
        catch (JSONException e) {
            DashcamLog.errorLog(DashcamApi.TAG, e.getMessage());
        }
        return "";
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mDriver);
    }

    @Override
    public void readFromParcel (Parcel source) {
        super.readFromParcel(source);
        mDriver = source.readInt();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<GetMediaDirDTO> CREATOR = new Parcelable.Creator<GetMediaDirDTO>() {
        @Override
        public GetMediaDirDTO createFromParcel (Parcel source) {
            return new GetMediaDirDTO(source);
        }

        @Override
        public GetMediaDirDTO[] newArray (int size) {
            return new GetMediaDirDTO[size];
        }
    };

    public int getDriver () {
        return mDriver;
    }

    public void setDriver (int mDriver) {
        this.mDriver = mDriver;
    }
}
