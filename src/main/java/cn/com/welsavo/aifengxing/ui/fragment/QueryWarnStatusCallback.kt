/*
 * Registers the success handler for the warning-status query; each response goes to
 * QueryWarnStatusResultCallback, which reads fragment, vin and value from this object.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.bean.RodStatusBean
import cn.com.welsavo.aifengxing.net.ApiSingleObserver

internal class QueryWarnStatusCallback(val fragment: HomeFragment, val vin: String, val value: Int) :
    (ApiSingleObserver<RodStatusBean>) -> Unit {
    override fun invoke(observer: ApiSingleObserver<RodStatusBean>) {
        observer.onApiSuccess { QueryWarnStatusResultCallback(this@QueryWarnStatusCallback).invoke(it) }
    }
}
