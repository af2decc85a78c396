/*
 * Builds a bottom-anchored remote air-control dialog with full width and rounded top corners, and
 * wires its buttons to remote commands. setUpAirControl decides which panes are visible, hooks the
 * cool, warm and close buttons to RxBus events, and sets which buttons are enabled. Every button
 * action goes through checkPin, which asks for the PIN first while firstUsePin is set. State is
 * shared through HomeViewModel's statuses, BRemoteControlManager's type and errorType, and the
 * firstUsePin flag.
 */
package cn.com.welsavo.aifengxing.ui.dialog.remote

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.BRemoteControlManager
import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.app.remotecontrol.RemoteControlManager
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.base.BaseDialogFragment
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.usePin
import cn.com.welsavo.aifengxing.ui.widget.control.ButtonType
import cn.com.welsavo.aifengxing.ui.widget.control.ControlButton
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import cn.com.welsavo.aifengxing.viewmodel.TempStatus

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.dravovio.rxbus.RxBus

class BRemoteAirControlDialog : BaseDialogFragment() {
    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.b_dialog_remote_air_control, container, false)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Anchors the window to the bottom of the screen; assumes the dialog and its window
        // already exist at this point.
        dialog!!.window!!.attributes.gravity = Gravity.BOTTOM

        val bg = GradientDrawable()
        bg.setColor(0xffffffff.toInt())
        val radius = dp2px(4).toFloat()
        // GradientDrawable reads four corners as (x, y) pairs: top-left, top-right, bottom-right,
        // bottom-left. So only the top two corners get the 4dp radius and the bottom edge stays
        // square.
        bg.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)

        view.background = bg
        setUpAirControl()
    }

    override
    fun onStart() {
        super.onStart()
        // Full width with content height; together with bottom gravity the dialog spans the
        // screen's bottom edge.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Stays -1 until a minute option is picked, then holds 5, 10 or 15 from the most recent
     * choice.
     */
    var minutes = -1

    private fun setUpAirControl() {
        // The cool and warm panes are shown only while the temperature menu exists.
        if (!HomeViewModel.tempMenuStatus.existing) {
            view!!.findViewById<FrameLayout>(R.id.flCool).gone()
            view!!.findViewById<FrameLayout>(R.id.flWarm).gone()
        } else {
            view!!.findViewById<FrameLayout>(R.id.flCool).show()
            view!!.findViewById<FrameLayout>(R.id.flWarm).show()
        }
        // The close and seat panes are hidden in every case, whatever the menu statuses say.
        view!!.findViewById<FrameLayout>(R.id.flClose).gone()
        view!!.findViewById<FrameLayout>(R.id.flSeat).gone()
        val listener = RadioGroup.OnCheckedChangeListener { radioGroup, i ->
            radioGroup.checkedRadioButtonId
            // Checking second, for example, logs 0020602B and sets minutes to 10; any other
            // checked id leaves minutes unchanged.
            when (radioGroup.checkedRadioButtonId) {
                R.id.first -> {
                    eventId("0020601B")
                    minutes = 5
                }
                R.id.second -> {
                    eventId("0020602B")
                    minutes = 10
                }
                R.id.third -> {
                    eventId("0020603B")
                    minutes = 15
                }
            }
        }
        view!!.findViewById<RadioGroup>(R.id.minute).setOnCheckedChangeListener(listener)

        // Sets type 0 and clears errorType before posting, so both already hold this action's
        // values when engineCloseCommand goes out; cool and warm below do the same with type 1 and
        // 2.
        view!!.findViewById<QMUIRoundButton>(R.id.cbClose2).click {
            checkPin {
                eventId("0020606B")
                BRemoteControlManager.type = 0
                BRemoteControlManager.errorType = 0
                RxBus.post("engineCloseCommand", 0)
            }
        }

        view!!.findViewById<ControlButton>(R.id.cbCool).click {
            checkPin {
                eventId("0020605B")
                BRemoteControlManager.type = 1
                BRemoteControlManager.errorType = 0
                RxBus.post("tempDownCommand", 0)
            }
        }

        view!!.findViewById<ControlButton>(R.id.cbWarm).click {
            checkPin {
                eventId( "0020604B")
                BRemoteControlManager.type = 2
                BRemoteControlManager.errorType = 0
                RxBus.post("tempUpCommand", 0)
            }
        }

        // Starts from the menu statuses; the tempStatus block below may then override the
        // temperature and seat buttons, but never stop-engine.
        setSeatEnable(HomeViewModel.warmSeatMenuStatus.enable)
        setStopEngineEnable(HomeViewModel.stopEngineMenustatus.enable)
        setTempEnable(HomeViewModel.tempMenuStatus.enable)


        // The current climate state takes precedence over the menu flags. TEMP_DOWN, for example,
        // disables cool/warm and enables seat even if tempMenuStatus.enable was true; DEFAULT and
        // ENGINE_OPEN enable both. Unlisted states keep the menu-based result.
        when (HomeViewModel.tempStatus) {
            TempStatus.DEFAULT -> {
                setTempEnable(true)
                setSeatEnable(true)
            }
            TempStatus.ENGINE_OPEN -> {
                setTempEnable(true)
                setSeatEnable(true)
            }
            TempStatus.TEMP_DOWN -> {
                setTempEnable(false)
                setSeatEnable(true)
            }
            TempStatus.TEMP_UP -> {
                setTempEnable(false)
                setSeatEnable(true)
            }
            TempStatus.TEMP_SEAT_HEAT -> {
                setTempEnable(true)
                setSeatEnable(false)
            }
            TempStatus.TEMP_AIR_SEAT -> {
                setTempEnable(false)
                setSeatEnable(false)
            }
            else -> {}
        }
    }

    /**
     * Uses the class's simple name as the fragment tag.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }

    override
    fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Unlike the other setters, this one dims a disabled button to 25% alpha instead of changing
     * its buttonType.
     */
    private fun setStopEngineEnable(enable: Boolean) {
        val buttons = arrayOf<ControlButton>(
                view!!.findViewById(R.id.cbClose)
        )
        for (button in buttons) {
            button.isClickable = enable
            button.setAlpha(if (enable) 1f else .25f)
        }
    }


    /**
     * Cool and warm always share one enabled state; disabling sets ButtonType.DISABLE and blocks
     * clicks.
     */
    private fun setTempEnable(enable: Boolean) {
        val buttons = arrayOf<ControlButton>(
                view!!.findViewById(R.id.cbCool),
                view!!.findViewById(R.id.cbWarm)
        )
        for (button in buttons) {
            button.buttonType = if (enable) ButtonType.NORMAL else ButtonType.DISABLE
            button.isClickable = enable
        }
    }

    private fun setSeatEnable(enable: Boolean) {
        val buttons = arrayOf<ControlButton>(
                view!!.findViewById(R.id.cbSeat)
        )
        for (button in buttons) {
            button.buttonType = if (enable) ButtonType.NORMAL else ButtonType.DISABLE
            button.isClickable = enable
        }
    }

    /**
     * Once the PIN check passes, sends the command with flag true and the given time (default -1),
     * then closes the dialog.
     */
    private fun sendCommand(command: Command, time: Int = -1) {
        checkPin {
            RemoteControlManager.sendCommand(command, true, time)
            dismiss()
        }
    }

    // On first use the PIN must be entered before the action runs
    private fun checkPin(pass: () -> Unit) {
        // firstUsePin is cleared only on PinStatus.SUCCEED. Any other result drops the action, so
        // the next tap prompts for the PIN again.
        if (firstUsePin) {
            usePin {
                if (it == PinStatus.SUCCEED) {
                    firstUsePin = false
                    pass()
                }
            }
        } else {
            pass()
        }
    }
}
