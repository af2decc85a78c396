/*
 * Calls the refresh-token endpoint with the SDK's stored credentials and reports the outcome code
 * through the callback. It passes the new token data, or an InitStatusBean describing the failure.
 * On success, the stored refresh token and user id are replaced, so later requests use the new
 * values.
 */
package app.integration

import android.util.Log
import app.network.ApiHolder
import app.network.ErrorMessageMapper
import com.caltabex.sdk.h5.api.CALTABEX
import com.caltabex.sdk.h5.bean.InitStatusBean

/**
 * 刷新 token，结果通过 callback 返回：0 成功，1 失败，401 token 过期。
 */
internal suspend fun refreshTokenCoroutine(callback: (Int, Any?) -> Unit) {
    try {
        val api = ApiHolder.getApi()
        val params = mapOf(
            "refreshToken" to CALTABEX.mRefreshToken,
            "oemId" to CALTABEX.mOemID,
            "appCode" to "oil",
            "userId" to CALTABEX.mUserId
        )
        val response = api.refreshToken(params)
        if (response.code == 0) {
            val infor = response.data
            // Only logs whether a token was received, never the token itself
            Log.d("PaoPao", "----------mOrderInfor:${if (infor != null) "received" else null}")
            if (infor != null) {
                CALTABEX.mRefreshToken = infor.refreshToken
                CALTABEX.mUserId = infor.userId
                callback(0, infor)
            } else {
                callback(1, InitStatusBean(-1, "请求token为空"))
            }
        } else if (response.code == 401) {
            callback(401, InitStatusBean(401, "tokentimeout"))
        } else {
            callback(1, InitStatusBean(response.code, response.msg ?: ""))
        }
    } catch (e: Exception) {
        val errorMsg = ErrorMessageMapper.toErrorMessage(e)
        callback(1, InitStatusBean(2, errorMsg))
    }
}
