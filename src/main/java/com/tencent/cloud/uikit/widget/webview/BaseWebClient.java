package com.tencent.cloud.uikit.widget.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient with loading and error hooks. A page load shows the loading UI and hides the
 * error UI; when it finishes the loading UI is hidden and, if the main frame failed, the error UI
 * is shown.
 */
public class BaseWebClient extends WebViewClient {

    private boolean mReceivedError;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mReceivedError = false;
        hideErrorUI();
        showWebLoadingUI();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        hideWebLoadingUI();
        if (mReceivedError) {
            showErrorUI();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        mReceivedError = true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failed sub-resources (images, scripts) do not count as a failed page.
        if (request.isForMainFrame()) {
            mReceivedError = true;
        }
    }

    protected void showErrorUI() {
    }

    protected void hideErrorUI() {
    }

    protected void showWebLoadingUI() {
    }

    protected void hideWebLoadingUI() {
    }
}
