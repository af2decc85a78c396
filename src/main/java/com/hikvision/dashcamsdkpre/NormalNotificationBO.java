package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.NormalNotificationType;

import org.json.JSONObject;

/**
 * 设备上报的普通通知（消息 ID 16384）：通知类型（param.type，NormalNotificationType 的序号）和其参数原文。
 */
public class NormalNotificationBO extends BaseBO implements Parcelable {

    private NormalNotificationType mType;
    private String mParam;

    public NormalNotificationBO() {
    }

    protected NormalNotificationBO(Parcel in) {
        super(in);
        mType = (NormalNotificationType) in.readSerializable();
        mParam = in.readString();
    }

    public static final Creator<NormalNotificationBO> CREATOR = new Creator<NormalNotificationBO>() {
        @Override
        public NormalNotificationBO createFromParcel(Parcel in) {
            return new NormalNotificationBO(in);
        }

        @Override
        public NormalNotificationBO[] newArray(int size) {
            return new NormalNotificationBO[size];
        }
    };

    /**
     * An unknown type number leaves the type null.
     */
    @Override
    public void resolve(JSONObject jsonObject) {
        JSONObject params = resolveParamObject(jsonObject);
        if (params == null) {
            return;
        }
        int type = params.optInt("type", -1);
        NormalNotificationType[] types = NormalNotificationType.values();
        mType = type >= 0 && type < types.length ? types[type] : null;
        mParam = params.toString();
    }

    public NormalNotificationType getType() {
        return mType;
    }

    public String getParam() {
        return mParam;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(mType);
        dest.writeString(mParam);
    }
}
