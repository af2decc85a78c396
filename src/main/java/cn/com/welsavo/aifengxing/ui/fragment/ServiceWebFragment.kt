/*
 * Loads the H5 service page with the signed-in user's phone, account id and token in the query
 * string, and exposes the fragment to page scripts as the "Android" object. Page scripts send JSON
 * strings to postMessage. Each message is first parsed as a pay or share payload by
 * handleWxPayMessage, then as a WebData payload whose action picks map navigation, a phone call, a
 * tab switch, a mini program launch or an external web page. Phone calls need CALL_PHONE, and
 * serviceTel keeps the last requested number so the permission callback can dial it once the user
 * grants access.
 */
package cn.com.welsavo.aifengxing.ui.fragment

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

import cn.com.welsavo.aifengxing.app.AppSession
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.JsonData
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.WebData
import cn.com.welsavo.aifengxing.ui.activity.WebTempActivity
import cn.com.welsavo.aifengxing.ui.base.BaseWebFragment
import cn.com.welsavo.aifengxing.utils.ChooseDialogUtil
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.MapUtil
import cn.com.welsavo.aifengxing.wxapi.ViewToBitmapHelper
import cn.com.welsavo.aifengxing.wxapi.WebPayData

import com.google.gson.Gson
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.dravovio.rxbus.RxBus
import com.dravovio.thirdpartutils.ThirdPartUtils

import org.jetbrains.anko.startActivity

class ServiceWebFragment : BaseWebFragment() {
    /**
     * Request code sent by checkReadPermission through call() and matched again in
     * onRequestPermissionsResult.
     */
    private val REQUEST_CALL_PERMISSION = 101
    val TAG = "ServiceWebFragment"
    /**
     * The four %s slots are filled in order with host, username, accountId and token. The host is
     * joined directly before "pages/", so any separating slash must come from the host value.
     */
    private val urlPath = "%spages/service/service?mobilePhone=%s&accountId=%s&token=%s&origin=APP"
    /**
     * Set by gotoCallActivity before dialing and read only after the permission grant, because the
     * first call attempt may stop at the permission request.
     */
    private var serviceTel: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the page loads so its scripts can already call Android.postMessage.
        // Methods marked @JavascriptInterface run on the WebView's bridge thread, not the UI
        // thread.
        mWebView?.addJavascriptInterface(this, "Android")

