package com.hikvision.dashcamsdkpre;

import org.json.JSONObject;

/**
 * 开启会话结果：之后每条请求带的 token 和报文加密用的密钥。
 */
public class StartSessionBO extends BaseBO {

    private int mToken;
    private String mAesKey;

    @Override
    public void resolve(JSONObject jsonObject) {
        JSONObject params = resolveParamObject(jsonObject);
        if (params != null) {
            mToken = params.optInt("token");
            mAesKey = params.optString("aesKey");
        }
    }

    public int getToken() {
        return mToken;
    }

    public String getAesKey() {
        return mAesKey;
    }
}
