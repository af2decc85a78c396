package com.pelrivex.libdvr.view

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView

import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.widget.TitleBar
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils

import com.pelrivex.libdvr.R
import com.pelrivex.libdvr.getActivity
import com.pelrivex.libdvr.viewmodel.DvrSettingViewModel

import cn.com.welsavo.aifengxing.R as FxR

/**
 * The dashcam's settings tab: the options of DvrSettingViewModel (record ratio and clip length,
 * delayed shutdown, G-sensor, Wi-Fi band, the switches), the card and device information, and the
 * card format, factory reset and Wi-Fi password. Built in code like the other tabs, as it needs
 * the shared title bar; scrolls, so the activity can show its last row (the password).
 */
@SuppressLint("ViewConstructor")
class DrvSettingTabView(private val titleBar: TitleBar) : ScrollView(titleBar.context), View.OnClickListener {

    private val activity = context.getActivity() as FragmentActivity
    private val vm = ViewModelProviders.of(activity).get(DvrSettingViewModel::class.java)

    private val view: View = LayoutInflater.from(context).inflate(com.brimenia.aifx.R.layout.dvr_setting_tab_view, this, true)
    private val btnBack = titleBar.addBackButton(this)
    private var tvTitle: TextView? = null
    private var pwdDialog: DvrPwdDialog? = null

    /** True while a state from the view model is being shown, so the change is not sent back. */
    private var showing = false

    private val groups = mapOf<RadioGroup, (Int) -> Unit>(
            findViewById<RadioGroup>(FxR.id.rgRecordRatio) to { i -> vm.setRecordRatio(i) },
            findViewById<RadioGroup>(FxR.id.rgRecordDuration) to { i -> vm.setRecordDuration(i) },
            findViewById<RadioGroup>(FxR.id.rgDelayShutdown) to { i -> vm.setDelayShutdown(i) },
            findViewById<RadioGroup>(FxR.id.rgGSensor) to { i -> vm.setGSensor(i) },
            findViewById<RadioGroup>(FxR.id.rgWifi) to { i -> vm.setWifiFrequency(i) }
    )
    private val switches = mapOf<CompoundButton, (Boolean) -> Unit>(
            findViewById<CompoundButton>(FxR.id.scWDR) to { c -> vm.setWDR(c) },
            findViewById<CompoundButton>(FxR.id.scEventOverride) to { c -> vm.setEventOverride(c) },
            findViewById<CompoundButton>(FxR.id.scParkingMonitor) to { c -> vm.setParkingMonitor(c) },
            findViewById<CompoundButton>(FxR.id.scVoiceSwitch) to { c -> vm.setVoiceSwitch(c) },
            findViewById<CompoundButton>(FxR.id.scDrivingInfoOverlay) to { c -> vm.setDrivingInfoOverlay(c) }
    )

    init {
        setBackgroundColor(Color.WHITE)
        groups.forEach { (group, set) ->
            group.setOnCheckedChangeListener { g, checkedId ->
                if (showing || checkedId == -1) return@setOnCheckedChangeListener
                set(g.indexOfChild(g.findViewById(checkedId)))
            }
        }
        switches.forEach { (switch, set) ->
            switch.setOnCheckedChangeListener { _, checked -> if (!showing) set(checked) }
        }
        findViewById<View>(FxR.id.btnFormatSdCard).setOnClickListener(this)
        findViewById<View>(FxR.id.btnFactoryReset).setOnClickListener(this)
        findViewById<View>(FxR.id.btnModifyPwd).setOnClickListener(this)
        observe()
    }

    private fun observe() {
        vm.recordRatioGroup.observe(activity, Observer { check(FxR.id.rgRecordRatio, it!!.checkedIndex) })
        vm.recordDurationGroup.observe(activity, Observer { check(FxR.id.rgRecordDuration, it!!.checkedIndex) })
        vm.delayShutdownGroup.observe(activity, Observer { check(FxR.id.rgDelayShutdown, it!!.checkedIndex) })
        vm.gSensorGroup.observe(activity, Observer { check(FxR.id.rgGSensor, it!!.checkedIndex) })
        vm.wifiGroup.observe(activity, Observer { check(FxR.id.rgWifi, it!!.checkedIndex) })
        vm.scWDR.observe(activity, Observer { check(FxR.id.scWDR, it!!.checked) })
        vm.scEventOverride.observe(activity, Observer { check(FxR.id.scEventOverride, it!!.checked) })
        vm.scParkingMonitor.observe(activity, Observer { check(FxR.id.scParkingMonitor, it!!.checked) })
        vm.scVoiceSwitch.observe(activity, Observer { check(FxR.id.scVoiceSwitch, it!!.checked) })
        vm.scDrivingInfoOverlay.observe(activity, Observer { check(FxR.id.scDrivingInfoOverlay, it!!.checked) })
        vm.sdCardInfo.observe(activity, Observer { findViewById<TextView>(FxR.id.tvSdCardInfo).text = it!!.info })
        vm.deviceInfo.observe(activity, Observer { findViewById<TextView>(FxR.id.tvDeviceInfo).text = it!!.info })
        // 录像中不能改设置
        vm.recording.observe(activity, Observer { state ->
            (groups.keys.flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } } + switches.keys)
                    .forEach { it.isEnabled = !state!!.recording }
        })
        vm.viewEvent.observe(activity, Observer {
            when (it) {
                is DvrSettingViewModel.ViewEvent.Loading ->
                    if (it.loading) DialogUtils.showWaitDialog(context, null, false)
                    else DialogUtils.dismissWaitDialog(context)
                is DvrSettingViewModel.ViewEvent.Msg -> ToastUtils.show(it.msg)
                is DvrSettingViewModel.ViewEvent.ClosePwdDialog -> pwdDialog?.dismiss()
                else -> {
                }
            }
        })
    }

    /** Checks the option at [index] (none for -1) without sending it to the dashcam. */
    private fun check(groupId: Int, index: Int) {
        val group = findViewById<RadioGroup>(groupId)
        showing = true
        val option = group.getChildAt(index) as? RadioButton
        if (option != null) group.check(option.id) else group.clearCheck()
        showing = false
    }

    private fun check(switchId: Int, checked: Boolean) {
        showing = true
        findViewById<CompoundButton>(switchId).isChecked = checked
        showing = false
    }

    override fun onClick(v: View) {
        ClickFilter.filter() ?: return
        when (v.id) {
            com.brimenia.aifx.R.id.btn_back -> activity.onBackPressed()
            FxR.id.btnFormatSdCard -> context.createDialog(R.string.dvr_confirm_sdcard_format)
                    .cancelButton()
                    .confirmButton { vm.formatSdCard() }
                    .show()
            FxR.id.btnFactoryReset -> context.createDialog(R.string.dvr_confirm_factory_reset)
                    .cancelButton()
                    .confirmButton { vm.factoryReset() }
                    .show()
            FxR.id.btnModifyPwd -> {
                pwdDialog = DvrPwdDialog(context) { vm.setWifiPwd(it) }
                pwdDialog!!.show()
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // The title bar is shared by the tabs: each adds its title when shown and hides its items
        // with itself.
        if (changedView == this) {
            if (visibility == View.VISIBLE) {
                tvTitle = titleBar.addCenterTitle(R.string.dvr_setting)
            }
            tvTitle?.visibility = visibility
            btnBack.visibility = visibility
        }
    }
}