        startLoadUrl()
    }

    private fun startLoadUrl() {
        var url = String.format(urlPath, Environment.H5_HOST,
                UserManager.userBean.username, UserManager.userBean.accountId,
                UserManager.userBean.token)
        // Only the part before "&token=" is logged, so the token itself stays out of the log.
        Log.w(TAG, "webdbg load:${url.substringBefore("&token=")}")
        mWebView?.loadUrl(url)
    }

    override fun redirectUrl(path: String?) { //重定向h5地址 开头不能是"/"
        path?.let {
            // "/pages/a" becomes "pages/a", while a lone "/" is kept unchanged.
            val relativePath = if (it.startsWith("/") && it.length > 1) {
                it.substring(1)
            } else {
                it
            }
            // Percent signs in the path are doubled so String.format keeps them as literal text.
            // For example, "pages/x?id=5" gives "...pages/x?id=5&mobilePhone=...", and "pages/y"
            // gives "...pages/y?mobilePhone=...".
            val format = "%s${relativePath.replace("%", "%%")}${if (it.contains("?")) "&" else "?"}mobilePhone=%s&accountId=%s&token=%s&origin=APP"
            val url = String.format(format, Environment.H5_HOST,
                    UserManager.userBean.username, UserManager.userBean.accountId,
                    UserManager.userBean.token)
            Log.w(TAG, "webdbg redirect url:${url.substringBefore("&token=")}")
            mWebView?.loadUrl(url)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CALL_PERMISSION -> {
                // An empty grantResults array, which happens when the request is interrupted, is
                // treated like a denial.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    serviceTel?.let { call("tel:$it") }
                } else {
                    Toast.makeText(context, "你拒绝了权限，该功能不可用\n可在应用设置里授权拨打电话", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @JavascriptInterface
    fun postMessage(json: String) {
        Log.w(TAG, "webdbg js $json")
        handleWxPayMessage(json)

        val gson = Gson()
        // Both components must be present; a message missing either one is dropped after the pay
        // and share handler has already seen it.
        val (action, message) = gson.fromJson(json, WebData::class.java)
        if (action == null || message == null) {
            return
        }
        when {
            action.contains("appLocation") -> gotoNaviRoute(message)
            action.contains("appPhoneCall") -> gotoCallActivity(message)
            action.contains("appSwitchTab") -> {
                RxBus.post("switchTab", message)
            }
            action.contains("appLaunchMiniProgram") -> {
                gotoMiniProgram(message)
            }
            action.contains("appOpenOutWeb") -> {
                message.url?.let {
                    activity!!.startActivity<WebTempActivity>("EXTRA_URL" to it)
                }
            }
            else -> {
            }
        }
    }

    private fun gotoNaviRoute(message: JsonData) {
        // Coordinates arrive as text. Non-numeric values throw NumberFormatException, which the
        // catch below prints and then ignores.
        if (message.lat == null || message.lng == null) {
            return
        }
        try {
            val lat = message.lat!!.toDouble()
            val lng = message.lng!!.toDouble()
            val endLatLng = LatLng(lat, lng)
            var address = message.address

            val apps = MapUtil.getInstalledMapApp(activity)
            if (apps.isEmpty()) {
                // No map app installed: fall back to Tencent navigation, starting from the last known location
                val startLatLng = if (AppSession.mLocation != null) LatLng(AppSession.mLocation!!.latitude, AppSession.mLocation!!.longitude) else null
                MapUtil.openTencentNavi(activity, startLatLng, endLatLng, address)
            } else {
                // The chooser dialog is built and shown on the UI thread because postMessage
                // arrives on the bridge thread.
                activity?.runOnUiThread {
                // The callback receives the label the user picked. Any label other than these
                // three does nothing.
                val dialog = ChooseDialogUtil.createChooseDialog(activity!!, apps.toTypedArray()) { mapType ->
                    when (mapType) {
                        "百度地图" -> {
                            MapUtil.openBaiduNavi(activity, endLatLng, address)
                        }
                        "高德地图" -> {
                            MapUtil.openGaoDeNavi(activity, endLatLng, address)
                        }
                        "腾讯地图" -> {
                            MapUtil.openTencentNavi(activity, endLatLng, address)
                        }
                    }
                }
                dialog.show()
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    private fun gotoMiniProgram(message: JsonData) {
        val username = message.userName
        val path = message.path
        // Only the user name is required to launch the mini program; the path is passed on even
        // when null.
        username?.let {
            ThirdPartUtils.jumpToMiniProgram(activity!!, it, path)
        }
    }

    private fun gotoCallActivity(message: JsonData) {
        val phone = message.phone
        // Assigned even when phone is null, which clears any earlier number, so a later grant
        // dials nothing.
        serviceTel = phone
        phone?.let {
            call("tel:$it")
        }
    }

    private fun handleWxPayMessage(data: String) {
        val gson = Gson()
        // The same JSON is parsed again as WebPayData, and the method returns when either the
        // action or the message is null.
        val (action, message) = gson.fromJson(data, WebPayData::class.java)
        if (action == null || message == null) {
            return
        }
        when {
            action.contains("appWxPay") -> {
                ThirdPartUtils.sendWxPayRequest(activity!!,
                        message.appid, message.partnerid, message.prepayid,
                        message.packageValue, message.nonceStr, message.timeStamp,
                        message.paySign, object : ThirdPartUtils.OnWxPayCallback {
                    override fun onSuccess(from: String) {
                        Log.w(TAG, "webdbg wxpay: $from")
                    }
                })
            }
            action.contains("appShareMessage") -> {
                // The listener is placed on the shared ViewToBitmapHelper before measureSize
                // starts, so bitmapDone can reach it. A later share replaces it.
                ViewToBitmapHelper.mBitmapDoneListener = object : ViewToBitmapHelper.BitmapDoneListener {
                    override fun bitmapDone(bitmap: Bitmap) {
                        activity?.runOnUiThread {
                            DialogUtils.dismissWaitDialog(activity)
                            ThirdPartUtils.shareMiniImage(activity, message.title, message.userName, bitmap, message.path)
                            Log.w(TAG, "webdbg handleWxShareMessage:${message.title}@${message.userName}")
                        }
                    }
                }
                // The wait dialog shown here is dismissed in bitmapDone once the share image is
                // ready.
                activity?.runOnUiThread {
                    DialogUtils.showWaitDialog(activity, "")
                    ViewToBitmapHelper.measureSize(activity, message.goodsImage, message.price)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Returns true only when the fragment has an activity and the permission is already granted.
     * Otherwise it asks for the permission when an activity exists and returns false, and the
     * answer comes back through onRequestPermissionsResult.
     */
    private fun checkReadPermission(permission: String, request_code: Int): Boolean {
        var hasPermission = true
        if (activity == null
                || ContextCompat.checkSelfPermission(activity!!, permission) != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false
            activity?.let {
                requestPermissions(arrayOf(permission), request_code)
            }

        }
        return hasPermission
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer, which is why CALL_PHONE
     * is checked first. telPhone is expected to be a "tel:" URI.
     */
    fun call(telPhone: String) {
        if (checkReadPermission(android.Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse(telPhone)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
