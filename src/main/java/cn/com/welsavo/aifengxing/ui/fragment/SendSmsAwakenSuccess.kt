/*
 * Receives a successful SendSmsAwakenBean response and takes no action on it.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.bean.SendSmsAwakenBean
import cn.com.welsavo.aifengxing.net.ApiResp

object SendSmsAwakenSuccess : (ApiResp<SendSmsAwakenBean>) -> Unit {
    override fun invoke(it: ApiResp<SendSmsAwakenBean>) {
    }
}
