/*
 * Builds a three-tab gallery screen for DVR SD-card media. It adds back, select and cancel buttons
 * to a shared title bar and puts a LoadOrRefreshView list on each page of a LazyPager. User
 * actions go to a DvrSdCardViewModel owned by the hosting activity: tab taps, pull-to-refresh,
 * load-more, item taps, save, delete and select mode. Nearly all of them send the pager's current
 * page as the tab. The view model answers through LiveData (one-shot events, per-tab lists,
 * select-mode state and download progress), and observe() applies these to views and dialogs.
 */
package com.pelrivex.libdvr.view

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.getString
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.adapter.ListPagerAdapter
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.widget.LazyPager
import cn.com.welsavo.aifengxing.ui.widget.TitleBar
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils

import com.pelrivex.libdvr.R
import com.pelrivex.libdvr.getActivity
import com.pelrivex.libdvr.pressableRipple
import com.pelrivex.libdvr.viewmodel.DvrSdCardViewModel
import com.dravovio.yrecyclerview.lor.LoadOrRefreshView

import org.jetbrains.anko.startActivity

import cn.com.welsavo.aifengxing.R as FxR
import com.brimenia.aifx.R as AifxR

/**
 * The constructor takes a TitleBar and a shared RecycledViewPool instead of the standard (Context,
 * AttributeSet) pair, so this view can only be built in code.
 */
