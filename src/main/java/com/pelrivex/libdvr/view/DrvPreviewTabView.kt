/*
 * Shows a DVR camera's live preview and forwards the user's taps to DvrPreviewViewModel and
 * DvrSettingViewModel, both scoped to the hosting activity. Construction does four things: it
 * inflates the layout, wires click and alpha-touch listeners, subscribes to both view models'
 * LiveData, and asks for the starting action. After that, state flows one way, from the observers
 * into the widgets and into HikPreviewPlayer, while clicks go back as view model calls. Visibility
 * changes toggle the shared TitleBar's title, back button and colour, and also report whether the
 * view is active. The player is stopped when the view is hidden and released when it leaves the
 * window.
 */
package com.pelrivex.libdvr.view

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView

import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.textOrHide
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.widget.AlphaTouchListener
import cn.com.welsavo.aifengxing.ui.widget.TitleBar
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils

import com.hikvision.playerlibrary.HikPreviewPlayer
import com.hikvision.playerlibrary.HikVideoModel
import com.pelrivex.libdvr.R
import com.pelrivex.libdvr.getActivity
import com.pelrivex.libdvr.setChecked
import com.pelrivex.libdvr.viewmodel.DvrPreviewViewModel
import com.pelrivex.libdvr.viewmodel.DvrSettingViewModel
import com.dravovio.pressable.PressableImageView

import kotlinx.android.synthetic.main.dvr_preview_tab_view.view.*

@SuppressLint("ViewConstructor")
class DrvPreviewTabView(private val titleBar: TitleBar) : ConstraintLayout(titleBar.context), View.OnClickListener {

    // The cast throws if getActivity does not return a FragmentActivity, so this view can only
    // live inside one.
    private val activity: FragmentActivity = context.getActivity() as FragmentActivity
    // Scoping by activity means any other view in the same activity that asks for these classes
    // gets these same instances.
    private val vm: DvrPreviewViewModel = ViewModelProviders.of(activity).get(DvrPreviewViewModel::class.java)
    private val settingVM: DvrSettingViewModel = ViewModelProviders.of(activity).get(DvrSettingViewModel::class.java)
    // While true, this view ignores Loading and Msg events from settingVM; it never ignores them
    // from vm.
    var isSettingViewInited = false

    // attachToRoot is true, so the layout's children become children of this view and the
    // synthetic references (btnRecord and the rest) resolve through it.
    private val view: View = LayoutInflater.from(context).inflate(com.brimenia.aifx.R.layout.dvr_preview_tab_view, this, true)
    private val btnBack: PressableImageView = titleBar.addBackButton(this)
    private var tvTitle: TextView? = null
    // Property initializers run in order, so this array is only built after the inflation above.
    // Each button's position here is the index exchanged with the view model, from 0 for btnRecord
    // to 3 for btnShrinkVideo.
    private val actionGroup: Array<CheckedTextView> = arrayOf(
            btnRecord,
            btnTakeShot,
            btn5Shot,
            btnShrinkVideo
    )
    private val hikPreviewPlayer = HikPreviewPlayer()
    // Tracks whether a preview was started, so that stopPreview is only called for a running
    // preview.
    private var playing = false

    init {

        // vm is initialised with settingVM before any observer is attached.
        vm.init(context, settingVM)
        setBackgroundColor(Color.BLACK)
        // set voice button
        btnVoice.apply {
            setOnClickListener(this@DrvPreviewTabView)
            setOnTouchListener(AlphaTouchListener(0.6f))
        }
        // set action group
        actionGroup.forEach {
            it.setOnClickListener(this)
            it.setOnTouchListener(AlphaTouchListener(0.6f))
        }
        // set action button
        btnAction.apply {
            setOnClickListener(this@DrvPreviewTabView)
            setOnTouchListener(AlphaTouchListener(0.6f))
        }

        observe()
        // Requests index 1 as the starting action, which in actionGroup is btnTakeShot.
        vm.onActionChange(1)
    }

