/*
 * Guides the user through a two-stage Bluetooth calibration with the current car through
 * QuaririaSecureKeyManager.calibrateWithSingleBle, passing 4 for the first stage and 5 for the
 * second. The text of the go_rtc button serves as the state: each click branches on the exact text
 * and then sets the next one. step_progress records which stage has succeeded (0, 50 or 100), and
 * the retry branch reads it to decide which stage to repeat. The startCalibration flag is shared
 * by the title-bar back arrow and the hardware back key, so that leaving mid-calibration first
 * asks for confirmation.
 */
package cn.com.welsavo.aifengxing.ui.activity.blue

import android.os.Bundle
import android.view.KeyEvent
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.LogoutViewModel
import com.quariria.key.QuaririaSecureKeyManager
import com.quariria.key.callback.QuaririaCallback
import com.quariria.key.exception.QuaririaException
import kotlinx.android.synthetic.main.activity_rtc_layout.*

class BlueRTCActivity : BaseActivity() {
    companion object {
        const val VIN = "cVin"
    }


    // Set true on the first button click and cleared only when stage two succeeds. A failed stage
    // leaves it true, so leaving the screen still asks for confirmation.
    var startCalibration = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rtc_layout)
        ScreenUtils.statusBarCompat(window, false)
        // Same behaviour as onKeyDown, so both ways out of the screen share one rule.
        titleBar.addImgView(3, R.drawable.ic_back_black).click {
            if (startCalibration) {
                // The dialog is non-cancelable, so the user must pick one button. "继续校准" only
                // closes the dialog, and "确认" finishes the activity.
                createDialog(this@BlueRTCActivity, "您正在蓝牙校准中，取消后下次将重新进行校准，确认取消")
                    .cancelable(false)
                    .cancelButton("继续校准") {}
                    .confirmButton("确认") { finish() }
                    .show()
            } else {
                finish()
            }
        }
        titleBar.addCenterTitle(R.string.blue_rtc)
        initView()
    }

    private fun initView() {
        // Taps made while the text reads "校准中，请耐心等待" match no branch and do nothing, which blocks
        // a second SDK call while one is pending. Any change to a text assigned here must also
        // change its matching branch label.
        go_rtc.click {

            // The button text tracks the current calibration stage
            when (go_rtc.text) {
                "开始蓝牙解闭锁校准" -> {
                    // Set before any SDK call, so merely starting the flow already makes leaving
                    // ask for confirmation.
                    startCalibration = true
                    // This click only advances the UI. Calibration starts on the next click, once
                    // the user confirms they are in position.
                    go_rtc.text = "你已达到位置"
                    first_step.setImageResource(R.drawable.rtc_circle_blue)
                    rtc_bg.setImageResource(R.mipmap.rtc_bg)
                }

                "你已达到位置" -> {
                    first_step.setImageResource(R.mipmap.rtc_step_process)
                    DialogUtils.showWaitDialog(this@BlueRTCActivity, "开启蓝牙解闭锁校准")
                    go_rtc.text = "校准中，请耐心等待"
                    go_rtc.setQmBgColor(this@BlueRTCActivity, go_rtc, R.color.rtc_clicked)
                    // When there is no default car or its vin is null, an empty string is passed
                    // to the SDK as is.
                    val vin = UserManager.defaultCar?.vin ?: ""
                    QuaririaSecureKeyManager.calibrateWithSingleBle(vin, 4, object :
                        QuaririaCallback {
                        override fun onSuccess() {
                            rtc_bg.setImageResource(R.mipmap.rtc_bg_s)
                            rtc_error.gone()
                            go_rtc.text = "开启一键启动校准"
                            go_rtc.setQmBgColor(
                                this@BlueRTCActivity,
                                go_rtc,
                                R.color.text_control_btn
                            )
                            info.text = "请您关闭车门车窗，将手机贴在在主驾门外窗门把手正上方玻璃处进行一键启动校准"
                            first_step.setImageResource(R.mipmap.rtc_step_success)
                            // 50 marks stage one as done, and the "重新校准" branch relies on this
                            // value to skip stage one on a retry.
                            step_progress.progress = 50
                            rtc_bg.setImageResource(R.mipmap.rtc_bg_s)
                            DialogUtils.dismissWaitDialog(this@BlueRTCActivity)
                        }

                        // A stage-one failure resets progress to 0, so the next "重新校准" tap repeats
                        // stage one with argument 4.
                        override fun onError(e: QuaririaException) {
                            rtc_bg.setImageResource(R.mipmap.rtc_bg)
                            rtc_error.show()
                            error_message.text = e.errorMsg
                            L.i(e.getErrorMsg())
                            first_step.setImageResource(R.mipmap.rtc_step_process)
                            go_rtc.text = "重新校准"
                            go_rtc.setQmBgColor(
                                this@BlueRTCActivity,
                                go_rtc,
                                R.color.text_control_btn
                            )
                            step_progress.progress = 0
                            DialogUtils.dismissWaitDialog(this@BlueRTCActivity)
                        }
                    })
                }
                "重新校准" -> {
                    go_rtc.text = "校准中，请耐心等待"
                    go_rtc.setQmBgColor(this@BlueRTCActivity, go_rtc, R.color.rtc_clicked)
                    // Progress above 0 means stage one already succeeded, so only stage two
                    // (argument 5) is retried. For example, stage one succeeds (50) and stage two
                    // fails (still 50), so a retry calls with 5. If stage one failed (0), the else
                    // branch repeats it with 4.
                    if (step_progress.progress > 0) {
                        second_step.setImageResource(R.mipmap.rtc_step_process)
                        DialogUtils.showWaitDialog(this@BlueRTCActivity, "开启一键启动校准")
                        val vin = UserManager.defaultCar?.vin ?: ""
                        // Same success and failure handling as the "开启一键启动校准" branch, except that
                        // it also sets the background colour and info text. On failure it keeps
                        // progress at 50.
                        QuaririaSecureKeyManager.calibrateWithSingleBle(
                            vin,
                            5,
                            object :
                                QuaririaCallback {
                                override fun onSuccess() {
                                    rtc_error.gone()
                                    go_rtc.text = "蓝牙校准已完成"
                                    startCalibration = false
                                    go_rtc.setQmBgColor(
                                        this@BlueRTCActivity,
                                        go_rtc,
                                        R.color.text_control_btn
                                    )
                                    info.text = "请您关闭车门车窗，将手机贴在在主驾门外窗门把手正上方玻璃处进行一键启动校准"
                                    second_step.setImageResource(R.mipmap.rtc_step_success)
                                    step_progress.progress = 100
                                    DialogUtils.dismissWaitDialog(this@BlueRTCActivity)
                                    // The confirm button runs LogoutViewModel.logout, and only its
                                    // completion lambda logs out of the key SDK, clears
                                    // AppEngine.isNeedStopBluetooth and closes the screen. Cancel
                                    // leaves the screen open with "蓝牙校准已完成", whose tap just
                                    // finishes.
                                    AppDialog(this@BlueRTCActivity).centerTitle()
                                        .title("校准已完成，请重新连接蓝牙")
                                        .confirmButton("确定") {
                                            LogoutViewModel.logout {
                                                QuaririaSecureKeyManager.logout()
                                                AppEngine.isNeedStopBluetooth = false
                                                finish()
                                            }
                                        }.cancelButton("取消") {}.show()
                                }

                                override fun onError(e: QuaririaException) {
                                    rtc_error.show()
                                    error_message.text = e.errorMsg
                                    second_step.setImageResource(R.mipmap.rtc_step_process)
                                    go_rtc.text = "重新校准"
                                    go_rtc.setQmBgColor(
                                        this@BlueRTCActivity,
                                        go_rtc,
                                        R.color.text_control_btn
                                    )
                                    // Progress stays 50 so the following retry again targets stage
                                    // two only.
                                    step_progress.progress = 50
                                    DialogUtils.dismissWaitDialog(this@BlueRTCActivity)
                                }
                            })
                    } else {
                        // Stage-one retry mirrors the "你已达到位置" branch. On failure it resets
                        // progress to 0, and on success it moves the button to "开启一键启动校准".
                        first_step.setImageResource(R.mipmap.rtc_step_process)
                        DialogUtils.showWaitDialog(this@BlueRTCActivity, "开始蓝牙解闭锁校准")
                        val vin = UserManager.defaultCar?.vin ?: ""
                        QuaririaSecureKeyManager.calibrateWithSingleBle(
                            vin,
                            4,
                            object :
                                QuaririaCallback {
                                override fun onSuccess() {
                                    rtc_bg.setImageResource(R.mipmap.rtc_bg_s)
                                    rtc_error.gone()
                                    go_rtc.text = "开启一键启动校准"
                                    go_rtc.setQmBgColor(
                                        this@BlueRTCActivity,
                                        go_rtc,
                                        R.color.text_control_btn
                                    )
                                    info.text = "请您关闭车门车窗，将手机贴在在主驾门外窗门把手正上方玻璃处进行一键启动校准"
                                    first_step.setImageResource(R.mipmap.rtc_step_success)
                                    step_progress.progress = 50
                                    rtc_bg.setImageResource(R.mipmap.rtc_bg_s)
                                    DialogUtils.dismissWaitDialog(this@BlueRTCActivity)
                                }

                                override fun onError(e: QuaririaException) {
                                    rtc_bg.setImageResource(R.mipmap.rtc_bg)
                                    rtc_error.show()
                                    error_message.text = e.errorMsg
                                    first_step.setImageResource(R.mipmap.rtc_step_process)
                                    go_rtc.text = "重新校准"
                                    go_rtc.setQmBgColor(
                                        this@BlueRTCActivity,
                                        go_rtc,
                                        R.color.text_control_btn
                                    )
                                    step_progress.progress = 0
                                    DialogUtils.dismissWaitDialog(this@BlueRTCActivity)
                                }
                            })
                    }
                }
                "开启一键启动校准" -> {
                    // Reached only after stage one succeeded, so step_progress is 50 here.
                    second_step.setImageResource(R.mipmap.rtc_step_process)
                    DialogUtils.showWaitDialog(this@BlueRTCActivity, "开启一键启动校准")
                    go_rtc.text = "校准中，请耐心等待"
                    val vin = UserManager.defaultCar?.vin ?: ""
                    QuaririaSecureKeyManager.calibrateWithSingleBle(vin, 5, object :
                        QuaririaCallback {
                        override fun onSuccess() {
                            rtc_error.gone()
                            go_rtc.text = "蓝牙校准已完成"
                            startCalibration = false
                            second_step.setImageResource(R.mipmap.rtc_step_success)
                            step_progress.progress = 100
                            DialogUtils.dismissWaitDialog(this@BlueRTCActivity)
                            AppDialog(this@BlueRTCActivity).centerTitle()
                                .title("校准已完成，请重新连接蓝牙")
                                .confirmButton("确定") {
                                    LogoutViewModel.logout {
                                        QuaririaSecureKeyManager.logout()
                                        AppEngine.isNeedStopBluetooth = false
                                        finish()
                                    }
                                }.cancelButton("取消") {}.show()
                        }

                        // step_progress is not touched here and stays at 50. The "重新校准" text
                        // therefore routes the next tap to the stage-two retry, not to stage one.
                        override fun onError(e: QuaririaException) {
                            rtc_error.show()
                            error_message.text = e.errorMsg
                            go_rtc.text = "重新校准"
                            second_step.setImageResource(R.mipmap.rtc_step_process)
                            DialogUtils.dismissWaitDialog(this@BlueRTCActivity)
                        }
                    })
                }

                "蓝牙校准已完成" -> {
                    // The final state closes the screen without the logout done by the completion
                    // dialog's confirm button.
                    finish()
                }

            }

        }
    }


    // The back key is always consumed: it either finishes the activity or shows the confirmation
    // dialog. Other keys fall through to the default handling.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (startCalibration) {
                createDialog(this@BlueRTCActivity, "您正在蓝牙校准中，取消后下次将重新进行校准，确认取消")
                    .cancelable(false)
                    .cancelButton("继续校准") {}
                    .confirmButton("确认") { finish() }
                    .show()
            } else {
                finish()
            }
            // Returning true stops the system from also handling back, which would otherwise close
            // the screen before the dialog could be answered.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


}
