/*
 * Reports page-load progress to the web view through its client callback: code 0 with the URL for
 * navigations other than the bundled index page, 1 when a load finishes without a main-frame
 * error, and 2 on a main-frame error. isError is reset at each page start, so one failed load does
 * not suppress the code 1 for later pages. tel links and weixin or alipays schemes are handed to
 * the helper, and its result is returned instead of the default.
 */
package com.caltabex.sdk.h5.webclient

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.integration.ThirdPartyAppHelper
import com.caltabex.sdk.h5.view.CALTABEXWebView

open class CALTABEXWebViewClient(
    val mContext: Context,
    val mCALTABEXWebView: CALTABEXWebView
) : WebViewClient() {

    /**
     * Holds the last URL that went through the default branch of shouldOverrideUrlLoading.
     */
    private var mUrl: String = ""
    private var isError: Boolean = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        isError = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Log.d("PaoPao", "-----CALTABEXWebViewClient-----onPageFinished--request---url:$url-----")
        // A page that hit a main-frame error reports only code 2, not code 1.
        if (!isError) {
            mCALTABEXWebView.onCALTABEXWebViewClientCallBack?.invoke(1, null)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        Log.d("PaoPao", "-----CALTABEXWebViewClient-----onReceivedError--request---url:${request?.url}-----")
        Log.d("PaoPao", "-----CALTABEXWebViewClient-----onReceivedError--error--code:${error?.errorCode}-----Description:${error?.description}")
        if (request?.url?.toString()?.startsWith("https://vdata") == true && request?.url?.toString()?.contains(".amap.com/") == true) return
        // A null request is treated like a main-frame error.
        if (request?.isForMainFrame == true || request == null) {
            isError = true
            mCALTABEXWebView.onCALTABEXWebViewClientCallBack?.invoke(2, null)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Log.d("PaoPao", "-----CALTABEXWebViewClient-----shouldOverrideUrlLoading--request---url:$url----")
        url?.let {
            if (it.startsWith(WebView.SCHEME_TEL)) {
                return ThirdPartyAppHelper.instance.callPhone(mContext, url)
            } else if (it.startsWith("weixin://") || it.startsWith("alipays://")) {
                return ThirdPartyAppHelper.instance.launchAppByScheme(mContext, url)
            } else {
                // The bundled index page is excluded from code 0 reporting, but it is still
                // recorded in mUrl.
                if (url != "file:///android_asset/html/index.html") {
                    mCALTABEXWebView.onCALTABEXWebViewClientCallBack?.invoke(0, url)
                }
                mUrl = url
            }
        }
        // Reached only when the URL is null or took the default branch; the scheme branches return
        // the helper's result earlier.
        return super.shouldOverrideUrlLoading(view, url)
    }
}
