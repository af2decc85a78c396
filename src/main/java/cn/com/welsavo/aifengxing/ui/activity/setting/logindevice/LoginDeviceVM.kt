/*
 * Holds the device list in LiveData and makes the list and delete requests with the current user's
 * token and accountId. Results are delivered on the main thread.
 */
package cn.com.welsavo.aifengxing.ui.activity.setting.logindevice

import androidx.lifecycle.MutableLiveData
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.LoginDeviceBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginDeviceVM:BaseViewModel() {
    /**
     * Null both before the first fetch and after a failed one. The activity treats null as not
     * loaded yet.
     */
    val list = MutableLiveData<List<LoginDeviceBean>>()

    fun fetchList() {
        addDispose(ApiImpl.apiService.getDeviceList(UserManager.userBean.token, UserManager.userBean.accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess { list.value = it.data }
                    onApiError { list.value = null; true }
                })
    }

    /**
     * onSuccess is called only from onApiSuccess, on the main thread. Nothing is called back on
     * failure.
     */
    fun delete(id:Long,onSuccess:()->Unit ){
        ApiImpl.apiService.deleteDeviceHistory(id, UserManager.userBean.token, UserManager.userBean.accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        onSuccess.invoke()
                    }
                }
    }
}
