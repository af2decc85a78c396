/*
 * Hosts the "Mine" web page in a WebView and turns the page's postMessage JSON into native
 * actions. The start address carries the logged-in user's name, account id and token. JsObject
 * checks each message by substring on the raw JSON, then as WebPayData for pay and share requests,
 * then as a Message whose status picks a screen or bus event. WeChat binding runs as a chain: the
 * bridge starts authorization, authListener passes the token to LoginViewModel, and the wxInfoItem
 * observer binds the account, refetches third-account data and reloads the page. A dialed number
 * waits in serviceTel until the permission result arrives.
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

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.JsonData
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.bean.ThirdAccountBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.WebActivity
import cn.com.welsavo.aifengxing.ui.activity.WebTempActivity
import cn.com.welsavo.aifengxing.ui.activity.blue.BlueRTCActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.CarAccreditDetailActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.CarHuActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.NewCarAccreditActivity
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.activity.login.SendCodeActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanNewPageActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthData
import cn.com.welsavo.aifengxing.ui.activity.scan.video.VideoRecordActivity
import cn.com.welsavo.aifengxing.ui.activity.setting.about.AboutActivity
import cn.com.welsavo.aifengxing.ui.activity.setting.changephone.ChangePhoneActivity
import cn.com.welsavo.aifengxing.ui.activity.setting.help.HelpCenterActivity
import cn.com.welsavo.aifengxing.ui.base.BaseWebFragment
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.widget.Html5WebView
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils
import cn.com.welsavo.aifengxing.viewmodel.LoginViewModel
import cn.com.welsavo.aifengxing.viewmodel.LogoutViewModel
import cn.com.welsavo.aifengxing.wxapi.ViewToBitmapHelper
import cn.com.welsavo.aifengxing.wxapi.WebPayData

import com.google.gson.Gson
import com.tencent.tencentmap.net.NetUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils
import com.dravovio.thirdpartutils.ThirdPartUtils

import org.jetbrains.anko.startActivity

/**
 * 我的
 */
class MineFragment : BaseWebFragment() {


    private val TAG = "MineFragment"

    private val url = String.format(
        "%spages/my/my?mobilePhone=%s&accountId=%s&token=%s&origin=APP",
        "%s",
        UserManager.userBean.username,
        UserManager.userBean.accountId,
        UserManager.userBean.token
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }

    fun initWebView() {
        // Aliases the base class's WebView so the rest of this class and outside callers share one
        // reference.
        wvWeb = mWebView
        // A color of 0 is fully transparent, so the fragment background shows behind the page
        // until it paints.
        wvWeb?.setBackgroundColor(0)
        // The page reaches JsObject.postMessage through the global name "Android".
        wvWeb?.addJavascriptInterface(JsObject(), "Android")
        loadUrl()
        // An "UnBind" event clears the cached binding data and reloads the page; the subscription
        // is tied to this fragment's lifecycle so it ends when the fragment does.
        RxBus.observe("UnBind", String::class.java)
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe {
                thirdAccountBean?.data = null
                wvWeb?.reload()
            }

        // Each fresh third-account result closes the wait dialog and replaces the cached bean.
        loginViewModel.thirdAccountBean.observe(this, Observer {
            DialogUtils.dismissWaitDialog(activity)
            thirdAccountBean = it
        })

        // Fires once the WeChat user info fetched in authListener.onComplete arrives; the binding
        // needs a live activity, so nothing happens if the fragment is detached.
        loginViewModel.wxInfoItem.observe(this, Observer {
            activity?.apply {
                loginViewModel.bindInnerThirdData(it, this, {
                    // After a successful bind the "WX_APP" binding state is refetched, which later
                    // feeds the thirdAccountBean observer above.
                    loginViewModel.getThirdAccountData(
                        UserManager.userBean.accountId.toString(),
                        "WX_APP"
                    )

                    this@MineFragment.toast("绑定成功")
                    wvWeb?.reload()
                }, { msg ->
                    DialogUtils.dismissWaitDialog(activity)
                    this@MineFragment.toast("绑定失败:$msg")
                })
            }
        })
    }

