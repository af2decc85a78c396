/*
 * A map view that hides its built-in zoom and scale controls and draws markers for a car, the
 * user, a default dealer and nearby repair stations. Car and station data come from the API
 * service on the main thread, and each subscription goes into one CompositeDisposable that
 * onDestroy disposes. queryCarLocation must succeed first, because the station requests read
 * coordinates from latestBean. The user marker drives a SensorEventHelper that onResume and
 * onPause register and unregister.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.AppSession
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.FindLatestBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.ApiSingleObserver
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.utils.CoordinateUtil
import cn.com.welsavo.aifengxing.utils.SensorEventHelper
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.TextureMapView
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class TMapView : TextureMapView {

    constructor(context: Context) : super(context) {
        // Posted so it runs after the children are attached; child 1 is taken as a ViewGroup and
        // its first child removed, and any missing view or failed cast is only printed.
        post {
            try {
                // 隐藏地图上默认的缩放空间
                val zoomControl = getChildAt(1)
                if (zoomControl == null) return@post
                (zoomControl as ViewGroup).removeViewAt(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Both controls are switched off through the map's uiSettings, so only the posted view
        // removal touches the view tree.
        map.uiSettings.isScaleViewEnabled = false
        map.uiSettings.isZoomControlsEnabled = false

        nearStations = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        post {
            try {
                val zoomControl = getChildAt(1)
                if (zoomControl == null) return@post
                (zoomControl as ViewGroup).removeViewAt(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        map.uiSettings.isScaleViewEnabled = false
        map.uiSettings.isZoomControlsEnabled = false

        nearStations = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        post {
            // 隐藏地图上默认的缩放空间
            try {
                val zoomControl = getChildAt(1)
                if (zoomControl == null) return@post
                (zoomControl as ViewGroup).removeViewAt(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        map.uiSettings.isScaleViewEnabled = false
        map.uiSettings.isZoomControlsEnabled = false

        nearStations = ArrayList()
    }

    // 车辆坐标圆点
    var carMarker: Marker? = null
    /**
     * Last car position after CoordinateUtil.gps2Mars, set only by the LatLng overload of
     * addCarMarker; removeCarMarker leaves it in place.
     */
    var carLatLng: LatLng? = null
    // 用户坐标圆点
    var selfMarker: Marker? = null
    // 经销商坐标
    private var dealerMarker: Marker? = null
    // 附近的维修站
    private lateinit var nearStations: ArrayList<Marker>

    /**
     * Latest car record, null until queryCarLocation succeeds, and set back to null when the
     * server returns no data.
     */
    var latestBean: FindLatestBean? = null

    /**
     * When false, dispatchTouchEvent returns false, so the map and its children get no touches.
     */
    var handleTouch = true

    private val compositeDisposable = CompositeDisposable()
    private var mSensorHelper: SensorEventHelper? = null

    /**
     * In experience mode a fixed FindLatestBean is used with no network call; otherwise the server
     * result sets latestBean, adds the car marker when data exists and invokes the callback on the
     * main thread.
     */
    fun queryCarLocation(vin: String, callback: ((carLocation: FindLatestBean?) -> Unit)?) {
        if (AppEngine.experienceMode) {
            latestBean = FindLatestBean(null, null, null, 109.55484474, 24.37787143, 0, 0, System.currentTimeMillis(), 0L, null, 0, 0)
            addCarMarker(latestBean!!)
            callback?.invoke(latestBean)
            return
        }

        ApiImpl.apiService.findLatest(vin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ApiSingleObserver<FindLatestBean>().apply {
                    onApiSuccess {
                        latestBean = it.data
                        // latestBean was already cleared above, so the later station requests see
                        // no car coordinates.
                        if(it.data==null){
                            callback?.invoke( null)
                            return@onApiSuccess
                        }
                        addCarMarker(latestBean!!)
                        callback?.invoke(latestBean)
                    }
                })
                .addTo(compositeDisposable)
    }

    fun querySelfLocation(callback: ((selfLocation: TencentLocation) -> Unit)?) {
        // With no cached location the callback is never invoked, not even with null.
        AppSession.mLocation?.takeIf { AppSession.mLocation != null }?.let {
            addSelfMarker(it)
            callback?.invoke(it)
        }
    }

    fun addCarMarker(latestBean: FindLatestBean) {
        addCarMarker(latestBean.latitude, latestBean.longitude)
    }

    fun addCarMarker(lat: Double, lng: Double) {
        // Exactly 0.0 counts as a missing coordinate, so (0.0, 116.4) draws nothing and leaves
        // carLatLng as it was.
        if (lat == 0.0 || lng == 0.0) return

        // The result array is read as index 0 latitude and index 1 longitude for the marker.
        val marsLocation = CoordinateUtil.gps2Mars(lat, lng)
        addCarMarker(LatLng(marsLocation[0], marsLocation[1]))
    }

    fun addCarMarker(latLng: LatLng) {
        carLatLng = latLng
        // One marker is created and later calls only move it, so repeated queries do not stack car
        // icons.
        if (carMarker == null) {
            carMarker = map.addMarker(MarkerOptions(latLng)
                    .anchor(0.5f, 0.5f)
                    .zIndex(1.0f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_map_marker)))
        } else {
            carMarker!!.position = carLatLng
        }
    }

    fun removeCarMarker() {
        // Setting the field to null makes the next addCarMarker create a new marker.
        carMarker?.remove()
        carMarker = null
    }

    /**
     * The callback gets null when latestBean has no non-zero coordinates or the request fails;
     * otherwise it gets every returned station whose id differs from exceptDealerId.
     */
    fun requestNearThreeStationExcept(exceptDealerId: Int, callback: ((nearStations: ArrayList<Station>?) -> Unit)?) {
        val latitude = latestBean?.latitude ?: 0.0
        val longitude = latestBean?.longitude ?: 0.0
        if (latitude == 0.0 || longitude == 0.0) {
            callback?.invoke(null)
            return
        }

        // The raw latestBean coordinates are sent, not the converted carLatLng.
        ApiImpl.apiService.getDealerStations(latitude, longitude, "REPAIR", 3, 1_000_000)
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        val stations = ArrayList<Station>()
                        // Old station markers are cleared only on success, so a failed request
                        // leaves the previous ones on the map.
                        removeAllNearStations()
                        it.data.forEach {
                            if (exceptDealerId != it.id) {
                                val station = Station(it.id, it.name, it.address, it.distance, it.contactPhone,
                                        it.latitude, it.longitude, false, it.stationCode)
                                refreshNearStations(station)
                                stations.add(station)
                            }
                        }

                        callback?.invoke(stations)
                    }
                    onApiError {
                        callback?.invoke(null)
                        true
                    }
                }.addTo(compositeDisposable)
    }

    /**
     * Adds a marker and tracks it in nearStations without clearing existing ones; a station with
     * null latLng is skipped.
     */
    fun refreshNearStations(station: Station) {
        station.latLng?.let { latLng ->
            val nearStation = map.addMarker(MarkerOptions(latLng)
                    .anchor(0.5f, 0.5f)
                    .zIndex(1.0f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_poi_repair)))
            nearStations.add(nearStation)
        }
    }

    fun removeAllNearStations() {
        nearStations.forEach { it.remove() }
        // Markers are removed from the map before the list is emptied, so none are left on the map
        // with no list entry.
        nearStations.clear()
    }

    /**
     * 请求默认经销商及其附近的服务站
     */
    fun requestDealerAndStations(
            topIcon: Boolean = false,
            callback: ((dealerAndStations: ArrayList<Station>?) -> Unit)?) {
        // 0 选取默认经销 1 取默认经销商附近的服务站
        val userId = UserManager.userBean.accountId

        // Fetches the account's default dealer, then chains requestNearThreeStationExcept, so the
        // callback gets the dealer first, followed by the nearby stations.
        ApiImpl.apiService.getDefaultDealer(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        val dealerAndStations = ArrayList<Station>()
                        // Only the first dealer is used; an empty or null list leaves dealer null
                        // and no dealer marker.
                        val dealer = it.data?.getOrNull(0)?.let {
                            val latitude = latestBean?.latitude ?: 0.0
                            val longitude = latestBean?.longitude ?: 0.0
                            val dealerLat = it.latitude
                            val dealerLng = it.longitude

                            val distance = when {
                                // 车辆坐标没有 或 经销商坐标没有 距离就没有
                                latitude != 0.0 && longitude != 0.0 && dealerLat != 0.0 && dealerLng != 0.0 -> {
                                    CoordinateUtil.distance(latitude, longitude, dealerLat, dealerLng) / 1000
                                }
                                else -> Station.NO_VALUE  // 不可用
                            }
                            val station = Station(it.id, it.name, it.address, distance, it.contactPhone,
                                    dealerLat, dealerLng, true, it.code)
                            refreshDealerMarker(station, topIcon)
                            dealerAndStations.add(station)
                            station
                        }

                        // With no dealer, -1 is passed; if latestBean has no coordinates the inner
                        // callback gets null and the outer callback still receives just the
                        // dealer.
                        requestNearThreeStationExcept(dealer?.id ?: -1
                        ) {
                            it?.forEach {
                                // With a null dealer the id comparison is never true, so every
                                // station is kept.
                                if (dealer?.id == it.id) {
                                    return@forEach
                                }
                                dealerAndStations.add(it)
                            }
                            callback?.invoke(dealerAndStations)
                        }
                    }
                    onApiError {
                        callback?.invoke(null)
                        true
                    }
                }.addTo(compositeDisposable)
    }

    /**
     * topIcon picks the icon only when the marker is first created; later calls just move it and
     * ignore topIcon.
     */
    fun refreshDealerMarker(station: Station, topIcon: Boolean) {
        station.latLng?.let { latLng ->
            if (dealerMarker == null) {
                dealerMarker = map.addMarker(MarkerOptions(latLng)
                        .anchor(0.5f, 0.5f)
                        .zIndex(1.0f)
                        .icon(BitmapDescriptorFactory.fromResource(if (topIcon) {
                            R.drawable.service_top
                        } else {
                            R.mipmap.ic_poi_4s
                        })))
            } else {
                dealerMarker!!.position = latLng
            }
        }
    }

    private fun addSelfMarker(location: TencentLocation) {
        val selfLatLng = LatLng(location.latitude, location.longitude)
        // 步骤1:添加一个点
        if (selfMarker == null) {
            // The marker is not created when map is null, so a later call tries again.
            if (map == null) return

            selfMarker = map.addMarker(MarkerOptions(selfLatLng)
                    .anchor(0.5f, 0.5f)
                    .zIndex(1.0f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_user_map_marker)))

            // 重新设置导航感应
            mSensorHelper?.unRegisterSensorListener()
            // Any earlier helper is unregistered first, so only one sensor listener stays active
            // for the user marker.
            mSensorHelper = SensorEventHelper(context).apply {
                this.setCurrentMarker(selfMarker)
                // Registers now only if the view is visible; otherwise onResume registers it
                // later.
                if (this@TMapView.isShown)
                    this.registerSensorListener()
            }
        } else {
            selfMarker!!.position = selfLatLng
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause so the sensor listens only while the view is resumed.
        mSensorHelper?.registerSensorListener()
    }

    override fun onPause() {
        super.onPause()
        mSensorHelper?.unRegisterSensorListener()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (handleTouch) super.dispatchTouchEvent(ev) else false
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so pending requests never call back into a destroyed
        // map.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
