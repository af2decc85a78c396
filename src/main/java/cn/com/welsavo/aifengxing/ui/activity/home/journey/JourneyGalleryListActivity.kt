/*
 * Shows a car's journey photos and videos in a four-column grid with pull-to-refresh and paging.
 * The car bean from the intent supplies the identifiers for every page request sent through the
 * view model, and the view model's live data reports results through an observer built from the
 * refresh view and adapter. Bus events keep the list current: an update copies a file's address
 * into the matching item, and a delete reloads everything. Tapping an item opens a full-screen
 * viewer over the file entries only, starting at the tapped one.
 */
package cn.com.welsavo.aifengxing.ui.activity.home.journey

import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.bean.JourneyFileBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.ui.adapter.JourneyGalleryListAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.JourneyGalleryViewModel

import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils
import com.dravovio.yrecyclerview.HolderListener
import com.dravovio.yrecyclerview.lor.LoadOrRefreshView

import kotlinx.android.synthetic.main.activity_journey_gallery_list.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.wrapContent

class JourneyGalleryListActivity : BaseActivity(), View.OnClickListener, LoadOrRefreshView.OnLORListener {
    /**
     * The list can hold entries that are not file beans, so paging and the viewer both filter it
     * by type.
     */
    private val adapter = JourneyGalleryListAdapter(arrayListOf())
    private lateinit var vm: JourneyGalleryViewModel

    private lateinit var bean: CarBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm = ViewModelProviders.of(this)[JourneyGalleryViewModel::class.java]
        // Must be set before any refresh, since onRefresh and onLoad read its vin with !!, which
        // throws if vin is null.
        bean = intent.getParcelableExtra("BEAN")

        setContentView(R.layout.activity_journey_gallery_list)
        ScreenUtils.statusBarCompat(window, false)

        initViews()

        // Address of a file was resolved: update the matching item
        RxBus.observe(BusConstant.JOURNEY_FILE_RECORD_UPDATE, JourneyFileBean::class.java)
                .`as`(RxUtils.bindLifecycle<JourneyFileBean>(this))
                .subscribe { bean: JourneyFileBean ->
                    val index = adapter.lists.indexOf(bean)
                    if (index >= 0) {
                        (adapter.lists[index] as JourneyFileBean).address = bean.address
                    }
                }

        // File list changed: reload
        RxBus.observe(BusConstant.JOURNEY_FILE_RECORD_DELETE, JourneyFileBean::class.java)
                .`as`(RxUtils.bindLifecycle<JourneyFileBean>(this))
                .subscribe {
                    // Starts over from page one, because positions and page counts change after a
                    // deletion.
                    lor.autoRefresh()
                }

        setStatisticsId("0040101P")
    }

    private fun initViews() {
        titleBar.addBackButton(this)
        titleBar.addCenterTitle(0, "行程相册")

        lor.setOnLORListener(this)
        val glm = GridLayoutManager(this, 4)
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A normal item takes one of the four columns, and any other view type fills the
                // whole row.
                return if (adapter.getNormalItemViewType(position) == adapter.normalType) 1 else glm.spanCount
            }
        }

        lor.loadRecyclerView.layoutManager = glm
        lor.loadRecyclerView.adapter = adapter

        lor.loadRecyclerView.addOnChildAttachStateChangeListener(object : HolderListener<JourneyGalleryListAdapter.JourneyGalleryListHolder>(), View.OnClickListener {
            override fun onClick(v: View) {
                // A null result from the filter drops this click.
                ClickFilter.filter() ?: return
                val position = getAdapterPosition(v)
                val bean = adapter.lists[position]
                //显示大图
                val list = adapter.lists.filterIsInstance<JourneyFileBean>()
                fromGallery = true
                startActivity<JourneyGalleryActivity>("LIST" to list, "initPos" to list.indexOf(bean))
            }

            override fun onHolderAttach(holder: JourneyGalleryListAdapter.JourneyGalleryListHolder) {
                // One listener serves every row, attached as each holder's view is attached.
                holder.itemView.onClick(this)
            }
        })
        //空视图
        val emptyView = TextView(this)
        emptyView.apply {
            text = "暂无照片、视频"
            textSize = 14f
            textColorResource = R.color.gray_6D717B
            gravity = Gravity.CENTER_HORIZONTAL
            setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_journey_no_file, 0, 0)
            compoundDrawablePadding = this.dip(23)
            layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
        }
        // Height is only known after layout, so this is posted: with a height of 1000 px and
        // dip(50) = 150 px at density 3, the top padding becomes 350.
        lor.post {
            emptyView.topPadding = lor.height / 2 - emptyView.dip(50)
        }
        lor.loadRecyclerView.registerEmptyView(emptyView, true)

        lor.autoRefresh()

        vm.getJourneyFileRecordsByGroupLD.observe(this, vm.getObserver(lor, adapter))
    }

    override fun onRefresh(lor: LoadOrRefreshView) {
        // A refresh always asks for page one.
        vm.getJourneyFileRecordsByGroup(bean.vin!!, bean.accountId, 1, vm.pageSize)
    }

    override fun onLoad(lor: LoadOrRefreshView) {
        // The next page comes from how many files are loaded, using integer division: with a page
        // size of 20 and 40 files, 40 / 20 + 1 = 3.
        vm.getJourneyFileRecordsByGroup(bean.vin!!, bean.accountId, adapter.lists.filterIsInstance<JourneyFileBean>().size / vm.pageSize + 1, vm.pageSize)
    }

    override fun onClick(v: View) {
        // The activity is the title bar's back-button listener, so any click that reaches it
        // closes the screen.
        finish()
    }
}