    override fun onResume() {
        super.onResume()
        Log.w(TAG, ">>> yangcs mine reload.")
    }

    var wvWeb: Html5WebView? = null

    private fun handleWxPayMessage(json: String) {
        // The JSON is destructured into status and data; a message with neither field, which
        // covers every non-payment message, stops here.
        val (status, data) = Gson().fromJson(json, WebPayData::class.java)
        if (status == null || data == null) {
            return
        }

        // Status is matched by substring, so any status containing "appWxPay" is sent as a WeChat
        // pay request using the page-supplied signing fields as they arrive.
        if (status.contains("appWxPay")) {
            ThirdPartUtils.sendWxPayRequest(activity!!,  data.appid, data.partnerid,
                            data.prepayid, data.packageValue, data.nonceStr,
                            data.timeStamp,  data.paySign,object:ThirdPartUtils.OnWxPayCallback{
                        override fun onSuccess(result: String?) {
                            Log.w(TAG, "yangcs wxpay:" + result)
                        }
            })

        } else if (status.contains("appShareMessage")) {

            // The listener is stored on the shared helper before measureSize runs so it is in
            // place when the rendered bitmap comes back; it can fire off the main thread, hence
            // runOnUiThread.
            ViewToBitmapHelper.mBitmapDoneListener =
                    object : ViewToBitmapHelper.BitmapDoneListener {
                        override fun bitmapDone(bitmap: Bitmap?) {
                            activity?.runOnUiThread {
                                // Closes the wait dialog opened below once the bitmap is ready,
                                // then shares the mini program card with that bitmap.
                                DialogUtils.dismissWaitDialog(activity)
                                ThirdPartUtils.shareMiniImage(
                                    activity,
                                    data.title,
                                    data.userName,
                                    bitmap,
                                    data.path
                                )

                                Log.w(
                                    TAG,
                                    "yangcs handleWxShareMessage:" + data.title + "@" + data.userName
                                )
                            }
                        }
                    }

            // Shows a wait dialog and starts rendering the goods image and price into a bitmap,
            // which ends in bitmapDone above.
            activity?.runOnUiThread {
                DialogUtils.showWaitDialog(activity, "")
                ViewToBitmapHelper.measureSize(activity, data.goodsImage, data.price)
            }
        }
    }


