/*
 * Answers every commonly-device API error with false, whatever the response holds.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.net.ApiResp

internal object CommonlyDeviceErrorHandler : (ApiResp<*>) -> Boolean {

    override fun invoke(it: ApiResp<*>): Boolean {
        return false
    }
}
