/*
 * Shows one day's journeys: a pager of journey items under a Tencent map that draws the selected
 * item's track, start and end markers, and a car marker that can be animated along the track at
 * 1x, 1.5x or 2x. Selecting a page either redraws cached data on the item or asks the view model
 * for track and file records. Two LiveData observers cache the results on the item, redraw the map
 * or gallery, and keep asking for further track pages while full pages arrive. Map gestures pause
 * automatic camera fitting until five seconds after the finger lifts, and the lifecycle callbacks
 * are forwarded to the map view.
 */
package cn.com.welsavo.aifengxing.ui.activity.home.journey

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.DayJourneyBean
import cn.com.welsavo.aifengxing.bean.JourneyFileBean
import cn.com.welsavo.aifengxing.bean.JourneyItemBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.colorRes
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.JourneyDetailPager
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ViewUtils
import cn.com.welsavo.aifengxing.viewmodel.JourneyDetailViewModel

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.AnimationListener
import com.tencent.tencentmap.mapsdk.maps.model.AnimationSet
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.Polyline
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import com.tencent.tencentmap.mapsdk.maps.model.RotateAnimation
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener
import com.tencent.tencentmap.mapsdk.maps.model.TranslateAnimation
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils
import com.dravovio.yrecyclerview.LoadRecyclerView

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_journey_detail.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding

/**
 * Serves as the click listener for the title bar text, the speed buttons and the play button, and
 * as the gallery's load-more listener through onLoad.
 */
class JourneyDetailActivity : BaseActivity(), View.OnClickListener, LoadRecyclerView.OnLoadListener {

    private lateinit var vm: JourneyDetailViewModel
    /**
     * Read from the "BEAN" extra; pager positions index bean.list, and each item caches its
     * trackList and fileRecordList once they are loaded.
     */
    private lateinit var bean: DayJourneyBean
    private lateinit var vin: String

    private var polyline: Polyline? = null
    private var carMarker: Marker? = null
    private var startMaker: Marker? = null
    private var endMarker: Marker? = null
    /**
     * Index into the current item's trackList of the point the car animates to next; it goes back
     * to 0 on a page change and when playback reaches the last point.
     */
    var trackPos = 0
    /**
     * Holds the three speed buttons followed by their background; onClick reads the visibility of
     * element 0 to decide whether the panel is open.
     */
    private lateinit var playSpeedGroup: Array<View>

    /**
     * Both backgrounds are single drawable instances, shared by whichever speed button is selected
     * or unselected at the moment.
     */
    private val speedSelectBg = GradientDrawable().apply {
        setColor(colorRes(AppEngine.getEngine(), R.color.red))
        cornerRadius = AppEngine.getEngine().dip(4).toFloat()
    }
    private val speedUnSelectBg = GradientDrawable().apply {
        setStroke(AppEngine.getEngine().dip(1), 0xff3b445a.toInt())
        cornerRadius = AppEngine.getEngine().dip(4).toFloat()
    }
    private val speedSelectTextColor = 0xffffffff.toInt()
    private val speedUnSelectTextColor = 0xffbdc3d2.toInt()

    /**
     * Duration of one track segment at normal speed; trackDuration is derived from it by dividing
     * by the speed factor.
     */
    private val baseDuration = 3 * 60L

