/*
 * Holds one integer mode from the dashcam's reply; resolve reads it from the parameter object, and
 * the Parcel methods move it after the BaseBO part.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class GetGWDataUploadModeBO extends BaseBO implements Parcelable {

    private int mMode;

    public GetGWDataUploadModeBO () {
    }

    protected GetGWDataUploadModeBO (Parcel in) {
        super(in);
        mMode = in.readInt();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mMode);
    }

    @Override
    public void readFromParcel (Parcel source) {
        super.readFromParcel(source);
        mMode = source.readInt();
    }

    @Override
    public void resolve (JSONObject object) {
        JSONObject paramJSON = resolveParamObject(object);
        // With no parameter object the previous mode stays, which is 0 on a fresh instance.
        if (paramJSON == null) {
            return;
        }
        // optInt gives 0 when "mode" is missing or not numeric, so a returned 0 cannot be told
        // apart from an absent value.
        mMode = paramJSON.optInt("mode");
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<GetGWDataUploadModeBO> CREATOR = new Parcelable.Creator<GetGWDataUploadModeBO>() {
        @Override
        public GetGWDataUploadModeBO createFromParcel (Parcel source) {
            return new GetGWDataUploadModeBO(source);
        }

        @Override
        public GetGWDataUploadModeBO[] newArray (int size) {
            return new GetGWDataUploadModeBO[size];
        }
    };

    public int getMode () {
        return mMode;
    }
}
