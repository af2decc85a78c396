/*
 * Car detail screen state: each method fires one API call, observes it on the main thread, and
 * posts its outcome to a matching LiveData that the UI watches. Subscriptions are registered with
 * the base class so they end when the ViewModel is cleared.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.bean.UserBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver

import io.reactivex.android.schedulers.AndroidSchedulers

class CarDetailViewModel : CarAccreditViewModel() {

    @JvmField
    val carLoginLD = MutableLiveData<UserBean>()

    fun getLoginVehAccount(vin: String) {
        // In experience mode no request is made and carLoginLD keeps its previous value.
        if (AppEngine.experienceMode) return
        // 请求登录账号
        ApiImpl.apiService.getLoginVehAccount(vin)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    carLoginLD.value = it.data
                }
                // Posting null lets observers tell an error apart from a success that carries
                // data.
                onApiError {
                    // 无论是否网络错误都为空
                    carLoginLD.value = null
                    true
                }
            }.addDispose()
    }

    @JvmField
    val deleteAuthInfoLD = MutableLiveData<Boolean>()

    /**
     * Observers get true on success and false on any error.
     */
    fun deleteAuthInfo(id: String?, authType: String) {
        ApiImpl.apiService.deleteAuthInfo(id, authType)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    deleteAuthInfoLD.value = true
                }
                // The lambda's last value, true, is returned to onApiError.
                onApiError {
                    deleteAuthInfoLD.value = false
                    return@onApiError true
                }
            }.addDispose()
    }


    @JvmField
    val setDefaultVehLD = MutableLiveData<Boolean>()

    /**
     * Posts true or false to setDefaultVehLD, in the same pattern as deleteAuthInfo.
     */
    fun setDefaultVeh(vehicleId: String?, userName: String) {
        ApiImpl.apiService.setDefaultVeh(vehicleId, userName)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    setDefaultVehLD.value = true
                }
                onApiError {
                    setDefaultVehLD.value = false
                    return@onApiError true
                }
            }.addDispose()
    }
}
