/*
 * Shows a web page inside a WebView under a title bar, and lets the page's JavaScript drive native
 * navigation. onCreate reads the title and URL from the launching intent, configures the WebView,
 * adds title-specific buttons and then builds the title bar. The page calls postMessage through
 * the "Android" bridge, and each message is handled on the main thread. Depending on the message,
 * the activity closes, opens another screen, or queries the API first and picks a screen from the
 * result. The title bar buttons call page functions through javascript: URLs, so the page must
 * define those functions.
 */
package cn.com.welsavo.aifengxing.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.bean.RescueBean
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addLeftText
import cn.com.welsavo.aifengxing.extensions.addRightText
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.MyRescueActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.RescueDetailActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.RescueLookActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.fragment.Message
import cn.com.welsavo.aifengxing.ui.fragment.repair.list.MyRepairActivity
import cn.com.welsavo.aifengxing.ui.fragment.repair.list.RepairDetailActivity
import cn.com.welsavo.aifengxing.utils.JumpUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.ScreenUtils

import com.google.gson.Gson
import com.tencent.tencentmap.net.NetUtil
import com.dravovio.pressable.PressableTextView

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_web.*

import org.jetbrains.anko.startActivity

/**
 * The title string selects the behaviour: "消息详情" gets a close icon, and "操作历史" gets the select-all
 * and edit buttons plus a statistics id.
 */
class WebActivity : BaseActivity() {
    private lateinit var title: String
    private lateinit var url: String
    /**
     * Both title texts stay null unless the title is "操作历史", so every use goes through ?. and is
     * skipped otherwise.
     */
    private var leftText : TextView? = null
    private var rightText : TextView? = null
    /**
     * Assigned in initTitle; the edit toggle and the "noticeMsgContent" message show or hide it.
     */
    private lateinit var back: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        title = intent.getStringExtra(EXTRA_TITLE)
        url = intent.getStringExtra(EXTRA_URL)

