/*
 * Loads a bind page from the owner-bind host with the phone number passed in the intent, and lets
 * the page's script call back into native code through an object named "Android". Each message the
 * page posts goes to postMessage, which checks raw substrings of the JSON for simple commands
 * first and only then parses it into a Message and dispatches on inType or further substrings. Two
 * paths end in the same way: the "popViewController" message, and a back press when the WebView
 * has no history. Both fetch the car list through loginViewModel for mobilePhone, then restart
 * MainTabActivity on a cleared task.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.JsonData
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.ui.activity.WebActivity
import cn.com.welsavo.aifengxing.ui.activity.blue.BlueRTCActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.CarAccreditDetailActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.CarHuActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.NewCarAccreditActivity
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanNewPageActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthData
import cn.com.welsavo.aifengxing.ui.activity.scan.video.VideoRecordActivity
import cn.com.welsavo.aifengxing.ui.base.BaseWebActivity
import cn.com.welsavo.aifengxing.ui.fragment.Message
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.LoginViewModel

import com.google.gson.Gson
import com.dravovio.rxbus.RxBus

import org.jetbrains.anko.startActivity

class NewWebTempActivity : BaseWebActivity()  {

    private val tag = "NewWebTempActivity"
    /**
     * The first %s is the host and the second is the phone, so host "H" and phone "138" give
     * "H?mobilePhone=138&origin=APP".
     */
    private val urlPath = "%s?mobilePhone=%s&origin=APP"
    private var mobilePhone = ""

    /**
     * The ViewModel is created on first use from this activity's ViewModelProvider, so it is
     * shared with anything else that asks that provider for LoginViewModel.
     */
    private val loginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    companion object {
        const val MOBILEPHONE = "mobilePhone"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<LinearLayout>(R.id.top_bar_hint).visibility = View.VISIBLE
        ScreenUtils.statusBarCompat(window, false)

        // The interface is registered before startLoadUrl, so the loaded page can already call
        // Android.postMessage.
        mWebView?.addJavascriptInterface(this, "Android")

        // This must be set before startLoadUrl, because both the URL and the later getCarList
        // calls read mobilePhone.
        mobilePhone = intent.getStringExtra(MOBILEPHONE)

        startLoadUrl()
    }

    private fun startLoadUrl() {
        val loadUrl = String.format(urlPath, Environment.OWNER_BIND_HOST, mobilePhone)
        Log.w(tag, "devlog load:$loadUrl")
        mWebView?.loadUrl(loadUrl)
    }

    @JavascriptInterface
    fun postMessage(json: String) {
        Log.w(tag, "devlog js $json")

        // These three checks run before any parsing, so their commands need no valid Message JSON,
        // and a match anywhere in the text, even inside a field value, wins over every later
        // branch.
        if (json.contains("popViewController")) {
            DialogUtils.showWaitDialog(this, "")
            // When the car list returns, the wait dialog is closed and MainTabActivity starts with
            // NEW_TASK and CLEAR_TASK, so this activity and the rest of the back stack are
            // dropped.
            loginViewModel.getCarList(mobilePhone) {
                DialogUtils.dismissWaitDialog(this)
                startActivity(Intent(this, MainTabActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
            }
            return
        }
        if (json.contains("appAddNewVehicle")) {
            startActivity<QrScanNewPageActivity>()
            return
        }
        if (json.contains("appBluetoothCalibration")) {
            startActivity<BlueRTCActivity>()
            return
        }

        // Gson throws JsonSyntaxException on malformed JSON, and nothing here catches it.
        val message = Gson().fromJson(json, Message::class.java)

        // A message missing inType or body stops here, which is what lets the inType!! and body!!
        // uses below go unchecked.
        if (message.inType == null || message.body == null) {
            return
        }

        // The personal flow fills only vin, firstName, idNumber and idType in AuthData and passes
        // empty strings elsewhere, and it sends two images in the order cosPic1, cosPic2.
        if (message.inType!!.contains("personVehicleInternet")) {
            if (message.body!!.vin == null) {
                return
            }
            val data = AuthData(
                message.body!!.vin!!, false, message.body!!.firstName, "",
                message.body!!.idNumber, "", "", "", "", "", "", "",
                message.body!!.idType, null
            )

            val images = arrayListOf(
                message.body!!.cosPic1,
                message.body!!.cosPic2
            )

            startActivity<VideoRecordActivity>("type" to "personal",
                "authData" to data, "images" to images)
            return
        }
        // The company flow also fills the company, industry, address and ownercert fields, and it
        // sends four images with cosEnterPic and cosAuthPic ahead of the two personal pictures.
        if (message.inType!!.contains("companyVehicleInternet")) {
            if (message.body!!.vin == null) {
                return
            }
            val data = AuthData(
                message.body!!.vin!!, false, message.body!!.firstName, "",
                message.body!!.idNumber, message.body!!.companyType, message.body!!.industryType,
                message.body!!.address, message.body!!.ownercertName,
                message.body!!.ownercertType, message.body!!.ownercertId, "", message.body!!.idType, null
            )

            val images = arrayListOf(
                message.body!!.cosEnterPic, message.body!!.cosAuthPic,
                message.body!!.cosPic1, message.body!!.cosPic2
            )

            startActivity<VideoRecordActivity>("type" to "company",
                "authData" to data, "images" to images)
            return
        }
        // Like the next two branches, this one matches on the raw JSON text, not on inType, and
        // quietly returns when body or vin is missing.
        if (json.contains("carMachineManage")) {
            val vin = message.body?.vin ?: return
            startActivity<CarHuActivity>("BEAN" to UserManager.userBean, "vin" to vin)
            return
        }
        if (json.contains("carAuthor")) {
            val vin = message.body?.vin ?: return
            // The car must already be known to UserManager; an accreditStatus of "SUCCEED" opens
            // the detail screen, and any other status opens the accredit flow.
            val carManagerBean = UserManager.getCarByVin(vin) ?: return
            if ("SUCCEED" == carManagerBean.accreditStatus) {
                startActivity<CarAccreditDetailActivity>("BEAN" to carManagerBean)
            } else {
                startActivity<NewCarAccreditActivity>("BEAN" to carManagerBean)
            }
            return
        }
        if (json.contains("remoteOperation")) {
            val vin = message.body?.vin ?: return
            // The vin is appended directly after the host and "ctrHistory/" with no separator
            // added, so host "X" and vin "V1" give "XctrHistory/V1".
            val url = "${Environment.COLLECTION_HOST}ctrHistory/$vin"
            startActivity<WebActivity>("EXTRA_TITLE" to "操作历史", "EXTRA_URL" to url)
            return
        }
        // The body's url and index, either of which may be null, are posted on RxBus under
        // "switchTab"; any other inType falls through without action.
        if (message.inType!!.contains("appSwitchTab")) {
            RxBus.post("switchTab", JsonData(message.body?.url, message.body?.index))
            return
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first walks the WebView history, and only when none is left does it go to the main
        // tab the same way popViewController does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val webView = mWebView
            if (null != webView && webView.canGoBack()) {
                webView.goBack()
                Log.w("NewWebView", "devlog webview back");
            } else {
                DialogUtils.showWaitDialog(this, "")
                loginViewModel.getCarList(mobilePhone) {
                    DialogUtils.dismissWaitDialog(this)
                    startActivity(Intent(this, MainTabActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    })
                }
            }
            // Returning true consumes the back key, so the default handling never finishes this
            // activity directly.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
