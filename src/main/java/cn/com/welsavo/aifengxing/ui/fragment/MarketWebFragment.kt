/*
 * Hosts an H5 market page in the base fragment's web view and turns the messages that page posts
 * back into native actions. onViewCreated registers this fragment as the page's "Android" object.
 * It then loads the market URL, filled in with the H5 host and the current user's username,
 * account id and token, and starts observing the view model's device details. postMessage parses
 * each JSON message twice: first as WebPayData for WeChat pay and share, then as Message for the
 * mall, tab-switch, phone-call and outside-web actions. A phone request keeps its number in
 * serviceTel so the call can still be placed after the permission dialog returns.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.Manifest
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Toast

import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.JsonData
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.WebActivity
import cn.com.welsavo.aifengxing.ui.activity.WebTempActivity
import cn.com.welsavo.aifengxing.ui.base.BaseWebFragment
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.viewmodel.FindFragmentViewModel
import cn.com.welsavo.aifengxing.wxapi.ViewToBitmapHelper
import cn.com.welsavo.aifengxing.wxapi.WebPayData

import com.google.gson.Gson
import com.dravovio.rxbus.RxBus
import com.dravovio.thirdpartutils.ThirdPartUtils

import kotlin.LazyThreadSafetyMode

import org.jetbrains.anko.internals.AnkoInternals

class MarketWebFragment : BaseWebFragment() {
    val TAG = "MarketWebFragment"

    /**
     * String.format fills the four %s slots in this order: H5 host, username, account id, token.
     * The path has no leading slash, so the host value must end with one.
     */
    private val urlPath = "%spages/tag-market/index/index?mobilePhone=%s&accountId=%s&token=%s&origin=APP"

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(FindFragmentViewModel::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // javascript调用本地必须使用addJavascriptInterface这个方法
        // 调用的JS方法必须是带有@JavascriptInterface注解的 Android 接口方法
        // js调用工程中的postMessage方法 window.Android.postMessage
        mWebView?.addJavascriptInterface(this, "Android")
        // The interface is added before loading because WebView injects added objects only into
        // pages loaded afterwards.
        startLoadUrl()

        setupEventObserver()
    }

    private fun setupEventObserver() {
        viewModel.run {
            // Every result closes the wait dialog. A null result or empty datas gives a failure
            // toast; otherwise the vin and iccid of the first entry go into the mall URL opened in
            // WebActivity.
            deviceDetail.observe(this@MarketWebFragment, Observer {
                DialogUtils.dismissWaitDialog(activity)
                if (it == null || it.datas.isNullOrEmpty()) toast("获取车辆设备详情失败")
                else AnkoInternals.internalStartActivity(activity!!, WebActivity::class.java, arrayOf("EXTRA_URL" to "http://mall.example/mallprod/?channel=app&agentId=531&vin=${it.datas!![0]?.vin}&iccid=${it.datas!![0]?.iccid}", "EXTRA_TITLE" to "商城"))
            })
        }
    }

    private fun startLoadUrl() {
        val url = String.format(urlPath, Environment.H5_HOST, UserManager.userBean.username, UserManager.userBean.accountId, UserManager.userBean.token)
        Log.w(TAG, "jdoe load")
        mWebView?.loadUrl(url)
    }

    override fun redirectUrl(path: String?) {
        path?.let {
            // Example: "/pages/a?x=1" becomes "pages/a?x=1" and gets "&mobilePhone=…"; "pages/b"
            // gets "?mobilePhone=…". A lone "/" is kept, because its length is 1.
            val startStr = if (it.startsWith("/") && it.length > 1) it.substring(1) else it
            val endStr = (if (it.contains("?")) "&" else "?") + "mobilePhone=%s&accountId=%s&token=%s&origin=APP"
            val url = "${Environment.H5_HOST}" + startStr + String.format(endStr, UserManager.userBean.username, UserManager.userBean.accountId, UserManager.userBean.token)
            Log.w(TAG, "jdoe redirect url:$startStr")
            mWebView?.loadUrl(url)
            return
        }
    }

    @JavascriptInterface
    fun postMessage(json: String) {
        Log.w(TAG, "jdoe js $json")
        handleWxPayMessage(json)

        // The same JSON is read again as Message. A missing type or data ends here, and a type
        // that matches no branch does nothing.
        val message = Gson().fromJson(json, Message::class.java)
        val type = message.type
        val msgData = message.data
        if (type == null || msgData == null) {
            return
        } else {
            // Branches match by substring and the first match wins, so their order decides which
            // action a combined type string gets.
            when {
                type.contains("appFlowCenter") -> {
                    //跳转到商城
                    msgData.vin?.let { viewModel.toMall(it) }
                }
                type.contains("appSwitchTab") -> RxBus.post("switchTab", msgData)
                type.contains("appPhoneCall") -> {
                    // The number is stored before the check so that onRequestPermissionsResult can
                    // dial it if the permission has to be requested first.
                    serviceTel = msgData.phone
                    serviceTel?.let {
                        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
                            call("tel:$serviceTel")
                        }
                    }
                }
                type.contains("appOpenOutWeb") -> {
                    // A message without a url returns from postMessage here, and no activity is
                    // started.
                    val url = msgData.url ?: return
                    AnkoInternals.internalStartActivity(activity!!, WebTempActivity::class.java, arrayOf("EXTRA_URL" to url))
                }

            }
        }
    }

    private var serviceTel: String? = null

    private val REQUEST_CALL_PERMISSION = 101

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CALL_PERMISSION -> {
                // Only one permission is ever requested with this code, so only the first grant
                // result is checked.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val tel = serviceTel
                    if (tel != null) {
                        call("tel:$tel")
                    }
                } else {
                    Toast.makeText(context, "你拒绝了权限，该功能不可用" + "\n可在应用设置里授权拨打电话", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun handleWxPayMessage(json: String) {
        // Destructuring takes WebPayData's first two components; a null in either means the
        // message is not a pay or share request.
        val (type, wxData) = Gson().fromJson(json, WebPayData::class.java)
        if (type == null || wxData == null) {
            return
        } else {
            when {
                type.contains("appWxPay") -> ThirdPartUtils.sendWxPayRequest(activity!!, wxData.appid, wxData.partnerid, wxData.prepayid, wxData.packageValue, wxData.nonceStr, wxData.timeStamp, wxData.paySign,
                        object : ThirdPartUtils.OnWxPayCallback {
                            override fun onSuccess(str: String?) {
                                // After a successful payment, the same switchTab event used by
                                // postMessage sends the app to the order management page under the
                                // "我的" tab.
                                RxBus.post("switchTab", JsonData("market/new-market/orderManagement/orderManagement", "我的"))
                            }

                        })
                type.contains("appShareMessage") -> {
                    // The listener must be set before measureSize runs, since the finished bitmap
                    // is delivered through it. It also closes the wait dialog opened below.
                    ViewToBitmapHelper.mBitmapDoneListener = object : ViewToBitmapHelper.BitmapDoneListener {
                        override fun bitmapDone(bitmap: Bitmap) {
                            activity?.runOnUiThread {
                                DialogUtils.dismissWaitDialog(activity)

                                ThirdPartUtils.shareMiniImage(activity, wxData.title, wxData.userName, bitmap, wxData.path)
                                Log.w(TAG, "jdoe handleWxShareMessage:" + wxData.title + "@" + wxData.userName)
                            }
                        }
                    }
                    activity?.runOnUiThread {
                        DialogUtils.showWaitDialog(activity, "")
                        ViewToBitmapHelper.measureSize(activity, wxData.goodsImage, wxData.price)
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun checkReadPermission(permission: String, request_code: Int): Boolean {
        // Returns true only when the activity is attached and the permission is already granted.
        // Otherwise it asks for the permission, but only if an activity exists, and returns false;
        // the answer arrives in onRequestPermissionsResult with request_code.
        return if (activity == null || ContextCompat.checkSelfPermission(activity!!, permission) != PackageManager.PERMISSION_GRANTED) {
            //未开启用户选择
            if (activity != null) {
                requestPermissions(arrayOf(permission), request_code)
            }
            false
        } else {
            true
        }
    }


    fun call(telPhone: String) {
        // ACTION_CALL needs CALL_PHONE, so the permission is checked again here. telPhone must
        // already be a "tel:" URI string.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            val intent = Intent(Intent.ACTION_CALL, Uri.parse(telPhone))
            startActivity(intent)
        }
    }
}
