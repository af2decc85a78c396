// Stand-in for the closed Sina Weibo SDK: only the members this app calls; no network.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

/** 没有微博客户端也没有网页授权，authorize 直接回调失败。 */
public class SsoHandler {
    private final Activity activity;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public void authorize(WbAuthListener listener) {
        listener.onFailure(new WbConnectErrorMessage("-1", "weibo client is not installed"));
    }

    /** 授权从不跳到别的页面，所以没有待处理的结果。 */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
