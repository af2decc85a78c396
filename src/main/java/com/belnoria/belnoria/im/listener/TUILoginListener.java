package com.belnoria.belnoria.im.listener;

/**
 * 抽象类
 * IM 连接状态回调
 */
public abstract class TUILoginListener {
    /**
     * IM Sdk 正在连接到服务器
     */
    public void onConnecting() {
    }

    /**
     * IM Sdk 连接服务器成功
     */
    public void onConnectSuccess() {
    }

    /**
     * IM Sdk 连接服务器失败
     *
     * @param code  错误码
     * @param error 错误信息
     */
    public void onConnectFailed(int code, String error) {
    }

    /**
     * 用户签名过期了，需要刷新 userSig 重新登录 IM Sdk
     */
    public void onUserSigExpired() {
    }

    /**
     * 当前用户被踢下线，此时可以 UI 提示用户，并再次调用 login() 重新登录
     */
    public void onKickedOffline() {
    }
}
