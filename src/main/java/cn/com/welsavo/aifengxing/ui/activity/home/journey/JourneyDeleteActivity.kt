/*
 * Shows a car's journeys grouped by day in check mode, lets the user tick single journeys inside
 * each day's row, and deletes the ticked ones after a confirm dialog. The pull-to-refresh view
 * calls onRefresh and onLoad, which ask JourneyViewModel for data. Results reach the adapter
 * through the getCarJourneyListLD observer. The delete button collects the checked ids from
 * adapter.lists and sends them as one comma-joined string. The deleteResult observer closes the
 * wait dialog and, on success, runs a refresh. The launching intent must carry a CarBean under
 * "BEAN", and vin must be non-null for loading.
 */
package cn.com.welsavo.aifengxing.ui.activity.home.journey

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.bean.DayJourneyBean
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.adapter.JourneyListAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.viewholder.JourneyListHolder
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.JourneyViewModel

import com.dravovio.yrecyclerview.HolderListener
import com.dravovio.yrecyclerview.lor.LoadOrRefreshView

import kotlinx.android.synthetic.main.activity_journey_delete.*

import org.jetbrains.anko.startActivity

class JourneyDeleteActivity : BaseActivity(), LoadOrRefreshView.OnLORListener {

    /**
     * Starts empty and is filled by the observer from vm.getObserver. Its lists are read both to
     * collect ids for deletion and to work out the next page number.
     */
    val adapter = JourneyListAdapter(mutableListOf())
    private lateinit var vm: JourneyViewModel
    private lateinit var bean: CarBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this).get(JourneyViewModel::class.java)
        // The cast throws if the "BEAN" extra is missing, because null cannot be cast to the
        // non-null CarBean.
        bean = intent.getParcelableExtra("BEAN") as CarBean
        // Must come before initViews, because the synthetic views titleBar, lor and btnDelete are
        // resolved from this layout.
        setContentView(R.layout.activity_journey_delete)
        ScreenUtils.statusBarCompat(window, false)
        initViews()
        setStatisticsId("00401P")
    }

    private fun initViews() {
        titleBar.addBackButton().click {
            finish()
        }
        titleBar.addCenterTitle(0, "删除行程")

        lor.setOnLORListener(this)
        lor.loadRecyclerView.adapter = adapter
        // With checkMode true, the click handler toggles checks. The branch that opens the detail
        // screen runs only if checkMode is false.
        adapter.checkMode = true
        // Each attached holder gets one shared listener on its item view and on every child of
        // layout_container. Re-attaching a recycled holder wires it again.
        lor.loadRecyclerView.addOnChildAttachStateChangeListener(object : HolderListener<JourneyListHolder>(),
            View.OnClickListener {
            override fun onHolderAttach(holder: JourneyListHolder) {
                holder.itemView.onClick(this)
                val childCount = holder.itemView.findViewById<LinearLayout>(R.id.layout_container).childCount
                for (i in 0 until childCount) {
                    holder.itemView.findViewById<LinearLayout>(R.id.layout_container).getChildAt(i).onClick(this)
                }
            }

            override fun onClick(v: View) {
                // The click is acted on only when ClickFilter.filter() returns non-null.
                ClickFilter.filter()?.run {
                    // Experience mode blocks both toggling and navigation.
                    if (AppEngine.experienceMode) {
                        this@JourneyDeleteActivity.showCannotUse()
                        return
                    }
                    if (adapter.checkMode) {
                        // A tap on the row itself, whose parent is the RecyclerView, is ignored in
                        // check mode. Example: tapping the third child in the row at adapter
                        // position 1 flips list[2].checked of item 1 and rebinds only that row.
                        if (v.parent !is RecyclerView) {
                            var parentPos = getAdapterPosition(v)
                            var childPos = (v.parent as ViewGroup).indexOfChild(v)
                            (adapter.getItem(parentPos) as DayJourneyBean).list[childPos].checked = !(adapter.getItem(
                                parentPos
                            ) as DayJourneyBean).list[childPos].checked
                            adapter.notifyItemChanged(parentPos)
                            this@JourneyDeleteActivity.toast("parentPos = $parentPos  childPos = $childPos")
                        }
                    } else {
                        // initPos is the tapped child's index inside layout_container, or 0 when
                        // the whole row was tapped.
                        startActivity<JourneyDetailActivity>(
                            "BEAN" to adapter.getItem(getAdapterPosition(v)) as DayJourneyBean,
                            "initPos" to if (v.parent is RecyclerView) 0 else (v.parent as ViewGroup).indexOfChild(v),
                            "vin" to bean.vin
                        )
                    }
                }
            }
        })

        lor.autoRefresh()

        vm.getCarJourneyListLD.observe(this@JourneyDeleteActivity, vm.getObserver(lor, adapter))

        // A null result is ignored, and false only closes the wait dialog. True shows a toast and
        // reloads the list, so the deleted entries disappear.
        vm.deleteResult.observe(this@JourneyDeleteActivity, Observer {
            DialogUtils.dismissWaitDialog(this@JourneyDeleteActivity)
            it?.run {
                if (this) {
                    this@JourneyDeleteActivity.toast("删除成功")
                    this@JourneyDeleteActivity.onRefresh(this@JourneyDeleteActivity.lor)
                }
            }

        })
        btnDelete.run {
            click {
                // Scans every day and every journey, so ids holds each checked journey once, in
                // display order.
                val ids = mutableListOf<String>()
                for (dayJourneyBean in adapter.lists){
                    for (bean in dayJourneyBean.list){
                        if (bean.checked){
                            ids.add(bean.id)
                        }
                    }
                }
                if (ids.isEmpty()){
                    toast("您还未勾选任何行程")
                }else{
                    createDialog("是否确定删除行程？").content("您的行程删除后将无法找回，清谨慎操作")
                        .checkContent("同步删除行程相应照片和视频")
                        .cancelButton("否").confirmButton("是"){
                            DialogUtils.showWaitDialog(this@JourneyDeleteActivity, "")
                            // The ids go out comma-joined, for example "a,b,c", together with the
                            // value the confirm callback supplies.
                            vm.deleteDrivingRecord(bean.vin, ids.joinToString(","), it)
                        }.cancelable(true).show()
                }
            }
        }
    }


    override fun onRefresh(lor: LoadOrRefreshView) {
        // Reloads from the start using vin and accountId. The !! throws if vin is null.
        vm.getGalleryCountAndJourneyList(bean.vin!!, bean.accountId)
    }

    override fun onLoad(lor: LoadOrRefreshView) {
        // next page number is derived from the count of journeys already loaded
        var size = 0
        for (dayList in adapter.lists) {
            size += dayList.list.size
        }
        // Example: with pageSize 10 and 25 journeys already shown, 25 / 10 + 1 = 3, so page 3 is
        // requested.
        vm.getCarJourneyList(bean.vin!!, size / vm.pageSize + 1)
    }


}
