/*
 * Shows a web page full-screen from a URL passed in the intent, and lets that page's JavaScript
 * drive native navigation. onCreate reads and normalizes the URL, then initWebView configures the
 * WebView, wires the progress and no-network views, and loads the page through loadUrl. The page
 * calls postMessage through the "Android" bridge with a JSON message, which is parsed on the main
 * thread and dispatched by type and action. Some actions first query the server for a rescue
 * detail, a rescuer location or maintenance records, and the result decides which screen opens
 * next.
 */
package cn.com.welsavo.aifengxing.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.MaintainBean
import cn.com.welsavo.aifengxing.bean.RescueBean
import cn.com.welsavo.aifengxing.bean.RescueLocationBean
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.ApiResp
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

import kotlinx.android.synthetic.main.activity_web_notitle.*

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

/**
 * Web 打开页面
 * 不拦截任何
 */
class WebNoTitleActivity : BaseActivity() {

    /**
     * Nothing in this class assigns back, so the noticeMsgContent branch checks isInitialized
     * before showing it.
     */
    private lateinit var back: ImageView
    /**
     * Assigned in onCreate before initWebView runs, and read by loadUrl, so loadUrl must not be
     * called before onCreate has set it.
     */
    private lateinit var url :String

    /**
     * Both are nullable and are only touched through safe calls, so while they are null, hiding
     * them in noticeMsgContent does nothing.
     */
    private var leftText: TextView? =null
    private var rightText: TextView? =null
    companion object {
        const val EXTRA_URL = "EXTRA_URL" // URL 字符串
        const val EXTRA_TITLE = "EXTRA_TITLE" // 标题 字符串

        /**
         * Builds an explicit intent that carries the URL under EXTRA_URL, and starts this activity
         * from the given context.
         */
        fun open(context: Context, title: String, url: String) {
            val it = Intent(context, WebNoTitleActivity::class.java)
            it.putExtra(EXTRA_URL, url)
            context.startActivity(it)
        }
    }

