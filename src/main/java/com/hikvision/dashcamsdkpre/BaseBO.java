/*
 * Holds the reply fields every device response shares (result code, message number, error text and
 * response id) and carries them through Android Parcels in a fixed order. Subclasses take the
 * nested "param" object from resolveParamObject and fill their own fields by overriding resolve,
 * which does nothing here.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.DashcamConstantsEnum;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 基类
 */
public class BaseBO implements Parcelable, Serializable {

    /* 结果code值 */
    private int                   result;
    /* 消息编号 */
    private int                   mMsgNo;
    /* 结果描述 */
    private String                errorMsg;
    /* 响应id */
    private DashcamConstantsEnum responseID;

    /**
     * Reads in the same order writeToParcel writes: result, errorMsg, mMsgNo, responseID. Changing
     * one side without the other shifts every later field.
     */
    protected BaseBO(Parcel in) {
        result = in.readInt();
        errorMsg = in.readString();
        mMsgNo = in.readInt();
        responseID = (DashcamConstantsEnum) in.readSerializable();
    }

    public BaseBO() {
    }

    public static final Creator<BaseBO> CREATOR = new Creator<BaseBO>() {
        @Override
        public BaseBO createFromParcel(Parcel in) {
            return new BaseBO(in);
        }

        @Override
        public BaseBO[] newArray(int size) {
            return new BaseBO[size];
        }
    };

    /**
     * Returns the nested "param" object, or null when that key is missing or not a JSON object,
     * because optJSONObject does not throw.
     */
    public JSONObject resolveParamObject(JSONObject jsonObject) {
        return jsonObject.optJSONObject("param");
    }

    /**
     * Hook for subclasses to copy their fields out of the param object; the base class keeps
     * nothing from it.
     */
    public void resolve(JSONObject paramObject) {

    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getMsgNo() {
        return mMsgNo;
    }

    public DashcamConstantsEnum getResponseID() {
        return responseID;
    }

    public int getResult() {
        return result;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMsgNo(int mMsgNo) {
        this.mMsgNo = mMsgNo;
    }

    public void setResponseID(DashcamConstantsEnum responseID) {
        this.responseID = responseID;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(errorMsg);
        dest.writeInt(mMsgNo);
        dest.writeSerializable(responseID);
    }

    /**
     * Refills an existing instance using the same field order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        result = in.readInt();
        errorMsg = in.readString();
        mMsgNo = in.readInt();
        responseID = (DashcamConstantsEnum) in.readSerializable();
    }

}
