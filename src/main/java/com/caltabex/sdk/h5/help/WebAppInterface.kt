/*
 * Connects a WebView page to native code: the page calls postMessage with a JSON request holding a
 * method name, a callback id and params, and the class runs the matching native action. Actions
 * include layout and toolbar changes, settings screens, permission, GPS and location checks, map
 * and mini-program launches, and token refresh. Most actions finish asynchronously, so the
 * request's callback id waits in a per-method field until a native callback builds an
 * H5ResponseBean and hands its JSON to sendToWeb, which posts it into the page. Host code
 * registers listeners and can feed results back through requestToken, wxPayCallback and
 * locationCallback.
 */
package com.caltabex.sdk.h5.help

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.integration.ThirdPartyAppHelper
import com.caltabex.lib.permission.PermissionX
import com.caltabex.sdk.h5.bean.ControlBarParams
import com.caltabex.sdk.h5.bean.H5RequestBeanT
import com.caltabex.sdk.h5.bean.H5ResponseBean
import com.caltabex.sdk.h5.bean.HandleLocation
import com.caltabex.sdk.h5.bean.HandleOpenMap
import com.caltabex.sdk.h5.bean.HandleOpenWXPermission
import com.caltabex.sdk.h5.bean.HandlePermission
import com.caltabex.sdk.h5.bean.HandleTokenParams
import com.caltabex.sdk.h5.bean.HandleWXPay
import com.caltabex.sdk.h5.bean.HandledeviceInfo
import com.caltabex.sdk.h5.bean.InitStatusBean
import com.caltabex.sdk.h5.bean.MapAppParams
import com.caltabex.sdk.h5.bean.ParamsType
import com.caltabex.sdk.h5.bean.TokenBean
import com.caltabex.sdk.h5.bean.WXOpenParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope by delegating to one MainScope, so every bare launch in the class
 * starts on the main dispatcher under a shared supervisor job.
 */
class WebAppInterface(mActivity: AppCompatActivity, mCALTABEXWebView: WebView) : CoroutineScope {

    /**
     * Native toolbar that controlBar adds above the WebView. It is null while no toolbar is shown,
     * and that null check is what stops a second toolbar from being added.
     */
    private var toolbarView: View? = null
    /**
     * Title label inside that toolbar. It is public, and it is reset to null whenever the toolbar
     * is removed.
     */
    var titleView: TextView? = null
    val activity: AppCompatActivity = mActivity
    val webView: WebView = mCALTABEXWebView
    private val scope = MainScope()
    /**
     * Each callback id field holds the id of the pending request for one method. The reply echoes
     * the id and then resets it to empty, so a second request of the same kind sent before the
     * reply overwrites the first id.
     */
    private var gpsCallbackId = ""
    private var positionCallbackId = ""
    var locationCallbackId = ""
    private var mapCallbackId = ""
    private var settingCallbackId = ""
    private var appPermissionCallbackId = ""
    /**
     * requestToken replies only while this is non-empty, and every reply clears it, so one
     * notifyXawzInfo request gets at most one answer through requestToken.
     */
    internal var infoCallbackId = ""
    var wxCallbackId = ""

    internal var permissionResultCallback: ((Any?, Any?) -> Any?)? = null
    /**
     * Set by getXawzLocation and passed to requestLocation. The lambda nulls this field after
     * replying, so a non-null value means a location request is still waiting.
     */
    var locationCallback: ((Boolean, String, String, String, String) -> Unit)? =
        null
    /**
     * Set by gotoWxMin. Invoking it with an error code sends the mini-program reply, and the
     * lambda then nulls this field.
     */
    var wxPayCallback: ((Int, String) -> Unit)? = null
    /**
     * Readable from outside but assigned only through setOnRefreshListener. refreshWeb calls it on
     * the main thread and does nothing while it is null.
     */
    var refreshCallback: (() -> Unit)? = null
        private set

    /**
     * Last title passed to updateTitle, kept so that a toolbar built later by controlBar starts
     * with the current title.
     */
    private var titleText = ""

