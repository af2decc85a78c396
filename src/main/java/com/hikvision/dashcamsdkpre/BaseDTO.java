/*
 * Base for outgoing requests: it holds a message id and a token number and carries both through
 * Parcels. Subclasses build their wire text by overriding toJSONString and use addParamObject to
 * wrap their parameters.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseDTO implements Parcelable {
    /* 消息id */
    protected int msgID;
    /* token */
    protected int tokenNumber;

    public BaseDTO() {
    }

    public BaseDTO(int msgID) {
        this.msgID = msgID;
    }

    public int getMsgID() {
        return msgID;
    }

    public int getTokenNumber() {
        return tokenNumber;
    }

    public void setMsgID(int msgID) {
        this.msgID = msgID;
    }

    public void setTokenNumber(int tokenNumber) {
        this.tokenNumber = tokenNumber;
    }

    protected BaseDTO(Parcel in) {
        msgID = in.readInt();
        tokenNumber = in.readInt();
    }

    public static final Creator<BaseDTO> CREATOR = new Creator<BaseDTO>() {
        @Override
        public BaseDTO createFromParcel(Parcel in) {
            return new BaseDTO(in);
        }

        @Override
        public BaseDTO[] newArray(int size) {
            return new BaseDTO[size];
        }
    };

    /**
     * Any DTO that does not override this yields an empty string, the same value subclasses return
     * after a JSON error.
     */
    public String toJSONString() {
        return "";
    }

    /**
     * The token written here comes from DashcamApi.getInstance().getToken(), not from tokenNumber,
     * and sits beside the param object in the outer message.
     */
    protected void addParamObject(JSONObject object, JSONObject paramObject) throws JSONException {
        object.put("token", DashcamApi.getInstance().getToken());
        object.put("param", paramObject);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(msgID);
        dest.writeInt(tokenNumber);
    }

    public void readFromParcel(Parcel in) {
        msgID = in.readInt();
        tokenNumber = in.readInt();
    }
}
