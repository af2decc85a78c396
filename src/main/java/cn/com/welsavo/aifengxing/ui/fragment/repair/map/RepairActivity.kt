/*
 * Runs a maintenance map screen. It finds the car's position, or falls back to the user's own
 * position, then loads nearby service stations into a card list where the user can call a station,
 * make one the default, or book a visit. Booking replaces the station card with an order card: it
 * first fetches the station's available times, then sends the application as JSON. The fields
 * defaultDealerId and firstShowCar are set by network callbacks and read by later clicks, activity
 * results and camera moves.
 */
package cn.com.welsavo.aifengxing.ui.fragment.repair.map

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.VMaintainBean
import cn.com.welsavo.aifengxing.bean.haveNoLocation
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.loge
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.fragment.repair.StationsActivity
import cn.com.welsavo.aifengxing.ui.widget.Station
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.JsonUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import cn.com.welsavo.aifengxing.viewmodel.PositionMapViewModel

import com.tencent.stat.StatService
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.trello.rxlifecycle2.android.ActivityEvent
import com.dravovio.rxbus.RxBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.activity_repair.*

import okhttp3.MediaType
import okhttp3.RequestBody

import org.jetbrains.anko.internals.AnkoInternals

class RepairActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun open(activity: Activity, bean: VMaintainBean, value: Int) {
            // The extras are stored under the keys "BEAN" and "VALUE", which the lazy fields below
            // read back, so the keys must stay in sync.
            activity.startActivity(AnkoInternals.createIntent(activity, RepairActivity::class.java, arrayOf("BEAN" to bean, "VALUE" to value)))
        }
    }

    /**
     * This is read on first access. Its vin is force-unwrapped in requestCarLocation, so the
     * activity must be started with a bean that has a vin.
     */
    private val bean by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<VMaintainBean>("BEAN") }
    /**
     * This is passed to the order card unchanged, and is 0 when the extra is missing.
     */
    private val nextMile by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("VALUE", 0) }
    /**
     * This pixel offset is applied after every camera move. It stays 0 until initMap converts
     * 126dp.
     */
    private var cameraBottomSpace = 0
    /**
     * carLat and carLng keep the last car position returned by a successful location query.
     */
    private var carLat = 0.0
    private var carLng = 0.0
    /**
     * This holds the id of the station flagged default in the last loaded list, or -1 when none is
     * flagged. It is passed to StationsActivity and compared in onActivityResult.
     */
    var defaultDealerId = -1
    /**
     * Only the first successful car fix zooms to level 17. Later fixes pan while keeping the
     * user's zoom.
     */
    private var firstShowCar = true
    /**
     * This ViewModel is scoped to this activity through ViewModelProviders.
     */
    private val positionMapVM: PositionMapViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(PositionMapViewModel::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair)
        initTitle()
        // initMap already starts the first car location request, so the cards are wired up while
        // that request is in flight.
        initMap()
        initCard()
        initOrderCard()
        initLookAllStation()
        setStatisticsId("00902P")
    }

    @SuppressLint("RtlHardcoded")
    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addImgView(Gravity.LEFT, R.drawable.closed).click {
            finish()
        }
        titleBar.addCenterTitle(R.string.repair)
    }

    private fun initMap() {
        setUpMap(mapRepair)
        cameraBottomSpace = dp2px(126)
        ivCarLocationRepair.click {
            requestCarLocation()
        }
        ivMyLocationRepair.click {
            requestMyLocation()
        }
        requestCarLocation()
    }

    private fun requestCarLocation() {
        // If the car has no location, the code falls back to noCarLocation. Otherwise the car
        // position drives the stations, the camera and the address lookup.
        mapRepair.queryCarLocation(bean.vin!!) {
            if (it.haveNoLocation()) {
                noCarLocation()
            } else {
                carLat = it!!.latitude
                carLng = it.longitude
                // Stations are reloaded on every successful car fix, including each tap on the car
                // button.
                requestStations()
                // For example, the first fix uses newLatLngZoom(car, 17f) and clears the flag, so
                // a second tap only pans with newLatLng.
                val update = if (firstShowCar) {
                    firstShowCar = false
                    CameraUpdateFactory.newLatLngZoom(mapRepair.carLatLng, 17f)
                } else {
                    CameraUpdateFactory.newLatLng(mapRepair.carLatLng)
                }
                moveCamera(update)
                // The address lookup reads the map's carLatLng with force unwraps, so it must be
                // non-null once the callback reports a location.
                positionMapVM.getAddr(mapRepair.carLatLng!!.latitude, mapRepair.carLatLng!!.longitude)
            }
        }
    }

    private fun noCarLocation() {
        toast("暂无车辆定位")
        // Even without a car position the screen stays usable: it centres on the user and still
        // loads stations.
        requestMyLocation()
        requestStations()
    }

    fun requestStations() {
        mapRepair.requestDealerAndStations(true) {
            // A null result leaves both the card and defaultDealerId unchanged.
            if (it != null) {
                cvRepair.showStation(it)
                val station = it.firstOrNull { item -> item.defaultStation }
                // If no item has defaultStation set, for example after the default was removed
                // elsewhere, this resets to -1.
                defaultDealerId = station?.id ?: -1
            }
        }
    }
    private fun requestMyLocation() {
        mapRepair.querySelfLocation {
            // The user's marker is force-unwrapped, so querySelfLocation must have placed it
            // before calling back.
            val update = CameraUpdateFactory.newLatLng(mapRepair?.selfMarker!!.position)
            moveCamera(update)
        }
    }

    private fun moveCamera(cameraUpdate: CameraUpdate) {
        // This is a second move: after reaching the target, the camera scrolls vertically by
        // cameraBottomSpace pixels (126dp is 378px at 3x density), so the target is not drawn at
        // the plain centre.
        mapRepair.map.moveCamera(cameraUpdate)
        mapRepair.map.moveCamera(CameraUpdateFactory.scrollBy(0f, -cameraBottomSpace.toFloat()))
    }

    private fun initCard() {
        cvRepair.topView = llTop
        cvRepair.callPhoneBlock = {
            if (it == getString(R.string.call_phone_number)) {
                eventId("0090202B")
                callPhoneDialog(it, "是否确认拨打东风柳汽官方客服？")
            } else {
                eventId("0090201B")
                callPhoneDialog(it, "是否拨打服务站电话？")
            }
        }
        // The server is updated first. On success, the code assumes row 0 holds the old default,
        // clears it, flags the tapped row, refreshes both rows, reloads the list and moves the row
        // to the top.
        cvRepair.setDefaultBlock = { position, dealerId ->
            requestSetDefaultDealer(dealerId) {
                defaultDealerId = dealerId
                (cvRepair.adapter.getItem(0) as Station).defaultStation = false
                (cvRepair.adapter.getItem(position) as Station).defaultStation = true
                cvRepair.adapter.notifyItemChanged(0)
                cvRepair.adapter.notifyItemChanged(position)
                requestStations()
                cvRepair.adapter.notifyItemMoved(position, 0)
            }
        }
        cvRepair.allStationsBlock = {
            StationsActivity.open(this, it)
        }
        // This starts a page timer that onBackPressed ends when the order card is closed.
        cvRepair.orderBlock = {
            StatService.trackBeginPage(this, "0090205P")
            requestStationTime(it)
        }
    }

    private fun initOrderCard() {
        cvRepairOrder.backBlock = { hideOrderCard() }
        cvRepairOrder.allStationsBlock = {
            eventId("009020505B")
            StationsActivity.open(this, it)
        }
        // On success the order card marks the station as default, and the main list is reloaded so
        // defaultDealerId and the station card match the server.
        cvRepairOrder.setDefaultBlock = {
            requestSetDefaultDealer(it) {
                defaultDealerId = it
                cvRepairOrder.setDefaultStation(it, true)
                requestStations()
            }
        }
        cvRepairOrder.callPhoneBlock = {
            eventId("009020504B")
            callPhoneDialog(it, "是否确认拨打服务站电话？")
        }
        cvRepairOrder.applyRepairBlock = { requestApply(it) }
    }

    private fun requestApply(maintainApplyBean: MaintainApplyBean) {
        // The card enters its loading state before the request, and leaves it through
        // resultSuccess or resultFailed.
        cvRepairOrder.resultLoading()
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(maintainApplyBean))
        // bindToLifecycle drops the response if the activity is torn down first.
        ApiImpl.apiService.applyMaintain(requestBody).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).apiSingleObserver {
            onApiSuccess {
                toast(R.string.maintain_success)
                // The repair-success type is posted together with the new application id, so
                // CommentActivity listeners can react.
                RxBus.post(BusConstant.COMMENT_PAGE_SUCCEED, CommentActivity.TYPE_REPAIR_SUCCEED to it.data.id)
                // The card returns to the station list only after the success state finishes
                // through its callback.
                cvRepairOrder.resultSuccess {
                    hideOrderCard()
                }
            }
            onApiError {
                cvRepairOrder.resultFailed()
                true
            }
        }

    }

    private fun requestStationTime(station: Station) {
        // The wait dialog is dismissed on both the error path and the success path.
        DialogUtils.showWaitDialog(this, "")
        // This asks for available times by station code and today's date, and stays bound until
        // DESTROY. The raw body string is handed to the order card to parse.
        ApiImpl.apiService.queryMaintainTime(station.code, TimeUtil.getDate()).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    DialogUtils.dismissWaitDialog(this)
                    loge(it)
                    toast("获取服务站时间错误，请重试")
                }, onSuccess = {
            DialogUtils.dismissWaitDialog(this)
            val json = it.string()
            showOrderCard()
            cvRepairOrder.show(bean, station, json, nextMile)
        })
    }

    /**
     * The order card and the station card plus its "look all" link are shown mutually exclusively.
     * hideOrderCard reverses this.
     */
    private fun showOrderCard() {
        cvRepairOrder.show()
        cvRepair.gone()
        tvLookAllStation.gone()
    }

    fun hideOrderCard() {
        cvRepairOrder.gone()
        cvRepair.show()
        tvLookAllStation.show()
    }

    private fun initLookAllStation() {
        tvLookAllStation.click {
            eventId("0090204B")
            StationsActivity.open(this, defaultDealerId)
        }
    }

    fun requestSetDefaultDealer(dealerId: Int, onSuccess: () -> Unit) {
        DialogUtils.showWaitDialog(this, "")
        // The body carries the current user's accountId together with the chosen dealerId.
        ApiImpl.apiService.setDefaultDealer(ApiImpl.bodyOf("accountId", UserManager.userBean.accountId, "dealerId", dealerId))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        DialogUtils.dismissWaitDialog(this@RepairActivity)
                        toast("设置成功")
                        // The caller's block runs only after a success. The dialog is closed on
                        // both outcomes.
                        onSuccess()
                    }
                    onApiError {
                        DialogUtils.dismissWaitDialog(this@RepairActivity)
                        true
                    }
                }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for request code 123 are handled.
        if (resultCode == Activity.RESULT_OK && 123 == requestCode) {
            // When data is null, id is null, which is not equal to -1, so the list is reloaded in
            // that case too.
            val id = data?.getIntExtra("ID", -1)
            // The list is reloaded only when a station other than the current default came back.
            if (id != -1 && id != defaultDealerId) {
                requestStations()
            }
        }
    }

    override fun onBackPressed() {
        // Back first resets a non-normal order-card mode, then closes the order card and ends its
        // page timer, and only then leaves the activity.
        if (cvRepairOrder.isShown) {
            if (cvRepairOrder.uiMode != RepairOrderCardView.MODE_NORMAL) {
                cvRepairOrder.uiMode = RepairOrderCardView.MODE_NORMAL
            } else {
                StatService.trackEndPage(this, "0090205P")
                hideOrderCard()
            }
        } else {
            super.onBackPressed()
        }
    }
}
