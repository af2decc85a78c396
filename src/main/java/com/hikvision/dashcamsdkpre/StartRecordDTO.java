package com.hikvision.dashcamsdkpre;

import com.hikvision.dashcamsdkpre.util.DashcamLog;
import com.hikvision.dashcamsdkpre.enums.RecordType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开始录像请求：通道号和录像类型。
 */
public class StartRecordDTO extends BaseDTO {
    private int mChanNo = 1;
    private RecordType mRecordType = RecordType.MANUAL_RECORD;

    public void setChanNo(int chanNo) {
        mChanNo = chanNo;
    }

    public void setRecordType(RecordType recordType) {
        mRecordType = recordType;
    }

    @Override
    public String toJSONString() {
        JSONObject object = new JSONObject();
        try {
            object.put("msgId", 12293);
            JSONObject paramObject = new JSONObject();
            paramObject.put("chanNo", mChanNo);
            paramObject.put("recordType", mRecordType.getType());
            addParamObject(object, paramObject);
            return object.toString();
        } catch (JSONException e) {
            DashcamLog.errorLog(DashcamApi.TAG, e.getMessage());
        }
        return "";
    }
}
