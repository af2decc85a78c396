/*
 * Shows the message list as a web page in a WebView and links the native title bar to that page in
 * both directions. Title bar taps call the page's JavaScript functions `selTrans()` and
 * `statusTrans()`. The page sends JSON back through `postMessage` on the "Android" interface.
 * Loading progress from the WebView clients reaches `handler` as a message whose `what` is the
 * percentage. `onCreate` must call `initTitle` before the other steps, because `refresh` and
 * `postMessage` use the lateinit title views it assigns.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addLeftText
import cn.com.welsavo.aifengxing.extensions.addRightText
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.WebActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.NoNetLayout
import cn.com.welsavo.aifengxing.ui.widget.TitleBar
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ViewUtils

import com.google.gson.Gson
import com.tencent.tencentmap.net.NetUtil
import com.dravovio.pressable.PressableTextView

import org.jetbrains.anko.startActivity

/**
 * 功能：消息中心
 * 用网页展示消息列表，网页通过 postMessage 回传消息
 *
 * 查看详情 type = skipToPage / action = loadWebview / url = xxx.html
 *      查看详情 -> 新的WebView界面
 */

class MsgCenterActivity : BaseActivity() {

    /**
     * Assigned only in initTitle. Any use before onCreate reaches initTitle throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvTitle: TextView
    private lateinit var tvTitleRight: TextView
    private lateinit var tvTitleLeft: TextView
    private lateinit var ivBack: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_msg_center)

        initTitle()
        initWebView()
        loadWeb()
        setStatisticsId("010P")
        refresh()
    }

    private fun loadWeb() {
        val url =
            String.format(
                "%smessageData/%s",
                Environment.COLLECTION_HOST,
                UserManager.userBean.accountId
            )
        Log.w("MsgCenterActivity", "alexw url = $url")
        loadUrl(url)
        // Sets the no-net layout from the current connectivity and makes its retry button reload
        // the same URL through loadUrl, which checks the network again.
        findViewById<NoNetLayout>(R.id.noNetMsgCenter).setNoNet(
            !NetUtil.isNetAvailable(this)
        )
            .noNetLayout.findViewById<PressableTextView>(R.id.btnNoNetRetry).click {
                loadUrl(url)
            }
    }

    private fun loadUrl(url: String) {
        // The page is requested only when a network is available; otherwise a toast appears and
        // the no-net layout is shown instead.
        if (NetUtil.isNetAvailable(this)) {
            findViewById<NoNetLayout>(R.id.noNetMsgCenter).setNoNet(false)
            findViewById<WebView>(R.id.wvMsgCenter).loadUrl(url)
        } else {
            toast(R.string.check_network)
            findViewById<NoNetLayout>(R.id.noNetMsgCenter).setNoNet(true)
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun initTitle() {
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        // Immersive padding is applied only when the first element returned by checkStatusBar is
        // true.
        if (ScreenUtils.checkStatusBar(window)[0]) {
            ViewUtils.handleImmersed(titleBar, true, true, false)
        }
        ScreenUtils.statusBarCompat(window, false)
        ivBack = titleBar.addImgView(Gravity.LEFT, R.drawable.ic_back_black).click { finish() }
        tvTitleLeft = titleBar.addLeftText("全选")
        // selectAll starts true, so the first tap flips it to false and the label reads "全不选"; the
        // page's selTrans() is then called to change its own selection.
        tvTitleLeft.setOnClickListener {
            selectAll = !selectAll
            updateChooseStatus(selectAll)
            findViewById<WebView>(R.id.wvMsgCenter).loadUrl("javascript:selTrans()")

        }
        tvTitle = titleBar.addCenterTitle(0, "消息中心")
        tvTitleRight = titleBar.addRightText("编辑")
        // In experience mode the tap only shows the cannot-use notice. Otherwise the branch
        // depends on the current label text, and statusTrans() is sent to the page in either
        // branch.
        tvTitleRight.setOnClickListener {
            if(AppEngine.experienceMode) {
                showCannotUse()
                return@setOnClickListener
            }
            if (tvTitleRight.text.toString() == "编辑") {
                eventId("01001B")
                tvTitleRight.text = "完成"
                ivBack.gone()
                tvTitleLeft.show()
            } else {
                tvTitleRight.text = "编辑"
                ivBack.show()
                tvTitleLeft.gone()
            }
            findViewById<WebView>(R.id.wvMsgCenter).loadUrl("javascript:statusTrans()")
        }
        // The select-all text stays hidden until edit mode shows it.
        tvTitleLeft.gone()
    }

    /**
     * Flipped only by the select-all tap; messages from the page change the label through
     * updateChooseStatus but leave this field as it is.
     */
    private var selectAll = true

