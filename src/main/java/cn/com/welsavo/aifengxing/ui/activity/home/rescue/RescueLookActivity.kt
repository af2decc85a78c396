/*
 * Shows one rescue order from the Intent extra "BEAN": a card with times, dealer, rescuer and
 * fault text, plus a map that follows the car and rescuer positions. onCreate fills the card and
 * sets up the map, then starts polling. Each poll result moves the car marker and the rescuer
 * marker. The movedCamera flag makes the camera follow the car only until the first result that
 * has both positions has framed them together.
 */
package cn.com.welsavo.aifengxing.ui.activity.home.rescue

import android.app.Activity
import android.os.Bundle
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.RescueBean
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.activity_rescue_look.*
import org.jetbrains.anko.startActivity

class RescueLookActivity : BaseActivity() {

    /**
     * Filled by open() under the same "BEAN" key. initCard reads it before polling starts, so the
     * lazy value is first created on the main thread.
     */
    private val rescueData by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra<RescueBean>("BEAN")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rescue_look)
        initTitle()
        initCard()
        initMap()
        // Runs after initMap because each poll result draws on the map that setUpMap prepared.
        startQueryRescueLocation()
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addBackButton().click {
            finish()
        }
        titleBar.addCenterTitle(R.string.in_rescue)
    }

    private fun initCard() {
        tvConfirmTime.text = TimeUtil.getTime(rescueData.startTime)
        tvStartTime.text = TimeUtil.getTime(rescueData.createTime)
        tvDealerName.text = rescueData.dealerName
        // If rescuerName is null, managerName is shown instead, for example "救援人员 " followed by
        // the manager's name.
        tvPeople.text = "救援人员 ${rescueData.rescuerName ?: rescueData.managerName}"
        tvArriveTime.text = TimeUtil.getHourMinute(rescueData.expectTime)
        tvCustomerReply.text = rescueData.faultDescription
        val rescuePhone = rescueData.rescuePhone
        // With an empty phone number the button only shows a text and gets no click handler, so
        // nothing can be dialled.
        if (rescuePhone.isEmpty()) {
            ivCall.text = "暂无电话"
        } else {
            ivCall.setBackgroundResource(R.drawable.ic_phone)
            ivCall.click {
                eventId("013010101B")
                callPhoneDialog(rescuePhone, "是否确认拨打救援人员电话？")
            }
        }
    }

    /**
     * Stays false until one poll result has given both positions; until then every result
     * re-centres the camera on the car.
     */
    private var movedCamera = false

    private fun initMap() {
        setUpMap(mapRescueLook)
    }

    // Polls the car and rescuer positions every 3 seconds; the camera is fitted only once
    private fun startQueryRescueLocation() {
        var rescueMarker: Marker? = null
        val padding = dp2px(50)
        val paddingBottom = dp2px(270)
        // The first tick fires at once and then every 3 seconds; each tick sends one location
        // request for this rescue id.
        Observable.interval(0, 3, TimeUnit.SECONDS)
            .flatMap {
                // A failed request becomes an empty stream, so one network error skips that tick
                // and does not end the polling. For example, a failure at 3 s is followed by a new
                // request at 6 s.
                ApiImpl.apiService.queryRescueLocation(rescueData.id).toObservable()
                    .onErrorResumeNext(Observable.empty())
            }
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val rescueLocationBean = it.data ?: return@subscribeBy
                val carLatLng = rescueLocationBean.carLatLng() ?: return@subscribeBy
                mapRescueLook.addCarMarker(carLatLng)
                if (!movedCamera) {
                    // Without a rescuer position, this centring on the car is the only camera
                    // move.
                    mapRescueLook.map.moveCamera(
                        CameraUpdateFactory.newLatLng(
                            carLatLng
                        )
                    )
                }
                val r = rescueLocationBean.rescueLatLng() ?: return@subscribeBy
                if (rescueMarker == null) {
                    // Created the first time a rescuer position arrives; later results only move
                    // this marker.
                    rescueMarker = mapRescueLook.map.addMarker(
                        MarkerOptions(r)
                            .anchor(0.5f, 0.5f)
                            .zIndex(1f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.mark_blue))
                    )
                } else {
                    rescueMarker!!.position = r
                }
                if (!movedCamera) {
                    val b = LatLngBounds.Builder()
                        .include(carLatLng)
                        .include(r)
                        .build()
                    // Fits both points with 50 dp on the left, top and right and 270 dp at the
                    // bottom, so the bottom edge gets the most room.
                    mapRescueLook.map.moveCamera(
                        CameraUpdateFactory.newLatLngBoundsRect(
                            b,
                            padding,
                            padding,
                            padding,
                            paddingBottom
                        )
                    )
                    // Set only here, so later polls move the markers but never the camera.
                    movedCamera = true
                }
            })
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity, rescueBean: RescueBean) {
            // Stores the bean under "BEAN", the key rescueData reads.
            activity.startActivity<RescueLookActivity>("BEAN" to rescueBean)
        }
    }
}