    private fun observe() {

        vm.preview.observe(activity, Observer {
            // The !! throws a NullPointerException if this LiveData ever emits null; the same
            // holds for the observers below.
            handlePreview(it!!)
        })

        vm.actionButton.observe(activity, Observer {
            handleActionButton(it!!)
        })

        settingVM.recordRatioGroup.observe(activity, Observer {
            handleRecordRatio(it!!)
        })

        settingVM.scVoiceSwitch.observe(activity, Observer {
            handleVoiceBtn(it!!)
        })

        settingVM.recording.observe(activity, Observer {
            handleRecording(it!!)
        })

        settingVM.viewEvent.observe(activity, Observer {
            // The guard drops every settingVM event while the flag is set, including the types
            // this when ignores anyway.
            if (isSettingViewInited) {
                return@Observer
            }
            when (it) {
                is DvrSettingViewModel.ViewEvent.Loading
                -> if (it.loading) DialogUtils.showWaitDialog(context, null)
                else DialogUtils.dismissWaitDialog(context)
                is DvrSettingViewModel.ViewEvent.Msg
                -> ToastUtils.show(it.msg)
                else -> {}
            }
        })

        vm.viewEvent.observe(activity, Observer {
            when (it) {
                is DvrPreviewViewModel.ViewEvent.Loading
                -> if (it.loading) DialogUtils.showWaitDialog(context, null, false)
                else DialogUtils.dismissWaitDialog(context)
                is DvrPreviewViewModel.ViewEvent.Msg
                -> ToastUtils.show(it.msg)
                is DvrPreviewViewModel.ViewEvent.Status
                -> handleStatus(it)
                is DvrPreviewViewModel.ViewEvent.Time
                -> handleTime(it)
                is DvrPreviewViewModel.ViewEvent.Rec
                -> handleREC(it)
                is DvrPreviewViewModel.ViewEvent.EnableView
                -> handleDisableView(it)
                is DvrPreviewViewModel.ViewEvent.Finish
                -> activity.finish()
                is DvrPreviewViewModel.ViewEvent.Action
                -> actionGroup.setChecked(it.index)
                is DvrPreviewViewModel.ViewEvent.AbortRecordDialog
                -> AppDialog(activity)
                        .title(R.string.dvr_abort_record_hint)
                        .centerTitle()
                        .cancelButton()
                        .confirmButton(R.string.dvr_confirm_abort_record) {
                            // Confirming the abort dialog stops the shrink recording, passing
                            // true; cancelling leaves it running.
                            vm.stopShrinkRecord(true)
                        }
                        .show()
                is DvrPreviewViewModel.ViewEvent.ShrinkVideoTimeoutDialog
                -> AppDialog(activity)
                        .title(R.string.dvr_shrink_video_timeout_hint)
                        .centerTitle()
                        .cancelButton()
                        .confirmButton {
                            // Confirming the timeout dialog goes through the same path as tapping
                            // btnAction.
                            vm.onActionClick()
                        }
                        .show()
            }
        })
    }

    private fun handlePreview(preview: DvrPreviewViewModel.ViewState.Preview) {
        // show preview
        if (preview.url.isNullOrEmpty()) {
            // A null or empty url stops the preview only if one is playing, so repeated empty
            // states are harmless.
            if (playing) {
                hikPreviewPlayer.stopPreview()
                playing = false
            }
        } else {
            // The flag is set before the start runs. That way, a hide that arrives before the
            // posted start still calls stopPreview.
            playing = true
            // post defers the start until the UI thread has handled its pending messages, after
            // the TextureView has been laid out in the current pass.
            textureView.post {
                hikPreviewPlayer.startPreview(HikVideoModel().apply {
                    url = preview.url
                    setHardDecode(false)
                    setPlaySound(false)
                    textureView = this@DrvPreviewTabView.textureView
                })
            }
        }
    }

    private fun handleRecordRatio(state: DvrSettingViewModel.ViewState.RecordRatioGroup) {
        // Index 0 shows the 1080 label and 1 shows the 720 label; any other index leaves the
        // previous text unchanged.
        when (state.checkedIndex) {
            0 -> tvRecordRatio.setText(R.string.dvr_ratio_1080)
            1 -> tvRecordRatio.setText(R.string.dvr_ratio_720)
        }
    }

    private fun handleVoiceBtn(state: DvrSettingViewModel.ViewState.ScVoiceSwitch) {
        btnVoice.setImageResource(if (state.checked) R.drawable.dvr_ic_voice_on else R.drawable.dvr_ic_voice_off)
    }

