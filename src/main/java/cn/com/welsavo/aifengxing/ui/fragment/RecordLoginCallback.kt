/*
 * Wires the login-record request's observer. A success response goes to
 * RecordLoginSuccessCallback, with this object supplying fragment and phoneType, and an error goes
 * to RecordLoginErrorCallback.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.bean.RecordDeviceBean
import cn.com.welsavo.aifengxing.net.ApiSingleObserver

/**
 * 记录APP登录信息的请求回调
 */
internal class RecordLoginCallback(val fragment: HomeFragment, val phoneType: String) :
    (ApiSingleObserver<RecordDeviceBean>) -> Unit {


    override fun invoke(observer: ApiSingleObserver<RecordDeviceBean>) {
        observer.onApiSuccess { RecordLoginSuccessCallback(this@RecordLoginCallback)(it) }

        // The error lambda yields RecordLoginErrorCallback's result, which is always false.
        observer.onApiError { RecordLoginErrorCallback(it) }

    }
}
