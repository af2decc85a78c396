/*
 * Static entry point that holds the SDK's shared state and opens the H5 web view activity.
 * startOil either opens a given H5 address directly, or exchanges an authorization code through
 * ThirdPartyAppHelper for a token and builds the oil page URL from URL_BASE and the environment;
 * in both paths it then reports INIT to the caller's callback. sdkCallBack sends URL-scheme
 * launches and WeChat mini program replies into the same activity. All state lives in one
 * process-wide object, so setSDKEnv must run before startOil, because URL_BASE reads mSDKEnvType
 * each time it is accessed.
 */
package com.caltabex.sdk.h5.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.integration.ThirdPartyAppHelper
import com.caltabex.sdk.h5.CALTABEXWebViewActivity
import com.caltabex.sdk.h5.bean.InitStatusBean
import com.caltabex.sdk.h5.bean.OilCallBackType
import com.caltabex.sdk.h5.bean.SDKCallBackType
import com.caltabex.sdk.h5.bean.SDKEnvType
import com.caltabex.sdk.h5.bean.SDKEventCallBackType
import com.caltabex.sdk.h5.bean.TokenBean
import com.caltabex.sdk.h5.view.CALTABEXWebView
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

object CALTABEX {
    /**
     * Read by URL_BASE and by the path choice in startOil; stays production until setSDKEnv
     * changes it.
     */
    var mSDKEnvType: SDKEnvType = SDKEnvType.PRD
    /**
     * Set by startOil, either from the caller or from the oemId query parameter of a direct H5
     * address.
     */
    var mOemID = ""
    var mRefreshToken = ""
    var mWebView: CALTABEXWebView? = null
    var mUserId: Long = 0L
    /**
     * Set by initSDKEventCallBack; each registration replaces the earlier one.
     */
    var mSDKEventCallback: ((status: SDKEventCallBackType, data: Any?) -> Any?)? = null
    /**
     * Set on each startOil call, which overwrites the previous caller's callback.
     */
    var mOilResultCallBack: ((status: OilCallBackType, data: Any?) -> Unit)? = null

    /**
     * 注册SDK事件回调
     */
    @JvmStatic
    fun initSDKEventCallBack(callback: (status: SDKEventCallBackType, data: Any?) -> Any?) {
        Log.d("PaoPao","-------initSDKEventCallBack-----sdkVersion:${sdkVersion()}------setSDKEnv:$mSDKEnvType---")
        mSDKEventCallback = callback
    }

