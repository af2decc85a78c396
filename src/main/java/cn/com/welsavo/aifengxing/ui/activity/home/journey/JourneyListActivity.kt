/*
 * Shows the journey history of one car, passed in as a CarBean under "BEAN", as a paged list of
 * day groups with a gallery header on top. onCreate reads the car and the view model before
 * initViews, since initViews starts a refresh whose onRefresh and onLoad need bean.vin. Refreshing
 * and paging go through JourneyViewModel, whose LiveData feed the list adapter and the header
 * count. Clicks on the header, a journey row or the filter button open further screens, but in
 * experience mode each of them only shows the cannot-use notice.
 */
package cn.com.welsavo.aifengxing.ui.activity.home.journey

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.bean.DayJourneyBean
import cn.com.welsavo.aifengxing.bean.JourneyFileBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addWhiteBackButton
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.ui.adapter.JourneyListAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.DateRangeDialog
import cn.com.welsavo.aifengxing.ui.viewholder.JourneyListHolder
import cn.com.welsavo.aifengxing.ui.widget.header.JourneyListGalleryHeader
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.JourneyViewModel

import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils
import com.dravovio.yrecyclerview.HolderListener
import com.dravovio.yrecyclerview.lor.LoadOrRefreshView

import kotlinx.android.synthetic.main.activity_journey_list.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.forEachChild
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.startActivity

//行程历史
class JourneyListActivity : BaseActivity(), View.OnClickListener, LoadOrRefreshView.OnLORListener {

    private lateinit var tv_title: TextView
    private lateinit var btn_back: View
    private lateinit var btn_right: TextView
    /**
     * Built on first read, at which point it is added as the adapter's header view; here that
     * first read comes from the gallery count observer or the delete event.
     */
    private val header by lazy(LazyThreadSafetyMode.NONE) { JourneyListGalleryHeader(this).apply { adapter.addHeaderView(this, false); onClick { if (AppEngine.experienceMode) this@JourneyListActivity.showCannotUse() else startActivity<JourneyGalleryListActivity>("BEAN" to bean) } } }
    private val adapter = JourneyListAdapter(ArrayList())
    private lateinit var bean: CarBean
    private lateinit var vm: JourneyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These steps must come before initViews: the observers set up there need vm, and the
        // refresh it starts reads bean.vin.
        vm = ViewModelProviders.of(this).get(JourneyViewModel::class.java)
        bean = intent.getParcelableExtra("BEAN")
        setContentView(R.layout.activity_journey_list)
        ScreenUtils.statusBarCompat(window, false)
        initViews()
        // each journey file event lowers the gallery count by one
        RxBus.observe(BusConstant.JOURNEY_FILE_RECORD_DELETE, JourneyFileBean::class.java).`as`(RxUtils.bindLifecycle(this)).subscribe { header.updateCount(header.tv_count.text.toString().toInt() - 1) }
        setStatisticsId("00401P")
    }

    private fun initViews() {
        btn_back = titleBar.addWhiteBackButton(this)
        tv_title = titleBar.addCenterTitle(0, "行程历史").apply { setTextColor(Color.WHITE) }
        btn_right = titleBar.addTextView(5, "筛选").apply { setTextColor(Color.WHITE); onClick(this@JourneyListActivity) }.apply { horizontalPadding = dip(12) }
        lor.setOnLORListener(this)
        lor.loadRecyclerView.adapter = adapter
        // One listener per attached holder wires both the whole row and each child of
        // layout_container to the same click handler below.
        lor.loadRecyclerView.addOnChildAttachStateChangeListener(object : HolderListener<JourneyListHolder>(), View.OnClickListener {
            override fun onHolderAttach(holder: JourneyListHolder) {
                holder.itemView.onClick(this)
                holder.itemView.findViewById<LinearLayout>(R.id.layout_container).forEachChild { it.onClick(this) }
            }

            override fun onClick(v: View) {
                // A null result from ClickFilter.filter() drops the click.
                ClickFilter.filter() ?: return
                if (AppEngine.experienceMode) {
                    this@JourneyListActivity.showCannotUse()
                    return
                }
                val position = getAdapterPosition(v)
                val item = adapter.getItem(position) as DayJourneyBean
                // A click on the row itself, whose parent is the RecyclerView, opens the detail at
                // index 0; a click on a child of layout_container opens at that child's index, so
                // the third child gives 2.
                val initPos = if (v.parent is RecyclerView) 0 else (v.parent as? ViewGroup)!!.indexOfChild(v)
                startActivity<JourneyDetailActivity>("BEAN" to item, "initPos" to initPos, "vin" to bean.vin)
            }
        })
        lor.autoRefresh()
        vm.getCarJourneyListLD.observe(this, vm.getObserver(lor, adapter))
        vm.getGalleryCountLD.observe(this, Observer { header.updateCount(it!!) })
    }

    override fun onClick(v: View) {
        ClickFilter.filter() ?: return
        when (v.id) {
            // Only the back button matches here; the filter button, which also uses this listener,
            // falls through to the else branch.
            com.brimenia.aifx.R.id.btn_back -> finish()
            else -> {
                if (AppEngine.experienceMode) showCannotUse()
                else {
                    eventId("0040102B")
                    // The picked range is passed on, together with the car, to the filtered list
                    // screen.
                    DateRangeDialog(this@JourneyListActivity) { startTime, endTime ->
                        startActivity<JourneyListFilterActivity>("BEAN" to bean, "startTime" to startTime, "endTime" to endTime)
                    }.show()
                }
            }
        }
    }

    override fun onRefresh(lor: LoadOrRefreshView) {
        // A refresh asks for both the gallery count and the journey list, which feed the two
        // LiveData observed in initViews.
        vm.getGalleryCountAndJourneyList(bean.vin!!, bean.accountId)
    }

    override fun onLoad(lor: LoadOrRefreshView) {
        // The next page number comes from the journeys loaded across all day groups, using integer
        // division: if pageSize were 10, 25 loaded journeys give page 25 / 10 + 1 = 3.
        val l = adapter.lists.map { it.list.size }.sum()
        vm.getCarJourneyList(bean.vin!!, l / vm.pageSize + 1)
    }
}
