/*
 * Hosts a full-screen web view and loads the page named by the launching intent. The URL comes
 * from the url query parameter of the intent's data URI, or else from a "url" extra. On create it
 * draws behind transparent system bars, records the top and bottom insets and adds them to wallet
 * page URLs so the page can pad itself. onNewIntent repeats the same URL choice when the activity
 * is reused. While the activity lives, its web view is published in CALTABEX.mWebView; destroy
 * clears it and fires the close callback. The back key walks web history before finishing.
 */
package com.caltabex.sdk.h5

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.integration.ActivityTracker
import app.integration.ContentResizer
import app.integration.ThirdPartyAppHelper
import com.caltabex.sdk.h5.api.CALTABEX
import com.caltabex.sdk.h5.bean.OilCallBackType
import com.caltabex.sdk.h5.view.CALTABEXWebView

class CALTABEXWebViewActivity : AppCompatActivity() {

    /**
     * The first lookup is cached, so this must not be touched before setContentView runs in
     * onCreate.
     */
    val webView by lazy { findViewById<CALTABEXWebView>(R.id.webview) }
    /**
     * Holds the URL last loaded; an incoming deep-link URL equal to it is not reloaded.
     */
    var url = ""

    /**
     * Both insets stay 0 until onCreate reads them and are later appended to wallet URLs.
     */
    var statusBarHeight = 0
    var navHeight = 0

    var intentType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_caltabex_webview)
        supportActionBar?.hide()

        setupStatusBar()

        // The insets must be read before initWebView, because it appends them to wallet URLs.
        statusBarHeight = ThirdPartyAppHelper.getTopInset(this)
        navHeight = ThirdPartyAppHelper.getBottomInset(this)
        
        initWebView()
        ContentResizer.assist(this)
        ActivityTracker.register(this)
    }

    fun setupStatusBar() {
        window.run {
            // These flags let content extend under the status and navigation bars; with the
            // transparent colours below, the page draws behind them.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            isAppearanceLightStatusBars = true  // true 以使用黑色状态栏文字
        }
    }

    override fun onDestroy() {
        // Cleared first, so callers going through CALTABEX stop reaching a view that is being torn
        // down.
        CALTABEX.mWebView = null
        if (webView != null) {
            webView.run {
                // An empty document replaces the current page before the bridge is removed and the
                // cache and history are cleared.
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                removeJavascriptInterface("ccsmesAndroid")
                clearCache(true)
                clearHistory()

                val group  = (parent as ViewGroup)
                // The view is detached from its parent before being destroyed.
                group.removeView(this)

                removeAllViews()
                destroy()
            }
            Log.i("==========", "onDestroy ")
        }
        super.onDestroy()
        ActivityTracker.unregister(this)
        // The close callback runs after teardown, with no payload.
        CALTABEX.mOilResultCallBack?.invoke(OilCallBackType.CLOSE, null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            // The back key goes through web history unless the current page is the bundled index
            // asset, in which case the activity finishes; it is consumed either way.
            if (webView.canGoBack() && webView.getUrl() != "file:///android_asset/html/index.html") {
                webView.goBack();
                Log.d("PaoPao", "-----------canGoBack");
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intentType = intent?.getIntExtra("type",  -1) ?: -1
        val uri = intent?.data
        Log.d("PaoPao", "----CALTABEXWebViewActivity---onNewIntent-------initData---------lalalalaal------uri--------------------:" + uri?.toString())
        if (uri != null) {
            var url =  uri?.getQueryParameter("url") ?: ""
            Log.d("PaoPao", "----CALTABEXWebViewActivity---onNewIntent-------initData---------lalalalaal------uri--------------------:" + url)

            // A deep-link URL is loaded only if it differs from the current one and the web view
            // reports the same origin; otherwise it is ignored and url keeps its value, and no
            // inset parameters are added on this path.
            if (this.url != url && webView.isSameOrigin(url)) {
                this.url = url
                webView.loadUrl("$url")
            }
        } else {
            var url = intent?.getStringExtra("url")
            if (url != null) {
                this.url = url

                // For example, ".../walletapp?x=1" with navHeight 48 and statusBarHeight 24
                // becomes ".../walletapp?x=1&navHeight=48&statusBarHeight=24".
                if (url.contains("wallet/valuation") || url.contains("walletapp")) {
                    this.url = this.url + "&navHeight=" + navHeight + "&statusBarHeight=" + statusBarHeight
                }

                Log.d("PaoPao", "----CALTABEXWebViewActivity----onNewIntent--url:" +this.url)
                webView.loadUrl(this.url)
            }
        }
    }

    fun initWebView() {
        this.intentType = intent?.getIntExtra("type",  -1) ?: -1
        val uri = intent?.data
        // The web view is set up before any URL is loaded.
        webView.init(this)

        Log.d("PaoPao", "----CALTABEXWebViewActivity---onCreate-------initData---------lalalalaal------uri--------------------:" + uri?.toString())
        if (uri != null) {
            var url =  uri?.getQueryParameter("url") ?: ""
            Log.d("PaoPao", "----CALTABEXWebViewActivity---onCreate-------initData---------lalalalaal------uri--------------------:" + url)
            if (this.url != url && webView.isSameOrigin(url)) {
                this.url = url
                webView.loadUrl(url)
            }
        } else {
            var url = intent.getStringExtra("url")
            if (url != null) {
                this.url = url
                if (url.contains("wallet/valuation") || url.contains("walletapp")) {
                    this.url = this.url + "&navHeight=" + navHeight + "&statusBarHeight=" + statusBarHeight
                }
                Log.d("PaoPao", "----onCreate----intent--url:" +this.url)
                webView.loadUrl(this.url)
            }
        }

        // After loading starts, the view is published and SDK events are routed through
        // SdkEventDispatcher, so they reach whatever callback CALTABEX holds at that moment.
        CALTABEX.mWebView = webView
        webView.initSDKEventCallBack(SdkEventDispatcher)
    }
}