    /**
     * SDK回调接口：处理URL Schema跳转与微信小程序返回结果
     */
    @JvmStatic
    fun <T> sdkCallBack(mContext: Context, mSDKCallBackType: SDKCallBackType, result: T) {
        Log.d("PaoPao","-------sdkCallBack-----sdkVersion:${sdkVersion()}-----setSDKEnv:$mSDKEnvType----SDKCallBackType:$mSDKCallBackType-------result:${result}")
        // Only UrlSchema and WXResp are handled; any other type does nothing.
        when (mSDKCallBackType) {
            SDKCallBackType.UrlSchema -> {
                val intent = Intent(mContext, CALTABEXWebViewActivity::class.java)
                // If the result is not a Uri, this cast throws ClassCastException before the
                // activity starts.
                intent.data = result as Uri
                mContext.startActivity(intent)
            }
            SDKCallBackType.WXResp ->{
                // This is a safe cast, so a result of any other type is dropped without an error.
                val resp: BaseResp? = result as? BaseResp
                if(resp != null) {
                    Log.d("PaoPao","-------setApptoH5Result---WXMinePayParms:${resp}")
                    when(resp.type){
                        ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM->{//微信小程序启动返回
                            val launchMiniProgramResp: WXLaunchMiniProgram.Resp? = resp as? WXLaunchMiniProgram.Resp
                            launchMiniProgramResp?.run {
                                Log.d("PaoPao", "--onResp--COMMAND_LAUNCH_WX_MINIPROGRAM--launchMiniProgramResp.extMsg:${extMsg}")
                                Log.d("PaoPao", "--onResp--COMMAND_LAUNCH_WX_MINIPROGRAM--text:$launchMiniProgramResp")
                                // Only replies whose extMsg carries the wallet path open a page;
                                // an empty extMsg, or one without that fragment, launches nothing.
                                if(!extMsg.isNullOrEmpty() && extMsg.contains(":h5vendor/h5/wallet")){
                                    // Parse and launch failures are printed and swallowed, so
                                    // handling the WeChat reply does not throw to the caller.
                                    try {
                                        val uri: Uri = Uri.parse(extMsg)
                                        val intent = Intent(mContext, CALTABEXWebViewActivity::class.java)
                                        intent.data = uri
                                        mContext.startActivity(intent)
                                    }catch (e: Exception){
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Computed on each read: the aifx.fuel system property wins when set; otherwise PRD selects
     * the production host and every other environment selects the test host.
     */
    val URL_BASE: String get() = System.getProperty("aifx.fuel") ?: if(mSDKEnvType == SDKEnvType.PRD) "https://prd.h5vendor.example" else "https://test.h5vendor.example"

    /**
     * 启动优惠油
     * @param mOemID 为"/"时mCode即为H5地址，否则mCode为授权码
     */
    @JvmStatic
    fun startOil(mContext: Context, mOemID: String, mCode: String, mOilCallBack: (status: OilCallBackType, data: Any?) -> Unit) {
        Log.d("PaoPao","-------startOil-----sdkVersion:${sdkVersion()}---setSDKEnv:$mSDKEnvType----mCode:$mCode-------")
        mOilResultCallBack = mOilCallBack
        if(mOemID == "/"){
            try {
                // If the address has no oemId parameter, mOemID becomes empty; if reading it
                // throws, the failure is logged and mOemID keeps its previous value.
                this.mOemID = Uri.parse(mCode).getQueryParameter("oemId")?:""
            }catch (e: Exception){
                Log.d("PaoPao","-------startOil-----sdkVersion:${sdkVersion()}---setSDKEnv:$mSDKEnvType----mCode:$mCode-------Exception---$e")
            }

            val intent = Intent(mContext, CALTABEXWebViewActivity::class.java)
            intent.putExtra("url", mCode)
            intent.putExtra("type", 0)
            mContext.startActivity(intent)
            // Success is reported as soon as the activity is asked to start, not once the page has
            // loaded.
            mOilCallBack.invoke(OilCallBackType.INIT, InitStatusBean(0, "SUCCESS"))
        }else{
            this.mOemID = mOemID
            // Exchanges the authorization code: code 0 carries a TokenBean, and any other code
            // carries an InitStatusBean that is passed on unchanged.
            ThirdPartyAppHelper.instance.oauthLogin(mCode) { code: Int, any: Any? ->
                when (code) {
                    0 -> {
                        val tokenBean = any as TokenBean
                        mContext.run {
                            val intent = Intent(mContext, CALTABEXWebViewActivity::class.java)
                            // Example: with UAT, no system property, token abc and OEM ID 7, the
                            // URL is the test host followed by
                            // /uat/oil/index/?accessToken=abc&oemId=7&appCode=oil; PRD adds no
                            // segment.
                            intent.putExtra("url", "$URL_BASE${
                                if(mSDKEnvType == SDKEnvType.ST) "/test" else
                                    if(mSDKEnvType == SDKEnvType.UAT) "/uat" else ""
                            }/oil/index/?accessToken=${tokenBean.accessToken}&oemId=$mOemID&appCode=oil")
                            intent.putExtra("type", 0)
                            mContext.startActivity(intent)
                            mOilCallBack.invoke(OilCallBackType.INIT, InitStatusBean(0, "SUCCESS"))
                        }
                    }
                    else -> {
                        val initStatus = any as InitStatusBean
                        mOilCallBack.invoke(OilCallBackType.INIT, initStatus)
                        Log.d("PaoPao","----------------startOil--OilCallBackType.INIT:$initStatus")
                    }
                }
            }
        }
    }

    /**
     * SDK 环境设置
     */
    @JvmStatic
    fun setSDKEnv(mSDKEnvType: SDKEnvType) {
        // Affects only later reads of URL_BASE and later startOil calls.
        this.mSDKEnvType = mSDKEnvType
        Log.d("PaoPao","-------startOil-----sdkVersion:${sdkVersion()}------setSDKEnv:$mSDKEnvType")
    }

    /**
     * SDK 版本号
     */
    @JvmStatic
    fun sdkVersion(): String{
        // Fixed build identifier, included in each log line of this object.
        return "1.0.0_20250109170158"
    }
}
