/*
 * Handles a successful login-record response. It copies the two wait times from the response data
 * into UserManager, then logs the user, car, device and app details together with the phoneType
 * held by the outer callback.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.os.Build
import android.util.Log
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.RecordDeviceBean
import cn.com.welsavo.aifengxing.net.ApiResp

/**
 * 登录信息记录成功：保存等待时间并打印日志
 */
internal class RecordLoginSuccessCallback(private val outer: RecordLoginCallback) : (ApiResp<RecordDeviceBean>) -> Unit {
    override fun invoke(it: ApiResp<RecordDeviceBean>) {
        UserManager.remoteWaitTime = it.data.remoteWaitTime
        UserManager.e12WaitTime = it.data.e12WaitTime
        // The vin prints as "null" when UserManager has no default car.
        Log.w(
            outer.fragment.TAG,
            "记录APP登录信息接口：" +
                    " userName:" + UserManager.userBean.username + ' ' +

                    " vin:" + UserManager.defaultCar?.vin +

                    " phoneBrand:" + Build.BRAND +

                    " phoneModel:" + Build.MODEL +

                    " phoneVersion:" + Build.VERSION.RELEASE +

                    " appVersion:" + AppEngine.getEngine().appVersion +

                    " phoneType:" + outer.phoneType
        )
    }
}
