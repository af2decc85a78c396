/*
 * Shows a car's charging state and lists nearby search results that can be sent to the car.
 * getData fetches the latest vehicle status, fills the battery, range and time views, and while
 * charging polls itself every 10 seconds and animates the battery icon. When a location is known,
 * initSearchResult wires a paged list fed by vm.searchPoiLD. Send results come back through
 * vm.send2CarLD as a per-row status in sendStatusMap. The two action buttons confirm in a dialog,
 * pass a PIN check, and send a remote command whose progress bindRemoteStatus reports; onStop
 * cancels both timers and onRestart fetches again.
 */
package cn.com.welsavo.aifengxing.ui.activity.carmanager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.core.util.set
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppSession
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.remotecontrol.CommandStatus
import cn.com.welsavo.aifengxing.app.remotecontrol.RemoteControlManager
import cn.com.welsavo.aifengxing.app.remotecontrol.chargeStopCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.warmBatteryCommand
import cn.com.welsavo.aifengxing.bean.tmap.TMapPoi
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.adapter.SearchPoiAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.dialog.usePin
import cn.com.welsavo.aifengxing.ui.viewholder.SearchPoiHolder
import cn.com.welsavo.aifengxing.ui.widget.SearchResultView
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import cn.com.welsavo.aifengxing.viewmodel.PositionMapViewModel
import cn.com.welsavo.aifengxing.viewmodel.TMapViewModel

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.trello.rxlifecycle2.android.ActivityEvent
import com.dravovio.yrecyclerview.HolderListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.activity_charge_center.*

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

/**
 * Implements View.OnClickListener itself so the back button and both action buttons share one
 * click handler.
 */
class ChargeCenterActivity : BaseActivity(), View.OnClickListener {
    /**
     * 充电管理
     */

