/*
 * When the request fails, shows a fixed failure toast on the config's fragment, then returns false
 * to the observer's error callback.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiResp

class SetCommonlyDeviceError(private val config: SetCommonlyDeviceConfig) : (ApiResp<*>) -> Boolean {
    override fun invoke(resp: ApiResp<*>): Boolean {
        config.fragment.toast("设置常用设备失败")
        return false
    }
}
