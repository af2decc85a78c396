/*
 * Sends a logout request for this device and the current account, then reports the outcome to the
 * caller's callback as a boolean on the main thread.
 */
package cn.com.welsavo.aifengxing.viewmodel

import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class LogoutViewModel {
    companion object {
        @JvmStatic
        fun logout(result: (Boolean) -> Unit) {
            ApiImpl.apiService.logout(BusinessUtils.getDeviceId(), UserManager.userBean.accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        result(true)
                    }

                    onApiError {
                        // A failed call reports false to the caller.
                        result(false)
                        true
                    }
                }
        }
    }
}