    /**
     * Read only when each segment animation is built, so a new speed applies from the next segment
     * on. For example, 180 / 1.5 gives 120 and 180 / 2 gives 90.
     */
    private var trackDuration = baseDuration//动画周期

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm = ViewModelProviders.of(this).get(JourneyDetailViewModel::class.java)
        bean = intent.getParcelableExtra("BEAN")
        vin = intent.getStringExtra("vin")
        setContentView(R.layout.activity_journey_detail)
        ScreenUtils.statusBarCompat(window, false)
        initViews()
        // On an address update, finds the matching record in the current page's cached list with
        // indexOf (equality) and copies the new address; the local bean shadows the field, and the
        // cached list must be non-null when the event arrives.
        RxBus.observe<JourneyFileBean>(BusConstant.JOURNEY_FILE_RECORD_UPDATE)
                .`as`(RxUtils.bindLifecycle(this))
                .subscribe {
                    val fileInfo = it
                    val bean = bean.list[detailPager.currPage]
                    val i = bean.fileRecordList!!.indexOf(fileInfo)
                    if (i >= 0) {
                        bean.fileRecordList!![i].address = fileInfo.address
                    }
                }
        // On a delete, requests page 1 of the current day's file records again; the file-records
        // observer dismisses the wait dialog shown here.
        RxBus.observe<JourneyFileBean>(BusConstant.JOURNEY_FILE_RECORD_DELETE)
                .`as`(RxUtils.bindLifecycle(this))
                .subscribe {
                    DialogUtils.showWaitDialog(this, null)
                    val item = bean.list[detailPager.currPage]

                    vm.loadFileRecords(detailPager.currPage, vin, UserManager.userBean.accountId.toString(), item.startTime, item.endTime, 1)
                }
        vm.getJourneyTrackLD.observe(this, Observer { data ->
            DialogUtils.dismissWaitDialog(this)
            data?.apply {
                // An empty page returns early, so it neither redraws the track nor requests
                // another page, which ends the chained loading. An empty first page of the shown
                // day clears the previous day's track from the map.
                if (list.isNullOrEmpty()) {
                    if (isRefresh && index == detailPager.currPage) clearTrack()
                    return@apply
                }
                val item = bean.list[index]
                if (isRefresh) {
                    item.trackList = list
                } else {
                    // A follow-up page is appended, so the cached list must already have been set
                    // by a refresh page.
                    item.trackList!!.addAll(list)
                }
                // A full page means more points may exist, and the next page number comes from the
                // cached size. For example, with 1000 cached points and a page size of 500, page 3
                // is requested.
                if (list.size >= vm.trackPageSize) {
                    vm.loadTrack(index, vin, item.startTime, item.endTime, item.trackList!!.size / vm.trackPageSize + 1)
                }
                // isRefresh is passed as showCarMarkerAtStart, so later pages extend the line
                // without moving the car back to the start. Pages of a day no longer shown are
                // only stored; they are drawn when that day is selected again.
                if (index == detailPager.currPage) updateTrack(item, isRefresh)
            }
        })
        vm.getJourneyFileRecordsLD.observe(this, Observer { data ->
            DialogUtils.dismissWaitDialog(this)
            // The holder is found by the result's index, falling back to the current page; it is
            // null when that page is not laid out, and then only the cached list is changed.
            val holder = detailPager.findViewHolderForAdapterPosition(data?.index ?: detailPager.currPage) as? JourneyDetailPager.JourneyDetailPagerHolder

            holder?.itemView?.findViewById<LoadRecyclerView>(R.id.rv_gallery)?.loadFinish()

            // A null result or an empty list shows the empty label and leaves the item's cached
            // fileRecordList unchanged.
            if (data?.list.isNullOrEmpty()) {
                holder?.itemView?.findViewById<TextView>(R.id.tv_empty_image)?.show()
                holder?.adapter?.notifyDataSetChanged()
                // Posted, so stopScroll runs after the adapter change has been queued.
                detailPager.post { detailPager.stopScroll() }
                return@Observer
            }

            holder?.itemView?.findViewById<TextView>(R.id.tv_empty_image)?.gone()

            val item = bean.list[data!!.index]

            val rv = holder?.itemView?.findViewById<LoadRecyclerView>(R.id.rv_gallery)
            // Load-more stays enabled only while full pages arrive; a short page means the end has
            // been reached.
            rv?.setCanLoad(data!!.list.size >= vm.filePageSize)
            // A refresh replaces both the cached list and the adapter's contents instead of
            // appending.
            if (data!!.isRefresh) {
                item.fileRecordList = data.list
                holder?.adapter?.apply {
                    lists.clear()
                    lists.addAll(data.list)
                    notifyDataSetChanged()
                }
                detailPager.post { detailPager.stopScroll() }
                return@Observer
            }
            item.fileRecordList!!.addAll(data.list)
            if (holder != null) {
                // The insertion point sits just before the footer. For example, 20 records plus
                // one footer give itemCount 21, so the new rows are inserted from position 20.
                val count = holder.adapter!!.itemCount - holder.adapter!!.footerSize
                holder.adapter!!.apply {
                    lists.addAll(data.list)
                    notifyItemRangeInserted(count, data.list.size)
                }
            }
            detailPager.post { detailPager.stopScroll() }
        })
        // 界面埋点id
        setStatisticsId("0040105P")

    }

    /**
     * initPlaySpeed must run before onClick or dispatchTouchEvent, because both read the lateinit
     * playSpeedGroup.
     */
    private fun initViews() {
        initTitleBar()//初始化标题
        initMap()//初始化地图
        initPager()//初始化下面ViewPager
        initPlaySpeed()//初始化播放倍速控件
    }

    /**
     * The "播放速率" text has no case of its own in onClick, so it is handled by the else branch,
     * which opens and closes the speed panel.
     */
    private fun initTitleBar() {
        titleBar
                .addBackButton(this)
        titleBar.addCenterTitle(0, getTitleStr())
        titleBar.addTextView(5, "播放速率")
                .onClick(this)
                .horizontalPadding = dip(12)
    }

    /**
     * Registers the play button's click and pops it in from zero scale over 500 ms.
     */
    private fun initMap() {
        btn_play.onClick(this)
        btn_play.scaleX = 0f
        btn_play.scaleY = 0f
        btn_play.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(500)
                .start()

        // Each listener method returns false, leaving the gestures to the map. A touch down stops
        // automatic camera fitting, and a lift re-enables it five seconds later.
        mapView.map.addTencentMapGestureListener(object : TencentMapGestureListener {
            override fun onUp(x: Float, y: Float): Boolean {
                // Removing the pending runnable first means that repeated gestures restart the
                // five-second wait instead of stacking callbacks.
                mapView.removeCallbacks(runnable)
                mapView.postDelayed(runnable, 5000)
                return false
            }

            override fun onDown(x: Float, y: Float): Boolean {
                updateMapBoundsWhenNewDataCome = false
                return false
            }

            override fun onDoubleTap(x: Float, y: Float): Boolean {
                return false
            }


            override fun onFling(velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            override fun onScroll(distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onMapStable() {
                return
            }

            override fun onSingleTap(x: Float, y: Float): Boolean {
                return false
            }

            override fun onLongPress(x: Float, y: Float): Boolean {
                return false
            }

            // Kept as a property of the listener, so the same instance is removed and posted
            // again.
            private val runnable = Runnable {
                updateMapBoundsWhenNewDataCome = true
            }

        })
    }

    /**
     * The start page comes from the "initPos" extra, defaulting to 0, and the adapter holds the
     * same item objects as bean.list.
     */
    private fun initPager() {
        detailPager.setPageSelectedListener { onPageChanged(it) }
        detailPager.adapter.lists.addAll(bean.list)
        detailPager.currPage = intent.getIntExtra("initPos", 0)

        // Runs only once, after the first layout: it removes itself, scrolls to the start page,
        // plays the list animation and loads that page. Returning false cancels that one draw
        // pass.
        detailPager.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                detailPager.viewTreeObserver.removeOnPreDrawListener(this)
                detailPager.scrollToPosition(detailPager.currPage)
                ViewUtils.listAnimation(detailPager, 500, false)
                onPageChanged(detailPager.currPage)
                return false
            }
        })
    }

    /**
     * Hides the panel, wires the buttons, styles the labels and finally selects 1x, which also
     * sets trackDuration.
     */
    private fun initPlaySpeed() {
        playSpeedGroup = arrayOf<View>(findViewById(R.id.btn_normal), findViewById(R.id.btn_1_5_times), findViewById(R.id.btn_2_times), findViewById(R.id.bg_play_speed))
        playSpeedGroup.forEach {
            it.visibility = View.GONE
        }
        btn_normal.onClick(this)
        btn_1_5_times.onClick(this)
        btn_2_times.onClick(this)

        val ss1 = SpannableString(btn_1_5_times.text)
        // The spans stop one character short of the end, so the last character keeps its original
        // size and weight. For a four-character label, they cover indexes 0 to 2, at 18 dip and
        // bold.
        ss1.setSpan(AbsoluteSizeSpan(18, true), 0, ss1.length - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss1.setSpan(StyleSpan(Typeface.BOLD), 0, ss1.length - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) // 加粗
        btn_1_5_times.text = ss1

        val ss2 = SpannableString(btn_2_times.text)
        ss2.setSpan(AbsoluteSizeSpan(18, true), 0, ss2.length - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss2.setSpan(StyleSpan(Typeface.BOLD), 0, ss2.length - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) // 加粗
        btn_2_times.text = ss2

        onPlaySpeedChange(1f)
    }

    /**
     * ViewPager选中某页
     */
    private fun onPageChanged(pos: Int) {
        // Automatic fitting is switched back on, so a newly selected day is always framed even
        // after a recent gesture.
        val item = bean.list[pos]//轨迹条目
        updateMapBoundsWhenNewDataCome = true
        // Network loading happens only when neither list is cached; otherwise the cached track is
        // redrawn, or the map cleared when the day has no track.
        if (item.trackList == null && item.fileRecordList == null) {
            DialogUtils.showWaitDialog(this, null)
            vm.getTrackAndFile(pos, vin, UserManager.userBean.accountId.toString(), item.startTime, item.endTime)
        } else if (item.trackList.isNullOrEmpty()) {
            clearTrack()
        } else {
            updateTrack(item, true)
        }
        trackPos = 0
    }

    /**
     * Computes the next file page from the cached count. For example, 40 records with a page size
     * of 20 request page 3. fileRecordList must already be loaded.
     */
    override fun onLoad() {
        val item = bean.list[detailPager.currPage]
        vm.loadFileRecords(detailPager.currPage, vin, UserManager.userBean.accountId.toString(), item.startTime, item.endTime, item.fileRecordList!!.size / vm.filePageSize + 1)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> finish()
            R.id.btn_normal -> {
                eventId(this, "004010501B")
                onPlaySpeedChange(1f)
            }
            R.id.btn_1_5_times -> {
                eventId(this, "004010502B")
                onPlaySpeedChange(1.5f)
            }
            R.id.btn_2_times -> {
                eventId(this, "004010503B")
                onPlaySpeedChange(2f)
            }
            R.id.btn_play -> {
                eventId(this, "004010505B")
                startTrackAnime()//开始轨迹动画
            }
            else -> {
                pauseTrackAnime()//暂停轨迹动画
                // Pauses playback, then toggles the whole panel based on whether the first button
                // is shown; opening it also hides the current pager page.
                val s = !playSpeedGroup[0].isShown
                playSpeedGroup.forEach {
                    it.visibility = if (s) View.VISIBLE else View.GONE
                }
                if (s) detailPager.hideCurrentPage()
            }
        }
    }

    /**
     * A touch down below the title bar pauses playback through a posted call. A touch down outside
     * the open speed panel closes it and consumes the event, so the views underneath do not
     * receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (ev.y > titleBar.bottom) {
                mapView.post { pauseTrackAnime() }//暂停轨迹动画
            }
            if (bg_play_speed.isShown && (ev.x.toInt() !in bg_play_speed.left..bg_play_speed.right || ev.y.toInt() !in bg_play_speed.top..bg_play_speed.bottom)) {
                playSpeedGroup.forEach {
                    it.visibility = View.GONE
                }
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only 1, 1.5 and 2 change the highlighted button; any other value still sets the duration.
     * The panel is closed in every case.
     */
    private fun onPlaySpeedChange(speed: Float) {
        if (speed == 1f) {
            updateSpeedBtns(btn_normal)
        } else if (speed == 1.5f) {
            updateSpeedBtns(btn_1_5_times)
        } else if (speed == 2f) {
            updateSpeedBtns(btn_2_times)
        }
        trackDuration = (baseDuration / speed).toLong()
        playSpeedGroup.forEach {
            it.visibility = View.GONE
        }
    }

    /**
     * The selected button is disabled so it cannot be picked again; members that are not
     * TextViews, which includes the background view, are skipped.
     */
    private fun updateSpeedBtns(v: View) {
        playSpeedGroup.forEach {
            if (it is TextView) {
                it.isEnabled = v != it
                if (v == it) {
                    it.setTextColor(speedSelectTextColor)
                    it.setBackgroundDrawable(speedSelectBg)
                } else {
                    it.setTextColor(speedUnSelectTextColor)
                    it.setBackgroundDrawable(speedUnSelectBg)
                }
            }
        }
    }

    /**
     * month and beanMonth hold day-of-year values. A day one lower in the same year counts as
     * yesterday, so the last day of the previous year falls through to the plain year-month-day
     * form, which has no zero padding.
     */
    private fun getTitleStr(): String {
        val nowTime = Calendar.getInstance()
        val month = nowTime.get(Calendar.DAY_OF_YEAR)
        val year = nowTime.get(Calendar.YEAR)

        val beanTime = Calendar.getInstance()
        beanTime.timeInMillis = bean.time
        val beanMonth = beanTime.get(Calendar.DAY_OF_YEAR)
        val beanYear = beanTime.get(Calendar.YEAR)
        val beanYearFull = beanTime.get(Calendar.YEAR)
        val beanMonthOfYear = beanTime.get(Calendar.MONTH) + 1
        val beanDayOfMonth = beanTime.get(Calendar.DAY_OF_MONTH)
        return if (month == beanMonth && year == beanYear) {
            "今天"
        } else if (month - 1 == beanMonth && year == beanYear) {
            "昨天"
        } else {
            "$beanYearFull-$beanMonthOfYear-$beanDayOfMonth"
        }
    }

    /**
     * Checked when each segment ends; false stops the chain without advancing trackPos.
     */
    internal var continueTrackAnime = true//是否继续轨迹动画
    /**
     * Read by updateTrack to decide whether the camera is fitted to the track.
     */
    var updateMapBoundsWhenNewDataCome = true // 自动缩放刷新地图bounds

    /**
     * Setting each reference to null makes updateTrack create new markers and a new line instead
     * of moving removed ones.
     */
    private fun clearTrack() {
        polyline?.remove()
        polyline = null
        carMarker?.remove()
        carMarker = null
        startMaker?.remove()
        startMaker = null
        endMarker?.remove()
        endMarker = null
    }

    /**
     * Rebuilds the whole polyline from trackList on every call, so appended pages redraw the full
     * line. trackList must be non-empty, because first() and last() throw otherwise; callers check
     * for this beforehand.
     */
    private fun updateTrack(item: JourneyItemBean, showCarMarkerAtStart: Boolean) {
        polyline?.remove()
        val lineOpt = PolylineOptions().color(0xff30abff.toInt()).width(dip(6).toFloat()).lineCap(true)
        for (track in item.trackList!!) {
            lineOpt.add(track.latlng)
        }
        polyline = mapView.map.addPolyline(lineOpt)
        if (updateMapBoundsWhenNewDataCome) {
            // The bottom padding keeps the track clear of the pager: it is the pager height minus
            // maxY, or 220 dip before the pager has been laid out.
            val bottomPadding = if (detailPager.height > 0) {
                detailPager.height - detailPager.maxY.toInt()
            } else {
                dip(220)
            }
            mapView.map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(LatLngBounds.builder().include(lineOpt.points).build(), dip(30), dip(20), dip(20), bottomPadding))
        }

        val firstTrack = item.trackList!!.first()
        val lastTrack = item.trackList!!.last()

        // The car marker is created or moved back to the start only on refresh draws, so appended
        // pages leave it where playback put it.
        if (showCarMarkerAtStart) {
            if (carMarker == null) {
                carMarker = mapView.map.addMarker(MarkerOptions(firstTrack.latlng).anchor(0.5f, 0.5f).zIndex(2f).rotation(firstTrack.direction).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_car_map_marker)))
            } else {
                carMarker!!.position = firstTrack.latlng
                carMarker!!.rotation = firstTrack.direction
            }
        }

        if (startMaker == null) {
            startMaker = mapView.map.addMarker(MarkerOptions(firstTrack.latlng).anchor(0.5f, 0.5f).zIndex(1f).icon(BitmapDescriptorFactory.fromResource(R.mipmap.path_begin)))
        } else {
            startMaker!!.position = firstTrack.latlng
        }

        if (endMarker == null) {
            endMarker = mapView.map.addMarker(MarkerOptions(lastTrack.latlng).anchor(0.5f, 0.5f).zIndex(1f).icon(BitmapDescriptorFactory.fromResource(R.mipmap.path_stop)))
        } else {
            endMarker!!.position = lastTrack.latlng
        }
    }

    /**
     * Needs a car marker and at least two points. Playback resumes from trackPos, so pausing and
     * pressing play again continues from the same point instead of restarting.
     */
    private fun startTrackAnime() {
        val item = bean.list[detailPager.currPage]
        if (carMarker == null || item.trackList == null || item.trackList!!.size <= 1) {
            return
        }
        btn_play.hide()//隐藏播放按钮
        continueTrackAnime = true//动画进行标志位
        doPartTrackAnime()//按照轨迹进行车标动画
    }

    /**
     * Only lowers the flag. The running segment still finishes, but its end callback no longer
     * advances, so trackPos stays on the point that was being approached.
     */
    internal fun pauseTrackAnime() {
        btn_play.show()//显示播放按钮
        continueTrackAnime = false//动画暂停标志位
    }

    /**
     * Plays the track one point at a time. Position 0 moves the car straight to the start and
     * recurses at once. Every later step moves and rotates the car from its current state to the
     * point at trackPos over trackDuration, then its end callback starts the next step. For
     * example, with 3 points: snap to 0, animate to 1, animate to 2, then stop and reset.
     */
    internal fun doPartTrackAnime() {//按照轨迹进行车标动画
        val item = bean.list[detailPager.currPage]
        val trackList = item.trackList!!
        if (trackPos >= trackList.size) {//已经结束
            return
        }

        val track = trackList[trackPos]

        if (trackPos == 0) {//将车标移到起点
            carMarker!!.position = track.latlng
            carMarker!!.rotation = track.direction

            trackPos++//移动动画位置
            doPartTrackAnime()//开始动画
            return
        }

        val translate = TranslateAnimation(track.latlng)
        val rotate = RotateAnimation(carMarker!!.rotation, track.direction, 0f, 0f, 0f)
        val animSet = AnimationSet(true)
        animSet.addAnimation(translate)
        animSet.addAnimation(rotate)
        animSet.duration = trackDuration
        animSet.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd() {
                if (continueTrackAnime) {//继续标志位为真
                    // After the last point, stopping and resetting to 0 are posted through
                    // btn_play so that they run on the UI thread, and the next play starts from
                    // the beginning.
                    if (trackPos + 1 >= trackList.size) {//已经到达终点
                        btn_play.post {
                            pauseTrackAnime()//停止动画
                            trackPos = 0
                        }
                    } else {
                        trackPos++//移动动画位置
                        doPartTrackAnime()
                    }
                }
            }

            override fun onAnimationStart() {
            }
        })
        carMarker!!.setAnimation(animSet)
        carMarker!!.startAnimation()
    }

    /**
     * The map view receives each lifecycle call before the activity's own handling.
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
        // Stops playback, so the car does not keep advancing while the screen is not visible.
        pauseTrackAnime()//暂停轨迹动画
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

}
