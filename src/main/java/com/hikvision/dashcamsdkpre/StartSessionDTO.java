package com.hikvision.dashcamsdkpre;

import com.hikvision.dashcamsdkpre.util.DashcamLog;
import com.hikvision.dashcamsdkpre.enums.ClientType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开启会话请求：客户端类型。会话前还没有 token，按 0 发送。
 */
public class StartSessionDTO extends BaseDTO {
    private ClientType mClientType = ClientType.PHONE_APP;

    public void setClientType(ClientType clientType) {
        mClientType = clientType;
    }

    @Override
    public String toJSONString() {
        JSONObject object = new JSONObject();
        try {
            object.put("msgId", 1);
            JSONObject paramObject = new JSONObject();
            paramObject.put("clientType", mClientType.getType());
            addParamObject(object, paramObject);
            return object.toString();
        } catch (JSONException e) {
            DashcamLog.errorLog(DashcamApi.TAG, e.getMessage());
        }
        return "";
    }
}
