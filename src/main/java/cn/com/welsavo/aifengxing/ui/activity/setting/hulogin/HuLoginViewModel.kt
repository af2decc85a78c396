/*
 * Wraps the two account-scoped calls behind the head-unit login screen: fetching the login list
 * into loginList and logging out one VIN. Both responses are observed on the main thread, so
 * LiveData values and the success callback arrive there.
 */
package cn.com.welsavo.aifengxing.ui.activity.setting.hulogin

import androidx.lifecycle.MutableLiveData

import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.HuLoginBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

class HuLoginViewModel : BaseViewModel() {

    /**
     * Holds the latest fetch result, or null after a failed fetch, which the activity's observer
     * skips.
     */
    val loginList = MutableLiveData<List<HuLoginBean>>()

    fun getLoginList_2() {
        val single = ApiImpl.apiService
            .huLoginList(UserManager.userBean.accountId)
            .observeOn(AndroidSchedulers.mainThread())

        addDispose(
            single.apiSingleObserver {
                onApiSuccess({
                    loginList.value = it.data
                })

                onApiError({
                    // Setting null lets the observer tell a failure apart from an empty list.
                    loginList.value = null
                    true
                })
            }
        )
    }

    fun logout(vin: String, onSuccess: () -> Unit) {
        val apiService = ApiImpl.apiService
            .logoutHu(UserManager.userBean.accountId, vin)

        val single = apiService.observeOn(AndroidSchedulers.mainThread())

        single.apiSingleObserver {
            onApiSuccess({
                onSuccess.invoke()
            })
        }
    }
}
