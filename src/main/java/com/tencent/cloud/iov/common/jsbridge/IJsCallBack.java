/*
 * Contract for a helper bound to a BaseWebView: it sends JavaScript, reports interruption for a
 * URL, and can be destroyed.
 */
package com.tencent.cloud.iov.common.jsbridge;

import com.tencent.cloud.uikit.widget.webview.BaseWebView;

public interface IJsCallBack {

     void callbackToJs(String javascript);

     void setmWebView(BaseWebView webView);

     boolean interrupted(String interruptPageUrl);

     void destroy();
}
