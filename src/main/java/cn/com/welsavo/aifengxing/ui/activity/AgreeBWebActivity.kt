/*
 * Shows a web page whose address, optional title and large-text flag arrive as intent extras,
 * inside an Html5WebView that is created in code and added to the layout's frame container.
 * onCreate inflates the layout, then initView reads the extras, sets up the view and starts the
 * load. The inner chrome client mirrors load progress onto the progress bar. onDestroy blanks,
 * detaches and destroys the view.
 */
package cn.com.welsavo.aifengxing.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.Html5WebView
import cn.com.welsavo.aifengxing.ui.widget.Html5WebView.BaseWebChromeClient
import kotlinx.android.synthetic.main.activity_html_web.*

class AgreeBWebActivity : BaseActivity() {

    // Intent extra keys a caller uses to pass the page address, the large-text flag and the title.
    companion object {
        const val URL = "url"
        const val BIG_TEXT = "bigText"
        const val TITLE = "webTitle"
    }

    private var bigText: Boolean = false
    private var url: String? = null
    private var title: String? = null
    private var mWebView: Html5WebView? = null
    private var mOldTime : Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_html_web)
        initView()
    }

    private fun initView() {
        url = intent.getStringExtra(URL)
        // The flag defaults to true, so a caller that leaves it out still gets enlarged text.
        bigText = intent.getBooleanExtra(BIG_TEXT, true)
        title = intent.getStringExtra(TITLE)
        //添加 WebView
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mWebView = Html5WebView(this)
        mWebView?.layoutParams = params
        // textZoom is a percentage of the default text size, so 180 renders text at 1.8 times
        // normal.
        if (bigText) mWebView?.settings?.textZoom = 180
        mWebView?.settings?.builtInZoomControls = false
        val webViewFrame = findViewById<FrameLayout>(R.id.web_layout)
        mWebView?.let {
            webViewFrame?.addView(it)
        }
        mWebView?.webChromeClient = Html5WebChromeClient()
        mWebView?.loadUrl(url)

        btn_back.click { finish() }
        text_back.click { finish() }

        //设置标题
        title?.run {
            // When no title extra is given, the title view keeps the text from its layout.
            text_web_title.text = this
        }
    }

    inner class Html5WebChromeClient : BaseWebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress 0 to 99 means the page is still loading, so the bar stays visible; at 100
            // it is hidden, though its value is still updated.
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
            // Loading an empty document first stops the current page before the view is cleared,
            // removed from its parent and destroyed, and the field is then nulled so the activity
            // drops its reference.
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
