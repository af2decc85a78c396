/*
 * Shows the phone's DVR gallery as a tab inside a shared title bar, driven by a
 * DvrGalleryViewModel that belongs to the host activity. Construction adds back, select and cancel
 * buttons to the title bar, binds a pull-to-refresh list whose refresh calls vm.load, and observes
 * the view model's events, gallery list and selection state. Those observers update the adapter,
 * the wait dialog and the button visibility. A refresh asked for while the tab is hidden, or after
 * every activity of the app has stopped, is deferred through needRefresh and runs when the view is
 * next shown.
 */
package com.pelrivex.libdvr.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.getString
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.widget.TitleBar
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils

import com.pelrivex.libdvr.R
import com.pelrivex.libdvr.getActivity
import com.pelrivex.libdvr.pressableRipple
import com.pelrivex.libdvr.viewmodel.DvrGalleryViewModel
import com.pelrivex.libdvr.viewmodel.DvrGalleryViewModel.ViewEvent
import com.pelrivex.libdvr.viewmodel.DvrGalleryViewModel.ViewState
import com.dravovio.pressable.PressableImageView
import com.dravovio.pressable.PressableTextView
import com.dravovio.yrecyclerview.lor.LoadOrRefreshView

import kotlinx.android.synthetic.main.dvr_gallery_tab_view.view.*

import org.jetbrains.anko.startActivity

@SuppressLint("ViewConstructor")
class DrvGalleryTabView(private val titleBar: TitleBar, private val pool: RecyclerView.RecycledViewPool) : ConstraintLayout(titleBar.context), View.OnClickListener, LoadOrRefreshView.OnLORListener {

    /**
     * The cast throws during construction unless the title bar's context resolves to a
     * FragmentActivity.
     */
    private val activity = context.getActivity() as FragmentActivity

    /**
     * The view model is scoped to the host activity, so every view in that activity that asks for
     * DvrGalleryViewModel shares this instance and its LiveData.
     */
    private val vm = ViewModelProviders.of(activity).get(DvrGalleryViewModel::class.java)

    /**
     * The layout is attached to this view, which gives access to the synthetic lor, btnDelete and
     * tvDelete children. This property must stay declared above the init block, because init reads
     * btnDelete and lor.
     */
    private val view = LayoutInflater.from(context).inflate(com.brimenia.aifx.R.layout.dvr_gallery_tab_view, this, true)

    /**
     * Stays null until the view first becomes visible and the center title is added to the title
     * bar.
     */
    private var tvTitle: TextView? = null
    private val btnBack: PressableImageView
    private val btnSelect: PressableTextView
    private val btnCancel: PressableTextView

    /**
     * Set when a refresh is wanted but the tab is not shown. It is cleared once new gallery items
     * arrive.
     */
    private var needRefresh = false

    private val adapter = DvrGalleryAdapter(arrayListOf())

    init {
        btnBack = titleBar.addBackButton(this)

        // The select and cancel buttons go into the same title bar slot, and handleSelectMode
        // keeps only one of them visible at a time.
        val btnSelect = titleBar.addTextView(5, getString(R.string.dvr_select))
        btnSelect.onClick(this)
        (btnSelect.layoutParams as RelativeLayout.LayoutParams).alignWithParent = true
        this.btnSelect = btnSelect

        val btnCancel = titleBar.addTextView(5, getString(com.brimenia.aifx.R.string.cancel))
        // The cancel button starts hidden, because the view opens outside select mode.
        btnCancel.gone().onClick(this)
        (btnCancel.layoutParams as RelativeLayout.LayoutParams).alignWithParent = true
        this.btnCancel = btnCancel

        btnDelete.setOnClickListener(this)
        btnDelete.pressableRipple(Color.GRAY, Color.WHITE, false, 0f)

        initLOR()
        observe()

        // The callback stays registered with the application until the host activity is destroyed.
        activity.application.registerActivityLifecycleCallbacks(MyActivityLifecycleCallbacks())
    }

    /**
     * This runs for changes to this view and to its ancestors. Only a change to this view itself
     * adjusts the title bar. Each time the view becomes visible, another center title is added.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        changedView.let {
            if (it == this) {
                if (visibility == View.VISIBLE) {
                    tvTitle = titleBar.addCenterTitle(R.string.dvr_phone_gallery)
                }

                // In select mode, only the cancel button and the title follow visibility, and back
                // and select stay hidden.
                if (vm.select.value?.selectMode == true) {
                    btnCancel.visibility = visibility
                    tvTitle?.visibility = visibility
                } else {
                    tvTitle?.visibility = visibility
                    btnBack.visibility = visibility
                    btnSelect.visibility = visibility
                }
            }

            // isShown takes ancestors into account, so a deferred refresh also runs when a parent
            // becomes visible.
            if (isShown && needRefresh) {
                lor.autoRefresh()
            }
        }
    }

    override fun onClick(v: View) {
        // A click is handled only when ClickFilter.filter() returns non-null.
        ClickFilter.filter()?.let {
            when {
                v == btnBack -> activity.onBackPressed()
                v == btnSelect -> vm.enterSelectMode()
                v == btnCancel -> vm.exitSelectMode()
                // Deletion runs only after the user confirms the dialog.
                v == btnDelete -> context.createDialog(R.string.confirm_delete)
                        .cancelButton()
                        .confirmButton { vm.delete() }
                        .show()
            }
        }
    }

    override fun onRefresh(lor: LoadOrRefreshView) {
        vm.load(context)
    }

    /**
     * Left empty because initLOR disables loading more.
     */
    override fun onLoad(lor: LoadOrRefreshView) {}

