/*
 * Sends edits to a vehicle's nickname, insurance phone, emergency contact or license plate to the
 * server and reports each outcome through one LiveData. Each request is observed on the main
 * thread, sets carInfoUpdateLD true on success or false on error, and is passed to addDispose.
 * Nickname and insurance phone share a helper that turns a key-value map into a request body.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class CommonInputViewModel : BaseViewModel() {

    /**
     * Shared by all four updates, so observers learn only whether the latest request succeeded,
     * not which field changed.
     */
    @JvmField
    val carInfoUpdateLD = MutableLiveData<Boolean>()

    //编辑车名
    fun updateCarNickname(id: String?, nickName: String) {
        // A null id maps to null, and a non-numeric id such as "abc" throws NumberFormatException
        // before any request is made.
        val map = ApiImpl.mapOf("id", id?.toLong(), "nickName", nickName)
        updateCarInfo(map)
    }

    //编辑保险电话
    fun updateCarInsurancePhone(id: String?, insurancePhone: String) {
        val map = ApiImpl.mapOf("id", id?.toLong(), "insurancePhone", insurancePhone)
        updateCarInfo(map)
    }

    private fun updateCarInfo(map: Map<Any, Any?>) {
        ApiImpl.apiService.updateCarInfo(ApiImpl.bodyOf(map))
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    // Setting value directly requires the main thread, which the preceding
                    // observeOn provides.
                    carInfoUpdateLD.value = true
                }
                onApiError {
                    carInfoUpdateLD.value = false
                    true
                }
            }.also {
                addDispose(it)
            }
    }

    fun updateCarEmergencyContact(ownerId: String?, emergencyContact: String) {
        ApiImpl.apiService.updateOwnerContactMobilePhone(ownerId, emergencyContact)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    carInfoUpdateLD.value = true
                }
                onApiError {
                    carInfoUpdateLD.value = false
                    true
                }
            }.also {
                addDispose(it)
            }
    }

    fun updateCarLicensePlate(vehicleId: String?, licensePlate: String) {
        ApiImpl.apiService.updateLincensePlate(vehicleId, licensePlate)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    carInfoUpdateLD.value = true
                }
                onApiError {
                    carInfoUpdateLD.value = false
                    true
                }
            }.also {
                addDispose(it)
            }
    }

}
