/*
 * Shows a paged list of one car's journeys limited to a date range, lets the user pick a new
 * range, and opens a detail screen when an entry is tapped. onCreate reads the car and both dates
 * from the intent, then initViews builds the title bar and wires the LoadOrRefreshView to this
 * activity. autoRefresh leads to onRefresh, which asks the view model for page 1, and onLoad asks
 * for the next page. The view model's observer fills the adapter and ends the loading state. The
 * date strings are turned into millisecond bounds that cover whole days.
 */
package cn.com.welsavo.aifengxing.ui.activity.home.journey

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.bean.DayJourneyBean
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.ui.adapter.JourneyListAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.DateRangeDialog
import cn.com.welsavo.aifengxing.ui.viewholder.JourneyListHolder
import cn.com.welsavo.aifengxing.ui.widget.TitleBar
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.JourneyViewModel
import com.dravovio.yrecyclerview.HolderListener
import com.dravovio.yrecyclerview.lor.LoadOrRefreshView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.startActivity

class JourneyListFilterActivity  : BaseActivity(), View.OnClickListener, LoadOrRefreshView.OnLORListener {

    private lateinit var vm: JourneyViewModel
    private val adapter = JourneyListAdapter(ArrayList())
    /**
     * Only its vin is used, for every list request and when opening the detail screen.
     */
    private lateinit var bean: CarBean  //当前选择的车辆信息
    private lateinit var btn_back: View
    private lateinit var btn_right: TextView
    private lateinit var tv_title: TextView
    /**
     * Date part only, in the form BusinessUtils.sdf expects before the time is appended; it is
     * also shown in the title.
     */
    private var startTime = ""
    private var endTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this).get(JourneyViewModel::class.java)
        bean = intent.getParcelableExtra("BEAN")
        startTime = intent.getStringExtra("startTime")
        endTime = intent.getStringExtra("endTime")
        setContentView(R.layout.activity_journey_list)
        ScreenUtils.statusBarCompat(window, false)
        initViews()
    }

    private fun initViews() {
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        btn_back = titleBar.addTextView(Gravity.LEFT, "关闭").onClick(this)
        tv_title = titleBar.addTextView(Gravity.CENTER, "")
        btn_right = titleBar.addTextView(Gravity.RIGHT, "重选").onClick(this)
        (btn_back as TextView).setTextColor(resources.getColor(R.color.white))
        tv_title.setTextColor(resources.getColor(R.color.white))
        btn_right.setTextColor(resources.getColor(R.color.white))
        btn_back.horizontalPadding = dip(12)
        btn_right.horizontalPadding = dip(12)
        titleBar.setCenter()
        updateTitle()

        val lor = findViewById<LoadOrRefreshView>(R.id.lor)
        lor.setOnLORListener(this)
        lor.loadRecyclerView.adapter = adapter
        // Makes the whole item and each child of layout_container clickable each time a holder is
        // attached.
        lor.loadRecyclerView.addOnChildAttachStateChangeListener(object : HolderListener<JourneyListHolder>(), View.OnClickListener {
            override fun onHolderAttach(holder: JourneyListHolder) {
                holder.itemView.onClick(this)
                val llChildCount: Int = holder.itemView.findViewById<LinearLayout>(R.id.layout_container).childCount
                for (i in 0.until(llChildCount)) {
                    holder.itemView.findViewById<LinearLayout>(R.id.layout_container).getChildAt(i).onClick(this)
                }
            }

            override fun onClick(v: View) {
                ClickFilter.filter()?.let {
                    val bean = adapter.getItem(HolderListener.getAdapterPosition(v)) as DayJourneyBean
                    // A tap on the item itself, whose parent is the RecyclerView, gives 0. A tap
                    // on a child gives its index in the container, so the detail screen opens at
                    // that entry.
                    val initPos = if (v.parent is RecyclerView) 0 else (v.parent as? ViewGroup)!!.indexOfChild(v)
                    // The outer bean is qualified because the local DayJourneyBean shadows it.
                    startActivity<JourneyDetailActivity>("BEAN" to bean, "initPos" to initPos, "vin" to this@JourneyListFilterActivity.bean.vin)
                }
            }
        })
        lor.autoRefresh()
        // The observer is tied to this activity's lifecycle, so results arriving after it is
        // destroyed are not delivered.
        vm.getCarJourneyListLD.observe(this, vm.getObserver(lor, adapter))
    }

    private fun updateTitle() {
        tv_title.text = "$startTime～$endTime"
    }

    override fun onClick(v: View) {
        // Work only proceeds when ClickFilter.filter() returns non-null; otherwise the click is
        // dropped.
        ClickFilter.filter()?.let {
            when (v) {
                btn_back -> finish()
                btn_right -> DateRangeDialog(this) { startTime, endTime ->
                    this.startTime = startTime
                    this.endTime = endTime
                    updateTitle()
                    // Refreshing with the new range requests page 1 again, so the list is replaced
                    // rather than appended to.
                    findViewById<LoadOrRefreshView>(R.id.lor).autoRefresh()
                }.show()
            }
        }
    }

    override fun onRefresh(lor: LoadOrRefreshView) {
        vm.getCarJourneyList(bean.vin!!, 1, vm.pageSize, getStartTimeMillis(startTime), getEndTimeMillis(endTime) )
    }

    override fun onLoad(lor: LoadOrRefreshView) {
        // Counts the journeys inside all day groups, not the groups. For example, with pageSize 20
        // and 45 journeys loaded, 45 / 20 = 2 and the next request is page 3.
        var size = 0
        adapter.lists.forEach {
            size += it.list.size
        }
        vm.getCarJourneyList(bean.vin!!, size / vm.pageSize + 1, vm.pageSize, getStartTimeMillis(startTime), getEndTimeMillis(endTime) )
    }

    private fun getStartTimeMillis(startTime: String) : Long {
        // Midnight is appended so the start date's whole day is included.
        return BusinessUtils.sdf.parse("$startTime 00:00:00").time
    }

    private fun getEndTimeMillis(endTime: String) : Long {
        // 23:59:59 is appended so the end date's whole day is included.
        return BusinessUtils.sdf.parse("$endTime 23:59:59").time
    }
}
