package com.tencent.cloud.uikit.widget.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * WebChromeClient with the file chooser hook of older WebViews.
 */
public class BaseWebChromeClient extends WebChromeClient {

    /**
     * File chooser of the pre-Lollipop WebView. The default answers with no file so the page is not
     * left waiting.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        valueCallback.onReceiveValue(null);
    }
}
