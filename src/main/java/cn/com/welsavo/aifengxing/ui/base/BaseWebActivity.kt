package cn.com.welsavo.aifengxing.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.com.welsavo.aifengxing.R

/**
 * A full-screen H5 page: [mWebView] with JavaScript and DOM storage on, links open inside it.
 * Subclasses add their JavaScript bridge and load the page; the hint bar (top_bar_hint) starts
 * hidden.
 */
abstract class BaseWebActivity : BaseActivity() {

    protected var mWebView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_web)
        mWebView = findViewById<WebView>(R.id.base_web_view).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
        }
    }

    override fun onDestroy() {
        mWebView?.destroy()
        mWebView = null
        super.onDestroy()
    }
}
