/*
 * Shows a web page built from a host and the phone number passed in, and turns the strings that
 * page's script posts back into native navigation. onCreate stores the phone extra and then loads
 * the page, with this activity exposed to scripts as "Android". postMessage first checks for plain
 * command words, then parses the rest as a JSON Message. Its func picks a personal or company
 * flow, which builds AuthData plus an image list for VideoRecordActivity.
 */
package cn.com.welsavo.aifengxing.ui.activity.carmanager

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface

import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanNewPageActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthData
import cn.com.welsavo.aifengxing.ui.activity.scan.video.VideoRecordActivity
import cn.com.welsavo.aifengxing.ui.base.BaseWebActivity
import cn.com.welsavo.aifengxing.ui.fragment.Message

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class CarManageWebActivity : BaseWebActivity() {
    companion object {
        const val MOBILEPHONE = "kMobilePhone"
    }

    /**
     * The host fills the first %s and the phone the second. The path follows the host with no
     * separator, so the host must end in its own slash.
     */
    private val baseUrl = "%spagesA/vehicleBind/Index?mobilePhone=%s&origin=APP"
    private val tag = "CarManageWeb"
    private var mobilePhone = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before startLoadUrl, because the URL embeds it.
        mobilePhone = intent.getStringExtra(MOBILEPHONE)
        startLoadUrl()
    }

    private fun startLoadUrl() {
        val urlHost = Environment.OWNER_BIND_HOST
        val url = String.format(baseUrl, urlHost, mobilePhone)
        Log.w(tag, "devuser url:$url")
        // Registered before loadUrl so scripts on the page can call Android.postMessage as soon as
        // it loads.
        mWebView?.addJavascriptInterface(this,"Android")
        mWebView?.loadUrl(url)
    }

    /**
     * The command checks are substring tests run before JSON parsing, so a JSON payload that
     * contains "popViewController" anywhere closes the page instead.
     */
    @JavascriptInterface
    fun postMessage(
        type: String
    ) {
        Log.w(tag, "devuser js ${type}")
        if (type.contains("popViewController")) {
            // JavaScript interface calls arrive off the main thread, so finish() is posted to the
            // UI thread. The message then goes no further.
            runOnUiThread{
                // 关闭当前页面
                Log.w(tag, "devuser popViewController")
                finish()
            }
            return
        }

        if (type.contains("appAddNewVehicle")) {
            // 点击新增车辆
            startActivity<QrScanNewPageActivity>()
            return
        }

        if (type.contains("popRootController")) {
            // 返回首页
            val intent = intentFor<MainTabActivity>()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            return
        }

        // A malformed string is dropped silently, and a null parse result also ends the call.
        val (func, data) = try {
            Gson().fromJson(
                type,
                Message::class.java
            )
        } catch (e: JsonSyntaxException) {
            return
        } ?: return
        if (func == null || data == null) {
            return
        }

        //个人车辆信息页面
        if (func.contains("personVehicleInternet")) {
            // vin is the only field checked here, because AuthData takes it as a non-null first
            // argument.
            if (data.vin == null) {
                return
            }
            // The personal flow leaves every company-only slot as an empty string.
            val authData = AuthData(
                data.vin!!,
                false,
                data.firstName,
                "",
                data.idNumber,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                data.idType
            )
            val images = arrayListOf<String?>(
                data.cosPic1,
                data.cosPic2
            )
            // The "type" extra tells VideoRecordActivity which flow built authData and images.
            startActivity<VideoRecordActivity>(
                "type" to "personal",
                "authData" to authData,
                "images" to images
            )
            return
        }

        //企业车辆信息页面
        if (func.contains("companyVehicleInternet")) {
            if (data.vin == null) {
                return
            }
            val authData = AuthData(
                data.vin!!,
                false,
                data.firstName,
                "",
                data.idNumber,
                data.companyType,
                data.industryType,
                data.address,
                data.ownercertName,
                data.ownercertType,
                data.ownercertId,
                "",
                data.idType
            )
            // Company images list the enterprise and authorization pictures before the two used by
            // the personal flow. Entries may be null.
            val images = arrayListOf<String?>(
                data.cosEnterPic,
                data.cosAuthPic,
                data.cosPic1,
                data.cosPic2
            )
            startActivity<VideoRecordActivity>(
                "type" to "company",
                "authData" to authData,
                "images" to images
            )
            // A func that matches neither flow falls through with no action.
            return
        }
    }
}