    // 实现 CoroutineScope 接口的协程上下文
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The page calls this through the JavaScript bridge with one JSON request. It decodes
     * methodName, callback and params generically, and each branch then decodes params again into
     * its own bean. Unknown method names or param types fall through with no reply. Exceptions
     * thrown while dispatching are logged and swallowed, so the page gets no answer. Exceptions
     * inside launched coroutines or later callbacks happen outside this try.
     */
    @JavascriptInterface
    fun postMessage(message: String?) {
        Log.d("WebView", "Received message: ${message}--receive--time:${System.currentTimeMillis()}")
        // A null message is dropped without a reply, because no callback id can be read from it.
        if (message == null) return
        try {
            // Params stay typed as Any because their shape depends on methodName. The anonymous
            // TypeToken keeps the generic type for Gson.
            val messageObject = Gson().fromJson<H5RequestBeanT<Any>>(
                message,
                object : TypeToken<H5RequestBeanT<Any>>() {}.type
            )

            when (messageObject.methodName) {
                "notifyXawzInfo" -> {
                    // Stored before the asynchronous call so that the initStatus lambda and
                    // requestToken can find the id later.
                    infoCallbackId = messageObject.callback ?: ""
                    // The first parse left params as a generic object, so its string form is
                    // parsed again into ParamsType. Only the type field is read.
                    val params = Gson().fromJson(messageObject.params.toString(), ParamsType::class.java)
                    when {
                        // Only tokenExpired is handled. Any other type gets no reply and leaves
                        // infoCallbackId set.
                        params?.type == "tokenExpired" -> {
                            // initStatus reports a code plus an untyped data object whose class
                            // depends on the code, which is why the branches below cast it.
                            ThirdPartyAppHelper.instance.initStatus { code, data ->
                                when (code) {
                                    // Code 0 carries a TokenBean, and its access token goes back
                                    // with inner code 0. The outer response is always 0 and OK, so
                                    // the page has to read the inner code for the real status.
                                    0 -> {
                                        data as TokenBean
                                        val callbackString = Gson().toJson(
                                            H5ResponseBean(
                                                0,
                                                "OK",
                                                infoCallbackId,
                                                HandleTokenParams(
                                                    0,
                                                    data.accessToken,
                                                    "SUCCESS"
                                                )
                                            )
                                        )
                                        Log.d("PaoPao", "-------mToString:$callbackString")
                                        infoCallbackId = ""
                                        sendToWeb(callbackString)
                                    }

                                    // Code 401 sends no reply here. getCodeAndReply runs in a
                                    // main-thread coroutine, and infoCallbackId stays set.
                                    401 -> {
                                        launch {
                                            getCodeAndReply()
                                        }
                                    }

                                    else -> {
                                        // Any other code is treated as failure with an
                                        // InitStatusBean. Its msg goes back with inner code 400.
                                        data as InitStatusBean
                                        val callbackString = Gson().toJson(
                                            H5ResponseBean(
                                                0,
                                                "OK",
                                                infoCallbackId,
                                                HandleTokenParams(400, "", data.msg)
                                            )
                                        )
                                        Log.d("PaoPao", "-------mToString:$callbackString")
                                        infoCallbackId = ""
                                        sendToWeb(callbackString)
                                    }
                                }
                            }
                        }
                    }
                }

                "openXawzSetting" -> {
                    settingCallbackId = messageObject.callback ?: ""
                    val params = Gson().fromJson(messageObject.params.toString(), ParamsType::class.java)

                    when {
                        params?.type == "position" -> { //跳转应用权限
                            // Requests fine and coarse location permission on the main thread,
                            // with startTime marking when the request began. The result lambda at
                            // the end is empty, so this branch never tells the page the outcome.
                            launch {
                                val startTime = System.currentTimeMillis()
                                PermissionX.init(activity)
                                    .createRequest(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    )
                                    .onExplainRequestReason { _, _ ->
                                        if ((System.currentTimeMillis() - startTime) < 600) {
                                            // This runs only if the explain-reason callback fires
                                            // less than 600 ms after startTime; then the app's
                                            // details settings page opens. For example, a callback
                                            // at 250 ms opens settings, and one at 900 ms does
                                            // nothing.
                                            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                            // The package scheme URI built from this app's own
                                            // package name selects this app's details page.
                                            val uri: Uri = Uri.fromParts("package", activity.packageName, null)
                                            intent.setData(uri)
                                            activity.startActivity(intent)
                                        }
                                    }
                                    .request { _, _, _ -> }
                            }

                        }

                        params?.type == "GPS" -> { //跳转GPS设置
                            // Opens the system location source settings from the main scope, like
                            // the other UI work.
                            launch {
                                val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                activity.startActivity(intent)
                            }

                        }
                    }
                }

                "closeXawzWebview" -> {
                    // Finishes the hosting activity at once and sends no reply.
                    activity.finish()
                }

                "controlBar" -> {
                    // A null result skips every layout change.
                    val controlBarParams = Gson().fromJson(messageObject.params.toString(),
                        ControlBarParams::class.java
                    )
                    if (controlBarParams != null) {
                        // All view changes run inside one main-thread coroutine, so the keyboard
                        // wait below can suspend without blocking.
                        launch {
                            val inputMethodManager =
                                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

                            // If an input method is attached, the keyboard is hidden first, and
                            // the coroutine waits 200 ms before the margins change.
                            if (inputMethodManager.isAcceptingText){
                                inputMethodManager.hideSoftInputFromWindow(webView.windowToken, 0)
                                delay(200)
                            }

                            // Assumes the WebView's layout params are margin params. The cast
                            // throws otherwise.
                            val marginLayoutParams =
                                webView.layoutParams as ViewGroup.MarginLayoutParams
                            // With topNavigationBar on, the top margin is the status bar inset
                            // plus a 44 dp bar, whether or not statusBar is set. With only
                            // statusBar on, it is the inset alone, and with neither it is 0.
                            // Example at density 3 with a 72 px inset: the bar is (44 × 3 +
                            // 0.5).toInt() = 132, so topNavigationBar gives 204, statusBar alone
                            // gives 72, and neither gives 0.
                            val topHeight = if (controlBarParams.statusBar) {
                                    ThirdPartyAppHelper.instance.getTopInset(activity) + if (controlBarParams.topNavigationBar) (44f * Resources.getSystem().displayMetrics.density + 0.5f).toInt() else 0
                                } else if (controlBarParams.topNavigationBar) {
                                    ThirdPartyAppHelper.instance.getTopInset(activity) + (44f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                                } else {
                                    0
                                }
                            // Left and right margins stay 0. The bottom margin is the bottom inset
                            // only when navigationBar is requested.
                            marginLayoutParams.setMargins(
                                0,
                                topHeight,
                                0,
                                if (controlBarParams.navigationBar) ThirdPartyAppHelper.instance.getBottomInset(
                                    activity
                                ) else 0
                            )
                            // Assigning layoutParams again makes the WebView lay out with the new
                            // margins.
                            webView.layoutParams = marginLayoutParams
                            // The toolbar is built only when none exists, so repeated controlBar
                            // calls with topNavigationBar on never stack a second toolbar.
                            if (controlBarParams.topNavigationBar) {
                                if (toolbarView == null) {
                                    // Pixel sizes here are dp values times the density, plus 0.5,
                                    // then truncated to round them. The toolbar is the inset plus
                                    // 44 dp tall, and the inset becomes its top padding so its
                                    // contents sit below the status bar area.
                                    val tHeight = (44f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                                    // These params are used later, when the toolbar is inserted at
                                    // index 0 of the WebView's parent. That parent must be a
                                    // ViewGroup, or the cast throws.
                                    val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ThirdPartyAppHelper.instance.getTopInset(activity) + tHeight)
                                    toolbarView = RelativeLayout(activity).apply {
                                        setPadding(0, ThirdPartyAppHelper.instance.getTopInset(activity), 0,0)
                                        setBackgroundColor(Color.WHITE)
                                        // The back button is 44 dp square, with 14 dp padding on
                                        // each side and a 6 dp left margin. It steps back through
                                        // the WebView history and finishes the activity once there
                                        // is nothing to go back to.
                                        addView(ImageView(activity).apply {
                                            setPadding((14f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), (14f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), (14f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), (14f * Resources.getSystem().displayMetrics.density + 0.5f).toInt())
                                            setImageResource(com.caltabex.sdk.h5.R.mipmap.ic_caltabex_back)
                                            setOnClickListener{
                                                Log.d("PaoPao", "---JS---ImageView---click-")
                                                if (webView.canGoBack()) {
                                                    webView.goBack()
                                                } else {
                                                    activity.finish()
                                                }
                                            }
                                        }, 0, RelativeLayout.LayoutParams((44f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), (44f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()).apply {
                                            leftMargin = (6f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                                        })
                                        // The title is inserted at index 0, ahead of the back
                                        // button, so the button is drawn on top where they
                                        // overlap. The title is centred horizontally and pinned to
                                        // the bottom 44 dp band under the inset padding.
                                        if (titleView == null) {
                                            titleView = TextView(activity).apply {
                                                setTextColor(Color.BLACK)
                                                textSize = 18f
                                                gravity = Gravity.CENTER
                                                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                                // A long title stays on one line, is capped at 10
                                                // ems and ends with an ellipsis.
                                                maxLines = 1
                                                maxEms = 10
                                                ellipsize = TextUtils.TruncateAt.END
                                            }
                                            addView(titleView, 0, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (44f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()).apply {
                                                addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                                                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                                            })
                                        }
                                    }
                                    // Applies the stored title, because updateTitle may have run
                                    // before this toolbar existed.
                                    titleView?.text = titleText
                                    (webView.parent as ViewGroup).addView(toolbarView, 0, params)
                                }
                            } else {
                                // Turning the top bar off removes both views. The next time it is
                                // turned on, they are rebuilt from scratch and refilled from
                                // titleText.
                                titleView = null
                                toolbarView?.let {
                                    (webView.parent as ViewGroup).removeView(it)
                                }
                                toolbarView = null
                            }
                        }
                    }
                }

                "getXawzDeviceInfo" -> {
                    // Answers at once with the top and bottom insets from ThirdPartyAppHelper, and
                    // keeps no callback state.
                    val callbackString = Gson().toJson(
                        H5ResponseBean(
                            0,
                            "OK",
                            messageObject.callback ?: "",
                            HandledeviceInfo(
                                ThirdPartyAppHelper.instance.getTopInset(activity),
                                ThirdPartyAppHelper.instance.getBottomInset(activity)
                            )
                        )
                    )
                    Log.d("PaoPao", "-------mToString:$callbackString")
                    sendToWeb(callbackString)
                }

                "refreshWeb" -> { //H5与SDK约定的刷新函数
                    // Runs the registered listener on the main thread. If none is set the request
                    // does nothing, and no reply is sent in either case.
                    launch {
                        refreshCallback?.invoke()
                    }
                }

                "gotoWxMin" -> {
                    // The id is stored before decoding, so the early return on missing params
                    // leaves it set and sends no reply.
                    wxCallbackId = messageObject.callback ?: ""
                    // The whole message is decoded again with a concrete TypeToken, so params
                    // arrive as WXOpenParams rather than a generic object.
                    val handleWxOpen = Gson().fromJson(
                        message,
                        object : TypeToken<H5RequestBeanT<WXOpenParams>>() {}.type
                    ) as H5RequestBeanT<WXOpenParams>
                    val wxParams = handleWxOpen.params
                    if (wxParams == null) {
                        return
                    }

                    // Installed before the mini program launches. Invoking it maps the error code
                    // to the string status in the reply: ERR_OK gives "1", ERR_USER_CANCEL gives
                    // "2", and ERR_COMM or any other code gives "3". It clears itself and
                    // wxCallbackId before sending.
                    wxPayCallback = { errCode, extraData ->
                        val httpResponseString = Gson().toJson(
                            H5ResponseBean(
                                0,
                                "OK",
                                wxCallbackId,
                                HandleWXPay(
                                    when (errCode) {
                                        BaseResp.ErrCode.ERR_OK -> "1"
                                        BaseResp.ErrCode.ERR_COMM -> "3"
                                        BaseResp.ErrCode.ERR_USER_CANCEL -> "2"
                                        else -> "3"
                                    }
                                )
                            )
                        )
                        Log.d("PaoPao", "-------mToString:$httpResponseString")
                        wxPayCallback = null
                        wxCallbackId = ""
                        sendToWeb(httpResponseString)
                        Log.d(
                            "PaoPao",
                            "-------------gotoWxMin------send---${System.currentTimeMillis()}"
                        )
                    }

                    // This only starts the launch. The reply waits until something invokes
                    // wxPayCallback.
                    ThirdPartyAppHelper.instance.launchMiniProgram(
                        activity,
                        wxParams.wxName,
                        wxParams.path,
                        wxParams.env
                    )
                }

                "openXawzMapApp" -> {
                    // The reply comes from the launchMapNavigation callback, with the app name and
                    // success or fail. A null params object is passed on unchanged.
                    mapCallbackId = messageObject.callback ?: ""
                    val handleOpenMap = Gson().fromJson(
                        message,
                        object : TypeToken<H5RequestBeanT<MapAppParams>>() {}.type
                    ) as H5RequestBeanT<MapAppParams>
                    val mapAppParams = handleOpenMap.params
                    Log.d("PaoPao", "-----------openXawzMapApp----params:${mapAppParams?.toString()}")
                    Log.d("PaoPao", "-----------openXawzMapApp----url:${mapAppParams?.url}")
                    ThirdPartyAppHelper.instance.launchMapNavigation(
                        activity,
                        mapAppParams
                    ) { name, isSuccess ->
                        val httpResponseString = Gson().toJson(
                            H5ResponseBean(
                                0,
                                "OK",
                                mapCallbackId,
                                HandleOpenMap(
                                    name,
                                    if (isSuccess) "success" else "fail"
                                )
                            )
                        )
                        Log.d("PaoPao", "-------mToString:$httpResponseString")
                        mapCallbackId = ""
                        sendToWeb(httpResponseString)
                    }
                }

                "getXawzOpenAppPermission" -> {
                    // Each known type replies at once with whether the feature is available, then
                    // clears the id. An unknown or missing type sends nothing and leaves the id
                    // set.
                    appPermissionCallbackId = messageObject.callback ?: ""
                    val params = Gson().fromJson(messageObject.params.toString(), ParamsType::class.java)
                    when (params?.type) {
                        "weixinmini" -> {
                            // weixinmini needs both a configured app id and the com.tencent.mm
                            // package installed, while weixin checks the package alone. Both
                            // report under the name weixin.
                            val featureAvailable = ThirdPartyAppHelper.instance.isWxAppIdConfigured(activity) &&
                                    ThirdPartyAppHelper.instance.isAppInstalled(activity,"com.tencent.mm")
                            val callbackString =
                                Gson().toJson(
                                    H5ResponseBean(
                                        0, "OK", appPermissionCallbackId,
                                        HandleOpenWXPermission(
                                            "weixin",
                                            featureAvailable
                                        )
                                    )
                                )
                            Log.d("PaoPao", "-------mToString:$callbackString")
                            appPermissionCallbackId = ""
                            sendToWeb(callbackString)
                        }
                        "weixin" -> {
                            val featureAvailable = ThirdPartyAppHelper.instance.isAppInstalled(activity,"com.tencent.mm")
                            val callbackString =
                                Gson().toJson(
                                    H5ResponseBean(
                                        0, "OK", appPermissionCallbackId,
                                        HandleOpenWXPermission(
                                            "weixin",
                                            featureAvailable
                                        )
                                    )
                                )
                            Log.d("PaoPao", "-------mToString:$callbackString")
                            appPermissionCallbackId = ""
                            sendToWeb(callbackString)
                        }
                        "alipay" -> {
                            // alipay reuses the HandleOpenWXPermission bean, with its own name and
                            // package check.
                            val featureAvailable = ThirdPartyAppHelper.instance.isAppInstalled(activity,"com.eg.android.AlipayGphone")
                            val callbackString =
                                Gson().toJson(
                                    H5ResponseBean(
                                        0, "OK", appPermissionCallbackId,
                                        HandleOpenWXPermission(
                                            "alipay",
                                            featureAvailable
                                        )
                                    )
                                )
                            Log.d("PaoPao", "-------mToString:$callbackString")
                            appPermissionCallbackId = ""
                            sendToWeb(callbackString)
                        }
                    }
                }

                "setXawzPermission" -> {
                    // A null params object makes the type read throw. The outer catch logs it, so
                    // no reply is sent.
                    val params = Gson().fromJson(messageObject.params.toString(), ParamsType::class.java)

                    when (params.type) {
                        "position" -> {
                            Log.d("PaoPao", "-------------setXawzPermission----position---get---${System.currentTimeMillis()}")
                            // The id is saved just before the check and cleared in its callback. A
                            // second position request before the first answer overwrites it.
                            positionCallbackId = messageObject.callback ?: ""
                            // The position check gets the WebView's context, while the GPS check
                            // below gets the activity. Each callback sends a HandlePermission with
                            // the checked name and its boolean result.
                            ThirdPartyAppHelper.instance.checkLocationPermission(webView.context) { isSuccess ->
                                val callbackString = Gson().toJson(
                                    H5ResponseBean<HandlePermission>(
                                        0, "OK", positionCallbackId,
                                        HandlePermission("position", isSuccess)
                                    )
                                )
                                positionCallbackId = ""
                                Log.d("PaoPao", "-------mToString:$callbackString")
                                sendToWeb(callbackString)
                                Log.d(
                                    "PaoPao",
                                    "-------------setXawzPermission----position---send---${System.currentTimeMillis()}"
                                )
                            }
                        }

                        "GPS" -> {
                            Log.d("PaoPao", "-------------setXawzPermission----GPS---get---${System.currentTimeMillis()}")
                            gpsCallbackId = messageObject.callback ?: ""
                            ThirdPartyAppHelper.instance.checkGpsStatus(activity) { isSuccess ->
                                val callbackString = Gson().toJson(
                                    H5ResponseBean<HandlePermission>(
                                        0, "OK", gpsCallbackId,
                                        HandlePermission("GPS", isSuccess)
                                    )
                                )
                                gpsCallbackId = ""
                                Log.d("PaoPao", "-------mToString:$callbackString")
                                sendToWeb(callbackString)
                                Log.d(
                                    "PaoPao",
                                    "-------------setXawzPermission----GPS---send---${System.currentTimeMillis()}"
                                )
                            }
                        }
                    }
                }

                "notifyXawzPaymentResult" -> {
                    // do nothing
                }

                "getXawzLocation" -> {
                    Log.d("PaoPao", "-------------getXawzLocation------get---${System.currentTimeMillis()}")
                    // The lambda reads this field when the result arrives, so the reply carries
                    // whatever id is stored at that moment.
                    locationCallbackId = messageObject.callback ?: ""
                    // The flag becomes granted or denied, the coordinates are labelled WGS84, the
                    // third field is sent empty, and latitude, longitude and address pass through
                    // as given.
                    locationCallback = { isSuccess, mType, mLatitude, mLongitude, mAdrress ->
                        val gson = Gson()
                        val locationPermission = if (isSuccess) "granted" else "denied"
                        val location = HandleLocation(locationPermission, "WGS84", "", mLatitude, mLongitude, mAdrress)
                        val reponseString =
                            gson.toJson(
                                H5ResponseBean(
                                    0,
                                    "OK",
                                    locationCallbackId,
                                    location
                                )
                            )
                        Log.d("PaoPao", "-------mToString:$reponseString")
                        locationCallbackId = ""
                        locationCallback = null

                        sendToWeb(reponseString)
                        Log.d(
                            "PaoPao",
                            "-------------getXawzLocation------send---${System.currentTimeMillis()}"
                        )
                    }
                    // The same lambda also stays in the public locationCallback field, so other
                    // code holding it can deliver a result. The first delivery nulls the field.
                    ThirdPartyAppHelper.instance.requestLocation(
                        activity,
                        locationCallback!!
                    )
                }
            }
        } catch (e: Exception) {
            // Parse errors, failed casts and other failures in the synchronous dispatch end here.
            // The page gets no reply, and the branch's callback id may stay stored.
            Log.d("WebView", "Exception e: ${e}")
        }
    }

    /**
     * Stores the title first so that a toolbar created later picks it up, then applies it on the
     * main thread through setTitleContent.
     */
    fun updateTitle(mContent: String) {
        titleText = mContent
        launch {
            setTitleContent(mContent)
        }
    }

    /**
     * Finishes a pending notifyXawzInfo token request from a login code. A non-empty code goes to
     * oauthLogin: code 0 answers with the TokenBean's access token and inner code 0, and any other
     * code answers with the InitStatusBean message and inner code 400. Every branch replies only
     * while infoCallbackId is set, and clears it after sending.
     */
    internal fun requestToken(mCode:String) {
        if (mCode.isNotEmpty()) {
            ThirdPartyAppHelper.instance.oauthLogin(mCode) { code, data ->
                if (code == 0) {
                    if (infoCallbackId.isNotEmpty()) {
                        data as TokenBean
                        val json = Gson().toJson(
                            H5ResponseBean(
                                0,
                                "OK",
                                infoCallbackId,
                                HandleTokenParams(0, data.accessToken, "SUCCESS")
                            )
                        )
                        Log.d("PaoPao", "-------mToString:$json")
                        infoCallbackId = ""
                        sendToWeb(json)
                    }
                } else {
                    if (infoCallbackId.isNotEmpty()) {
                        data as InitStatusBean
                        val json = Gson().toJson(
                            H5ResponseBean(
                                0,
                                "OK",
                                infoCallbackId,
                                HandleTokenParams(400, "", data.msg)
                            )
                        )
                        Log.d("PaoPao", "-------mToString:$json")
                        infoCallbackId = ""
                        sendToWeb(json)
                    }
                }
            }
        } else {
            // An empty code skips the login and reports code get fail with inner code 400.
            if (infoCallbackId.isNotEmpty()) {
                val json = Gson().toJson(
                    H5ResponseBean(
                        0,
                        "OK",
                        infoCallbackId,
                        HandleTokenParams(400, "", "code get fail")
                    )
                )
                Log.d("PaoPao", "-------mToString:$json")
                infoCallbackId = ""
                sendToWeb(json)
            }
        }
    }


    /**
     * Posts a JSON reply into the page through window.postMessage. It launches on the main thread
     * because evaluateJavascript must run there and bridge calls arrive on another thread. The
     * evaluation result is ignored.
     */
    internal fun sendToWeb(message: String) {
        launch {
            // The JSON sits inside a single-quoted JavaScript string, so each backslash is doubled
            // to survive one round of unescaping. For example, a JSON escape \" is sent as \\" and
            // read back by JavaScript as \".
            webView.evaluateJavascript("window.postMessage('${message.replace("\\", "\\\\")}', '*')",null)
        }
    }

    /**
     * Replaces any earlier listener, so only the latest one runs on refreshWeb.
     */
    fun setOnRefreshListener(callback: () -> Unit) {
        refreshCallback = callback
    }

    /**
     * Stores the listener in permissionResultCallback, replacing any earlier one.
     */
    fun setOnPermissionResultListener(callback: (Any?, Any?) -> Any?) {
        permissionResultCallback = callback
    }
}
