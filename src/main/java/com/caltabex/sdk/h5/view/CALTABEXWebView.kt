/*
 * Hosts the SDK's H5 pages in a WebView and keeps a loading dialog, an error dialog and the view's
 * own visibility in step with each page load. A load hides the view and shows the loading dialog.
 * The web view client reports through a numbered callback, either revealing the page after a short
 * delay or showing the error dialog. The chrome client's title reports are filtered before going
 * to WebAppInterface. Results from the app, a mini-program launch response or an incoming scheme
 * Uri, may open a further page, but only if it passes isSameOrigin.
 */
package com.caltabex.sdk.h5.view

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.integration.ThirdPartyAppHelper
import com.caltabex.sdk.h5.api.CALTABEX
import com.caltabex.sdk.h5.bean.SDKCallBackType
import com.caltabex.sdk.h5.bean.SDKEventCallBackType
import com.caltabex.sdk.h5.help.WebAppInterface
import com.caltabex.sdk.h5.webclient.CALTABEXWebChromeClient
import com.caltabex.sdk.h5.webclient.CALTABEXWebViewClient
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import ui.dialog.ErrorDialog
import ui.dialog.LoadingDialog

/**
 * CALTABEX WebView
 */
class CALTABEXWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Given its value in init before CALTABEXWebViewClient is created with this view, so it is
     * already set when that client is built.
     */
    var onCALTABEXWebViewClientCallBack: (state: Int, data: Any?) -> Unit
    /**
     * Only the data argument is read, and only when it is a String, which is treated as the page
     * title.
     */
    var onCCSDMECWebViewChromeClientCallBack: (state: Int, data: Any?) -> Unit
    var webAppInterface: WebAppInterface? = null
    /**
     * Set only by init(mActivity). The error dialog's exit branch reads it, so pressing exit
     * before init would throw UninitializedPropertyAccessException.
     */
    lateinit var mActivity: AppCompatActivity

    /**
     * Bound to the main looper so the delayed reveal touches the view on the UI thread;
     * onDetachedFromWindow clears anything still pending.
     */
    private val mMainHandle: Handler by lazy { Handler(context.mainLooper) }

    /**
     * Serves as the retry and refresh target, as the host for isSameOrigin, and as the guard that
     * stops the same page from loading twice.
     */
    var mCurrentUrl: String = ""

    //页面加载中的LoadingDialog
    private val mLoadingDialog: LoadingDialog by lazy { LoadingDialog(context) }

    /**
     * Button code 0 retries through the overridden loadUrl, which shows the loading dialog again;
     * any other code finishes the activity.
     */
    private val mErrorDialog: ErrorDialog by lazy {
        ErrorDialog(context) {
            if (it==0){
                loadUrl(mCurrentUrl)
            }else{
                //退出页面
                mActivity.finish()
            }
        }
    }


    init {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus(View.FOCUS_DOWN)

        settings.apply {

            //与js交互
            javaScriptEnabled = true

            /**
             * 不支持多窗口（未实现 onCreateWindow）：window.open() 与 target=_blank 的链接在当前 WebView 中打开
             */
            setSupportMultipleWindows(false)
            pluginState = WebSettings.PluginState.ON_DEMAND
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            loadsImagesAutomatically = true
            setJavaScriptCanOpenWindowsAutomatically(true)
            //不支持缩放
            setSupportZoom(false)
            //不显示缩放按钮
            setBuiltInZoomControls(false)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            useWideViewPort = true
            loadWithOverviewMode = true
            setDomStorageEnabled(true)
            databaseEnabled = true
            // Geolocation data is stored under the app's private files directory.
            setGeolocationDatabasePath(context.filesDir.path)
            setGeolocationEnabled(true)
            defaultTextEncodingName = "UTF-8"

            //是否使用内容提供器
            setAllowContentAccess(true)
            //是否允许使用文件系统
            setAllowFileAccess(true)
            //是否允许 file 协议的页面使用文件协议中的内容。如果允许，就可以使用JavaScript 的 XMLHttpRequest。
            setAllowFileAccessFromFileURLs(false)
            //允许文件协议的页面执行跨源请求，而无需考虑同源政策
            setAllowUniversalAccessFromFileURLs(false)
            // 是否允许执行脚本自动打开指定的Window
            setJavaScriptCanOpenWindowsAutomatically(true)
            setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            // 混合内容按兼容模式加载（https 页面中不加载 http 脚本）
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // 在 UserAgent 中追加 SDK 标识
            userAgentString = "${userAgentString} caltabex_android_1.0.0"
        }

        /**
         * 下载文件
         */
        setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            if (mLoadingDialog.isShowing) {
                mLoadingDialog.dismiss()
            }
            if (mErrorDialog.isShowing) {
                mErrorDialog.dismiss()
            }
            // A download URL does not finish as a page, so the overlays from loadUrl are cleared
            // and the view is shown before the URL goes to an external browser.
            visibility = View.VISIBLE
            // A null url here would throw NullPointerException.
            ThirdPartyAppHelper.openInBrowser(
                context, url!!
            )
        }

        // 0: 记录当前 url，1: 延迟显示内容，2: 显示错误弹窗
        onCALTABEXWebViewClientCallBack = { state, data ->
            when (state) {
                0 -> {
                    // Data of any type other than String would throw ClassCastException here.
                    mCurrentUrl = data as String
                }

                1 -> {
                    // The page stays hidden for 500 ms after the client reports it. If the view is
                    // detached first, the reveal is dropped.
                    mMainHandle.postDelayed({
                        if (mLoadingDialog.isShowing) {
                            mLoadingDialog.dismiss()
                        }
                        if (mErrorDialog.isShowing) {
                            mErrorDialog.dismiss()
                        }
                        visibility = View.VISIBLE
                    }, 500)
                }

                2 -> {
                    if (mLoadingDialog.isShowing) {
                        mLoadingDialog.dismiss()
                    }
                    if (!mErrorDialog.isShowing) {
                        mErrorDialog.show()
                    }
                    // INVISIBLE rather than GONE keeps the view's layout space while the error
                    // dialog covers it.
                    visibility = View.INVISIBLE
                }
            }
        }

        onCCSDMECWebViewChromeClientCallBack = { _, data ->
            (data as? String)?.let { title->
                Log.d("PaoPao", "----------onCCSDMECWebViewChromeClientCallBack----$title")
                // 标题为空、当前 url 为空、url 包含标题或标题含 "/" 时不显示
                webAppInterface?.updateTitle(if (TextUtils.isEmpty(title) || url?.contains(title) != false || title.contains("/")) "" else title)
            }
        }

        // The chrome client and the JS interface need the activity, so they are set in init; only
        // this client can be set in the constructor.
        webViewClient = CALTABEXWebViewClient(context, this)
    }

    /**
     * The local index page is loaded without the overlay. The view's visibility does not change,
     * and mCurrentUrl keeps the last remote page, so retry and refresh do not target the local
     * file.
     */
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        if (url != "file:///android_asset/html/index.html"){
            mCurrentUrl = url
            if (mErrorDialog.isShowing) {
                mErrorDialog.dismiss()
            }
            if (!mLoadingDialog.isShowing) {
                mLoadingDialog.show()
            }
            visibility = View.INVISIBLE
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mMainHandle.removeCallbacksAndMessages(null)
    }

    /**
     * Dispatches on the type and casts results safely, so a result of the wrong type is ignored
     * instead of throwing.
     */
    fun <T> sdkCallBack(mSDKCallBackType: SDKCallBackType, results: T) {
        Log.d("PaoPao", "-------setApptoH5Result---mApptoH5Result:$mSDKCallBackType")
        when (mSDKCallBackType) {

            SDKCallBackType.WXResp -> {
                val launchMiniProgramResp:BaseResp? = results as? BaseResp

                launchMiniProgramResp?.let {
                    Log.d("PaoPao", "-------setApptoH5Result---WXMinePayParms:${it}")
                    // Only mini-program launch responses are handled; other response types fall
                    // through silently.
                    if (it.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                        (it as? WXLaunchMiniProgram.Resp)?.let { resp ->

                            Log.d(
                                "PaoPao",
                                "--onResp--COMMAND_LAUNCH_WX_MINIPROGRAM--launchMiniProgramResp.extMsg:${resp.extMsg}"
                            )
                            Log.d(
                                "PaoPao",
                                "--onResp--COMMAND_LAUNCH_WX_MINIPROGRAM--text:${resp}"
                            )
                            val text = resp.extMsg
                            // The JS pay callback receives the error code and the full extMsg, but
                            // only when WebAppInterface holds a non-empty callback id.
                            if (!text.isNullOrEmpty() && text.contains(":caltabex/h5/wallet")) {
                                webAppInterface?.wxCallbackId?.let { wxCallbackId ->
                                    if (wxCallbackId.isNotEmpty()) {
                                        webAppInterface?.wxPayCallback?.invoke(
                                            launchMiniProgramResp.errCode,
                                            text
                                        )
                                    }
                                }

                                //跳转到 url 参数指定的 h5 页面
                                try {
                                    // Any exception from parsing or from reading the query
                                    // parameter is printed, and no page is loaded.
                                    val schemeUri = Uri.parse(text)
                                    val url = schemeUri.getQueryParameter("url") ?: ""
                                    if (url.isNotEmpty() && isSameOrigin(url)) {
                                        // Skips a reload when the requested page is already the
                                        // current one.
                                        if (mCurrentUrl != url) {
                                            loadUrl(url)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }
                    }
                }
            }

            SDKCallBackType.UrlSchema -> {
                val sdkUri:Uri? = results as? Uri
                sdkUri?.let {
                    Log.d("PaoPao", "-------setApptoH5Result---Scheme:${it}")
                    try {
                        // Only Uris whose host is "caltabex" can trigger navigation.
                        if (it.host == "caltabex") {
                            val url = it.getQueryParameter("url") ?: ""

                            if (url.isNotEmpty() && isSameOrigin(url)) {
                                if (url != mCurrentUrl) {
                                    loadUrl(url)
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {}
        }
    }

    // 只加载当前页面或 SDK 域名下的 http(s) 页面
    fun isSameOrigin(url: String): Boolean {
        val target = Uri.parse(url)
        return (target.scheme == "https" || target.scheme == "http") && !target.host.isNullOrEmpty() &&
                (target.host == Uri.parse(mCurrentUrl).host || target.host == Uri.parse(CALTABEX.URL_BASE).host)
    }

    /**
     * 初始化WebView
     * @param mActivity AppCompatActivity
     */
    fun init(mActivity: AppCompatActivity) {
        // Must be called before the error dialog's exit button or initSDKEventCallBack is used.
        this.mActivity = mActivity
        CALTABEX.mWebView
        webChromeClient = CALTABEXWebChromeClient(mActivity, this)

        webAppInterface = WebAppInterface(mActivity, this)

        // A refresh from the page reloads mCurrentUrl through the overridden loadUrl, so the
        // loading overlay appears again.
        webAppInterface?.setOnRefreshListener {
            Log.d("PaoPao", "----setRefreshCallBack----mCurrentUrl:${mCurrentUrl}")
            loadUrl(mCurrentUrl)
        }

        // The interface was assigned just above, so it is non-null here. Page scripts reach it as
        // the global object ccsmesAndroid.
        addJavascriptInterface(webAppInterface!!,"ccsmesAndroid")

    }

    /**
     * 设置事件回调
     * @param callback 事件回调
     */
    fun initSDKEventCallBack(callback: (SDKEventCallBackType, Any?) -> Any?) {
        // The listener is only registered after init; before that webAppInterface is null and the
        // callback is silently dropped. A type value that is not an SDKEventCallBackType throws
        // ClassCastException.
        webAppInterface?.setOnPermissionResultListener { type, data -> callback(type as SDKEventCallBackType, data) }
    }
}
