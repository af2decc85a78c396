/*
 * Wires an observer for SendSmsAwakenBean responses: success goes to SendSmsAwakenSuccess, and
 * errors go to SendSmsAwakenError, whose false result the error lambda returns.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.bean.SendSmsAwakenBean
import cn.com.welsavo.aifengxing.net.ApiSingleObserver

object SendSmsAwakenConfig : (ApiSingleObserver<SendSmsAwakenBean>) -> Unit {
    override fun invoke(single: ApiSingleObserver<SendSmsAwakenBean>) {
        single.onApiSuccess { SendSmsAwakenSuccess(it) }
        single.onApiError { SendSmsAwakenError(it) }
    }
}
