// Stand-in for the closed Kuaishou (Kwai) open SDK: only the members this app calls; no network, no Kwai app.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;

import java.util.UUID;

/** 没有快手客户端：sendReq 不发出任何东西，给已登记的监听回一个失败的响应。 */
public class KwaiOpenAPI implements IKwaiOpenAPI {
    public static final int ERR_APP_NOT_INSTALLED = -1005;
    private final Context context;
    private final String sessionId = UUID.randomUUID().toString();
    private OpenSdkConfig openSdkConfig;
    private IKwaiAPIEventListener listener;

    public KwaiOpenAPI(Context context) {
        this.context = context;
    }

    @Override
    public void setOpenSdkConfig(OpenSdkConfig config) {
        this.openSdkConfig = config;
    }

    @Override
    public String getOpenAPISessionId() {
        return sessionId;
    }

    @Override
    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void removeKwaiAPIEventListerer() {
        this.listener = null;
    }

    @Override
    public boolean sendReq(BaseReq req, Activity activity) {
        if (listener != null) {
            listener.onRespResult(new BaseResp(req, ERR_APP_NOT_INSTALLED, "kwai app is not installed"));
        }
        return false;
    }
}
