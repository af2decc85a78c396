/*
 * Shows a fixed privacy policy web page in an Html5WebView that is built in code and placed in the
 * layout's frame container. initView, called from onCreate after the layout is inflated, creates
 * the view, exposes the activity to page scripts and starts the load. The inner chrome client
 * shows the progress bar until the load reaches 100. onDestroy blanks, detaches and destroys the
 * view.
 */
package cn.com.welsavo.aifengxing.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.Html5WebView
import cn.com.welsavo.aifengxing.ui.widget.Html5WebView.BaseWebChromeClient
import kotlinx.android.synthetic.main.activity_html_web.*

/**
 * 描述：隐私政策
 */
class AgreeWebActivity : BaseActivity() {

    private var mWebView: Html5WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_html_web)
        initView()
    }

    @SuppressLint("JavascriptInterface")
    private fun initView() {
        //添加 WebView

        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mWebView = Html5WebView(this)
        mWebView?.layoutParams = params
        val webViewFrame = findViewById<FrameLayout>(R.id.web_layout)
        mWebView?.let {
            webViewFrame?.addView(it)
        }
        //增加 JS 侧被 web 端调用的方法
        mWebView?.addJavascriptInterface(this, "Android")
        mWebView?.webChromeClient = Html5WebChromeClient()
        Log.w("AgreeWebActivity", "https://static.example/clb_log_sh/privacy_policy_v3.html")
        // The same address is written to the log at warning level just before it is loaded.
        mWebView?.loadUrl("https://static.example/clb_log_sh/privacy_policy_v3.html")
    }

    inner class Html5WebChromeClient : BaseWebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The bar is visible for progress 0 to 99 and hidden at 100, while its value tracks
            // every update.
            if (newProgress < 100) {
                progressBar.show()
            }else{
                progressBar.gone()
            }
            progressBar.progress = newProgress
        }
    }

    override fun onDestroy() {
        // WebView 加载 web 资源
        //loadDataWithBaseURL 相比与 loadUrl 支持 HTML 字符串数据格式
        if (mWebView != null) {
            // The steps run in order: the view is emptied and its history cleared while still
            // attached, then removed from its parent before destroy, and finally the field is set
            // to null.
            mWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            mWebView?.clearHistory()
            val parent = mWebView?.parent as ViewGroup
            mWebView?.let {
                parent?.removeView(it)
            }
            mWebView?.destroy()
            mWebView = null
        }
        super.onDestroy()
    }
}
