/*
 * Wires the observer for SetCommonlyDeviceBean responses. Each callback builds a fresh success or
 * error handler holding this config, and the handler reaches the fragment through it to show a
 * toast.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.bean.SetCommonlyDeviceBean
import cn.com.welsavo.aifengxing.net.ApiSingleObserver

class SetCommonlyDeviceConfig(val fragment: HomeFragment) : (ApiSingleObserver<SetCommonlyDeviceBean>) -> Unit {
    override fun invoke(single: ApiSingleObserver<SetCommonlyDeviceBean>) {
        single.onApiSuccess { SetCommonlyDeviceSuccess(this@SetCommonlyDeviceConfig)(it) }
        single.onApiError { SetCommonlyDeviceError(this@SetCommonlyDeviceConfig)(it) }
    }
}
