package com.hikvision.dashcamsdkpre;

import com.hikvision.dashcamsdkpre.util.DashcamLog;
import com.hikvision.dashcamsdkpre.enums.ChannelType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拍照请求：通道、张数和连拍间隔（秒）。
 */
public class TakePhotoDTO extends BaseDTO {
    private ChannelType mChannelType = ChannelType.FRONT;
    private int mNumber = 1;
    private int mInterval;

    public void setChannelType(ChannelType channelType) {
        mChannelType = channelType;
    }

    public void setNumber(int number) {
        mNumber = number;
    }

    public void setInterval(int interval) {
        mInterval = interval;
    }

    @Override
    public String toJSONString() {
        JSONObject object = new JSONObject();
        try {
            object.put("msgId", 12292);
            JSONObject paramObject = new JSONObject();
            paramObject.put("chanNo", mChannelType.getType());
            paramObject.put("number", mNumber);
            paramObject.put("interval", mInterval);
            addParamObject(object, paramObject);
            return object.toString();
        } catch (JSONException e) {
            DashcamLog.errorLog(DashcamApi.TAG, e.getMessage());
        }
        return "";
    }
}
