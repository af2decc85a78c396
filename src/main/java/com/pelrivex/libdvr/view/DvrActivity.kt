/*
 * Hosts a four-tab DVR screen (preview, SD card, gallery, settings). Each tab's content view is
 * created the first time its tab is picked and kept in a SparseArray keyed by the tab button id,
 * so later switches only toggle visibility. DvrManager.connect drives the connection state: while
 * not connected, the current tab view is hidden behind a guide view and all tabs are disabled;
 * once connected, the guide is removed and the tabs are enabled again. onCreate selects the
 * preview tab before observing, so onConnectChanged always finds a view stored under checkId.
 */
package com.pelrivex.libdvr.view

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.util.SparseArray
import android.view.View
import android.widget.Checkable
import android.widget.CheckedTextView

import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.widget.TitleBar
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils

import com.brimenia.aifx.R
import com.pelrivex.libdvr.pressableRipple
import com.pelrivex.libdvr.setChecked
import com.pelrivex.libdvr.viewmodel.DvrManager
import com.pelrivex.libdvr.viewmodel.DvrSettingViewModel

import java.util.ConcurrentModificationException

import org.jetbrains.anko.matchParent

class DvrActivity : BaseActivity(), View.OnClickListener {

    private lateinit var tabGroup: Array<CheckedTextView>
    private lateinit var drvGuideView: DrvGuideView
    /**
     * Id of the selected tab button, and the key into tabViewGroup; it stays -1 until onCreate
     * selects the preview tab.
     */
    private var checkId = -1
    private var previewTabView: DrvPreviewTabView? = null
    private var sdcardTabView: DrvSdCardTabView? = null
    private var galleryTabView: DrvGalleryTabView? = null
    internal var settingTabView: DrvSettingTabView? = null
    /**
     * One pool is passed to both the SD card and gallery tab views, so they can reuse each other's
     * recycled item views.
     */
    private val recyclePool = RecyclerView.RecycledViewPool() //回收池
    /**
     * Maps a tab button id to its content view; addTabView adds an entry only once per tab.
     */
    private val tabViewGroup = SparseArray<View>()
    /**
     * Skips the connect-failed dialog on the first disconnected state; every later disconnected
     * state may show it.
     */
    private var isFirstConnectFail = true
    /**
     * Keeps a second failure dialog from stacking on an open one; the dialog's callback clears it.
     */
    private var dialogShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dvr)
        ScreenUtils.statusBarCompat(window, true)
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        drvGuideView = DrvGuideView(titleBar)

        tabGroup = arrayOf<CheckedTextView>(
                findViewById(R.id.btnPreview),
                findViewById(R.id.btnSdCard),
                findViewById(R.id.btnGallery),
                findViewById(R.id.btnSetting))
        tabGroup.forEach {
            it.setOnClickListener(this)
            it.pressableRipple(Color.GRAY, Color.WHITE, false, 0f)
        }

        val defaultTab = findViewById<CheckedTextView>(R.id.btnPreview)
        // Must run before observe() so that tabViewGroup already holds a view for checkId when the
        // first connection state arrives.
        onTabSelected(defaultTab)

        observe()
        DvrManager.onDvrActivityOpened(this)
        DvrManager.defaultErrorHandler(this)
    }

    private fun observe() {
        ViewModelProviders.of(this).get(DvrSettingViewModel::class.java).viewEvent.observe(this, Observer {
            if (it is DvrSettingViewModel.ViewEvent.DefaultWifiPwdDialog) {
                AppDialog(this).title(com.pelrivex.libdvr.R.string.dvr_default_pwd_hint).centerTitle()
                        .cancelButton().confirmButton(com.pelrivex.libdvr.R.string.dvr_go_modify) {
                    // onTabSelected creates settingTabView if needed, so the !! below holds; post
                    // delays the scroll until the newly added view has been laid out.
                    onTabSelected(findViewById(R.id.btnSetting))
                    findViewById<CheckedTextView>(R.id.btnSetting).post {
                        settingTabView!!.fullScroll(View.FOCUS_DOWN)
                    }
                }.show()
            }
        })

        DvrManager.connect.observe(this, Observer { connectState ->
            onConnectChanged(connectState!!)
        })
    }

    private fun onConnectChanged(connectState: Int) {
        // Always present after onCreate, because the selected tab's view is stored before any
        // state is observed.
        val currentView = tabViewGroup.get(checkId)
        when (connectState) {
            DvrManager.CONNECT_STATE_NONE -> {
                DialogUtils.dismissWaitDialog(this@DvrActivity)
                // The parent check adds the guide only once, even if the disconnected state is
                // delivered repeatedly.
                if (drvGuideView.parent == null) {
                    currentView.gone()
                    // Copies the current view's constraints, so the guide fills the same area
                    // between the title bar and the tab row.
                    val guideLp = ConstraintLayout.LayoutParams(currentView.layoutParams as ConstraintLayout.LayoutParams)
                    findViewById<ConstraintLayout>(R.id.layoutContainer).addView(drvGuideView, guideLp)
                }
                if (!dialogShowing && !isFirstConnectFail) {
                    dialogShowing = true
                    DvrConnectFailedDialog(this@DvrActivity, false) {
                        dialogShowing = false
                    }.show()
                }
                isFirstConnectFail = false
            }
            DvrManager.CONNECT_STATE_CONNECTING -> {
                DialogUtils.showWaitDialog(this@DvrActivity, getString(com.pelrivex.libdvr.R.string.dvr_connecting), false)
            }
            DvrManager.CONNECT_STATE_CONNECTED -> {
                DialogUtils.dismissWaitDialog(this@DvrActivity)
                findViewById<ConstraintLayout>(R.id.layoutContainer).removeView(drvGuideView)
                currentView.show()
            }
        }
        // A tab shows as checked only while connected; during connecting or disconnected states no
        // tab is checked and none can be clicked.
        val connected = connectState == DvrManager.CONNECT_STATE_CONNECTED
        tabGroup.forEach {
            it.isChecked = connected && it.id == checkId
            it.isEnabled = connected
        }
    }

    override fun onClick(v: View) {
        // A null result from the filter means the click is dropped.
        if (ClickFilter.filter() == null) return
        v.takeIf { it in tabGroup }?.apply { onTabSelected(this) }
    }


    internal fun onTabSelected(selectTab: View) {
        // isSelected is set even when the same tab is picked again, before the early return.
        selectTab.isSelected = true
        // Re-picking the current tab creates nothing and changes no visibility.
        if (checkId == selectTab.id) return
        checkId = selectTab.id
        tabGroup.setChecked(selectTab as Checkable)
        when (checkId) {
            R.id.btnPreview -> {
                if (previewTabView == null) {
                    previewTabView = DrvPreviewTabView(findViewById(R.id.titleBar))
                    addTabView(previewTabView!!)

                }
            }
            R.id.btnGallery -> {
                if (galleryTabView == null) {
                    galleryTabView = DrvGalleryTabView(findViewById(R.id.titleBar), recyclePool)
                    addTabView(galleryTabView!!)
                }
            }
            R.id.btnSdCard -> {
                if (sdcardTabView == null) {
                    sdcardTabView = DrvSdCardTabView(findViewById(R.id.titleBar), recyclePool)
                    addTabView(sdcardTabView!!)
                }
            }
            R.id.btnSetting -> {
                if (settingTabView == null) {
                    settingTabView = DrvSettingTabView(findViewById(R.id.titleBar))
                    addTabView(settingTabView!!)
                    // Tells the preview view that the settings view now exists.
                    previewTabView?.isSettingViewInited = true
                }
            }
        }
        changeTabView(checkId)
    }

    /**
     * @param tabView: centerView。缓存了的，不需要重复new
     */
    private fun addTabView(tabView: View) {
        // Zero height with top and bottom constraints makes the view fill exactly the space
        // between the title bar and the tab buttons.
        val params = ConstraintLayout.LayoutParams(matchParent, 0).apply {
            topToBottom = R.id.titleBar
            bottomToTop = R.id.btnPreview
        }
        // Index 0 puts the tab view beneath the other children, so the tab buttons and the guide
        // view draw above it.
        findViewById<ConstraintLayout>(R.id.layoutContainer).addView(tabView, 0, params)
        // Stored under the current checkId, so checkId must be updated before this call, as
        // onTabSelected does.
        tabViewGroup.put(checkId, tabView)
    }

    /**
     * Shows the view stored under checkId and hides every other view. For example, with preview
     * and gallery views stored, selecting the gallery tab shows gallery and hides preview.
     */
    private fun changeTabView(checkId: Int) {
        var i = 0
        val n = tabViewGroup.size()
        while (i < n) {
            // Throws if the array's size changes while the loop is running.
            if (n != tabViewGroup.size()) {
                throw ConcurrentModificationException()
            }
            val view = tabViewGroup.valueAt(i)
            if (tabViewGroup.keyAt(i) == checkId) {
                view.show()
            } else {
                view.gone()
            }
            i++
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the guide view only while it is visible, which happens only in
        // the disconnected state.
        if (drvGuideView.visibility == View.VISIBLE) {
            drvGuideView.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Back presses go only to the preview tab view, which onCreate always creates, so the !!
        // holds; super.onBackPressed is not called here.
        previewTabView!!.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the DvrManager connection whenever this screen is destroyed.
        DvrManager.disconnect()
    }
}
