/*
 * Turns coordinates into an address and searches for points of interest near a position,
 * publishing each response on LiveData for the UI. Both requests go through ApiImpl.apiService and
 * switch to the main thread so that LiveData.setValue may be called. Each posts null on failure.
 * The companion helper strips the province from a fetched address for display.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.welsavo.aifengxing.bean.tmap.TMapAddr
import cn.com.welsavo.aifengxing.bean.tmap.TMapPoi
import cn.com.welsavo.aifengxing.net.ApiImpl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

open class TMapViewModel : BaseViewModel() {
    companion object {
        @JvmStatic
        fun getAddressNoProvince(tMapAddr: TMapAddr?): String? {
            val address = tMapAddr?.result?.address
            val province = tMapAddr?.result?.ad_info?.province
            return if (address.isNullOrEmpty() || province.isNullOrEmpty()) null else address!!.removePrefix(
                province!!
            )
        }
    }

    @JvmField
    val addressLD = MutableLiveData<TMapAddr>()
    @JvmField
    val searchPoiLD = MutableLiveData<TMapPoi>()

    fun getAddr(latitude: Double, longitude: Double) {
        // The location is sent as one "lat,lng" string, so 31.2 and 121.5 become "31.2,121.5".
        ApiImpl.apiService.tmap_getAddr(latitude.toString() + "," + longitude)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<TMapAddr>() {
                override fun onSuccess(add: TMapAddr) {
                    // Only a response with both an address and ad_info is published; anything else
                    // posts null.
                    if (add?.result?.address != null && add?.result?.ad_info != null) {
                        addressLD.value = add
                    } else {
                        addressLD.value = null
                    }
                }

                override fun onError(e: Throwable) {
                    addressLD.value = null
                }
            }).addDispose()
    }

    fun searchPoi(
        keyword: String, city: String, pageIndex: Int = 1, latitude: Double,
        longitude: Double
    ) {
        // The nearby filter embeds the coordinates with the fixed values 30000 and 1, and
        // pageIndex defaults to 1.
        val nearby = "nearby($latitude,$longitude,30000,1)"
        ApiImpl.apiService.tmap_searchPoi(keyword, nearby, pageIndex)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<TMapPoi>() {
                override fun onSuccess(poi: TMapPoi) {
                    searchPoiLD.value = poi
                }

                override fun onError(e: Throwable) {
                    searchPoiLD.value = null
                }
            }).addDispose()
    }

}
