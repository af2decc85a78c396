/*
 * Accepts a request observer and registers no success or error callbacks on it.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.net.ApiSingleObserver

object RequestBlueSuccessConfig : (ApiSingleObserver<Any>) -> Unit {
    override fun invoke(single: ApiSingleObserver<Any>) {
    }
}
