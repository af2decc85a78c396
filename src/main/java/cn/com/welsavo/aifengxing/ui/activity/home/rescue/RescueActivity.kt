/*
 * Shows the roadside rescue screen: a map centred on the default car or the user, a card of nearby
 * rescue stations, and the insurance and support phone numbers. The car position is
 * reverse-geocoded through PositionMapViewModel, and the resulting address names feed both the
 * station lookup and the rescue task body. When the user calls a station, the station is
 * remembered and a phone status receiver is registered. A PHONE_CALL_STATUS bus event then
 * unregisters the receiver and posts one rescue task for that station. A separate query shows an
 * entry for viewing the rescuer's position when the car already has a rescue task.
 */
package cn.com.welsavo.aifengxing.ui.activity.home.rescue

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.bean.RescueBean
import cn.com.welsavo.aifengxing.bean.haveNoLocation
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addRightText
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.logi
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.receiver.PhoneStatusReceiver
import cn.com.welsavo.aifengxing.receiver.registerPhoneStatusReceiver
import cn.com.welsavo.aifengxing.receiver.unregisterPhoneStatusReceiver
import cn.com.welsavo.aifengxing.ui.activity.carmanager.CommonInputActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.widget.Station
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.PositionMapViewModel

import com.tencent.tencentmap.mapsdk.maps.CameraUpdate
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.trello.rxlifecycle2.android.ActivityEvent
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.activity_rescue.*
import kotlinx.android.synthetic.main.activity_rescue.view.*

import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.startActivity

class RescueActivity : BaseActivity() {

