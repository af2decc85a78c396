/*
 * Sets up an observer for the commonly-device request: each success is passed to a new success
 * handler bound to the home fragment, and each error goes to the shared error handler.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.bean.GetCommonlyDeviceBean
import cn.com.welsavo.aifengxing.net.ApiSingleObserver

internal class CommonlyDeviceObserver(private val fragment: HomeFragment) :
    (ApiSingleObserver<GetCommonlyDeviceBean>) -> Unit {

    override fun invoke(observer: ApiSingleObserver<GetCommonlyDeviceBean>) {
        observer.apply {
            onApiSuccess { CommonlyDeviceSuccessHandler(fragment)(it) }
            onApiError { CommonlyDeviceErrorHandler(it) }
        }
    }
}
