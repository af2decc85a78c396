/*
 * Shows a bundled Bluetooth agreement page and lets the user accept it. initView, run from
 * onCreate, builds the title bar, loads a local asset into an Html5WebView added to the frame
 * container, and wires the agree button. When the device is online, accepting is reported through
 * HomeViewModel, and the activity closes with result code 101 once that succeeds. Offline, it
 * closes with 101 straight away. The inner chrome client drives the progress bar, and onDestroy
 * tears the web view down.
 */
package cn.com.welsavo.aifengxing.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.Html5WebView
import cn.com.welsavo.aifengxing.ui.widget.Html5WebView.BaseWebChromeClient
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import kotlinx.android.synthetic.main.activity_b_html_web.*

/**
 * 描述：蓝牙协议
 */
class BAgreeWebActivity : BaseActivity() {

    private var mWebView: Html5WebView? = null
    private var mOldTime : Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_b_html_web)
        initView()
    }

    private fun initView() {

        // The back image finishes without setting a result, so the caller sees the default
        // canceled result rather than 101.
        titleBar.addImgView(3, R.drawable.back).click(){
            finish()
        }
        titleBar.addCenterTitle(0, "蓝牙协议")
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
        mWebView?.webChromeClient = Html5WebChromeClient()
        // The page is read from the app's assets, so it displays without network access.
        mWebView?.loadUrl("file:///android_asset/agreement_bluetooth_v3.html")

        agree.click {
            // A wait dialog stays up while the acceptance is being sent.
            DialogUtils.showWaitDialog(this,"")
            if ( NetworkUtils.isConnected(this)){
                // The arguments are the account id as a string, a display name, the fixed strings
                // APP and open, and the default car's VIN, which is null when no default car is
                // set.
                HomeViewModel.getBluetoothProtocol(UserManager.userBean.accountId.toString(),
                        if (UserManager.userBean.user?.name.isNullOrEmpty()){
                            UserManager.userBean.username
                        }else{
                            UserManager.userBean.user?.name
                        },
                        "APP","open", UserManager.defaultCar?.vin){
                    // The callback receives a success flag; on false the dialog is dismissed but
                    // the activity stays open on the agreement page.
                    DialogUtils.dismissWaitDialog(this)
                    if (it){
                        setResult(101)
                        finish()
                    }
                }
            }else{
                // Without a network the acceptance is not sent, yet the caller still receives 101
                // just as after a successful report.
                setResult(101)
                finish()
            }

        }


    }

    inner class Html5WebChromeClient : BaseWebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The bar is shown below 100 and hidden at 100, and its value is set on every
            // callback.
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
            // The view is emptied and cleared while attached, then removed from its parent,
            // destroyed and dropped, in that order.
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
