/*
 * Runs four separate account and vehicle requests: the user's car list, whether link is open for a
 * vehicle, whether a phone number is authorised, and the authorised vehicle's info. Each request
 * is observed on the main thread. It posts the received bean to its own LiveData, or null on any
 * error, and hands its subscription to addDispose. The car-list request also calls
 * BlueToothManager.clean() when the returned list has no available cars. The calls share no state
 * beyond their LiveData fields, so they can be made in any order.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import android.util.Log

import cn.com.welsavo.aifengxing.app.availableCars
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.bean.AuthVehicleInfoBean
import cn.com.welsavo.aifengxing.bean.CarBeanList
import cn.com.welsavo.aifengxing.bean.IsAuthBean
import cn.com.welsavo.aifengxing.bean.IsOpenLinkBean
import cn.com.welsavo.aifengxing.net.ApiImpl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver

class CarManagerViewModel : BaseViewModel() {
    /**
     * These fields are var and can be reassigned. Observers attached to a replaced instance would
     * stop receiving results.
     */
    var carListLD = MutableLiveData<CarBeanList>()
    var isOpenLinkItem = MutableLiveData<IsOpenLinkBean>()
    var isAuth = MutableLiveData<IsAuthBean>()
    var authVehicleInfoBean = MutableLiveData<AuthVehicleInfoBean>()

    fun getCarListByUser(userName: String?) {
        val dis = ApiImpl.apiService.getCarListByUser(userName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<CarBeanList>(){
                override fun onSuccess(carBeanList: CarBeanList) {
                    Log.w("carmodel", "jdoe 1234 carListLD");
                    // The list is posted before the Bluetooth check, so observers see it even when
                    // clean() runs next.
                    carListLD.value = carBeanList;
                    // availableCars() filters datas. If nothing remains, the Bluetooth manager is
                    // cleaned, even if datas itself is not empty.
                    if (carBeanList.datas.availableCars().isEmpty()) {
                        Log.w("carmodel", "jdoe BlueToothManager clean");
                        BlueToothManager.clean();
                    }
                }
                override fun onError(e: Throwable) {
                    // Null marks a failed request, so observers can tell it apart from an empty
                    // list.
                    carListLD.value = null
                    Log.w("carmodel", "jdoe 1234 33333");
                }
            })
        // The subscription is handed to BaseViewModel through addDispose rather than kept in a
        // field.
        addDispose(dis)
    }

    fun isOpenLink(vin: String?) {
        val dis = ApiImpl.apiService.isOpenLink(vin)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<IsOpenLinkBean>(){
                override fun onError(e: Throwable) {
                    // A failed check posts null, not a negative bean, so observers must handle
                    // null.
                    isOpenLinkItem.value = null
                }
                override fun onSuccess(model: IsOpenLinkBean) {
                    isOpenLinkItem.value = model
                }
            })
        addDispose(dis)
    }
    fun isAuth(mobilePhone: String?) {
        val dis = ApiImpl.apiService.IsAuth(mobilePhone)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<IsAuthBean>() {
                override fun onError(e: Throwable) {
                    // An error posts null. It is not the same as an IsAuthBean that reports the
                    // number is not authorised.
                    isAuth.value = null
                    Log.w("CarVM", "jdoe api error")
                }

                override fun onSuccess(model: IsAuthBean) {
                    isAuth.value = model
                    Log.w("CarVM", "jdoe api ok")
                }

            }
            )
        addDispose(dis)
    }

    fun getAuthVehicleInfo(accountId: String?, vin: String?) {
        val dis = ApiImpl.apiService.getAuthVehicleInfo(accountId, vin)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<AuthVehicleInfoBean>() {
                override fun onError(e: Throwable) {
                    // Both accountId and vin are passed as received, even when null.
                    authVehicleInfoBean.value = null
                }

                override fun onSuccess(model: AuthVehicleInfoBean) {
                    authVehicleInfoBean.value = model
                }
            })
        addDispose(dis)
    }
}