    // While recording, the voice button cannot be toggled and is tinted white; a null tint
    // restores the drawable's own colours.
    private fun handleRecording(state: DvrSettingViewModel.ViewState.Recording) {
        // 录像中禁用语音
        btnVoice.isEnabled = !state.recording
        // 录像中语音按钮着色
        btnVoice.imageTintList = if (state.recording) ColorStateList.valueOf(Color.WHITE) else null
    }

    private fun handleActionButton(state: DvrPreviewViewModel.ViewState.ActionButton) {
        btnAction.let {
            it.centerColor = state.centerColor
            it.normalRingColor = state.normalRingColor
            it.progressRingBgColor = state.progressRingBgColor
            it.progressRingFgColor = state.progressRingFgColor
            it.normalRingWidth = state.normalRingWidth
            it.progressRingBgWidth = state.progressRingBgWidth
            it.progressRingFgWidth = state.progressRingFgWidth
            it.normalRingCenterSpace = state.normalRingCenterSpace
            it.centerRoundRectRadius = state.centerRoundRectRadius
            it.showProgress = state.showProgress
            it.progress = state.progress
            // invalidate is called after all fields are copied, so the button redraws once with
            // the complete new state.
            it.invalidate()
        }
    }

    private fun handleStatus(status: DvrPreviewViewModel.ViewEvent.Status) {
        tvStatus.textOrHide(status.text, View.INVISIBLE)
    }

    private fun handleTime(time: DvrPreviewViewModel.ViewEvent.Time) {
        tvTime.text = time.time
    }

    private fun handleREC(rec: DvrPreviewViewModel.ViewEvent.Rec) {
        // INVISIBLE rather than GONE keeps the REC label's space in the layout, so the other
        // widgets do not shift when it blinks.
        tvREC.visibility = if (rec.show) View.VISIBLE else View.INVISIBLE
    }

    // Each flag sets its widgets' enabled state, so true enables them and false disables them.
    private fun handleDisableView(event: DvrPreviewViewModel.ViewEvent.EnableView) {
        // 控制按钮
        actionGroup.forEach { it.isEnabled = event.actionGroup }
        btnAction.isEnabled = event.actionBtn
    }

    // Runs for changes to this view or to any ancestor. Only changes to this view itself touch the
    // title bar widgets.
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (changedView == this) {
            if (visibility == View.VISIBLE) {
                tvTitle = titleBar.addCenterTitle(R.string.dvr_title)
                titleBar.setBackgroundColor(Color.BLACK)
            } else {
                titleBar.setBackgroundColor(Color.TRANSPARENT)
            }
            // tvTitle stays null until the view is first shown, so this line has no effect before
            // then.
            tvTitle?.visibility = visibility
            btnBack.visibility = visibility
        }
        val isShown = isShown // 当前View是否可见（考虑当前View的可见性，和所有父View可见性）
        // The view model is told about every visibility change, including those caused by parent
        // views.
        vm.onActiveChange(isShown)
        // Hiding stops the player, but only a later non-empty preview url starts it again.
        if (!isShown && playing) {
            hikPreviewPlayer.stopPreview()
            playing = false
        }
    }

    override fun onClick(v: View) {

        // When ClickFilter.filter() returns null, the click is dropped entirely.
        ClickFilter.filter() ?: return

        when (v) {
            btnBack -> onBackPressed()
            btnAction -> vm.onActionClick()
            btnVoice -> {
                // If the voice switch has no value yet, the click does nothing; otherwise the
                // switch is set to the opposite of its current state.
                val it = settingVM.scVoiceSwitch.value ?: return
                settingVM.setVoiceSwitch(!it.checked)
            }
            in actionGroup -> {
                // The view model receives the button's array position, so for example tapping
                // btn5Shot sends 2.
                vm.onActionChange(actionGroup.indexOf(v))
            }
        }
    }

    // Public so the host can route the system back key here; it takes the same path as btnBack.
    fun onBackPressed() {
        vm.onBackPressed()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The player is released whenever the view leaves the window, whether or not a preview is
        // playing.
        hikPreviewPlayer.release()
    }
}
