/*
 * A WebView subclass set up for the app's H5 pages. Each constructor stores the context and calls
 * init, which turns on JavaScript, DOM storage, wide viewport and zoom, and installs the two
 * nested clients. The view client watches request URLs: when one contains a fixed path fragment,
 * it posts the show or hide callback to the UI thread, and some load errors post the error
 * callback. The chrome client grants geolocation only to the H5_HOST origin and opens new-window
 * requests in this same view. init also writes the shared buyCarUrl, so that value is set only
 * once an instance has been built.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Message
import androidx.annotation.RequiresApi
import android.util.AttributeSet
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.utils.NetWorkUtils
import java.io.File

class Html5WebView : WebView {

    /**
     * Set by the hosting screen; the clients always invoke these through post, so they run on the
     * UI thread, and a null callback is simply skipped.
     */
    var onReceiveErrorCallback: (() -> Unit)? = null
    var onShowDriveViewCallback: (() -> Unit)? = null
    var onHideDriveViewCallback: (() -> Unit)? = null

    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        init()
    }

    /**
     * Runs from every constructor after super, so settings and clients are in place before any
     * page can be loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        val mWebSettings = settings
        mWebSettings.setSupportZoom(true)
        mWebSettings.setLoadWithOverviewMode(true)
        mWebSettings.setUseWideViewPort(true)
        mWebSettings.setDefaultTextEncodingName("utf-8")
        mWebSettings.setLoadsImagesAutomatically(true)
        mWebSettings.setJavaScriptEnabled(true)
        mWebSettings.setSupportMultipleWindows(false) // 新窗口的链接在当前WebView中打开
        mWebSettings.domStorageEnabled = true
        // https 页面中的 http 脚本等不安全内容不加载（兼容模式，图片等按浏览器规则处理）
        mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // 设置默认的WebChromeClient对象
        webChromeClient = BaseWebChromeClient()

        webViewClient = BaseWebViewClient()
        // The path is appended directly, so the result is well formed only if H5_HOST ends with a
        // separator; each new instance rewrites the same value.
        buyCarUrl = Environment.H5_HOST + "pages/new-carBuying/carBuyIndex"
    }

    private fun newWin(mWebSettings: WebSettings) {
        // 不进行html div的多屏加载
        mWebSettings.setSupportMultipleWindows(false)
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true)
    }

    private fun saveData(mWebSettings: WebSettings) {
        if (NetWorkUtils.isConnected(mContext)) {
            // 根据cache−control获取数据。
            mWebSettings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            // 没网，则从本地获取，即离线加载
            mWebSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        // 设置数据库缓存路径
        val cacheDir: File? = mContext?.cacheDir
        if (cacheDir != null) {
            val absolutePath = cacheDir.absolutePath
            mWebSettings.domStorageEnabled = true // 开启 DOM storage API 功能

            mWebSettings.databaseEnabled = true   //开启 database storage API 功能
            mWebSettings.setAppCacheEnabled(true)//开启 Application Caches 功能

            mWebSettings.setAppCachePath(absolutePath)//设置  Application Caches 缓存目录
        }
    }

    open class BaseWebViewClient : WebViewClient() {
        private val target = "appFxTestDriveMain/getList"
        private val target2 = "findAllByGradeCode"

        /**
         * Returning false lets the WebView load every URL itself; the override only logs.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Log.w("H5", "zql overrideUrl:$url")
            return false
        }

        /**
         * WebView calls this off the UI thread, hence the post before touching callbacks. The two
         * checks are independent: a URL such as ".../appFxTestDriveMain/getList?page=1" fires only
         * the show callback, and a URL containing both fragments fires show and then hide. A null
         * request becomes the string "null" and matches neither. The super result is always
         * returned, so no request is replaced.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            if ("${request?.url}".contains(target)) {
                Log.w("H5", "zql Intercept:${request?.url}")
                if (view is Html5WebView) {
                    view.post {
                        view.onShowDriveViewCallback?.invoke()
                    }
                }
            }
            if ("${request?.url}".contains(target2)) {
                Log.w("H5", "zql Intercept:${request?.url}")
                if (view is Html5WebView) {
                    view.post {
                        view.onHideDriveViewCallback?.invoke()
                    }
                }
            }

            return super.shouldInterceptRequest(view, request)
        }

        /**
         * This overload exists from API 23. Connect, unknown, host-lookup and timeout codes return
         * without notifying the host. Any other code, or a null error, posts
         * onReceiveErrorCallback.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Log.w("H5WebView", "yangcs onReceivedError: ${error?.errorCode} ${error?.description}")
            if (view is Html5WebView) {
                if (error != null && (error.errorCode == ERROR_CONNECT
                                || error.errorCode == ERROR_UNKNOWN
                                || error.errorCode == ERROR_HOST_LOOKUP
                                || error.errorCode == ERROR_TIMEOUT)) return

                view.post {
                    view.onReceiveErrorCallback?.invoke()
                }
            }
        }
    }


    open class BaseWebChromeClient : WebChromeClient() {
        override fun onReceivedIcon(view: WebView, icon: Bitmap) {
            super.onReceivedIcon(view, icon)
        }

        override fun onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt()
        }

        /**
         * Permission is granted only when isH5HostOrigin matches. Passing false for retain means
         * the decision is not remembered, so the prompt comes back on each request.
         */
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            callback.invoke(origin, isH5HostOrigin(origin), false) // 注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }

        private fun isH5HostOrigin(origin: String): Boolean {
            val requested = Uri.parse(origin)
            val h5 = Uri.parse(Environment.H5_HOST)
            return requested.scheme != null && requested.scheme.equals(h5.scheme, ignoreCase = true)
                    && requested.host != null && requested.host.equals(h5.host, ignoreCase = true)
                    && requested.port == h5.port
        }

        /**
         * Handing back this same view makes the new-window content load in place; returning true
         * reports that a window was supplied.
         */
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            // 新窗口请求在当前WebView中打开
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = view
            resultMsg.sendToTarget()
            return true
        }
    }

    companion object {
        /**
         * Shared by all instances and empty until the first init runs.
         */
        var buyCarUrl: String = ""
    }
}
