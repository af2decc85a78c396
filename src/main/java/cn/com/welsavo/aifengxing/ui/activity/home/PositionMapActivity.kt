/*
 * Shows a car's position on a Tencent map. From it the user can search nearby places, pick one,
 * send it to the car, navigate to the car, and trigger flash or horn commands. The integer
 * `viewType` is a small state machine, and `setViewType` alone switches it, showing or hiding the
 * search lists, the car panel and the place panel. Search text posts `searchTask`, and its result
 * arrives through `vm.searchPoiLD`. `onSearchSuccess` then fills both adapters and draws markers,
 * each tagged with its place so that `onMarkerClicked` can open the place panel. Vehicle commands
 * go either through `rcVM` or over Bluetooth through `QuaririaSecureKeyManager`, and
 * `isCommanding` blocks clicks and back presses until the Bluetooth listener reports an outcome.
 */
package cn.com.welsavo.aifengxing.ui.activity.home

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.AppSession
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.BlutToothErrorBean
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.bean.FindLatestBean
import cn.com.welsavo.aifengxing.bean.HuNaviAddrBean
import cn.com.welsavo.aifengxing.bean.haveNoLocation
import cn.com.welsavo.aifengxing.bean.tmap.TMapAddr
import cn.com.welsavo.aifengxing.bean.tmap.TMapPoi
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.hideSoftKeyboard
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.adapter.SearchPoiAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.viewholder.SearchPoiHolder
import cn.com.welsavo.aifengxing.ui.widget.AlphaTouchListener
import cn.com.welsavo.aifengxing.ui.widget.LineDrawable
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import cn.com.welsavo.aifengxing.utils.ChooseDialogUtil
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.CoordinateUtil
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.MapUtil
import cn.com.welsavo.aifengxing.utils.PrefUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils
import cn.com.welsavo.aifengxing.utils.ViewUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import cn.com.welsavo.aifengxing.viewmodel.PositionMapViewModel
import cn.com.welsavo.aifengxing.viewmodel.RCViewModel
import cn.com.welsavo.aifengxing.viewmodel.TMapViewModel

import com.quariria.key.QuaririaSecureKeyManager
import com.quariria.key.business.bean.QuaririaVehicleCommand
import com.quariria.key.business.bean.QuaririaVehicleCommandResponse
import com.quariria.key.exception.QuaririaException
import com.quariria.key.listener.VehicleCommandListener
import com.tencent.stat.StatService
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.ScaleAnimation
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener
import com.dravovio.rxbus.RxBus
import com.dravovio.yrecyclerview.HolderListener
import com.dravovio.yrecyclerview.LoadRecyclerView

import kotlinx.android.synthetic.main.activity_position_map.*

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.newTask
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.sdk19.listeners.textChangedListener

class PositionMapActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * View states. `onBackPressed` steps back by subtracting one, so the numeric order of
         * these values is part of the back navigation: 2 returns to 1 and 1 returns to 0.
         */
        private val typeNormal = 0
        private val typeSearchInTime = 1
        private val typeSearchResult = 2
        private val typeSearchResultPoi = 3
        private val typeSearchInTimePoi = 4
        private val typeNormalPoi = 5
        /**
         * Upper bound of the `1..back` range in `onBackPressed`; any state in that range that is
         * not matched earlier goes back to the value below it.
         */
        private val back = 10
    }

    /**
     * Current view state; `setViewType` assigns it only after its branches have compared the new
     * value with this previous one.
     */
    private var viewType = typeNormal
    /**
     * True only while the result list is loading a further page. It makes `updateAdapter` append
     * instead of replace, makes `searchTask` request the next page, and makes `onSearchSuccess`
     * add markers without clearing. Any new text resets it to false.
     */
    internal var isFormLoad = false
    /**
     * Start and end times of the last Bluetooth command, sent as strings with `vm.uploadCommand`.
     */
    var sendTime: Long? = null
    var responseTime: Long? = null
    /**
     * Lazy without locking, so it must only be touched from the main thread, as every caller in
     * this activity does.
     */
    internal val vm: PositionMapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(PositionMapViewModel::class.java)
    }
    private val rcVM: RCViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(RCViewModel::class.java)
    }

    private val alphaTouchListener = AlphaTouchListener()
    /**
     * Shared by the suggestion list and the result list, which use the same adapter and holder
     * type and can therefore reuse each other's item views.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Two adapters over separate lists that `updateAdapter` always fills with the same items.
     * Because of this, a position taken from either list can be used to look up `adapterResult`.
     */
    private val adapterInTime = SearchPoiAdapter(ArrayList(), 0x0fffffff)
    private val adapterResult = SearchPoiAdapter(ArrayList(), 0x0fffffff)
    /**
     * Attached to both lists. It wires the row itself and its send icon and label to the `onClick`
     * below as each holder attaches.
     */
    private val holderListener = object : HolderListener<SearchPoiHolder>(), View.OnClickListener {
        override fun onHolderAttach(holder: SearchPoiHolder) {
            holder.itemView.let { itemView ->
                itemView.onClick(this)
                itemView.findViewById<View>(R.id.iv_send_status).onClick(this)
                itemView.findViewById<View>(R.id.tv_send_status).onClick(this)
            }
        }

        override fun onClick(v: View) {
            val pos = HolderListener.getAdapterPosition(v)
            // Looks the item up in `adapterResult` even when the tap came from the suggestion
            // list; this works because both adapters hold the same items in the same order.
            val data = adapterResult.getItem(pos)
            when (v.id) {
                R.id.iv_send_status, R.id.tv_send_status -> {
                    eventId("003010108B")
                    // the clicked view sits inside the item layout, whose parent is the RecyclerView
                    ((v.parent as? ViewGroup)?.parent as? ViewGroup as RecyclerView).adapter.let {
                        it as SearchPoiAdapter
                        // Send status 1 shows the row as sending; the `send2CarLD` observer later
                        // replaces it with 2 for success or 3 for failure, keyed by the item's
                        // index.
                        it.sendStatusMap.put(pos, 1)
                        it.notifyNormalItemChanged(pos)
                        vm.send2Car(UserManager.userBean.accountId, data, it)
                    }
                }
                else -> {
                    // In the live-suggestion view no place markers exist, so the chosen place gets
                    // a single untagged marker. That marker is therefore the only entry in
                    // `markerList`, which is why index 0 is taken as the chosen marker.
                    if (viewType == typeSearchInTime) {
                        setViewType(typeSearchInTimePoi)
                        addPoiMarker(listOf(data), true, false)
                        updatePoiLayout(data, true)
                        chosedMarker = markerList[0]
                        mapView.map.moveCamera(CameraUpdateFactory
                                .newLatLngZoom(chosedMarker!!.position, 17f))
                    } else {
                        // In the result view every row has a marker tagged with the same item
                        // object, found by identity. The `!!` requires that such a marker exists.
                        onMarkerClicked(markerList.find { it.tag === data }!!)
                        mapView.map.moveCamera(CameraUpdateFactory
                                .newLatLngZoom(chosedMarker!!.position, 17f))
                    }
                }
            }
        }
    }
    /**
     * Marker currently enlarged and shown in the place panel, or null when no place is selected.
     */
    private var chosedMarker: Marker? = null
    /**
     * Only the place markers this activity draws; the car and self markers belong to `mapView` and
     * are never removed here.
     */
    private val markerList = ArrayList<Marker>(20)
    /**
     * Car passed in the "BEAN" extra; its `vin` is dereferenced with `!!` for the car location and
     * remote commands.
     */
    lateinit var bean: CarBean
    /**
     * When true, places that are neither 4S nor repair shops get the charging-pile icon instead of
     * the plain search icon.
     */
    internal var useElectSearch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = intent.getParcelableExtra("BEAN")
        setContentView(R.layout.activity_position_map)
        ScreenUtils.statusBarCompat(window, false)
        setStatisticsId("00301P")
        // Runs after `setContentView` because every init step reaches views through the synthetic
        // layout accessors.
        initViews()
    }

    private fun initViews() {
        initSearchBar()
        initMap()
        initCarPanel()
        initInTimeSearch()
        initSearchResult()
        initPoiLayout()
        // The payload is an array: [source adapter or other marker, success flag, item]. An
        // adapter source updates that row by finding the item's current index. Otherwise, the
        // place panel's button is updated only if the panel still shows the same item object.
        vm.send2CarLD.observe(this, Observer { pos ->
            pos!!
            //pos[0]adapterInTime-adapterResult, pos[1]success, pos[2]item数据
            if (pos[0] == adapterInTime || pos[0] == adapterResult) {
                val adapter = (pos[0] as SearchPoiAdapter)
                val index = adapter.lists.indexOf(pos[2])
                if (index >= 0) {
                    adapter.sendStatusMap.put(index, if (pos[1] == true) 2 else 3)
                    adapter.notifyNormalItemChanged(index)
                }
            } else if (pos[2] === layout_poi.tag) {
                updateBtnSend2Car(if (pos[1] == true) 2 else 3)
            }
        })
        this.current_type.isEnabled = false
        current_type.click { }
        // Chooses the control mode from the car's device list. Result 1 selects remote mode
        // (`currentType` 0) with the selector disabled, and 2 selects Bluetooth (`currentType` 1)
        // with it enabled. Result 3 picks Bluetooth only when the connection status for the VIN is
        // 0; otherwise it picks remote.
        when (AiFXUtils.getBType(UserManager.defaultCar?.deviceList)) {
            1 -> {
                current_type_tv.text = "远程车控"
                current_type.isEnabled = false
                currentType = 0
            }
            2 -> {
                current_type_tv.text = "蓝牙车控"
                current_type.isEnabled = true
                currentType = 1
            }
            3 -> {
                val vin = UserManager.defaultCar?.vin ?: ""
                if (QuaririaSecureKeyManager.getVehicleConnectionStatus(vin) == 0) {
                    current_type_tv.text = "蓝牙车控"
                    current_type.isEnabled = true
                    currentType = 1
                } else {
                    current_type_tv.text = "远程车控"
                    current_type.isEnabled = false
                    currentType = 0
                }
            }
        }
    }

    private fun initSearchBar() {
        btn_back.onClick(this)
        et_search.onClick(this)
        btn_search.onClick(this)
        btn_search.setOnTouchListener(alphaTouchListener)
        // Each search response replaces or extends the lists. `loadFinish` is called even when the
        // response has no data, so the load-more spinner always stops.
        vm.searchPoiLD.observe(this, Observer { poi ->
            poi?.data?.let { onSearchSuccess(it, poi.count) }
            rv_search_result.rv.loadFinish()
        })
        et_search.textChangedListener {
            afterTextChanged { s ->
                et_search.removeCallbacks(searchTask)
                // Typing always starts a fresh first-page search, so any pending load-more state
                // is discarded.
                isFormLoad = false
                if (viewType == typeSearchInTime) {
                    if (s.isNullOrEmpty()) {
                        btn_search.gone()
                    } else {
                        btn_search.show()
                        btn_search.text = "搜索"
                    }
                }
                if (s.isNullOrEmpty()) {
                    updateAdapter(null)
                } else {
                    // Any earlier pending search was removed at the top of this callback, so only
                    // the latest text is searched. Emptying the field clears both lists instead of
                    // searching.
                    et_search.post(searchTask)
                }
            }
        }
        // Search, Done or an Enter key-down switches to the full result view. Returning false
        // leaves the event to the default editor handling.
        et_search.setOnEditorActionListener { _, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) ||
                    (actionId == EditorInfo.IME_ACTION_DONE) ||
                    (event != null
                            && KeyEvent.KEYCODE_ENTER == event.keyCode
                            && event.action == KeyEvent.ACTION_DOWN)) {
                ClickFilter.filter()
                setViewType(typeSearchResult)
            }
            // Not consuming the action lets the IME keep its normal behaviour, for example closing
            // itself.
            false
        }
    }

    private fun initMap() {
        btn_user.onClick(this)
        btn_location.onClick(this)
        btn_user.setOnTouchListener(alphaTouchListener)
        btn_location.setOnTouchListener(alphaTouchListener)

        mapView.map.addTencentMapGestureListener(object : TencentMapGestureListener {
            override fun onMapStable() {}

            override fun onScroll(distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onSingleTap(x: Float, y: Float): Boolean {
                return false
            }

            override fun onLongPress(x: Float, y: Float): Boolean {
                return false
            }

            override fun onDoubleTap(x: Float, y: Float): Boolean {
                return false
            }

            override fun onFling(velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            // Fades the car panel out while a finger is on the map and back in on release, so it
            // does not hide the area being dragged. Returning false lets the map still handle the
            // gesture.
            override fun onDown(x: Float, y: Float): Boolean {
                if (layout_car_panel.isShown) {
                    layout_car_panel.animate().alpha(0f).start()
                }
                return false
            }

            override fun onUp(x: Float, y: Float): Boolean {
                if (layout_car_panel.isShown) {
                    layout_car_panel.animate().alpha(1f).start()
                }
                return false
            }

        })
        mapView.map.setOnMarkerClickListener {
            onMarkerClicked(it)
            false
        }

        // Stations are kept for later, but drawn only in the normal view. When the user returns to
        // the normal view, `setViewType` redraws them from this cached list.
        vm.getStationsLD.observe(this, Observer { list ->
            list?.let {
                stationList = it
                if (viewType == typeNormal) {
                    addPoiMarker(stationList!!, true)
                }
            }
        })

        val bundle = intent.getParcelableExtra<FindLatestBean>("FindLatestBean")
        if (bundle != null)
            mapView.addCarMarker(bundle)

        // Once the user's own position is known, the search box is enabled and both adapters get
        // that position as their distance origin.
        mapView.querySelfLocation {
            ViewUtils.enableEdit(et_search, true)
            et_search.requestFocus()
            adapterInTime.latLng = LatLng(AppSession.mLocation!!.latitude,
                    AppSession.mLocation!!.longitude)
            adapterResult.latLng = adapterInTime.latLng
        }
        refreshMap()
    }

    /**
     * Last resolved car address; its address text is passed as the destination name when opening
     * navigation apps.
     */
    private var tMapAddr: TMapAddr? = null
    private fun initCarPanel() {
        btn_navi.onClick(this)
        btn_flashing.onClick(this)
        btn_whistle.onClick(this)

        tv_car_addr.text = intent.getStringExtra("carAddr")
        // The address is shown only when `getAddressNoProvince` yields a value, and only then is
        // `tMapAddr` replaced, so a failed lookup keeps the previous text.
        vm.addressLD.observe(this, Observer { addr ->
            TMapViewModel.getAddressNoProvince(addr)?.let {
                tMapAddr = addr
                tv_car_addr.text = it
            }
        })

        vm.getSvtLD.observe(this, Observer { b: Boolean? ->
            if (b == true) {
                ll_svt.show()
                switch_svt.isChecked = true
            } else {
                ll_svt.gone()
            }
        })
        // Answer to a switch change: success hides the whole row, and failure puts the switch back
        // to checked.
        vm.setSvtLD.observe(this, Observer { b: Boolean? ->
            DialogUtils.dismissWaitDialog(this)
            b?.apply {
                if (b) {
                    ll_svt.gone()
                } else {
                    switch_svt.isChecked = true
                }
            }
        })
        // Result of a remote command is a pair of (clicked button id, error). The id picks the
        // command name for the failure dialog, and a null error means success.
        rcVM.sendCommandLD.observe(this, Observer {
            DialogUtils.dismissWaitDialog(this)
            it?.apply {
                val name = if (first == R.id.btn_flashing) "闪灯寻车" else "鸣笛闪灯"
                if (null == second) {
                    ToastUtils.show("远控执行成功")
                } else {
                    showBluetoothAlert("$name 执行失败", second?.message.toString(), "")
                }
            }
        })
        vm.getSvtStatus(bean.vin!!)

    }

    /**
     * The link text is appended after the message and covered by a clickable span from the end of
     * the message to the end of the link text. With an empty link text the span has zero length.
     */
    private fun showBluetoothAlert(title: String, message: String, linkText: String) {
        val dialog = createDialog(this, title)
        val ss = SpannableString(message + linkText)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {}
        }, message.length, message.length + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog.content(ss).cancelable(true)
                .confirmButton("我知道了").show()
    }


    /**
     * Header view holding the quick-search entries, the clear-history button and the history rows
     * that `updateSearchHistory` inserts; it must be built before that method runs.
     */
    private lateinit var layout_search_history: LinearLayout
    private fun initInTimeSearch() {
        rv_search_in_time.setRecycledViewPool(recycledViewPool)
        rv_search_in_time.setHasFixedSize(true)
        rv_search_in_time.layoutManager = LinearLayoutManager(this)

        layout_search_history = LayoutInflater.from(this).inflate(R.layout.layout_search_history, rv_search_in_time, false) as LinearLayout
        layout_search_history.findViewById<TextView>(R.id.tv_history).onClick(this)
        layout_search_history.findViewById<TextView>(R.id.tv_history).setOnTouchListener(alphaTouchListener)
        // Every child of the quick-search container gets this activity as click handler. For EV
        // cars the second child is relabelled before wiring.
        layout_search_history.findViewById<LinearLayout>(R.id.layout_container).let {
            for (i in 0 until it.childCount) {
                if (HomeViewModel.isEv && i == 1) {
                    (it.getChildAt(i) as TextView).text = "充电桩"
                }
                it.getChildAt(i).onClick(this)
                it.getChildAt(i).setOnTouchListener(alphaTouchListener)
            }
        }
        // Registered as the empty view of the suggestion list, so history and quick entries appear
        // while there are no suggestions.
        rv_search_in_time.registerEmptyView(layout_search_history, true)
        rv_search_in_time.adapter = adapterInTime
        rv_search_in_time.addOnChildAttachStateChangeListener(holderListener)
    }

    private fun initSearchResult() {
        rv_search_result.aboveView1 = btn_user
        rv_search_result.aboveView2 = btn_location
        rv_search_result.rv.setRecycledViewPool(recycledViewPool)
        rv_search_result.rv.adapter = adapterResult
        rv_search_result.rv.addOnChildAttachStateChangeListener(holderListener)
        // Scrolling to the end marks the next search as a page load and runs the same
        // `searchTask`, which then asks for the following page.
        rv_search_result.rv.setLoadListener(object : LoadRecyclerView.OnLoadListener {
            override fun onLoad() {
                isFormLoad = true
                rv_search_result.post(searchTask)
            }

        })
    }

    private fun initPoiLayout() {
        btn_sent_to_car.onClick(this)
    }

    /**
     * `count` is the server total. Loading stays enabled while fewer items are held: 20 of 53
     * keeps it on, and 53 of 53 turns it off. Page loads add markers for the new items only. A
     * fresh search redraws all markers only in the result view; the suggestion view shows none.
     */
    private fun onSearchSuccess(lists: List<TMapPoi.DataBean>, count: Int) {
        updateAdapter(lists)
        rv_search_result.updateCount(count)
        rv_search_result.rv.setCanLoad(adapterResult.normalItemCount < count)
        if (isFormLoad) {
            addPoiMarker(lists, false)
        } else if (viewType == typeSearchResult) {
            addPoiMarker(lists, true)
        }
    }

    /**
     * The panel's tag holds the shown item, which the send button and the `send2CarLD` observer
     * rely on. Callers switch `viewType` first, so the distance origin is correct: the car marker
     * for stations in the normal view, and the user's marker otherwise.
     */
    private fun updatePoiLayout(data: TMapPoi.DataBean, isFormSearch: Boolean) {
        layout_poi.tag = data
        tv_poi_name.text = data.title
        tv_poi_addr.text = data.address
        tv_poi_phone.text = data.tel
        val carMarker = if (viewType == typeNormalPoi) mapView.carMarker else mapView.selfMarker
        val dis = CoordinateUtil.distance(carMarker!!.position,
                LatLng(data.location.lat, data.location.lng))
        // Distance is in metres and shown in kilometres with one decimal, so 2345 m becomes
        // "2.3km".
        tv_poi_distance.text = "%.1fkm".format((dis / 1000))

        // Each newly shown place starts with the send button idle and enabled, whatever state the
        // previous place left it in.
        val ivSendStatus = iv_sent_to_car
        SearchPoiHolder.stopLoading(ivSendStatus)
        iv_sent_to_car.gone()
        tv_sent_to_car.text = "发送到车"
        tv_sent_to_car.textSize = 14f
        btn_sent_to_car.isEnabled = true

        layout_poi.click {
            mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(chosedMarker?.position, 17f))
        }
    }

    /**
     * Status 1 is sending (spinner, disabled), 2 is success (disabled), and 3 is failure (enabled
     * for retry). Any other value only makes the icon visible.
     */
    private fun updateBtnSend2Car(status: Int) {
        iv_sent_to_car.show()
        when (status) {
            1 -> {
                SearchPoiHolder.startLoading(iv_sent_to_car)
                iv_sent_to_car.setImageResource(R.mipmap.list_loading)
                tv_sent_to_car.text = "发送中..."
                tv_sent_to_car.textSize = 14f
                btn_sent_to_car.isEnabled = false
            }
            2 -> {
                SearchPoiHolder.stopLoading(iv_sent_to_car)
                iv_sent_to_car.setImageResource(R.mipmap.list_succeed)
                tv_sent_to_car.text = "发送成功"
                tv_sent_to_car.textSize = 14f
                btn_sent_to_car.isEnabled = false
            }
            3 -> {
                SearchPoiHolder.stopLoading(iv_sent_to_car)
                iv_sent_to_car.setImageResource(R.mipmap.list_defeat)
                tv_sent_to_car.text = "发送失败，重新发送"
                // The longer failure text is shrunk to 10sp only while the appointment button is
                // visible next to it.
                tv_sent_to_car.textSize = if (btn_appointment.isShown) 10f else 14f
                btn_sent_to_car.isEnabled = true
            }
        }
    }

    /**
     * Replaces both lists unless a page is loading, in which case the new items are appended. The
     * insertion position is read before the append as `itemCount - 1`. A full refresh also clears
     * the per-position send status, because those keys would otherwise point at different items.
     */
    internal fun updateAdapter(lists: List<TMapPoi.DataBean>?) {
        if (!isFormLoad) {
            adapterInTime.lists.clear()
            adapterResult.lists.clear()
        }
        val position = adapterResult.itemCount - 1
        lists?.let {
            adapterInTime.lists.addAll(it)
            adapterResult.lists.addAll(it)
        }
        if (isFormLoad && lists != null) {
            adapterInTime.notifyItemRangeInserted(position, lists.size)
            adapterResult.notifyItemRangeInserted(position, lists.size)
        } else {
            adapterInTime.sendStatusMap.clear()
            adapterInTime.notifyDataSetChanged()
            adapterResult.sendStatusMap.clear()
            adapterResult.notifyDataSetChanged()
        }
    }

    private val poi4s = BitmapDescriptorFactory.fromResource(R.mipmap.ic_poi_4s)
    private val poiRepair = BitmapDescriptorFactory.fromResource(R.mipmap.ic_poi_repair)
    private val poiSearch = BitmapDescriptorFactory.fromResource(R.mipmap.ic_poi_search)
    private val poiElect = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_charging_pile)
    /**
     * `clearFirst` removes the previous place markers. A false `setTag` makes the marker ignored
     * by `onMarkerClicked`, which only reacts to markers tagged with a place.
     */
    private fun addPoiMarker(lists: List<TMapPoi.DataBean>, clearFirst: Boolean = false, setTag: Boolean = true) {
        if (clearFirst) {
            clearMarkers()
        }
        for (data in lists) {
            // Anchored at the bottom centre, so the pin's tip sits on the coordinate. The icon is
            // checked in order: 4S, repair, charging flag, then the plain search icon.
            markerList.add(mapView.map.addMarker(MarkerOptions(LatLng(data.location.lat, data.location.lng))
                    .anchor(0.5f, 1f)
                    .tag(if (setTag) data else null)
                    .icon(if (data.is4S()) poi4s else
                        if (data.isRepair()) poiRepair else
                            if(useElectSearch) poiElect else
                            poiSearch
                    )))
        }
    }

    private fun clearMarkers() {
        for (marker in markerList) {
            marker.remove()
        }
        markerList.clear()
    }

    /**
     * Centres on the car or the user at zoom 17, then scrolls so the point sits near the middle of
     * the map area above the car panel, plus 20dp. For a 2000px map with the panel top at 1400px,
     * the shift is 1000 - 700 = 300px plus 20dp.
     */
    private fun updateMapBounds(isCar: Boolean) {
        if (isCar) {
            mapView.carMarker?.apply { mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17f)) }
        } else {
            mapView.selfMarker?.apply { mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17f)) }
        }
        if (layout_car_panel.measuredHeight > 0) {
            mapView.map.moveCamera(CameraUpdateFactory.scrollBy(0f, -(mapView.measuredHeight / 2 - layout_car_panel.top / 2f) - dip(20)))
        } else {
            // Before the first layout the panel's `top` is not yet valid, so the scroll waits
            // until the map view has been laid out.
            mapView.post {
                mapView.map.moveCamera(CameraUpdateFactory.scrollBy(0f, -(mapView.measuredHeight / 2 - layout_car_panel.top / 2f) - dip(20)))
            }
        }
    }

    /**
     * Quick-search words; searching one of them is not recorded in the history.
     */
    val quickSearchKeywords = arrayOf("柳汽服务站", "加油站", "停车场", "美食", "购物")
    /**
     * History is a single preference string joined by "●", newest first. The new keyword goes in
     * front, and older entries follow with any duplicate of it dropped. `count` caps the total at
     * five. For example, "a●b●c" plus "b" becomes "b●a●c". An empty stored value splits to one
     * empty string, so only the keyword is saved.
     */
    private fun addSearchHistory() {
        val keyword = et_search.text.toString()
        if (quickSearchKeywords.contains(keyword)) return
        val histories = PrefUtils.get("SEARCH_HISTORY", "")
        val split = histories.split("●")
        val temp = StringBuilder(keyword)
        if (split[0].isNotEmpty()) {
            var count = 1
            for (s in split) {
                if (count >= 5) break
                if (s != keyword) {
                    count++
                    temp.append("●").append(s)
                }
            }
        }
        PrefUtils.put("SEARCH_HISTORY", temp.toString())
    }

    /**
     * History rows created so far, in the same top-to-bottom order as in the layout. Rows are
     * never removed, only hidden when unused.
     */
    private val searchHistoryViewList = ArrayList<TextView>()
    private fun updateSearchHistory() {
        val histories = PrefUtils.get("SEARCH_HISTORY", "")
        val split = histories.split("●")
        if (split[0].isEmpty()) {
            layout_search_history.findViewById<TextView>(R.id.tv_history).text = "无搜索历史"
            layout_search_history.findViewById<TextView>(R.id.tv_history).textColorResource = R.color.gray_dark
            layout_search_history.findViewById<TextView>(R.id.tv_history).isEnabled = false
        } else {
            layout_search_history.findViewById<TextView>(R.id.tv_history).text = "清空搜索历史"
            layout_search_history.findViewById<TextView>(R.id.tv_history).textColorResource = R.color.text_red1
            layout_search_history.findViewById<TextView>(R.id.tv_history).isEnabled = true

            // Creates only the missing rows. Each new row is inserted at child index 6, ahead of
            // those added before it, and also put at the front of the list, which keeps list order
            // equal to screen order.
            if (searchHistoryViewList.size < split.size) {
                val count = split.size - searchHistoryViewList.size
                for (i in 0 until count) {
                    val child = TextView(this).apply {
                        compoundDrawablePadding = dip(16)
                        setCompoundDrawablesWithIntrinsicBounds(R.mipmap.search_time, 0, 0, 0)
                        gravity = Gravity.CENTER_VERTICAL
                        onClick(this@PositionMapActivity)
                        setOnTouchListener(alphaTouchListener)
                        textSize = 14f
                        setTextColor(context.resources.getColor(R.color.text_black))
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                    }
                    layout_search_history.addView(child, 6, LinearLayout.LayoutParams(matchParent, dip(44)).apply {
                        marginStart = dip(20)
                    })
                    searchHistoryViewList.add(0, child)
                }
            }
        }
        // Fills row i with entry i. Rows beyond the stored entries, or all rows when the history
        // is empty, are hidden. Every row but the first gets a separator background.
        searchHistoryViewList.forEachIndexed { index, textView ->
            if (index < split.size && split[index].isNotEmpty()) {
                textView.show()
                textView.text = split[index]
                if (index > 0) {
                    textView.background = LineDrawable(0x0dffffff, dip(1), 0, 48)
                } else {
                    textView.background = null
                }
            } else {
                textView.gone()
            }

        }
    }

    override fun onClick(v: View) {
        // Any click is dropped when `ClickFilter.filter()` returns null.
        if (ClickFilter.filter() == null) return
        // While a Bluetooth command is running, every click only re-shows the wait dialog and a
        // notice.
        if (isCommanding) {
            DialogUtils.showWaitDialog(this, null)
            L.showShort(this, "正在执行远控中，请稍后再试")
            return
        }
        when (v.id) {
            // quick search entries and history rows carry no id
            View.NO_ID -> {
                // Putting the entry's text into the search box triggers the text watcher, which
                // starts the search for it.
                val s = (v as TextView).text.toString()
                et_search.setText(s)
                et_search.setSelection(et_search.length())
                eventId(when (s) {
                    "加油站" -> "003010102B"
                    "停车场" -> "003010103B"
                    "美食" -> "003010104B"
                    "购物" -> "003010105B"
                    else -> ""
                })
            }
            R.id.btn_appointment -> {
                eventId("003010201B")
                startActivity(intentFor<MainTabActivity>().newTask().clearTask())
            }
            R.id.btn_back -> onBackPressed()
            R.id.btn_flashing -> {
                // The code string is recorded with the command outcome by `vckCommandListener`.
                // Bluetooth mode sends command 11. Remote mode passes the button id along, so the
                // result observer can name the command.
                blueToothCmd = "00103"
                if (currentType == 1) {
                    blueToothCmd = "00103"
                    sendCommand(11)
                } else {
                    DialogUtils.showWaitDialog(this, null)
                    rcVM.sendFlashingCommand(v.id,
                            UserManager.userBean.username!!,
                            bean.vin!!)
                }
            }
            R.id.btn_hu_navi, R.id.tv_navi_addr ->
                (v.tag as? HuNaviAddrBean)?.apply { openNaviDialog(LatLng(this.latitude, this.longitude)) }
            R.id.btn_location -> {
                eventId("0030107B")
                refreshMap()
            }
            R.id.btn_navi -> {
                eventId("0030105B")
                openNaviDialog(mapView.carLatLng)
            }
            // The button reads "搜索" in the suggestion view, where it opens the results. In the
            // other views it acts as cancel and returns to the normal view.
            R.id.btn_search -> {
                eventId("003010107B")
                setViewType(if (viewType == typeSearchInTime) typeSearchResult else typeNormal)
            }
            R.id.btn_sent_to_car -> {
                eventId("003010202B")
                // The panel shows sending before the request. The outcome arrives through
                // `send2CarLD` and is matched against `layout_poi.tag`.
                updateBtnSend2Car(1)
                vm.send2Car(UserManager.userBean.accountId, layout_poi.tag as TMapPoi.DataBean)
            }
            R.id.btn_user -> {
                eventId("0030106B")
                // Refreshes the user's own location, recentres on it and resets the distance
                // origin of both lists.
                mapView.querySelfLocation {
                    ViewUtils.enableEdit(et_search, true)
                    et_search.requestFocus()
                    updateMapBounds(false)
                    adapterInTime.latLng = LatLng(AppSession.mLocation!!.latitude,
                            AppSession.mLocation!!.longitude)
                    adapterResult.latLng = adapterInTime.latLng
                }
            }
            R.id.btn_whistle -> {
                eventId("0030104B")
                if (currentType == 1) {
                    blueToothCmd = "00117"
                    sendCommand(13)
                } else {
                    DialogUtils.showWaitDialog(this, null)
                    rcVM.sendWhistleCommand(v.id, UserManager.userBean.username!!, bean.vin!!)
                }
            }
            R.id.et_search -> setViewType(typeSearchInTime)
            R.id.tv_history -> {
                eventId("003010106B")
                // Confirming clears the stored history and rebuilds the rows, which then show the
                // empty-history state.
                createDialog(this, "清空搜索历史?")
                        .cancelButton("取消")
                        .confirmButton("立即清空") {
                            PrefUtils.put("SEARCH_HISTORY", "")
                            updateSearchHistory()
                        }.show()
            }
        }
    }

    /**
     * Both place views go back by re-clicking the chosen marker, which deselects it. The `!!`
     * assumes a marker is chosen in those views. The suggestion place view returns to the
     * suggestions, states 1 and 2 step down by one, and the normal view closes the activity.
     */
    override fun onBackPressed() {
        if (isCommanding) {
            DialogUtils.showWaitDialog(this, null)
            L.showShort(this, "正在执行远控中，请稍后退出")
            return
        }
        when (viewType) {
            typeSearchInTimePoi -> setViewType(typeSearchInTime)
            typeSearchResultPoi -> onMarkerClicked(chosedMarker!!)
            typeNormalPoi -> onMarkerClicked(chosedMarker!!)
            in 1..back -> setViewType(viewType - 1)
            else -> finish()
        }
    }

    /**
     * Setting the current state again is ignored, so each branch runs only on a real change.
     * `viewType` still holds the previous state inside the branches and is updated last.
     */
    private fun setViewType(value: Int) {
        if (value == viewType) return
        if (value == typeSearchInTime) {
            StatService.trackBeginPage(this, "0030101P")
        } else {
            StatService.trackEndPage(this, "0030101P")
        }
        when (value) {
            typeNormal -> {
                hideSoftKeyboard()
                // Clearing the text fires the text watcher, which empties both adapters.
                et_search.setText("")
                btn_search.gone()
                rv_search_result.gone()
                rv_search_in_time.gone()
                layout_poi.gone()
                layout_car_panel.show()
                // Coming back from a selected station, the stations are already drawn and the
                // camera is on it, so the car recentre and marker redraw are skipped.
                if (viewType != typeNormalPoi) {
                    updateMapBounds(true)
                    if (stationList != null) {
                        addPoiMarker(stationList!!, true)
                    }
                }
            }
            typeSearchInTime -> {
                // Place markers are removed while typing; the result view redraws them from
                // `adapterResult`.
                clearMarkers()
                if (et_search.length() > 0) {
                    btn_search.show()
                    btn_search.text = "搜索"
                } else {
                    btn_search.gone()
                }
                rv_search_result.gone()
                rv_search_in_time.show()
                layout_poi.gone()
                layout_car_panel.show()
                updateSearchHistory()
            }
            typeSearchResult -> {
                hideSoftKeyboard()
                btn_search.show()
                btn_search.text = "取消"
                rv_search_result.show()
                rv_search_in_time.gone()
                layout_poi.gone()
                layout_car_panel.gone()
                // Returning from a selected result keeps the existing markers and camera. Any
                // other entry recentres on the user and redraws one marker per result.
                if (viewType != typeSearchResultPoi) {
                    updateMapBounds(false)
                    addPoiMarker(adapterResult.lists, true)
                }
                addSearchHistory()
            }
            typeSearchResultPoi, typeSearchInTimePoi -> {
                hideSoftKeyboard()
                btn_search.show()
                btn_search.text = "取消"
                rv_search_result.gone()
                rv_search_in_time.gone()
                layout_poi.show()
                layout_car_panel.gone()
            }
            typeNormalPoi -> {
                hideSoftKeyboard()
                btn_search.gone()
                rv_search_result.gone()
                rv_search_in_time.gone()
                layout_poi.show()
                layout_car_panel.gone()
            }
        }
        viewType = value
    }

    /**
     * The car marker and untagged markers are ignored. Tapping the chosen marker again deselects
     * it, returning to the normal view from a station or to the result list from a result. Tapping
     * another marker selects it: the place view matching the current mode opens, the previous
     * marker shrinks, and the new one is raised and enlarged.
     */
    private fun onMarkerClicked(it: Marker) {
        if (it == mapView.carMarker) {
            return
        }
        if (it.tag !is TMapPoi.DataBean) {
            return
        }
        eventId("0030102B")
        val data = it.tag as TMapPoi.DataBean
        if (it == chosedMarker) {
            chosedMarker = null
            setViewType(if (viewType == typeNormalPoi) typeNormal else typeSearchResult)
            it.zIndex = 0f
            it.animation = smallAnime
            it.startAnimation()
        } else {
            if (viewType == typeNormal || viewType == typeNormalPoi) {
                setViewType(typeNormalPoi)
                updatePoiLayout(data, false)
            } else {
                setViewType(typeSearchResultPoi)
                updatePoiLayout(data, true)
            }
            if (chosedMarker != null) {
                chosedMarker!!.animation = smallAnime
                chosedMarker!!.startAnimation()
            }
            it.zIndex = 1f
            it.animation = bigAnime
            it.startAnimation()
            chosedMarker = it
        }
    }

    /**
     * Paired scale animations: 1 to 1.3 marks the chosen marker, and 1.3 back to 1 restores the
     * previously chosen one, each over 150 ms.
     */
    private val bigAnime = ScaleAnimation(1f, 1.3f, 1f, 1.3f).apply { duration = 150L }
    private val smallAnime = ScaleAnimation(1.3f, 1f, 1.3f, 1f).apply { duration = 150L }

    /**
     * Last station list from `getStationsLD`, kept so the normal view can redraw it after searches
     * clear the markers.
     */
    private var stationList: List<TMapPoi.DataBean>? = null


    /**
     * Asks for page 1 on a new search. When loading more it asks for the page after the items
     * held, assuming 20 per page: 40 items give page 3. It needs the user's location and self
     * marker to be known.
     */
    internal val searchTask = Runnable {
        vm.searchPoi(et_search.text.toString(),
                AppSession.mLocation!!.city,
                if (isFormLoad) adapterResult.normalItemCount / 20 + 1 else 1,
                mapView.selfMarker!!.position.latitude, mapView.selfMarker!!.position.longitude)
    }

    /**
     * Experience mode blocks navigation, and a null target only shows a notice. With no recognised
     * map app installed, Tencent navigation opens with the user's position as the start. Otherwise
     * the user picks from the installed apps, matched by display name.
     */
    private fun openNaviDialog(latLng: LatLng?) {
        if (AppEngine.experienceMode) {
            showCannotUse()
            return
        }
        if (latLng == null) {
            ToastUtils.show("暂无车辆定位")
        } else {
            val installedMapApp = MapUtil.getInstalledMapApp(this)
            if (installedMapApp.isEmpty()) {
                MapUtil.openTencentNavi(this,
                        AppSession.mLocation?.run { LatLng(latitude, longitude) },
                        latLng, tMapAddr?.result?.address)
            } else {
                ChooseDialogUtil.createChooseDialog(this, installedMapApp.toTypedArray()) { t ->
                    when (t) {
                        "腾讯地图" -> MapUtil.openTencentNavi(this, latLng, tMapAddr?.result?.address)
                        "高德地图" -> MapUtil.openGaoDeNavi(this, latLng, tMapAddr?.result?.address)
                        "百度地图" -> MapUtil.openBaiduNavi(this, latLng, tMapAddr?.result?.address)
                    }
                }.show()
            }
        }
    }

    /**
     * When the car has no position, the camera falls back to the user's own location. Otherwise it
     * centres on the car, shows the upload time, and requests the car's address and nearby
     * stations for the same coordinates.
     */
    private fun refreshMap() {
        mapView.queryCarLocation(bean.vin!!) { bean ->
            if (bean.haveNoLocation()) {
                queryPeople()
            } else {
                updateMapBounds(true)
                tv_car_loc_time.text = "车辆位置 ${BusinessUtils.getTimeStr(bean!!.uploadTime)}"
                vm.getAddr(mapView.carLatLng!!.latitude, mapView.carLatLng!!.longitude)
                vm.getStations(mapView.carLatLng!!.latitude, mapView.carLatLng!!.longitude)
            }
        }
    }

    private fun queryPeople() {
        mapView.querySelfLocation {
            ViewUtils.enableEdit(et_search, true)
            et_search.requestFocus()
            adapterInTime.latLng = LatLng(AppSession.mLocation!!.latitude,
                    AppSession.mLocation!!.longitude)
            adapterResult.latLng = adapterInTime.latLng
            mapView.map.moveCamera(CameraUpdateFactory.newLatLng(mapView.selfMarker!!.position))
        }
    }

    /**
     * The map view is given each activity lifecycle event here and in the overrides below.
     */
    override fun onStart() {
        mapView.onStart()
        super.onStart()
    }

    override fun onResume() {
        mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onRestart() {
        mapView.onRestart()
        super.onRestart()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Code string of the last Bluetooth command, reported with its outcome in `uploadCommand`.
     */
    var blueToothCmd: String? = null

    /**
     * The listener is set before each send. `isCommanding` stays true, blocking clicks and back
     * presses, until one of the listener's success or failure callbacks clears it. A missing
     * default car sends an empty VIN.
     */
    fun sendCommand(cmd: Int) {
        QuaririaSecureKeyManager.setVehicleCommandListener(vckCommandListener)
        val builder = QuaririaVehicleCommand.Builder()
        DialogUtils.showWaitDialog(this, null)
        isCommanding = true
        sendTime = System.currentTimeMillis()
        builder.setVin(UserManager.defaultCar?.vin?: "")
                .initWithCode(cmd)
        QuaririaSecureKeyManager.sendVehicleCommand(builder.create())
    }

    /**
     * 0 means remote control through `rcVM`, and 1 means Bluetooth through `sendCommand`; it is
     * chosen once in `initViews`.
     */
    private var currentType = 0
    private var isCommanding = false
    /**
     * The executing and send-success callbacks only log. Execute success and execute failure end
     * the command, close the dialog and upload the outcome with both timestamps. Send failure ends
     * the command without an upload.
     */
    private val vckCommandListener = object : VehicleCommandListener {
        override fun onExecuting(response: QuaririaVehicleCommandResponse) {
            RxBus.post("PrintLog", "车控指令执行中...")
        }

        override fun onSendSuccess(vckCommandBean: QuaririaVehicleCommandResponse) {
            RxBus.post("PrintLog", "车控指令发送成功")
        }

        override fun onExecuteSuccess(response: QuaririaVehicleCommandResponse) {
            Toast.makeText(this@PositionMapActivity, "车控指令执行成功", Toast.LENGTH_SHORT).show()
            DialogUtils.dismissWaitDialog(this@PositionMapActivity)
            responseTime = System.currentTimeMillis()
            isCommanding = false
            vm.uploadCommand(UserManager.defaultCar?.vin ?: "", "VEHICLE", blueToothCmd
                    ?: "", "" + sendTime, "" + responseTime, "CMD_SUCCEED", "", "bluetooth")

        }

        override fun onExecuteFail(response: QuaririaVehicleCommandResponse, e: QuaririaException) {
            isCommanding = false
            RxBus.post("PrintErrorLog", BlutToothErrorBean("${e.errorCode}", e.errorMsg.toString(), "cmd"))
            DialogUtils.dismissWaitDialog(this@PositionMapActivity)
            responseTime = System.currentTimeMillis()
            // The failure upload carries the exception text, so the recorded entry shows why the
            // command failed.
            vm.uploadCommand(UserManager.defaultCar?.vin ?: "", "VEHICLE", blueToothCmd
                    ?: "", "" + sendTime, "" + responseTime, "CMD_LIUQI_OPERATION_FAILED", "车控指令执行失败：" + e, "bluetooth")
            RxBus.post("PrintLog", "${e.errorMsg}")
        }

        // A send failure never reached execution, so only logs are posted and no outcome is
        // uploaded.
        override fun onSendFail(response: QuaririaVehicleCommandResponse, e: QuaririaException) {
            isCommanding = false
            RxBus.post("PrintErrorLog", BlutToothErrorBean("${e.errorCode}", e.errorMsg.toString(), "cmd"))
            RxBus.post("PrintLog", "车控指令发送失败：$e")
            DialogUtils.dismissWaitDialog(this@PositionMapActivity)
        }

    }
}
