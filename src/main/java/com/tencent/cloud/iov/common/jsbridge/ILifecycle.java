package com.tencent.cloud.iov.common.jsbridge;

import android.content.Intent;

import com.tencent.cloud.uikit.widget.webview.BaseWebView;

/**
 * A single instance is held by IovJsBridgeManager. It is returned by InjectLifecycle and is null
 * until setILifecycle is called.
 */
public interface ILifecycle {

    /**
     * call on activity result.
     * @param webView browser view
     * @param requestCode RequestCode
     * @param resultCode ResultCode
     * @param data data
     */
    void onActivityResult(BaseWebView webView, int requestCode, int resultCode, Intent data);


}