    fun updateChooseStatus(selectAll: Boolean) {
        // true shows "全选" (select all), false shows "全不选" (select none).
        if (selectAll) tvTitleLeft.text = "全选"
        else tvTitleLeft.text = "全不选"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        findViewById<WebView>(R.id.wvMsgCenter).setBackgroundColor(Color.TRANSPARENT)
        findViewById<WebView>(R.id.wvMsgCenter).apply {
            settings.apply {
                setSupportZoom(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                defaultTextEncodingName = "utf-8"
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                setSupportMultipleWindows(false) // 新窗口的链接在当前WebView中打开
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // Only methods marked @JavascriptInterface, here postMessage, can be called from the
            // page through the "Android" object.
            addJavascriptInterface(this@MsgCenterActivity, "Android")
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // The progress percentage itself becomes the message's what, so 0 and 100 also
                    // drive the overlay visibility in handler.
                    handler.sendEmptyMessage(newProgress)
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Sending 100 hides the progress overlay once the page finishes, even if the
                    // last progress callback was below 100.
                    handler.sendEmptyMessage(100)
                }
            }
        }
    }

    /**
     * Reloads only when online, but always puts the title bar back into its non-edit state with
     * the label "全选".
     */
    private fun refresh() {
        if (NetUtil.isNetAvailable(this)) {
            findViewById<WebView>(R.id.wvMsgCenter).reload()
        }
        tvTitleRight.text = "编辑"
        ivBack.show()
        tvTitleLeft.gone()
        tvTitleLeft.text = "全选"
    }

    @JavascriptInterface
    fun postMessage(json: String?) {
        Log.w("MsgCenter", "alexw json:$json")
        if (json == null || json.isEmpty()) return
        Handler(Looper.getMainLooper()).post {
            if (json.contains("selectAll")) {
                val select = Gson().fromJson(json, Select::class.java)
                updateChooseStatus(select.data == "true")
            } else {
                val message = Gson().fromJson(json, Message::class.java)
                when (message.type) {
                    "noticeMsgContent" -> {
                        // A notice detail is open in the page, so editing is disabled and only the
                        // back button remains.
                        ivBack.show()
                        tvTitleLeft.gone()
                        tvTitleRight.gone()
                    }
                    "actionStatistical" -> {
                        if (message.page == "消息中心删除行为") {
                            eventId("01003B")
                        }

                    }
                    "networkError" -> {
                        findViewById<NoNetLayout>(R.id.noNetMsgCenter).setNoNet(true)
                    }
                    "skipToPage" -> {
                        val data = message.data ?: return@post
                        var url: String? = data.url
                        url?.let {
                            if (!url!!.startsWith("https")) {
                                url = "https://$url"
                            }
                        }
                        // Only the "loadWebview" action opens WebActivity; other actions are
                        // ignored.
                        when (data.action) {
                            "loadWebview" -> {
                                eventId("01002B")
                                startActivity<WebActivity>(
                                    "EXTRA_URL" to url,
                                    "EXTRA_TITLE" to "消息详情"
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Created on the activity's main thread, so callbacks run there. A what of 0 shows the
     * progress overlay and 100 hides it. Every value, including those, is written to the progress
     * bar.
     */
    private val handler = Handler(Handler.Callback {
        when (it.what) {
            0 -> findViewById<FrameLayout>(R.id.flPbMsgCenter).show()
            100 -> findViewById<FrameLayout>(R.id.flPbMsgCenter).hide()
            else -> {
            }
        }
        findViewById<ProgressBar>(R.id.pbMsgCenter).progress = it.what
        true
    })
}