    private fun initLOR() {
        lor.setOnLORListener(this)
        lor.loadRecyclerView.setDisableLoad(true)
        lor.loadRecyclerView.setRecycledViewPool(pool)
        lor.loadRecyclerView.adapter = adapter
        adapter.defaultSettings(lor.loadRecyclerView) { vm.onItemClick(it) }
        // This triggers onRefresh, so the first vm.load happens at construction.
        lor.autoRefresh()
    }

    private fun observe() {
        // The observers are tied to the activity's lifecycle, not to this view.
        vm.viewEvent.observe(activity, Observer {
            when (it) {
                is ViewEvent.Loading -> {
                    if (it.loading) {
                        DialogUtils.showWaitDialog(context, null, false)
                    } else {
                        DialogUtils.dismissWaitDialog(context)
                    }
                }
                is ViewEvent.Msg -> ToastUtils.show(it.msg)
                is ViewEvent.Detail -> activity.startActivity<DvrGalleryDetailActivity>("LIST" to it.list, "initPos" to it.pos)
                is ViewEvent.Refresh -> {
                    // The list refreshes at once if visible; otherwise the refresh waits for the
                    // next visibility change.
                    if (isShown) {
                        lor.autoRefresh()
                    } else {
                        needRefresh = true
                    }
                }
                is ViewEvent.Selected -> handleSelectEvent(it)
            }
        })

        vm.gallery.observe(activity, Observer {
            handleGalleryItems(it!!.list)
        })

        vm.select.observe(activity, Observer {
            handleSelectMode(it!!)
        })
    }

    private fun handleSelectEvent(it: ViewEvent.Selected) {
        // The holder is null for rows that are not laid out, and only the delete count label is
        // updated for those rows.
        val holder = lor.loadRecyclerView.findViewHolderForLayoutPosition(it.pos) as DvrGalleryAdapter.Holder?
        holder?.select(it.select)

        tvDelete.text = resources.getString(R.string.dvr_delete_x, it.count)
    }

    private fun handleGalleryItems(list: List<Any>) {
        // The refresh indicator is stopped before the adapter data is replaced.
        lor.finishLOR()

        adapter.lists.run {
            clear()
            addAll(list)
        }
        adapter.notifyDataSetChanged()
        needRefresh = false
    }

    private fun handleSelectMode(it: ViewState.Select) {
        // Pull-to-refresh is disabled during select mode, so the list cannot reload while items
        // are being picked.
        lor.isEnabled = !it.selectMode

        if (it.selectMode) {
            // The delete count restarts at 0 whenever select mode is entered.
            tvDelete.text = resources.getString(R.string.dvr_delete_x, 0)
            btnDelete.show()
            btnCancel.show()
            btnBack.gone()
            btnSelect.gone()
        } else {
            btnDelete.gone()
            btnCancel.gone()
            btnBack.show()
            btnSelect.show()
        }
    }

    /**
     * Counts started minus stopped activities across the whole app, starting at 1 if the host is
     * already started, else 0. When it reaches 0 the app is in the background, so the gallery is marked
     * for refresh on the next show.
     */
    private inner class MyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        private var count = if (this@DrvGalleryTabView.activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) 1 else 0
        override fun onActivityPaused(activity: Activity?) {
        }

        override fun onActivityResumed(activity: Activity?) {
        }

        override fun onActivityStarted(activity: Activity?) {
            count++
        }

        override fun onActivityDestroyed(activity: Activity?) {
            // This compares by identity, so only the destruction of the host activity removes the
            // callback, which also releases its reference to this view.
            if (this@DrvGalleryTabView.activity === activity) {
                (activity as FragmentActivity).application.unregisterActivityLifecycleCallbacks(this)
            }
        }

        override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        }

        override fun onActivityStopped(activity: Activity?) {
            // For example, the host starts with count 1 and another activity starts, giving 2.
            // Stopping only one of them leaves 1, so nothing happens. Stopping both reaches 0 and
            // sets needRefresh.
            if (--count <= 0) {
                needRefresh = true
            }
        }
    }
}
