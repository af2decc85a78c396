// Stand-in for the closed Sina Weibo SDK: only the members this app calls; no network.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * 没有微博客户端，消息发不出去：shareMessage 记住消息，若宿主 Activity 实现了 WbShareCallback
 * 就回调失败。doResultIntent 按结果码回调取消或失败。
 */
public class WbShareHandler {
    public static final String KEY_RESP_ERRCODE = "_weibo_resp_errcode";
    public static final int WB_SHARE_CANCEL = 1;

    private final Activity activity;
    private boolean registered;
    private int progressColor;
    private WeiboMultiMessage lastMessage;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = true;
        return true;
    }

    public void setProgressColor(int color) {
        progressColor = color;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        lastMessage = message;
        if (activity instanceof WbShareCallback) {
            ((WbShareCallback) activity).onWbShareFail();
        }
    }

    public WeiboMultiMessage getLastMessage() {
        return lastMessage;
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || callback == null) {
            return;
        }
        if (intent.getIntExtra(KEY_RESP_ERRCODE, -1) == WB_SHARE_CANCEL) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
