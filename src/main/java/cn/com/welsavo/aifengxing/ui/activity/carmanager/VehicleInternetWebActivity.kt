/*
 * Hosts a web page in the inherited WebView and bridges it to native screens. onCreate registers
 * this activity as the JavaScript object "Android", reads the VIN and phone from the launching
 * intent, and loads a confirmation page built from them. The page reports back through
 * postMessage. A close request finishes the activity. A personal or company owner payload becomes
 * an AuthData plus a list of picture values, which is handed to VideoRecordActivity.
 */
package cn.com.welsavo.aifengxing.ui.activity.carmanager

import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthData
import cn.com.welsavo.aifengxing.ui.activity.scan.video.VideoRecordActivity
import cn.com.welsavo.aifengxing.ui.base.BaseWebActivity
import cn.com.welsavo.aifengxing.ui.fragment.Message
import com.google.gson.Gson
import org.jetbrains.anko.startActivity

class VehicleInternetWebActivity : BaseWebActivity() {

    val tag = "VehicleInternet"
    /**
     * The first %s takes mobilePhone and the second takes carVin, so startLoadUrl must pass them
     * in that order. The path is appended to Environment.OWNER_BIND_HOST before formatting.
     */
    private val urlPath = "pagesA/verifiedTemplate/Confirm?mobilePhone=%s&vin=%s&origin=APP"
    private var carVin = ""
    private var mobilePhone = ""

    companion object {
        const val MOBILEPHONE = "mobilePhone"
        const val VIN = "vin"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before startLoadUrl runs, so the first page load already sees the bridge
        // object under the name "Android".
        mWebView?.addJavascriptInterface(this, "Android")
        carVin = intent.getStringExtra(VIN)
        mobilePhone = intent.getStringExtra(MOBILEPHONE)
        startLoadUrl()
    }

    private fun startLoadUrl() {
        var startUrl =
            String.format(Environment.OWNER_BIND_HOST + urlPath, mobilePhone, carVin)
        Log.w(tag, "trace load:$startUrl")
        mWebView?.loadUrl(startUrl)
    }

    /**
     * WebView calls JavascriptInterface methods on a thread of its own, not the main thread, which
     * is why finish is posted with runOnUiThread.
     */
    @JavascriptInterface
    fun postMessage(json: String) {
        Log.w(tag, "trace js $json")
        // A plain substring test on the raw text, done before any JSON parsing, so any message
        // containing that word closes the screen.
        if (json.contains("popViewController")) {
            runOnUiThread {
                Log.w(tag, "trace popViewController")
                finish()
            }
            return
        }
        val gson = Gson()
        val message = gson.fromJson(json, Message::class.java)
        val (_, paramsBean) = message
        // A message without params or without a vin is dropped; past this point paramsBean is
        // non-null.
        if (paramsBean?.vin == null) {
            return
        }
        when {
            // The personal test runs first, so a first component containing both words takes the
            // personal path, and one matching neither does nothing. AuthData arguments are
            // positional and must follow its constructor order.
            message.component1()
                ?.contains("personVehicleInternet") == true -> {
                //个人车主
                startActivity<VideoRecordActivity>(
                    "type" to "personal",
                    "authData" to AuthData(
                        paramsBean.vin!!,
                        false,
                        paramsBean.firstName,
                        "",
                        paramsBean.idNumber,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        paramsBean.idType,
                        null
                    ),
                    "images" to mutableListOf(paramsBean.cosPic1, paramsBean.cosPic2)
                )
            }
            // Company owners fill the fields left empty in the personal case and send four picture
            // values instead of two.
            message.component1()
                ?.contains("companyVehicleInternet") == true -> {
                //企业车主
                startActivity<VideoRecordActivity>(
                    "type" to "company",
                    "authData" to AuthData(
                        paramsBean.vin!!,
                        false,
                        paramsBean.firstName,
                        "",
                        paramsBean.idNumber,
                        paramsBean.companyType,
                        paramsBean.industryType,
                        paramsBean.address,
                        paramsBean.ownercertName,
                        paramsBean.ownercertType,
                        paramsBean.ownercertId,
                        "",
                        paramsBean.idType,
                        null
                    ),
                    "images" to mutableListOf(
                        paramsBean.cosEnterPic,
                        paramsBean.cosAuthPic,
                        paramsBean.cosPic1,
                        paramsBean.cosPic2
                    )
                )
            }
        }
    }
}