    private var title :String? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_notitle)
        ScreenUtils.statusBarCompat(window, false)
        url = intent.getStringExtra(EXTRA_URL)
        if (!url.startsWith("http")) {
            url = "http://" + url
        }
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun initWebView() {
        wvWeb.setBackgroundColor(Color.TRANSPARENT)
        wvWeb.setBackgroundColor(255)
        wvWeb.apply {
            // A wide viewport with overview mode fits the page to the screen width. JavaScript
            // must be on for the bridge registered below, and compatibility mode lets a secure
            // page load some insecure resources.
            settings.apply {
                this?.setSupportZoom(true) //是否可以缩放
                this?.loadWithOverviewMode = true
                this?.useWideViewPort = true
                this?.defaultTextEncodingName = "utf-8"//设置编码格式
                this?.loadsImagesAutomatically = true
                this?.javaScriptEnabled = true //开启js
                this?.setSupportMultipleWindows(false)  //不支持多窗口，新窗口的链接在当前WebView中打开
                this?.setDomStorageEnabled(true) //h5支持
                this?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            wvWeb.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Progress 0 shows the loading container and 100 hides it. Values in between
                    // only move the bar.
                    when (newProgress) {
                        0 -> {
                            flWebview.show()
                        }
                        100 -> {
                            flWebview.hide()
                        }
                    }
                    pbWebview.progress = newProgress
                }
            }
            wvWeb.webViewClient = object : WebViewClient() {
                // Forces the bar to full and hides the container whatever progress callbacks
                // arrived, so the loader does not stay on screen after the page ends.
                override fun onPageFinished(view: WebView?, url: String?) {
                    //设置网页加载完成梯度100%
                    pbWebview.progress = 100
                    //这时再将进度条隐藏起来
                    flWebview.hide()
                }
            }

        }
        // Exposes this activity to page scripts as window.Android. Only methods annotated
        // @JavascriptInterface, here postMessage, can be called from the page.
        wvWeb.addJavascriptInterface(this,"Android")// 与js交互
        loadUrl()
        // 设置无网络界面
        noNetWeb.setNoNet(!NetUtil.isNetAvailable(this)).noNetLayout
                .findViewById<PressableTextView>(R.id.btnNoNetRetry).click {
            // The retry button runs loadUrl again, which checks connectivity afresh before hiding
            // the no-network view.
            loadUrl()
        }
    }

    /**
     * 加载url，自动检测网络
     */
        private fun loadUrl() {
        // With a network, this hides the no-network view and loads the stored url. Without one, it
        // shows a toast and the no-network view and leaves the WebView's current content in place.
        if (NetUtil.isNetAvailable(this)) {
            noNetWeb.setNoNet(false)
            wvWeb.loadUrl(url)
        } else {
            toast(R.string.check_network)
            noNetWeb.setNoNet(true)
        }
    }

    /**
     * js 交互
     */
    @JavascriptInterface
    public fun postMessage(json: String) {
        L.i("json = " + json)
        // postMessage is called on a WebView background thread, not the UI thread. That is why
        // empty input returns here, and all view and activity work is posted to the main looper
        // below.
        if (json.isEmpty()) return
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                val message = Gson().fromJson(json, Message::class.java)
                // A type that matches no branch is ignored with no action.
                when (message.type) {
                    "skipToPage" -> { // 页面跳转
                        // A message without data skips navigation entirely.
                        message.data?.let {
                            // resuceComment always opens the rescue detail, while rescueHistory
                            // lets the rescue's status choose the screen. Both maintenance actions
                            // run the same queryMaintain lookup.
                            when (it.action) {
                                "lastOneKilometer" -> {
                                    // Copies the action, address and coordinates into the
                                    // parameter object that JumpUtils.lastOneKilometer reads.
                                    val parm = JumpUtils.MsgParamBean().apply {
                                        action = it.action
                                        address = it.address
                                        latitude = it.latitude
                                        longitude = it.longitude
                                    }
                                    JumpUtils.lastOneKilometer(this@WebNoTitleActivity, parm)
                                }
                                "resuceComment" -> requestRescueDetail(it.id,true) // 救援评论
                                "rescueHistory" -> requestRescueDetail(it.id,false) // 救援刷新历史

                                "maintenanceHistory" -> queryMaintain(it.id)//保养历史
                                "maintenanceComment" -> queryMaintain(it.id)// 保养刷新评价
                                "vehilceManage" -> {// 车辆管理
                                    //主页
                                    finish()
                                    // NEW_TASK with CLEAR_TASK empties the existing task, so
                                    // MainTabActivity becomes its only activity. The finish above
                                    // removes this screen in any case.
                                    startActivity(intentFor<MainTabActivity>().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
                                }
                                "loadWebview"-> {//加载H5 -> 正常页面
                                    // Opens the other web screen with the URL from the message and
                                    // a fixed title, passed under the same extra keys this class
                                    // defines.
                                    startActivity<WebActivity>(
                                            "EXTRA_URL" to it.url,
                                            "EXTRA_TITLE" to "消息详情"
                                    )
                                }
                            }
                        }
                    }
                    "carAuthor" -> {// 车辆授权
                        L.i("车辆授权")
                    }
                    "actionStatistical" -> {// 数据统计
                        // The statistics event is recorded only when page equals this exact
                        // string. Any other page value records nothing.
                        if(message.page=="远控历史删除行为"){
                            eventId(this@WebNoTitleActivity,"008020601B")
                        }
                    }
                    "popViewController" -> {//消息中心
                        finish()
                    }
                    "networkError" -> {// 网络校验
                        // Lets the page itself report a network failure by showing the same
                        // no-network view, whose retry button calls loadUrl.
                        noNetWeb.setNoNet(true)
                    }
                    "noticeMsgContent" ->{
                        //隐藏所有的，只留返回
                        if (::back.isInitialized) back.show()
                        // Hides both side texts, leaving only the back control visible if it
                        // exists.
                        leftText?.gone()
                        rightText?.gone()

                    }
                    "MachineManage" ->{
                        L.i("车辆管理")
                    }

                }
            }
        })
    }
    /**
     * 请求救援的详情。
     */
    private fun requestRescueDetail(taskId: Int,goDetail: Boolean) {
        // Fetches the rescue order and handles it on the main thread. With goDetail true the
        // detail always opens. Otherwise the status decides: FINISH or COMMENT opens the detail,
        // RESCUEING goes on to the rescuer-location query, and any other status, such as a pending
        // order, opens the MyRescueActivity list.
        ApiImpl.apiService.getRescueDetail(taskId)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    it.data.let {
                        //需要直接进入详情，或者已完成、已评论时进入详情界面
                        if (goDetail){
                            RescueDetailActivity.open(this@WebNoTitleActivity, it)
                        }else{
                            when(it.status){
                                "FINISH","COMMENT"->{   //已完成和已评论
                                    RescueDetailActivity.open(this@WebNoTitleActivity, it)
                                }
                                "RESCUEING" ->{ //正在救援中
                                    //请求后台，根据救援订单拿到救援人员的坐标，
                                    requestRescueLocation(it)

                                }
                                else -> startActivity<MyRescueActivity>()
                            }
                        }

                    }
                }
            }
    }

    /**
     * 查询救援人员的位置，如果不为空，则进入查看位置Activity
     */
    fun requestRescueLocation(rescueBean: RescueBean) {
        // The query is bound to the activity lifecycle through bindToLifecycle, so a response that
        // arrives after the screen is gone does not open a dialog or screen.
        ApiImpl.apiService.queryRescueLocation(rescueBean.id)
            .compose<ApiResp<RescueLocationBean>>(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    val rescuerLocation = it.data.rescuerLocation
                    // A coordinate of exactly 0.0 counts as no location. For example, lat 31.2
                    // with lng 0.0 shows the dialog offering to call the rescuer, instead of
                    // opening the map view.
                    if (rescuerLocation == null || rescuerLocation.lat == 0.0 || rescuerLocation.lng == 0.0) {
                        createDialog(
                            this@WebNoTitleActivity,
                            "暂无救援人员位置，是否联系\n救援人员开启定位？"
                        )
                            .confirmButton("拨打电话") {
                                callPhoneDialog(rescueBean.rescuePhone, "是否确认拨打救援人员电话？")
                            }
                            .cancelButton()
                            .show()
                    } else {
                        //进入查看救援人员
                        RescueLookActivity.open(this@WebNoTitleActivity, rescueBean)
                    }

                }
            }
    }
    /**
     * Only the first record returned is examined. An empty list opens the service-progress list. A
     * first record with status FINISH opens its result detail, and any other status, or a null
     * first element because of bean?.status, opens the list as well.
     */
    private fun queryMaintain(id: Int){
        ApiImpl.apiService.queryMaintain(id)
                .compose<ApiResp<List<MaintainBean>>>(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver{
                    onApiSuccess {
                        val array = it.data
                        //空数据，进入服务进度列表
                        if(array.isEmpty()){
                            startActivity<MyRepairActivity>()
                        }else{
                            //不为空，拿到第一条
                            val bean = array[0]
                            if(bean?.status == "FINISH"){
                                // 完成状态进入详情
                                RepairDetailActivity.openResult(this@WebNoTitleActivity,bean)
                            } else{
                                // 不是完成状态进入服务进度列表
                                startActivity<MyRepairActivity>()
                            }
                        }
                    }
                }
    }
}
