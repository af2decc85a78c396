/*
 * Asks the host app, through permissionResultCallback with GET_CODE, for a function that obtains a
 * login code, then reports the outcome to the web page. Result 0 with a non-empty code goes on to
 * requestToken; an empty code, result 204, result 400, no host handler, or a thrown exception each
 * become an H5ResponseBean JSON reply tagged with infoCallbackId and passed to sendToWeb.
 * infoCallbackId is cleared before every such send.
 */
package com.caltabex.sdk.h5.help

import android.text.TextUtils
import android.util.Log
import app.network.ErrorMessageMapper
import com.caltabex.sdk.h5.bean.H5ResponseBean
import com.caltabex.sdk.h5.bean.HandleTokenParams
import com.caltabex.sdk.h5.bean.SDKEventCallBackType
import com.google.gson.Gson

/**
 * 获取code 并 回调
 */
suspend fun WebAppInterface.getCodeAndReply() {
    try {
        // The generic cast is unchecked, so only a non-function value fails here, with a
        // ClassCastException that the catch turns into a 400 reply; a null
        // permissionResultCallback leaves codeCallback null.
        var codeCallback = permissionResultCallback?.invoke(SDKEventCallBackType.GET_CODE, null)
                as (((Int, String) -> Unit) -> Unit)?
        codeCallback?.invoke { mResult, mCode ->
            when (mResult) {
                // An empty code is answered exactly like result 400.
                0 -> if (!TextUtils.isEmpty(mCode)) { //获取token
                    requestToken(mCode)
                } else {
                    val mToString = Gson().toJson(
                        H5ResponseBean(
                            0,
                            "OK",
                            infoCallbackId,
                            HandleTokenParams(400, "", "code get fail")
                        )
                    )
                    Log.d("PaoPao", "-------mToString:$mToString")
                    infoCallbackId = ""
                    sendToWeb(mToString)
                }
                // The outer bean still says 0 and OK; the cancel status travels only inside
                // HandleTokenParams.
                204 -> { //取消登录
                    val mToString = Gson().toJson(
                        H5ResponseBean(
                            0,
                            "OK",
                            infoCallbackId,
                            HandleTokenParams(204, "", "cancellogin")
                        )
                    )
                    Log.d("PaoPao", "-------mToString:$mToString")
                    infoCallbackId = ""
                    sendToWeb(mToString)
                }
                400 -> { //其它错误
                    val mToString = Gson().toJson(
                        H5ResponseBean(
                            0,
                            "OK",
                            infoCallbackId,
                            HandleTokenParams(400, "", "code get fail")
                        )
                    )
                    Log.d("PaoPao", "-------mToString:$mToString")
                    infoCallbackId = ""
                    sendToWeb(mToString)
                }
            }
            codeCallback = null
        } ?: kotlin.run {
            // Runs only when codeCallback is null, because invoke returns Unit rather than null.
            val mToString = Gson().toJson(
                H5ResponseBean(
                    0,
                    "OK",
                    infoCallbackId,
                    HandleTokenParams(400, "", "\u672a\u5b9e\u73b0\u56de\u8c03\u51fd\u6570")
                )
            )
            Log.d("PaoPao", "-------mToString:$mToString")
            infoCallbackId = ""
            sendToWeb(mToString)
        }

    } catch (e: Exception) {
        // Catches only exceptions thrown while this function runs, so a callback fired later is
        // not covered; the message comes from ErrorMessageMapper.
        Log.d("PaoPao", "---tokenExpired----Exception:$e")
        val mToString = Gson().toJson(
            H5ResponseBean(
                0,
                "OK",
                infoCallbackId,
                HandleTokenParams(400,
                    "",
                    ErrorMessageMapper.toErrorMessage(e))
            )
            )
        Log.d("PaoPao", "-------mToString:$mToString")
        infoCallbackId = ""
        sendToWeb(mToString)
    }
}
