/*
 * Wires a drive-report ApiSingleObserver to HomeFragment, registering one success and one error
 * handler, both reaching the same fragment.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.net.ApiSingleObserver

class DriveReportObserver(val fragment: HomeFragment) :
    (ApiSingleObserver<Any>) -> Unit {
    override fun invoke(it: ApiSingleObserver<Any>) {
        it.onApiSuccess { DriveReportSuccessHandler(this@DriveReportObserver)(it) }
        it.onApiError { DriveReportErrorHandler(this@DriveReportObserver)(it) }
    }
}