@SuppressLint("ViewConstructor")
class DrvSdCardTabView(private val titleBar: TitleBar, private val pool: RecyclerView.RecycledViewPool) :
        ConstraintLayout(titleBar.context), View.OnClickListener, LoadOrRefreshView.OnLORListener {

    /**
     * Assigned in init. It comes from the activity-scoped provider, so every view in the same
     * activity gets the same instance.
     */
    internal val vm: DvrSdCardViewModel
    /**
     * Created on the first download event with show set, then reused; dismissing it does not clear
     * this field.
     */
    internal var downloadDialog: DvrDownloadDialog? = null

    /**
     * The cast throws unless the context resolves to a FragmentActivity.
     */
    private val activity = context.getActivity() as FragmentActivity
    /**
     * Inflating with attachToRoot true makes the layout's children part of this view, so it must
     * run before pagerTitles and selectGroup call findViewById.
     */
    private val view: View = LayoutInflater.from(context).inflate(AifxR.layout.dvr_sdcard_tab_view, this, true)
    private val btnBack = titleBar.addBackButton(this)
    /**
     * alignWithParent lets the RelativeLayout fall back to the parent as anchor when a sibling it
     * aligns to is GONE. This matters because select and cancel swap visibility.
     */
    private val btnSelect = titleBar.addTextView(Gravity.RIGHT, getString(R.string.dvr_select)).apply {
        onClick(this@DrvSdCardTabView)
        (layoutParams as RelativeLayout.LayoutParams).alignWithParent = true
    }
    /**
     * Starts hidden; handleSelectMode shows it only while select mode is on.
     */
    private val btnCancel = titleBar.addTextView(Gravity.RIGHT, getString(AifxR.string.cancel)).apply {
        gone().onClick(this@DrvSdCardTabView)
        (layoutParams as RelativeLayout.LayoutParams).alignWithParent = true
    }
    /**
     * Set each time this view itself becomes visible.
     */
    private var tvTitle: TextView? = null

    /**
     * Index order must match page order. onClick uses indexOf to choose the page, and
     * onPageScrolled indexes titles by position.
     */
    private val pagerTitles = arrayOf(
            findViewById<TextView>(FxR.id.tabEvent),
            findViewById(FxR.id.tabCycle),
            findViewById(FxR.id.tabManual)
    )
    /**
     * One list per tab, index-aligned with pagerTitles and with vm.gallerys in observe().
     */
    private val pagerViews = listOf(
            getLOR(),
            getLOR(),
            getLOR()
    )
    /**
     * Count label plus save/delete buttons, visible only in select mode.
     */
    private val selectGroup = arrayOf(
            findViewById<TextView>(FxR.id.tvCount),
            findViewById<LinearLayout>(FxR.id.btnSave),
            findViewById<LinearLayout>(FxR.id.btnDelete)
    )

    /**
     * Used as the active-tab text color; white is the inactive one.
     */
    private val blue = 0xFFD1291A.toInt()
    private val white = 0xFF171821.toInt()
    private val argbEvaluator = ArgbEvaluator()


    /**
     * Runs after all property initializers above, so the views exist; vm must be set before
     * initPagers and observe use it.
     */
    init {
        vm = ViewModelProviders.of(activity)[DvrSdCardViewModel::class.java]

        findViewById<LinearLayout>(FxR.id.btnSave).run {
            setOnClickListener(this@DrvSdCardTabView)
            pressableRipple(Color.GRAY, -1, false, 0f)
        }
        findViewById<LinearLayout>(FxR.id.btnDelete).run {
            setOnClickListener(this@DrvSdCardTabView)
            pressableRipple(Color.GRAY, -1, false, 0f)
        }

        initPagers()
        observe()
    }

    private fun initPagers() {
        pagerTitles.forEach {
            it.setOnClickListener(this)
            it.pressableRipple(Color.GRAY, -1, false, 0f)
        }

        findViewById<LazyPager>(FxR.id.viewPager).adapter = ListPagerAdapter(pagerViews)
        findViewById<LazyPager>(FxR.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Fades the leaving title from active to inactive and the arriving one the other
                // way. Example: position 0, offset 0.5 gives both titles 0 and 1 the halfway
                // color; at offset 0 title 0 is fully active.
                pagerTitles[position].setTextColor(argbEvaluator.evaluate(positionOffset, blue, white) as Int)
                pagerTitles.getOrNull(position + 1)?.setTextColor(argbEvaluator.evaluate(positionOffset, white, blue) as Int)

                // At position 0 this resets title 2, and at position 2 it resets title 0. At
                // position 1, 2 - position is title 1, which is the one being faded, so it is
                // skipped.
                if (position != 1) // 中间的要回归白色
                    pagerTitles.getOrNull(2 - position)?.setTextColor(white)

                findViewById<View>(FxR.id.tabLine).run {
                    val params = (layoutParams as ViewGroup.MarginLayoutParams)
                    // The indicator moves one of its own widths per page. Example: width 120,
                    // position 1, offset 0.25 gives a margin of 150.
                    params.marginStart = ((findViewById<View>(FxR.id.tabLine).width * position)
                            + (findViewById<View>(FxR.id.tabLine).width * positionOffset)).toInt()
                    layoutParams = params
                }
            }

            override fun onPageSelected(position: Int) {
                // Tells the view model which tab is now active.
                vm.onActiveChange(true, position)
            }
        })
    }

    /**
     * All three lists share the pool passed in. Each adapter starts empty and is filled later by
     * handleGalleryItems.
     */
    private fun getLOR(): LoadOrRefreshView {
        val lor = LoadOrRefreshView(context)
        lor.setOnLORListener(this)
        lor.loadRecyclerView.setRecycledViewPool(pool)
        val adapter = DvrGalleryAdapter(arrayListOf())
        lor.loadRecyclerView.adapter = adapter
        // Reports the pager's current page as the tab, not the index of the list that was built
        // here.
        adapter.defaultSettings(lor.loadRecyclerView) {
            vm.onItemClick(findViewById<LazyPager>(FxR.id.viewPager).currentItem, it)
        }

        return lor
    }

    private fun observe() {
        // Observers follow the activity's lifecycle, not this view's attachment.
        vm.viewEvent.observe(activity, Observer {
            when (it) {
                is DvrSdCardViewModel.ViewEvent.Loading -> {// 展示loading
                    if (it.loading)
                        DialogUtils.showWaitDialog(context, null, false)
                    else
                        DialogUtils.dismissWaitDialog(context)
                }
                is DvrSdCardViewModel.ViewEvent.Msg -> {// 展示消息
                    ToastUtils.show(it.msg)
                }
                is DvrSdCardViewModel.ViewEvent.Detail -> {// 进入大图模式
                    activity.startActivity<DvrGalleryDetailActivity>("LIST" to it.list, "initPos" to it.pos)
                }
                is DvrSdCardViewModel.ViewEvent.Refresh -> {// 刷新某个列表
                    pagerViews[findViewById<LazyPager>(FxR.id.viewPager).currentItem].autoRefresh()
                }
                is DvrSdCardViewModel.ViewEvent.LORFinish -> {// 刷新完成
                    // Finishes the tab named by the event, not the current page. A null
                    // needLoadMore leaves the load-more setting unchanged.
                    pagerViews[it.tab].run {
                        this.finishLOR()
                        loadRecyclerView.apply {
                            it.needLoadMore?.let { needLoadMore ->
                                setCanLoad(needLoadMore)
                            }
                        }
                    }
                }
                is DvrSdCardViewModel.ViewEvent.Selected -> {// 选中、取消选中
                    handleSelectEvent(it)
                }
            }
        })

        vm.gallerys.forEachIndexed { i, liveData ->
            liveData.observe(activity, Observer {
                // Index i of gallerys feeds pagerViews[i].
                handleGalleryItems(pagerViews[i], it!!.list)
            })
        }

        vm.select.observe(activity, Observer {
            handleSelectMode(it!!)
        })

        vm.download.observe(activity, Observer {
            // show true creates the dialog once, with a cancel callback into vm.cancelSave, then
            // updates progress and shows it if hidden; show false only dismisses it.
            if (it!!.show) {
                if (downloadDialog == null)
                    downloadDialog = DvrDownloadDialog(context) { vm.cancelSave() }

                downloadDialog!!.run {
                    update(it.totalCount, it.index, it.progress)
                    if (!isShowing)
                        show()
                }
            } else {
                downloadDialog?.dismiss()
            }
        })
    }

    /**
     * findViewHolderForLayoutPosition returns null for rows that are not laid out, so only visible
     * rows are redrawn, while the count label always updates.
     */
    private fun handleSelectEvent(it: DvrSdCardViewModel.ViewEvent.Selected) {
        (pagerViews[findViewById<LazyPager>(FxR.id.viewPager).currentItem].loadRecyclerView
                .findViewHolderForLayoutPosition(it.pos) as DvrGalleryAdapter.Holder?)?.select(it.select)
        (findViewById<TextView>(FxR.id.tvCount)).text = resources.getString(R.string.dvr_select_count, it.count)
    }

    /**
     * Stops the refresh/load indicator, then replaces the whole adapter list and redraws
     * everything.
     */
    private fun handleGalleryItems(lor: LoadOrRefreshView, items: List<Any>) {
        lor.finishLOR()
        lor.loadRecyclerView.adapter.run {
            this as DvrGalleryAdapter
            lists.clear()
            lists.addAll(items)

            notifyDataSetChanged()
        }
    }

    /**
     * Select mode locks swiping and disables the current list. It hides tabs and the indicator,
     * shows the select group with its count reset to 0, and swaps back/select for cancel. Leaving
     * select mode reverses each step except the count.
     */
    private fun handleSelectMode(it: DvrSdCardViewModel.ViewState.Select) {
        findViewById<LazyPager>(FxR.id.viewPager).setScrollable(!it.selectMode)
        pagerViews[findViewById<LazyPager>(FxR.id.viewPager).currentItem].setEnabled(!it.selectMode)

        if (it.selectMode) {
            pagerTitles.forEach {
                it.gone()
            }
            findViewById<View>(FxR.id.tabLine).gone()
            selectGroup.forEach {
                it.show()
            }

            findViewById<TextView>(FxR.id.tvCount).text = resources.getString(R.string.dvr_select_count, 0)

            btnCancel.show()
            btnBack.gone()
            btnSelect.gone()
        } else {
            pagerTitles.forEach {
                it.show()
            }
            findViewById<View>(FxR.id.tabLine).show()
            selectGroup.forEach {
                it.gone()
            }

            btnCancel.gone()
            btnBack.show()
            btnSelect.show()
        }
    }

    /**
     * Called for this view and for ancestors whose visibility changes; title-bar items follow only
     * when this view itself changes.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (changedView == this) {
            if (visibility == View.VISIBLE)
                tvTitle = titleBar.addCenterTitle(R.string.dvr_sdcard)

            // In select mode back and select stay hidden, so only cancel and the title follow this
            // view.
            if (vm.select.value?.selectMode == true) {
                btnCancel.visibility = visibility
                tvTitle?.visibility = visibility
            } else {
                tvTitle?.visibility = visibility
                btnBack.visibility = visibility
                btnSelect.visibility = visibility
            }
        }

        // Runs for any changedView; isShown also accounts for hidden ancestors.
        vm.onActiveChange(isShown, findViewById<LazyPager>(FxR.id.viewPager).currentItem)
    }

    override fun onClick(v: View) {
        // A null result from ClickFilter drops the click.
        ClickFilter.filter() ?: return

        if (v == btnBack)
            activity.onBackPressed()

        else if (v == btnSelect)
            vm.enterSelectMode(findViewById<LazyPager>(FxR.id.viewPager).currentItem)

        else if (v == btnCancel)
            vm.exitSelectMode(findViewById<LazyPager>(FxR.id.viewPager).currentItem)

        else if (v == findViewById<LinearLayout>(FxR.id.btnSave)) {
            vm.save(findViewById<LazyPager>(FxR.id.viewPager).currentItem, activity.application)

        } else if (v == findViewById<LinearLayout>(FxR.id.btnDelete))
            // Deletion needs confirmation. The current page is read when confirm is tapped, not
            // when the dialog opens.
            context.createDialog(R.string.confirm_delete)
                    .cancelButton()
                    .confirmButton { vm.delete(findViewById<LazyPager>(FxR.id.viewPager).currentItem) }
                    .show()

        else if (pagerTitles.contains(v))
            // Switching the page triggers onPageSelected, which then notifies the view model.
            findViewById<LazyPager>(FxR.id.viewPager).currentItem = pagerTitles.indexOf(v)

    }


    /**
     * Both listeners ignore the lor argument and load the current page; true requests a refresh,
     * false a load of more items.
     */
    override fun onRefresh(lor: LoadOrRefreshView) {
        vm.load(context, findViewById<LazyPager>(FxR.id.viewPager).currentItem, true)
    }

    override fun onLoad(lor: LoadOrRefreshView) {
        vm.load(context, findViewById<LazyPager>(FxR.id.viewPager).currentItem, false)
    }
}
