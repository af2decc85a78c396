/*
 * Once the request succeeds, shows a fixed success toast on the config's fragment; the response
 * body itself is not read.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.bean.SetCommonlyDeviceBean
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiResp

class SetCommonlyDeviceSuccess(private val config: SetCommonlyDeviceConfig) : (ApiResp<SetCommonlyDeviceBean>) -> Unit {
    override fun invoke(it: ApiResp<SetCommonlyDeviceBean>) {
        config.fragment.toast("设置常用设备成功")
    }
}