    /**
     * Read once when the activity is constructed; a default car with a non-null VIN is required or
     * construction throws.
     */
    private val vin = UserManager.defaultCar!!.vin!!
    /**
     * NONE skips synchronisation, since the view model is only touched from main-thread callbacks.
     */
    private val positionMapVM by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(PositionMapViewModel::class.java) }
    /**
     * Pixel height of 126dp, set in initMap; moveCamera scrolls the map vertically by this amount
     * after every centring.
     */
    private var cameraBottomSpace = 0
    /**
     * Both address fields are filled either by the geocode observer or by noCarLocation, and
     * requestAddRescue reads them, so one of those must have run before a rescue call ends.
     */
    private lateinit var peopleAddressName: String
    private lateinit var peopleAddressDetail: String
    private var phoneStatusReceiver: PhoneStatusReceiver? = null
    /**
     * Station picked for the pending call; requestAddRescue clears it so a single selection yields
     * at most one task.
     */
    private var requestRescueStation: Station? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rescue)
        initTitle()
        initMap()
        initCard()
        initPhoneReceiver()
        queryRescueTask()
        setStatisticsId("01301P")
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addBackButton().click { finish() }
        titleBar.addCenterTitle(R.string.rescue)
        titleBar.addRightText(R.string.my_rescue).click {
            startActivity<MyRescueActivity>()
        }
    }

    private fun initMap() {
        setUpMap(mapRescue)
        cameraBottomSpace = dp2px(126)
        ivCarLocation.click { requestCarLocation() }
        ivMyLocation.click { requestMyLocation() }
        requestCarLocation()
        // Stations are requested only after an address arrives, so the card and the address names
        // describe the same lookup; a missing POI title or address falls back to the same
        // placeholder text.
        positionMapVM.addressLD.observe(this, Observer {
            peopleAddressName = it?.result?.pois?.firstOrNull()?.title ?: "未知区域"
            peopleAddressDetail = it?.result?.address ?: "未知区域"
            requestStations()
        })
    }

    /**
     * Either branch leads to requestStations: with a position, through the geocode observer;
     * without one, directly from noCarLocation.
     */
    private fun requestCarLocation() {
        mapRescue.queryCarLocation(vin) {
            if (it.haveNoLocation()) {
                noCarLocation()
            } else {
                moveCamera(CameraUpdateFactory.newLatLngZoom(mapRescue.carLatLng, 17f))
                // Triggers the address observer registered in initMap.
                positionMapVM.getAddr(mapRescue.carLatLng!!.latitude, mapRescue.carLatLng!!.longitude)
            }
        }
    }

    /**
     * With no car position, the placeholder address is used and the map is centred on the user
     * instead.
     */
    private fun noCarLocation() {
        toast("暂无车辆定位")
        peopleAddressName = "未知区域"
        peopleAddressDetail = "未知区域"
        requestMyLocation()
        requestStations()
    }

    private fun requestStations() {
        mapRescue.requestDealerAndStations {
            if (it != null) {
                // A null station result leaves the card unchanged.
                cvRescue.showStation(it)
            }
        }
    }

    private fun requestMyLocation() {
        mapRescue.querySelfLocation {
            moveCamera(CameraUpdateFactory.newLatLngZoom(mapRescue?.selfMarker!!.position, 17f))
        }
    }

    fun requestRescueLocation(rescueBean: RescueBean) {
        // The wait dialog is dismissed in both the success and error handlers, so it cannot stay
        // up after the request finishes.
        DialogUtils.showWaitDialog(this, "")
        ApiImpl.apiService.queryRescueLocation(rescueBean.id)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        DialogUtils.dismissWaitDialog(this@RescueActivity)
                        val rescuerLocation = it.data.rescuerLocation
                        // A coordinate of exactly 0.0 in either latitude or longitude counts as no
                        // position, in which case the user is offered a call to the rescuer
                        // instead of opening the tracking screen.
                        if (rescuerLocation == null
                                || rescuerLocation.lat == 0.0
                                || rescuerLocation.lng == 0.0) {
                            createDialog("暂无救援人员位置，是否联系\n救援人员开启定位？")
                                .confirmButton("拨打电话") {
                                    callPhoneDialog(rescueBean.rescuePhone, "是否确认拨打救援人员电话？")
                                }
                                .cancelButton()
                                .show()
                        } else {
                            RescueLookActivity.open(this@RescueActivity, rescueBean)
                        }
                    }
                    onApiError {
                        DialogUtils.dismissWaitDialog(this@RescueActivity)
                        true
                    }
                }
    }

    /**
     * Centres first, then applies the vertical scroll, so the offset is always relative to the new
     * target.
     */
    private fun moveCamera(cameraUpdate: CameraUpdate) {
        mapRescue.map.moveCamera(cameraUpdate)
        mapRescue.map.moveCamera(CameraUpdateFactory.scrollBy(0f, -cameraBottomSpace.toFloat()))
    }

    private fun initCard() {
        cvRescue.setTopView(llTop)
        // The first callback registers the phone status receiver and the second unregisters it;
        // the station is stored before the dialog so the later bus event can find it.
        cvRescue.setRequestRescueListener {
            eventId("0130106B")
            requestRescueStation = it
            this.callPhoneDialog(it.contactPhone!!, "是否确认拨打救援电话？", { registerPhoneReceiver() }, { unregisterPhoneReceiver() })
        }
        cvRescue.llCustomer.click {
            eventId("0130103B")
            callPhoneDialog(getString(R.string.call_phone_number), "是否确认拨打示例汽车官方客服？")
        }

        val defaultCar = UserManager.defaultCar
        val insurancePhone = defaultCar?.insurancePhone
        // Without a saved insurance phone, tapping the row opens CommonInputActivity to enter one
        // for the default car.
        if (insurancePhone.isNullOrEmpty()) {
            cvRescue.tvInsurancePhone.text = getString(R.string.no_set)
            cvRescue.tvInsurancePhone.setTextColorResource(R.color.gray_dark)
            cvRescue.tvInsurancePhone.textSize = 18f
            cvRescue.llInsurance.click {
                eventId("0130104B")
                startActivity<CommonInputActivity>(
                        "BEAN" to defaultCar,
                        "TYPE" to CommonInputActivity.TYPE_INSURANCE_PHONE)
            }
        } else {
            cvRescue.tvInsurancePhone.text = insurancePhone
            cvRescue.llInsurance.click {
                callPhoneDialog(insurancePhone!!, "是否确认拨打保险公司电话？")
            }
        }

        // bus event 2 carries the updated default car
        RxBus.observe(BusConstant.CAR_INFO_UPDATED, CarBean::class.java)
                .`as`(RxUtils.bindLifecycle(this))
                .subscribe {
                    // Replaces the text, colour and click handler set above, so the row dials the
                    // new number without the screen being reopened.
                    val insurancePhoneNow = it.insurancePhone!!
                    cvRescue.tvInsurancePhone.text = insurancePhoneNow
                    cvRescue.tvInsurancePhone.setTextColorResource(R.color.white)
                    cvRescue.llInsurance.click {
                        eventId("0130104B")
                        callPhoneDialog(insurancePhoneNow, "是否确认拨打保险公司电话？")
                    }
                }
    }

    /**
     * The subscription is tied to the activity lifecycle and handled on the main thread, where the
     * receiver and the pending station are changed.
     */
    private fun initPhoneReceiver() {
        // bus event 15 is posted by the phone status receiver
        RxBus.observe(BusConstant.PHONE_CALL_STATUS, String::class.java)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    logi("call rescue phone")
                    unregisterPhoneReceiver()
                    requestAddRescue()
                }
    }

    /**
     * Does nothing unless a station was stored by the request listener, so repeated status events
     * after the first are ignored.
     */
    private fun requestAddRescue() {
        if (requestRescueStation != null) {
            val station = requestRescueStation!!
            requestRescueStation = null
            val username = UserManager.userBean.username
            val userName = UserManager.userBean.user?.name
            // The account username fills createdBy, rescuePhone and userPhone, while the profile
            // name fills rescueName and ownerName.
            ApiImpl.apiService.addRescueTask(ApiImpl.bodyOf(
                    "peopleAddressName", peopleAddressName,
                    "peopleAddressDetail", peopleAddressDetail,
                    "createdBy", username,
                    "dealerAdrr", station.address,
                    "dealerContactPhone", station.contactPhone,
                    "dealerDistance", station.distance,
                    "dealerId", station.id,
                    "dealerName", station.name,
                    "orderType", "APP",
                    "rescueName", userName,
                    "rescuePhone", username,
                    "status", "PENDING",
                    "userPhone", username,
                    "vin", vin,
                    "ownerName", userName
            )).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .apiSingleObserver {
                onApiSuccess { toast("救援任务生成成功") }
                onApiError {
                    toast("救援任务生成失败")
                    false
                }
            }
        }
    }

    /**
     * Only the first task in the result is offered; an empty list hides the entry and drops any
     * earlier click handler.
     */
    private fun queryRescueTask() {
        ApiImpl.apiService.queryRescueTask(vin)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess { rescueResult ->
                        if (rescueResult.data.isNotEmpty()) {
                            llLookRescue.show()
                            tvLookRescue.click {
                                eventId("0130101B")
                                requestRescueLocation(rescueResult.data[0])
                            }
                        } else {
                            llLookRescue.gone()
                            tvLookRescue.setOnClickListener(null)
                        }
                    }
                }
    }

    override fun onDestroy() {
        // Unregisters before the base class tears down, in case a call was started but no status
        // event arrived.
        unregisterPhoneReceiver()
        super.onDestroy()
    }

    private fun registerPhoneReceiver() {
        phoneStatusReceiver = registerPhoneStatusReceiver()
    }

    private fun unregisterPhoneReceiver() {
        unregisterPhoneStatusReceiver(phoneStatusReceiver)
    }
}