    /**
     * When the fragment is shown again, for example on a tab switch, the WeChat binding state is
     * refetched.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loginViewModel.getThirdAccountData(
                UserManager.userBean.accountId.toString(),
                "WX_APP"
            )
        }
    }

    inner class JsObject {
        /**
         * Called on a WebView bridge thread rather than the main thread, so UI work below is
         * posted with runOnUiThread or View.post.
         */
        @JavascriptInterface
        fun postMessage(json: String) {
            Log.w(TAG, "yangcs js " + json)

            // These early checks match the whole raw JSON text and each returns, so a message
            // matching one never reaches the payment or Message parsing below.
            if (json.contains("appLogout")) {
                activity?.runOnUiThread {
                    createDialog("确认退出登录").cancelable(true).centerTitle()
                        .cancelButton()
                        .confirmButton("确定") {
                            logout()
                        }
                        .show()
                }
                return
            } else if (json.contains("appHelpCenter")) {
                activity!!.startActivity<HelpCenterActivity>()
                Log.w(TAG, "yangcs HelpCenterActivity")
                return
            } else if (json.contains("appMessageCenter")) {
                activity!!.startActivity<MsgCenterActivity>()
                return
            } else if (json.contains("appAbout")) {
                activity!!.startActivity<AboutActivity>()
                return
            } else if (json.contains("appBindPhone")) {
                // Without a network the change-phone screen is not opened and only a toast is
                // shown.
                if (!NetUtil.isNetAvailable(context)) {
                    this@MineFragment.toast(R.string.check_network)
                    return

                }
                startActivity(Intent(context, ChangePhoneActivity::class.java))


                return
            } else if (json.contains("appAddNewVehicle")) {
                activity!!.startActivity<QrScanNewPageActivity>()
                return
            } else if (json.contains("appSendBluetoothCalibration")) {
                // The switch value "0" reports true to the page; the appNoticeBluetoothCalibration
                // branch below stores "0" when the page asks for notifications.
                var flag = BlueToothManager.bluetoothCalibrateSwitch == "0"
                // loadUrl on the WebView must run on its own thread, so the JavaScript callback is
                // posted to the view.
                mWebView?.post {
                    mWebView?.loadUrl("javascript:appBluetoothCalibrationStatus($flag)")
                    Log.w(
                        TAG,
                        "yangcs call js:appBluetoothCalibrationStatus($flag)"
                    )
                }

                return
            }


            // Every message that got this far is offered to the payment and share handler first,
            // and is then parsed again as a Message regardless of whether it was handled.
            handleWxPayMessage(json)

            // Branches are tried in order and the first match wins; some match on status, others
            // on the raw JSON text, so a value anywhere in the message can select them.
            Gson().fromJson(json, Message::class.java).let { (status, data) ->
                if (status == null || data == null) {
                    return
                }

                when {
                    status.contains("personVehicleInternet") -> {
                        // Without a VIN no verification screen is opened.
                        if (data.vin == null) {
                            return
                        }
                        val vin: String = data.vin!!
                        val name: String? = data.firstName
                        val cardId: String? = data.idNumber
                        val idType: String? = data.idType
                        // The personal form fills only the VIN, name, id number and id type slots,
                        // leaving the remaining string slots empty.
                        val authData = AuthData(
                            vin,
                            false,
                            name,
                            "",
                            cardId,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            idType
                        )
                        // Two image entries are passed even when either is null.
                        val images =
                            arrayListOf<String?>(data.cosPic1, data.cosPic2)
                        activity!!.startActivity<VideoRecordActivity>(
                            "type" to "personal",
                            "authData" to authData,
                            "images" to images
                        )
                    }


                    status.contains("companyVehicleInternet") -> {
                        if (data.vin == null) {
                            return
                        }
                        val vin: String = data.vin!!
                        val name: String? = data.firstName
                        val cardId: String? = data.idNumber
                        val enterpriseType: String? = data.companyType
                        val industryType: String? = data.industryType
                        val organizationAddress: String? = data.address
                        val organizationPersonName: String? =
                            data.ownercertName
                        val organizationPersonIdType: String? = data.ownercertType
                        val organizationPersonIdentityCode: String? =
                            data.ownercertId
                        val idType: String? = data.idType
                        // Unlike the personal branch, the company form also fills the slots for
                        // enterprise type, industry, address and the organization person's name,
                        // id type and id code.
                        val authData = AuthData(
                            vin,
                            false,
                            name,
                            "",
                            cardId,
                            enterpriseType,
                            industryType,
                            organizationAddress,
                            organizationPersonName,
                            organizationPersonIdType,
                            organizationPersonIdentityCode,
                            "",
                            idType
                        )
                        // Four image entries are sent in this order; any of them may be null.
                        val images = arrayListOf(
                            data.cosEnterPic, data.cosAuthPic, data.cosPic1,
                            data.cosPic2
                        )
                        activity!!.startActivity<VideoRecordActivity>(
                            "type" to "company",
                            "authData" to authData,
                            "images" to images
                        )
                    }


                    status.contains("appPhoneCall") -> {
                        // Kept in a field so onRequestPermissionsResult can dial the same number
                        // if the call permission has to be asked for first.
                        serviceTel = data.phone
                        if (serviceTel != null) {
                            call("tel:$serviceTel")
                        }

                        return
                    }

                    status.contains("appBindWx") -> {
                        if (!NetUtil.isNetAvailable(this@MineFragment.context)) {
                            this@MineFragment.toast(R.string.check_network)
                            return

                        }
                        // A missing isBind counts as not bound, which starts WeChat authorization;
                        // a bound account instead goes to the verification code screen with
                        // isUnBind set to unbind it.
                        val isBind = data.isBind ?: false
                        if (!isBind) {
                            UMShareAPI.get(activity).getPlatformInfo(
                                activity, SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform, authListener
                            )

                        } else {
                            activity!!.startActivity<SendCodeActivity>(
                                "phone" to UserManager.userBean.username,
                                "isUnBind" to true
                            )

                        }
                        return
                    }


                    json.contains("carMachineManage") -> {
                        data.vin?.let {
                            activity!!.startActivity<CarHuActivity>(
                                "BEAN" to  UserManager.userBean,
                                "vin" to it
                            )
                        }
                        return
                    }


                    json.contains("carAuthor") -> {
                        data.vin?.let {
                                // If the VIN matches no car in UserManager nothing opens; a car
                                // with accreditStatus "SUCCEED" opens its accredit details,
                                // anything else the new accredit screen.
                                val carByVin = UserManager.getCarByVin(it)
                            carByVin?.let {
                                if ("SUCCEED" == it.accreditStatus) {
                                    activity!!.startActivity<CarAccreditDetailActivity>("BEAN" to it)
                                } else {
                                    activity!!.startActivity<NewCarAccreditActivity>(
                                        "BEAN" to it
                                       )
                                }
                            }
                        }
                        return
                    }


                    json.contains("remoteOperation") -> {
                        data.vin?.let {
                            // Builds the history address from the collection host, for example
                            // HOST + "ctrHistory/" + "VIN123".
                            val url: String =
                                Environment.COLLECTION_HOST + "ctrHistory/" + it
                            activity!!.startActivity<WebActivity>(
                                "EXTRA_TITLE" to "操作历史",
                                "EXTRA_URL" to url
                            )
                        }

                        return
                    }

                    status.contains("appSwitchTab") -> {
                        val url = data.url
                        val index = data.index
                        // Both url and index are forwarded as read and may be null.
                        RxBus.post("switchTab", JsonData(url, index))
                        return
                    }


                    status.contains("appOpenOutWeb") -> {
                        data.url?.let {
                            activity!!.startActivity<WebTempActivity>("EXTRA_URL" to it)
                        }

                        return
                    }

                    json.contains("appBluetoothCalibration") -> {
                        val vin = data.vin
                        // Opens the calibration screen with no extras.
                        activity!!.startActivity<BlueRTCActivity>()
                        return
                    }


                    // isBlueToothCheckNotification true stores "0" and false stores "1"; null
                    // leaves the switch as it was.
                    status.contains("appNoticeBluetoothCalibration") -> {
                        val isNeed = data.isBlueToothCheckNotification
                        isNeed?.let {
                            if (it) {
                                BlueToothManager.bluetoothCalibrateSwitch = "0"
                            } else {
                                BlueToothManager.bluetoothCalibrateSwitch = "1"
                            }
                        }

                        return
                    }

                    status.contains("appDefaultVehicle") -> {
                        val internet = data.isInternet
                        internet?.let {
                            if (it) {
                                Log.w(
                                    TAG,
                                    "yangcs postMessage:tab show"
                                )
                                // An internet-enabled default vehicle posts 0 on TAB_SHOULD_HIDE
                                // and any other vehicle posts 1; a null isInternet posts nothing.
                                RxBus.post(BusConstant.TAB_SHOULD_HIDE, 0)
                            } else {
                                Log.w(
                                    TAG,
                                    "yangcs postMessage:tab hide"
                                )
                                RxBus.post(BusConstant.TAB_SHOULD_HIDE, 1)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

    }


    /**
     * Created on first use with no synchronization and scoped to this fragment through
     * ViewModelProviders.
     */
    val loginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }


    private var authListener: UMAuthListener = object : UMAuthListener {
        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            DialogUtils.dismissWaitDialog(activity)
            // Cancel and error messages are keyed by platform name; other names close the dialog
            // without a toast.
            when (platform.name) {
                "wxsession" -> ToastUtils.show("微信登录取消了")
                "sina" -> ToastUtils.show("新浪登录取消了")
                "qq" -> ToastUtils.show("QQ登录取消了")
            }

        }

        override fun onStart(platform: SHARE_MEDIA) {
            when (platform.name) {
                "wxsession" -> DialogUtils.showWaitDialog(activity, "微信关联中...")
            }
        }

        // For WeChat the access token and openid are read from the result map, either possibly
        // null, and passed to getWxData, which later drives the wxInfoItem observer.
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            Log.w(TAG, "UMAuth platform:${platform.name}")
            DialogUtils.dismissWaitDialog(activity)
            when (platform.name) {
                "wxsession" -> {
                    val accessToken = data["access_token"]
                    val openId = data["openid"]
                    loginViewModel.getWxData(accessToken, openId)
                }


            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            DialogUtils.dismissWaitDialog(activity)
            when (platform.name) {
                "wxsession" -> ToastUtils.show("微信登录失败了")
                "sina" -> ToastUtils.show("新浪登录失败了")
                "qq" -> ToastUtils.show("QQ登录失败了")
            }
        }
    }


    private var serviceTel: String? = null
    var thirdAccountBean: ThirdAccountBean? = null
    private val REQUEST_CALL_PERMISSION = 101
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the call permission request from checkReadPermission is handled; an empty result
        // array, as when the request is interrupted, counts as a denial.
        if (requestCode == REQUEST_CALL_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                serviceTel?.let {
                    call("tel:$serviceTel")
                }
            } else {
                Toast.makeText(
                    context,
                    "你拒绝了权限，该功能不可用\n可在应用设置里授权拨打电话",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    /**
     * Returns true only when the activity exists and the permission is granted; otherwise it asks
     * for the permission when it can and returns false, leaving the retry to
     * onRequestPermissionsResult.
     */
    private fun checkReadPermission(permission: String, request_code: Int): Boolean {
        return if (activity == null || ContextCompat.checkSelfPermission(
                activity!!,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (activity != null) {
                requestPermissions(arrayOf(permission), request_code)
            }
            false
        } else {
            true
        }
    }

    /**
     * Expects a full "tel:" URI and places the call directly with ACTION_CALL once the permission
     * is held.
     */
    fun call(telPhone: String) {
        val permission = Manifest.permission.CALL_PHONE
        if (checkReadPermission(permission, REQUEST_CALL_PERMISSION)) {
            val action = Intent.ACTION_CALL
            startActivity(Intent(action, Uri.parse(telPhone)))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


    private fun loadUrl() {
        // Fills the host slot kept open in url, completing the address.
        wvWeb!!.loadUrl(String.format(url, Environment.H5_HOST))

        // the query carries the account token, so only the page address is logged
        Log.w(TAG, "yangcs load2 " + String.format(url, Environment.H5_HOST).substringBefore("?"))
    }


    /**
     * Builds the same login query as the start page for any path: a leading slash is dropped
     * unless the path is just "/", and "&" or "?" is chosen by whether the path already has a
     * query, so "/a/b?x=1" becomes HOST + "a/b?x=1&mobilePhone=...&origin=APP".
     */
    override fun redirectUrl(path: String?) {

        if (path != null) {
            val fmt = "%s" + (if (path.startsWith("/") && path.length > 1) {
                // Percent signs are doubled so String.format keeps them literally instead of
                // reading them as placeholders.
                path.substring(1).replace("%", "%%")
            } else {
                path.replace("%", "%%")
            }) + (if (path.contains("?")) {
                "&"
            } else {
                "?"
            }) + "mobilePhone=%s&accountId=%s&token=%s&origin=APP"
            var url = String.format(
                fmt,
                Environment.H5_HOST,
                UserManager.userBean.username,
                UserManager.userBean.accountId,
                UserManager.userBean.token
            )

            Log.w(TAG, "yangcs redirect url:" + url.substringBefore("?"))
            mWebView?.loadUrl(url)
        }
    }


    private fun logout() {
        // Experience mode only clears the local user; a real session first logs out on the server
        // and clears locally in the callback, also setting firstUsePin.
        if (AppEngine.experienceMode) {
            UserManager.logout()
        } else {
            LogoutViewModel.logout {
                firstUsePin = true
                UserManager.logout()
            }
        }

    }
}