    private val vm by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(PositionMapViewModel::class.java) }
    private val map by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(TMapViewModel::class.java) }
    /**
     * Page size used to turn the adapter's row count into the next page index in searchTask.
     */
    private val pagesize = 20
    /**
     * Eleven battery images indexed 0..10; getData picks one with the charge level divided by 10,
     * so a level of 57 shows index 5.
     */
    val imgCharge = arrayOf(
        R.mipmap.icon_battery_0, R.mipmap.icon_battery_1, R.mipmap.icon_battery_2,
        R.mipmap.icon_battery_3, R.mipmap.icon_battery_4, R.mipmap.icon_battery_5,
        R.mipmap.icon_battery_6, R.mipmap.icon_battery_7, R.mipmap.icon_battery_8,
        R.mipmap.icon_battery_9, R.mipmap.icon_battery_10
    )
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private val adapterResult = SearchPoiAdapter(ArrayList(), -1, null, true)

    /**
     * Set by each getData response; it decides whether polling starts, whether the battery
     * animates and which start-time label is shown.
     */
    var charging = false
    /**
     * Holds the 10-second polling subscription so onStop can cancel it.
     */
    var statusDispose: Disposable? = null
    /**
     * Set just before a command is sent so the SUCCEED handler in bindRemoteStatus can pick the
     * matching toast.
     */
    var warmBattery = false

    /**
     * Holds the one-second battery animation subscription; startChargeAnimation disposes the old
     * one before making a new one.
     */
    var chargeDispose: Disposable? = null

    /**
     * Registered as a child attach listener on the result list, so every row view gets click
     * handlers when it is attached rather than in the adapter.
     */
    private val holderListener = object : HolderListener<SearchPoiHolder>(), View.OnClickListener {
        override fun onHolderAttach(holder: SearchPoiHolder) {
            holder.itemView.onClick(this)
            holder.itemView.findViewById<ImageView>(R.id.iv_send_status).onClick(this)
            holder.itemView.findViewById<TextView>(R.id.tv_send_status).onClick(this)
        }

        // The whole row is also bound to this handler, but only the send icon and send text ids
        // match the when, so a plain row click does nothing.
        override fun onClick(v: View) {
            val position = getAdapterPosition(v)
            val item = adapterResult.getItem(position) as TMapPoi.DataBean
            when (v.id) {
                com.brimenia.aifx.R.id.iv_send_status, com.brimenia.aifx.R.id.tv_send_status -> {
                    this@ChargeCenterActivity.eventId("003010108B")
                    // Marks the row as sending (1) at once; the send2CarLD observer later replaces
                    // it with 2 for success or 3 for failure.
                    adapterResult.sendStatusMap[position] = 1
                    adapterResult.notifyNormalItemChanged(position)
                    // The adapter is passed along so the result arrives with it in slot 0, which
                    // is how the observer tells list sends from the single-POI button.
                    vm.send2Car(UserManager.userBean.accountId, item, adapterResult)
                }
            }
        }

    }
    var cityName = ""
    /**
     * Set only by the load listener; once it is true, every later searchTask asks for a computed
     * page and updateAdapter appends instead of replacing.
     */
    var isFormLoad = false
    private val searchTask = Runnable {
        val itemCount = adapterResult.normalItemCount
        // Example: 40 rows gives 40 % 20 == 0, so page 40 / 20 + 1 = 3; 45 rows gives 45 / 20 + 2
        // = 4.
        val pageIndex = if (itemCount % pagesize == 0) itemCount / pagesize + 1 else itemCount / pagesize + 2
        Log.w("TAG1", "jdoe: request pageIndex=$pageIndex")
        // Needs AppSession.mLocation to be non-null; it is posted only from initSearchResult,
        // which runs only when a location exists, and from that method's load listener.
        vm.searchPoi("充电桩", cityName, if(isFormLoad) pageIndex else 1, AppSession.mLocation!!.latitude, AppSession.mLocation!!.longitude)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charge_center)
        ScreenUtils.statusBarCompat(window, false)
        initView();
        // The first fetch uses the default startLoop = true, so it may start polling.
        getData()
    }

    fun initView() {
        lowTempCharge.setOnClickListener(this)
        stopCharge.setOnClickListener(this)
        titleBar.addBackButton(this)
        titleBar.addCenterTitle(0,"充电中心")
        // Without a location the list is never wired, so no search runs and the send observers are
        // not registered.
        if (AppSession.mLocation != null) {
            initSearchResult()
        }
        bindRemoteStatus()
        // Starting enable states come from shared menu status in HomeViewModel; getData later
        // overrides the stop button from the live charging status.
        lowTempCharge.enableClick(R.color.green_18CADC, HomeViewModel.tempWarmMenuStatus.enable)
        stopCharge.enableClick(R.color.red_E22B2B, HomeViewModel.stopChargingMenuStatus.enable)
    }

    private fun initSearchResult() {
        rv_search_result.rv.setRecycledViewPool(recycledViewPool)
        rv_search_result.rv.adapter = adapterResult
        rv_search_result.rv.addOnChildAttachStateChangeListener(holderListener)
        rv_search_result.setScorllListener(object : SearchResultView.ScorllListener {
            override fun scrollTop(top: Boolean) {
                if (top) {
                    hint.gone()
                } else {
                    hint.show()
                }
            }

        })
        // Scrolling to the end switches to append mode and posts the search so the next page index
        // is computed from the current row count.
        rv_search_result.rv.setLoadListener {
            isFormLoad = true
            rv_search_result.post(searchTask)
        }
        vm.searchPoiLD.observe(this, Observer {
            if (it?.data != null) {
                // Checked before updateAdapter adds the new rows, so it compares the old row count
                // with the server's total count.
                rv_search_result.rv.setCanLoad(adapterResult.normalItemCount < it.count)
                if (rv_search_result.visibility != View.VISIBLE) {
                    // The list's center mark is placed from tvHint's geometry only the first time
                    // the list becomes visible.
                    rv_search_result.centerYMark = (tvHint.bottom - tvHint.height * 3).toFloat() - 10
                    rv_search_result.show()
                }
                rv_search_result.hideText()
                updateAdapter(it.data)
            }
            // Runs even when the response has no data, so the loading state always ends.
            rv_search_result.rv.loadFinish()
        })
        // The payload is a list: slot 0 is the adapter or other source, slot 1 the success flag,
        // slot 2 the POI item.
        vm.send2CarLD.observe(this, Observer {
            if (it == null || it.isEmpty()) {
                Log.w("TAG", "jdoe send2CarLD is null")
                return@Observer
            }
            if (it[0] == adapterResult) {
                val adapter = it[0] as SearchPoiAdapter
                // The item is looked up again instead of reusing a stored position, so a row that
                // moved is still found; an item no longer present (-1) is ignored.
                val index = adapter.lists.indexOf(it[2])
                if (index >= 0) {
                    adapter.sendStatusMap[index] = if (it[1] == true) 2 else 3
                    adapter.notifyNormalItemChanged(index)
                }
            } else {
                // Identity match against the tag of the single-POI layout; results for any other
                // item are dropped.
                if (it[2] === layout_poi.tag) {
                    updateBtnSend2Car(if (it[1] == true) 2 else 3)
                }
            }
        })
        // City and origin are set before the first search, which is posted to titleBar so it runs
        // after layout.
        cityName = AppSession.mLocation!!.city
        adapterResult.latLng = LatLng(AppSession.mLocation!!.latitude, AppSession.mLocation!!.longitude)
        titleBar.post(searchTask)
    }


    /**
     * Status 1 shows a spinning icon with the button disabled, 2 shows success with it disabled,
     * and 3 shows failure and enables it again for a retry; any other value only shows the icon.
     */
    private fun updateBtnSend2Car(status: Int) {
        iv_sent_to_car.show()
        when (status) {
            1 -> {
                SearchPoiHolder.startLoading(iv_sent_to_car)
                iv_sent_to_car.imageResource = R.mipmap.list_loading
                tv_sent_to_car.text = "发送中..."
                tv_sent_to_car.textSize = 14f
                btn_sent_to_car.isEnabled = false
            }
            2 -> {
                SearchPoiHolder.stopLoading(iv_sent_to_car)
                iv_sent_to_car.imageResource = R.mipmap.list_succeed
                tv_sent_to_car.text = "发送成功"
                tv_sent_to_car.textSize = 14f
                btn_sent_to_car.isEnabled = false
            }
            3 -> {
                SearchPoiHolder.stopLoading(iv_sent_to_car)
                iv_sent_to_car.imageResource = R.mipmap.list_defeat
                tv_sent_to_car.text = "发送失败，重新发送"
                // The failure text is longer, so it shrinks to 10sp when the appointment button
                // shares the row.
                tv_sent_to_car.textSize = if (btn_appointment.isShown) 10f else 14f
                btn_sent_to_car.isEnabled = true
            }
            else -> {
            }
        }
    }

    private fun updateAdapter(list: List<TMapPoi.DataBean>?) {
        if (!isFormLoad) {
            adapterResult.lists.clear()
        }
        // One less than the adapter's itemCount, taken before adding, and used as the start
        // position for the range insert.
        val oldCount = adapterResult.itemCount - 1
        list?.also { adapterResult.lists.addAll(it) }
        if (isFormLoad && list != null) {
            adapterResult.notifyItemRangeInserted(oldCount, list.size)
        } else {
            // A full refresh clears the send statuses because they are keyed by position, which no
            // longer matches the new rows.
            adapterResult.sendStatusMap.clear()
            adapterResult.notifyDataSetChanged()
        }
    }

    /**
     * startLoop is false only for polled calls, so a tick never starts a second interval.
     */
    internal fun getData(startLoop: Boolean = true) {
        //获取电量和是否在充电状态
        ApiImpl.apiService.getLatestEVStatus(UserManager.defaultCar?.vin)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    if (it.data != null) {
                        tvBeginTiem.text = it.data.lastcharingTime
                        // Any value other than 1, null included, counts as not charging and
                        // disables the stop button.
                        if (it.data.chargingStatus != 1) {
                            //停止充电
                            charging = false
                            llCharging.hide()
                            llTimeRemain.gone()
                            stopCharge.enableClick(R.color.bg_unclick,false)
                        } else {
                            //开始充电
                            charging = true
                            llCharging.show()
                            llTimeRemain.show()
                            stopCharge.enableClick(R.color.red_E22B2B,true)
                        }
                        // Every item in every group is checked by code; unknown codes are skipped.
                        it.data?.groupKeyItems?.forEach { key ->
                            key.items?.forEach { item ->
                                when (item.code) {
                                    //电池剩余电量
                                    "1001008" -> {
                                        tvElectirc.text = item.value + item.unit
                                        // The value is parsed as a float, truncated, then divided
                                        // by 10: "57.8" becomes 57, then 5.
                                        val capacity = item.value.toFloat().toInt()/10
                                        imgBattery.imageResource = imgCharge[capacity]
                                        if (charging) {
                                            startChargeAnimation(capacity)
                                        } else {
                                            stopChargeAnimation()
                                        }
                                    }
                                    //剩余续航
                                    "1015031" -> tvMile.text = item.value + item.unit
                                    //充满电还需时间
                                    "1011023", "1011024" -> {
                                        // "0" and "N/A" leave the previous text. Both codes write
                                        // the same view, so a later match overwrites an earlier
                                        // one.
                                        if (item.value != "0" && item.value != "N/A") {
                                            tvTimeRemain.text = item.value + "分钟"
                                        }
                                    }
                                }
                            }
                        }
                        // Only the calls from onCreate and onRestart start polling; polled calls
                        // pass false so each tick does not start another interval. The first poll
                        // fires after 10 seconds.
                        if (charging && startLoop) {
                            statusDispose = Observable.interval(10, TimeUnit.SECONDS)
                                .subscribeBy { getData(false) }
                        }
                        if (charging) {
                            beginTitle.text = "开始时间"
                        } else {
                            beginTitle.text = "上次充电时间"
                        }
                    }
                }
                onApiError { true }
            }
    }

    /**
     * The icon alternates between the current level and one step higher each second, starting at
     * once: for capacity 5 it shows 5, 6, 5, 6.
     */
    internal fun startChargeAnimation(capacity: Int) {
        chargeDispose?.apply { if (!isDisposed) this.dispose() }
        // A full battery has no higher image, so the old animation is cancelled and the static
        // full icon set by getData stays.
        if (10 == capacity) {
            return
        }
        chargeDispose = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeBy {
                imgBattery.imageResource = imgCharge[capacity + it.toInt() % 2]
            }
    }

    internal fun stopChargeAnimation() {
        chargeDispose?.dispose()
    }

    override fun onClick(v: View?) {
        // ClickFilter.filter() returning null drops the click, which blocks rapid repeat taps.
        var b=   ClickFilter.filter()?:return
        when (v?.id) {
            com.brimenia.aifx.R.id.btn_back -> finish()
            com.brimenia.aifx.R.id.lowTempCharge -> {
                // 首次使用时需先校验PIN
                createDialog(this, "低温电池预热")
                    .content("推荐寒冷用车前提前预热电池，将明显提高电池续航。使用前注意一下事项：\n" +
                            "1.开启前请先连接处于工作状态的慢充桩\n" +
                            "2.电池温度满足要求后，预热将自动停止")
                    .cancelButton("取消")
                    .confirmButton("确定开启") {
                        checkPin {
                            warmBattery = true
                            RemoteControlManager.sendCommand(warmBatteryCommand, true)
                        }
                    }.show()
            }

            com.brimenia.aifx.R.id.stopCharge -> {
                createDialog(this, "结束充电")
                    .content("是否要结束充电？")
                    .cancelButton("取消")
                    .confirmButton("确定") {
                        checkPin {
                            warmBattery = false
                            RemoteControlManager.sendCommand(chargeStopCommand, true)
                        }
                    }.show()
            }
        }
    }

    /**
     * On first use the action runs only after usePin reports SUCCEED, and the flag is cleared so
     * later calls run at once; any other PIN result drops the action.
     */
    private inline fun checkPin(crossinline pass: () -> Unit) {
        if (firstUsePin) {
            usePin {
                if (it == PinStatus.SUCCEED) {
                    firstUsePin = false
                    pass()
                }
            }
        } else {
            pass()
        }
    }

    private fun bindRemoteStatus() {
        // Bound until DESTROY, so results keep arriving while the screen is stopped but no longer
        // after it is destroyed.
        RemoteControlManager.resultObserve().compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeBy {
                it?.run {
                    when (this.status) {
                        CommandStatus.START -> {
                            loadingControl?.showLoading()
                        }
                        CommandStatus.SUCCEED -> {
                            L.showShort(this@ChargeCenterActivity, "远控执行成功")
                            loadingControl?.executeSuccess(this)
                            // Both toasts follow the generic success toast; which one shows
                            // depends on the last command confirmed here.
                            if (warmBattery) {
                                L.showShort(this@ChargeCenterActivity, "开启成功")
                            } else {
                                L.showShort(this@ChargeCenterActivity, "停止成功")
                            }
                        }
                        // Another command already running changes no UI.
                        CommandStatus.OTHER_EXECUTING -> {
                        }
                        else -> {
                            // Every other status, failures included, hides both loaders.
                            loadingControl?.hideLoading()
                            bluetoothLoading?.hideLoading()
                        }
                    }
                }
            }
    }

    /**
     * Polling and the battery animation both stop when the screen stops; onRestart fetches the
     * status again, which restarts them while the car is charging.
     */
    override fun onStop() {
        super.onStop()
        statusDispose?.apply { if (!isDisposed) this.dispose() }
        chargeDispose?.apply { if (!isDisposed) this.dispose() }
    }

    override fun onRestart() {
        super.onRestart()
        getData()
    }

    /**
     * Enabled buttons get the given color with opaque white text; disabled ones get bg_unclick
     * with a more transparent white. isClickable follows enable, so a disabled button still gets
     * clicks routed to onClick only when another caller enables it.
     */
    internal fun QMUIRoundButton.enableClick(color: Int,enable:Boolean){
        if(enable){
            this.setQmBgColor(this@ChargeCenterActivity, this, color)
            this.textColor = 0xFFFFFFFF.toInt()
        }else{
            this.setQmBgColor(this@ChargeCenterActivity, this, R.color.bg_unclick)
            this.textColor = 0x26FFFFFF
        }
        this.isClickable = enable
    }
}
