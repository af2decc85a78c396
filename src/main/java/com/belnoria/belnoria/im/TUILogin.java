package com.belnoria.belnoria.im;

import android.content.Context;

import com.belnoria.belnoria.im.listener.TUICallback;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

/**
 * IM 登录：初始化 IM SDK 并登录、登出
 */
public class TUILogin {

    private static final TUILogin sInstance = new TUILogin();

    private int mSdkAppId;
    private boolean isInitialized;

    private TUILogin() {
    }

    public static TUILogin getInstance() {
        return sInstance;
    }

    /**
     * 初始化 IM SDK（同一 appId 只初始化一次）并登录
     *
     * @param context  应用上下文
     * @param sdkAppId IM SDKAppID
     * @param userId   用户 id
     * @param userSig  用户签名
     * @param callback 登录结果
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        TUILogin login = getInstance();
        if (!login.isInitialized || login.mSdkAppId != sdkAppId) {
            login.isInitialized = V2TIMManager.getInstance().initSDK(context.getApplicationContext(), sdkAppId, new V2TIMSDKConfig());
            login.mSdkAppId = sdkAppId;
        }
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUICallback.onSuccess(callback);
            }

            @Override
            public void onError(int code, String desc) {
                TUICallback.onError(callback, code, desc);
            }
        });
    }

    /**
     * 退出 IM 登录
     */
    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUICallback.onSuccess(callback);
            }

            @Override
            public void onError(int code, String desc) {
                TUICallback.onError(callback, code, desc);
            }
        });
    }
}