        Log.w("WebActivity", "tester url $url")
        if (!url.startsWith("http")) {
            url = "http://$url"
        }
        // The page load starts here, before back is assigned in initTitle; the bridge posts its
        // work to the main looper, so that work only runs after onCreate has returned.
        initWebView()
        otherSetting()
        // "消息详情" is also the title used when the page opens a nested page through "loadWebview",
        // so those screens show a close icon.
        initTitle(title == "消息详情")
        if (title == "操作历史") {
            setStatisticsId("0080206P")
        }
    }

    private fun initTitle(isMsgCenter: Boolean) {
        ScreenUtils.statusBarCompat(window, false)
        back = titleBar.addImgView(
                Gravity.LEFT,
                if (isMsgCenter) R.drawable.ic_close_black else R.mipmap.arrow_left_black)
                .click { finish() }
        titleBar.addCenterTitle(0, title)
    }

    private fun initWebView() {
        wvWeb.setBackgroundColor(255)
        wvWeb.settings.apply{
            setSupportZoom(true)  //支持缩放
            loadWithOverviewMode = true
            useWideViewPort = true
            defaultTextEncodingName = "utf-8"//设置编码格式
            loadsImagesAutomatically = true//支持自动加载图片
            javaScriptEnabled = true
            setSupportMultipleWindows(false) // 新窗口的链接在当前WebView中打开
            domStorageEnabled = true
            // Compatibility mode lets an https page load some http subresources rather than
            // blocking all of them.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        wvWeb.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // At 0 the loading overlay appears and at 100 it is hidden; the bar itself follows
                // every update.
                if (newProgress == 0) {
                    flWebview.show()
                } else if (newProgress == 100) {
                    flWebview.hide()
                }
                pbWebview.progress = newProgress
            }
        }
        wvWeb.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Forces the finished state in case the progress callback never reported exactly
                // 100.
                pbWebview.progress  = 100
                flWebview.hide()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.i("url==",url)
                // && binds tighter than ||, so each prefix test has its own null check; a null URL
                // skips this branch.
                if (url != null && url.startsWith("weixin://wap/pay?")
                        || url != null && url.startsWith("alipays://platformapi/startApp?")) {
                    // Payment scheme links are handed to whatever app handles them instead of
                    // being loaded by the WebView.
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    try {
                        startActivity(intent)
                    } catch (ignored: ActivityNotFoundException) {
                        // 没有可处理该链接的应用
                    }
                    // Returns true even when no app handled the link, so the WebView never tries
                    // to load these schemes itself.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        // Only methods marked @JavascriptInterface are reachable from the page, which here means
        // postMessage alone.
        wvWeb.addJavascriptInterface(this, "Android")
        loadUrl()
        // Sets the initial no-network state, and wires the retry button to run the same check and
        // load again.
        noNetWeb.setNoNet(!NetUtil.isNetAvailable(this))
                .noNetLayout.findViewById<PressableTextView>(R.id.btnNoNetRetry)
                .click { loadUrl() }

    }

    private fun loadUrl() {
        // Checks connectivity before every load, so retrying while offline only repeats the toast
        // and keeps the no-network view.
        if (NetUtil.isNetAvailable(this)) {
            noNetWeb.setNoNet(false)
            wvWeb.loadUrl(url)
        } else {
            toast(R.string.check_network)
            noNetWeb.setNoNet(true)
        }
    }


    /**
     * For any title other than "操作历史", leftText is null and this does nothing.
     */
    fun updateChooseStatus(selectAll:Boolean){
        if (selectAll){
            leftText?.text = "全选"
        }else{
            leftText?.text = "全不选"
        }
    }
    /**
     * Only "操作历史" adds buttons; every other title keeps the plain title bar.
     */
    private fun otherSetting(){
        when(title) {
            "操作历史" -> {
                //左边全选按钮
                leftText = titleBar.addLeftText("全选").apply {
                    setOnClickListener(object :View.OnClickListener{
                        // This state lives in the listener object and starts at true, so the first
                        // click passes false to updateChooseStatus.
                        var selectAll = true
                        override fun onClick(v: View?) {
                            selectAll = !selectAll
                            updateChooseStatus(selectAll)
                            wvWeb.loadUrl("javascript:selTrans()")
                        }

                    })
                    // Hidden at first; it appears only while edit mode is on.
                    gone()
                }

                //右边编辑，完成
                rightText = titleBar.addRightText("编辑").onClick(object :View.OnClickListener{
                    var editMode = false
                    override fun onClick(v: View?) {
                        // In experience mode the button reports it cannot be used, and neither the
                        // native state nor the page changes.
                        if (AppEngine.experienceMode) {
                            showCannotUse()
                            return
                        }
                        editMode = !editMode
                        if (editMode) {
                            rightText?.text = "完成"
                            // In edit mode the back arrow is swapped for the select-all button,
                            // and leaving edit mode swaps them back.
                            back.gone()
                            leftText?.show()
                        } else {
                            rightText?.text = "编辑"
                            leftText?.gone()
                            back.show()
                        }
                        (v as TextView).text = if (editMode) "取消" else "编辑"
                        // Tells the page to switch its own edit state so it stays in step with
                        // editMode.
                        wvWeb.loadUrl("javascript:statusTrans()")
                    }
                })
            }


            else -> {

            }
        }
    }

    /**
     * Receives JSON from the page. Empty strings are dropped before any parsing.
     */
    @JavascriptInterface
    fun postMessage(json:String){
        L.i("json = $json")
        if (json.isEmpty()) {
            return
        }
        // Bridge calls arrive off the main thread, so parsing and all view or navigation work are
        // posted to the main looper.
        Handler(Looper.getMainLooper()).post{
            val msg:Message = Gson().fromJson(json, Message::class.java)
            when(msg.type) {
                "popViewController"-> {
                    finish()
                }
                "skipToPage"->{
                    // A "skipToPage" message with no data does nothing.
                    val data = msg.data ?: return@post
                    when(data.action) {
                        "lastOneKilometer"->{
                            JumpUtils.lastOneKilometer(this,JumpUtils.MsgParamBean().apply {
                                action = data.action
                                address = data.address
                                latitude = data.latitude
                                longitude = data.longitude
                            })
                        }
                        "vehilceManage" -> {
                            // Closes this page and restarts MainTabActivity in a cleared task, so
                            // no earlier screens remain behind it.
                            finish()
                            startActivity(Intent(this,MainTabActivity::class.java).addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK))
                        }
                        "maintenanceComment","maintenanceHistory" -> {

                            // Both actions go through the same lookup, which decides between the
                            // repair detail and the repair list.
                            queryMaintain(data.id)
                        }
                        "rescueHistory" -> {
                            requestRescueDetail(data.id, false)
                        }
                        "resuceComment"-> {
                            requestRescueDetail(data.id, true)
                        }
                        "loadWebview" -> {
                            // Opens the URL in a new instance of this activity titled "消息详情",
                            // which therefore shows a close icon.
                            startActivity<WebActivity>(
                                    EXTRA_URL to data.url,
                                    EXTRA_TITLE to "消息详情")
                        }
                    }
                }

                "noticeMsgContent"-> {
                    // Restores the back arrow and removes both title buttons; the ?. calls skip
                    // any button that was never created.
                    back.show()
                    leftText?.gone()
                    rightText?.gone()
                }
                "networkError" -> {
                    noNetWeb.setNoNet(true)
                }
                "actionStatistical" -> {
                    // Only this exact page string records the event id; other statistics messages
                    // are ignored.
                    if (msg.page == "远控历史删除行为") {
                        eventId("008020601B")
                    }
                }
            }
        }
    }


    /**
     * An empty result opens the repair list. Otherwise only the first record is checked: with
     * status "FINISH" it opens the repair detail, and with any other status, or a null record, it
     * opens the list.
     */
    private fun queryMaintain(id: Int) {
        ApiImpl.apiService.queryMaintain(id)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        if (it.data.isEmpty()) {
                            startActivity<MyRepairActivity>()
                        } else {
                            val bean = it.data[0]
                            if (bean?.status == "FINISH") {
                                RepairDetailActivity.openResult(this@WebActivity, bean)
                            } else {
                                startActivity<MyRepairActivity>()
                            }
                        }
                    }

                }
    }

    /**
     * With isComment set, the detail screen always opens. Otherwise status chooses the target:
     * "RESCUEING" first fetches the rescuer location, "FINISH" and "COMMENT" open the detail
     * screen, and anything else opens the rescue list.
     */
    private fun requestRescueDetail(id: Int, isComment: Boolean) {
        ApiImpl.apiService.getRescueDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        val data = it.data
                        if (isComment) {
                            RescueDetailActivity.open(this@WebActivity, data)
                        } else {
                            when (data.status) {
                                "RESCUEING" -> requestRescueLocation(data)
                                "FINISH", "COMMENT" -> RescueDetailActivity.open(this@WebActivity, data)
                                else -> startActivity<MyRescueActivity>()
                            }
                        }

                    }
                }
    }
    /**
     * The location counts only when it is present and both coordinates are non-zero. For example,
     * lat 0.0 with lng 116.3 goes to the dialog, and from there the user can phone the rescuer.
     */
    internal fun requestRescueLocation(rescueBean: RescueBean) {
        ApiImpl.apiService
                .queryRescueLocation(rescueBean.id)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess { result ->
                        val rescuerLocation = result.data.rescuerLocation
                        if (rescuerLocation != null && rescuerLocation.lat != 0.0 && rescuerLocation.lng != 0.0) {
                            RescueLookActivity.open(this@WebActivity, rescueBean)
                        } else {
                            createDialog(this@WebActivity,
                                    "暂无救援人员位置，是否联系\n救援人员开启定位？")
                                    .confirmButton("拨打电话") {
                                        callPhoneDialog(rescueBean.rescuePhone,
                                                "是否确认拨打救援人员电话？")
                                    }
                                    .cancelButton()
                                    .show()
                        }
                    }
                }
    }

    /**
     * Both extras are read unconditionally in onCreate, so every launch must supply a title and a
     * URL, as open does.
     */
    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"

        fun open(context: Context, title: String, url: String) {
            context.startActivity<WebActivity>(
                    EXTRA_TITLE to title,
                    EXTRA_URL to url
            )
        }

    }
}
