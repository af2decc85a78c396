// Stand-in for the closed Tencent IM SDK (imsdk v2): only the members this app calls; no network, no messages arrive.
package com.tencent.imsdk.v2;

import android.content.Context;

/**
 * 只记住 initSDK 的 appId 和登录用户。没有 IM 服务器：login 总是以错误回调，logout 没有要清的会话，直接成功。
 */
public class V2TIMManager {
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_NO_NETWORK = -1;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private int sdkAppId;
    private boolean initialized;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppId, V2TIMSDKConfig config) {
        this.sdkAppId = sdkAppId;
        this.initialized = true;
        return true;
    }

    public void login(String userId, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else {
            callback.onError(ERR_NO_NETWORK, "IM server is not reachable");
        }
    }

    public void logout(V2TIMCallback callback) {
        callback.onSuccess();
    }
}
