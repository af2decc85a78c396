/*
 * Requests vehicle and map data from the remote API and publishes each result to a LiveData field
 * for observers. The data covers SVT on/off state, sending a map point to the car, nearby repair
 * stations, the head-unit navigation address and command upload records. Each method builds an
 * RxJava Single from ApiImpl.apiService and wraps it with apiSingleObserver. It registers the
 * subscription through addDispose and writes one value on success and another on error. Several
 * methods return early in AppEngine.experienceMode without making a request. The station queries
 * convert coordinates with CoordinateUtil.gps2Mars before publishing.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.HuNaviAddrBean
import cn.com.welsavo.aifengxing.bean.UploadCommandBean
import cn.com.welsavo.aifengxing.bean.tmap.TMapPoi
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.utils.CoordinateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.JvmField

class PositionMapViewModel : TMapViewModel() {

    /**
     * Receives the state read by getSvtStatus; false covers both "off" and any request failure, so
     * observers cannot tell them apart.
     */
    @JvmField
    val getSvtLD = MutableLiveData<Boolean>()
    /**
     * True when switchSvt succeeded and false on error; it does not carry the requested on/off
     * value.
     */
    @JvmField
    val setSvtLD = MutableLiveData<Boolean>()
    // Holds [tag, success, dataBean]
    @JvmField
    val send2CarLD = MutableLiveData<Array<Any?>>()
    @JvmField
    val getHuNaviAddrLD = MutableLiveData<HuNaviAddrBean>()
    /**
     * Filled by getStations; null means the request failed or returned no data, while an empty
     * list means zero stations.
     */
    @JvmField
    val getStationsLD = MutableLiveData<List<TMapPoi.DataBean>>()
    /**
     * Receives the data returned by uploadCommand, or null after a failure.
     */
    @JvmField
    val uploadCharSequence = MutableLiveData<UploadCommandBean>()

    /**
     * In experience mode this returns without posting, so getSvtLD keeps whatever value it held
     * before.
     */
    fun getSvtStatus(vin: String) {
        if (AppEngine.experienceMode) return
        val apiSingle =
            ApiImpl.apiService
                .getSvtStatus(vin)
                .observeOn(AndroidSchedulers.mainThread())
        addDispose(apiSingleObserver(apiSingle) {
            onApiSuccess {
                // Only a Boolean true under "status" counts; null data, a missing key or the
                // string "true" all give false.
                getSvtLD.value = it.data?.get("status") == true
            }
            onApiError {
                getSvtLD.value = false
                true
            }
        })
    }

    fun setSvtStatus(turnOn: Boolean, vin: String) {
        // bodyOf takes alternating key/value arguments, so turnOn=true sends svtSwitch "on"
        // together with the vin.
        val apiSingle =
            ApiImpl.apiService
                .switchSvt(
                    ApiImpl.bodyOf(
                        "svtSwitch",
                        if (turnOn) "on" else "off",
                        "vin",
                        vin
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
        addDispose(apiSingleObserver(apiSingle) {
            onApiSuccess {
                setSvtLD.value = true
            }
            onApiError {
                setSvtLD.value = false
                true
            }
        })
    }

    /**
     * The caller's tag is echoed back in send2CarLD so an observer can match the result to the
     * request that caused it.
     */
    fun send2Car(accountId: Int, dataBean: TMapPoi.DataBean, tag: Any? = null) {
        // Experience mode reports success immediately with the given bean and sends nothing.
        if (AppEngine.experienceMode) {
            send2CarLD.value = arrayOf(tag, true, dataBean)
            return
        }
        // The vin comes from UserManager.defaultCar and is sent as null when no default car is
        // set.
        val apiSingle =
            ApiImpl.apiService
                .send2Car(
                    ApiImpl.bodyOf(
                        "accountId", accountId,
                        "address", dataBean.address,
                        "vin", UserManager.defaultCar?.vin,
                        "latitude", dataBean.location.lat,
                        "longitude", dataBean.location.lng
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
        addDispose(apiSingleObserver(apiSingle) {
            onApiSuccess {
                send2CarLD.value = arrayOf(tag, true, dataBean)
            }
            onApiError {
                send2CarLD.value = arrayOf(tag, false, dataBean)
                true
            }
        })
    }

    fun searchStations(latitude: Double, longitude: Double, count: Int = 1000) {
        if (AppEngine.experienceMode) return
        // This Single has no observeOn, so results go out through postValue, which delivers on the
        // main thread regardless of the thread the callback runs on.
        val apiSingle = ApiImpl.apiService.getDealerStations(
            latitude,
            longitude,
            "REPAIR",
            count,
            1000000
        )
        addDispose(apiSingleObserver(apiSingle) {
            onApiSuccess {
                it.data?.let {
                    val poi = TMapPoi()
                    // count is the number of stations actually returned, not the requested count.
                    poi.count = it.size
                    poi.data = mutableListOf()
                    it.forEach {
                        val bean = TMapPoi.DataBean()
                        bean.id = it.id.toString()
                        bean.title = it.name
                        bean.address = it.address
                        bean.tel = it.contactPhone
                        bean.stationType = it.stationType
                        bean.location = TMapPoi.DataBean.LocationBean()
                        // gps2Mars returns latitude at index 0 and longitude at index 1, and both
                        // are copied into the bean.
                        val mars = CoordinateUtil.gps2Mars(it.latitude, it.longitude)
                        bean.location.lat = mars[0]
                        bean.location.lng = mars[1]
                        poi.data.add(bean)
                    }
                    // searchPoiLD comes from TMapViewModel and is shared with its other searches,
                    // so the latest search or station query overwrites it.
                    searchPoiLD.postValue(poi)
                } ?: searchPoiLD.postValue(null)
            }
            onApiError {
                searchPoiLD.postValue(null)
                true
            }
        })
    }

    /**
     * Runs the same query as searchStations with a fixed count of 1000, but publishes a plain list
     * to getStationsLD instead of a TMapPoi.
     */
    fun getStations(latitude: Double, longitude: Double) {
        if (AppEngine.experienceMode) return
        val apiSingle = ApiImpl.apiService.getDealerStations(
            latitude,
            longitude,
            "REPAIR",
            1000,
            1000000
        )
        addDispose(apiSingleObserver(apiSingle) {
            onApiSuccess {
                it.data?.let {
                    val list = mutableListOf<TMapPoi.DataBean>()
                    it.forEach {
                        val bean = TMapPoi.DataBean()
                        bean.id = it.id.toString()
                        bean.title = it.name
                        bean.address = it.address
                        bean.tel = it.contactPhone
                        bean.stationType = it.stationType
                        bean.location = TMapPoi.DataBean.LocationBean()
                        val mars = CoordinateUtil.gps2Mars(it.latitude, it.longitude)
                        bean.location.lat = mars[0]
                        bean.location.lng = mars[1]
                        list.add(bean)
                    }
                    getStationsLD.postValue(list)
                } ?: getStationsLD.postValue(null)
            }
            onApiError {
                getStationsLD.postValue(null)
                true
            }
        })
    }

    fun getHuNaviAddr(vin: String) {
        val apiSingle =
            ApiImpl.apiService
                .getHuNaviAddr(vin)
                .observeOn(AndroidSchedulers.mainThread())
        addDispose(apiSingleObserver(apiSingle) {
            onApiSuccess {
                getHuNaviAddrLD.value = it.data
            }
            onApiError {
                // Posting null on error lets observers see the failure instead of a stale address.
                getHuNaviAddrLD.value = null
                true
            }
        })
    }

    fun uploadCommand(
        deviceId: String,
        deviceType: String,
        cmdCode: String,
        sendTime: String,
        responseTime: String,
        status: String,
        failedReason: String,
        commondType: String
    ) {
        // sendTime and responseTime must be numeric strings; otherwise toLong throws
        // NumberFormatException here, before any request is built.
        val apiSingle =
            ApiImpl.apiService
                .uploadCommand(
                    ApiImpl.bodyOf(
                        "deviceId", deviceId,
                        "deviceType", deviceType,
                        "cmdCode", cmdCode,
                        "sendTime", sendTime.toLong(),
                        "responseTime", responseTime.toLong(),
                        "status", status,
                        "failedReason", failedReason,
                        "commondType", commondType
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
        addDispose(apiSingleObserver(apiSingle) {
            onApiSuccess {
                uploadCharSequence.value = it.data
            }
            onApiError {
                uploadCharSequence.value = null
                // Unlike every other error block in this class, this one returns false to
                // apiSingleObserver.
                false
            }
        })
    }
}
