/*
 * Handles a failed response by ignoring it and always returning false.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.net.ApiResp

object SendSmsAwakenError : (ApiResp<*>) -> Boolean {
    override fun invoke(it: ApiResp<*>): Boolean {
        return false
    }
}
