// Stand-in for the closed Tencent IM SDK (imsdk v2): only the members this app calls; no network, messages arrive only through the message manager's listeners.
package com.tencent.imsdk.v2;

import android.content.Context;

/**
 * 只记住 initSDK 的 appId 和登录用户。没有 IM 服务器来校验签名：初始化后带非空 userSig 的 login 即成功，
 * 记下登录用户；空签名按 IM 的“签名无效”回错；logout 清掉登录用户。
 */
public class V2TIMManager {
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_USER_SIG_EXPIRED = 70001;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private int sdkAppId;
    private boolean initialized;
    private String loginUser;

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
        } else if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(ERR_USER_SIG_EXPIRED, "userSig is empty or invalid");
        } else {
            loginUser = userId;
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    /** 当前登录的 IM 用户，未登录为 null。 */
    public String getLoginUser() {
        return loginUser;
    }
}
