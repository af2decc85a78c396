/*
 * Shows one help article in a WebView. The PageData passed as the "data" extra supplies the header
 * title and the article id. initView sets the title, configures the WebView, then loads the
 * article page from the operation host. onCreate sets the layout before the title and view setup
 * that use its views, and initListener does nothing.
 */
package cn.com.welsavo.aifengxing.ui.activity.setting.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.webkit.WebSettings
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.bean.PageData
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.Html5WebView
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import kotlinx.android.synthetic.main.question_artcle_detail.*

class QuestionDetailActivity : BaseActivity() {
    // Read once, on first access in initView; NONE skips locking because only the main thread
    // reads it, and the value is null when the extra is absent.
    private val artcleList by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<PageData>("data") }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.question_artcle_detail)
        initTitle()
        initView()
        initListener()
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addImgView(3, R.drawable.ic_back_black).click { finish() }
        titleBar.addCenterTitle(R.string.detail_title)
    }


    // initView calls this before loadUrl, so the first page already loads with JavaScript, DOM
    // storage and these clients in place.
    private fun init() {
        //是否可用缩放
        web_html.settings.apply {
            //apply函数传入一个函数类型的实参表达式表示
            setSupportZoom(true)
            //缩放至屏幕的大小
            setLoadWithOverviewMode(true)
            //将图片调整到适合webView的大小
            setUseWideViewPort(true)
            //设置默认的字符编码名称
            setDefaultTextEncodingName("utf-8")
            setLoadsImagesAutomatically(true)
            //支持js
            javaScriptEnabled = true
            //不支持多窗口：新窗口的链接在当前WebView中打开
            setSupportMultipleWindows(false)
            //开启 DOM storage API 功能
            domStorageEnabled = true
            // An HTTPS page still shows HTTP images but loads no HTTP scripts or frames.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        //设置WebChromeClient和WebViewClient
        web_html.webChromeClient = Html5WebView.BaseWebChromeClient()
        web_html.webViewClient = Html5WebView.BaseWebViewClient()
        //显示垂直滚动条
        web_html.isVerticalScrollBarEnabled = true
    }

    private fun initView() {
        r_title.text = artcleList?.title
        init()
        // For an OPERATION_HOST of H and an _id of 42 this gives
        // "H#/content/articleDetail?_id=42"; the route and id sit after the #, in the URL
        // fragment.
        val path = String.format("%s#/content/articleDetail?_id=%s", Environment.OPERATION_HOST, artcleList._id)
        web_html.loadUrl(path)
        Log.w("Detail", "tester h5:$path")
    }

    private fun initListener() {

    }
}
