/*
 * Abstract success or failure callback, with static helpers that call the matching method only
 * when a callback is given, so callers can pass null to mean no listener.
 */
package com.belnoria.belnoria.im.listener;

/**
 * 简单的成功，失败 回调
 */
public abstract class TUICallback {
    /**
     * 表明成功的回调方法
     */
    public  abstract void onSuccess();
    /**
     * 表明失败的回调方法
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    public abstract void onError(int errorCode, String errorMessage);
    /**
     * 提供一个成功回调方法
     *  我们不能调用抽象类的对象，但是我们可以提供成功回调的方法
     */
    public static void onSuccess(TUICallback callback) {
        // A null callback is ignored, so the helper does nothing instead of throwing.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * 提供一个错误回调方法，可以在需要时方便调用
     */
    public static void onError(TUICallback callback, int errorCode, String errorMessage) {
        if (callback != null) {
            callback.onError(errorCode, errorMessage);
        }
    }
}
