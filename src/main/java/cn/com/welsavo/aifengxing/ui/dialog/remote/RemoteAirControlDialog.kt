/*
 * Bottom dialog for remote climate control: it lets the user start or stop the engine with a run
 * time, and lower or raise the temperature or warm the seat. When the view is created, setUpEngine
 * reads static state on HomeViewModel to decide which buttons exist and which can be tapped. It
 * then wires each button to sendCommand. sendCommand may first require a PIN, then passes the
 * command and duration to RemoteControlManager and closes the dialog. A live countdown from
 * HomeViewModel.tempCountDown swaps the duration picker for a remaining-time label and restores
 * the buttons once the time runs out.
 */
package cn.com.welsavo.aifengxing.ui.dialog.remote

import androidx.lifecycle.Observer
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.app.remotecontrol.RemoteControlManager
import cn.com.welsavo.aifengxing.app.remotecontrol.engineCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.engineOpenCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.seatWarmCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.tempDownCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.tempUpCommand
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.base.BaseDialogFragment
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.usePin
import cn.com.welsavo.aifengxing.ui.widget.control.ButtonType
import cn.com.welsavo.aifengxing.utils.TimeUtil
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import cn.com.welsavo.aifengxing.viewmodel.TempStatus

import kotlinx.android.synthetic.main.dialog_remote_air_control.*

class RemoteAirControlDialog : BaseDialogFragment() {
    // Run time in minutes for engine-open commands sent by cbOpen, cbCool, cbWarm and cbSeat. It
    // starts at 5 and is changed only by the radio group in setUpEngine.
    var minutes = 5

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_remote_air_control, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Anchors the dialog window to the bottom of the screen.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        view.background = resources.getDrawable(R.drawable.base_dialog_background)
        setUpEngine()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The window only exists once the dialog is started, so the full-width, wrap-height size
        // is applied here rather than in onViewCreated.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setUpEngine() {
        // Each feature's row is hidden entirely when its menu status says it does not exist;
        // enabling is handled separately further down.
        if (HomeViewModel.tempMenuStatus.existing) {
            flCool.show()
            flWarm.show()
        } else {
            flCool.gone()
            flWarm.gone()
        }
        if (HomeViewModel.stopEngineMenustatus.existing) {
            cbClose.show()
        } else {
            cbClose.gone()
        }
        if (HomeViewModel.warmSeatMenuStatus.existing) {
            flSeat.show()
        } else {
            flSeat.gone()
        }
        // Maps the checked radio button to 5, 10 or 15 minutes and logs an event. Any other
        // checked id leaves minutes unchanged.
        minute.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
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
        // These three buttons send engine-open with a fixed duration and ignore minutes. Unlike
        // cbOpen, they leave RemoteControlManager.type and errorType as they are.
        cb5.click {
            sendCommand(engineOpenCommand, 5)
        }
        cb10.click {
            sendCommand(engineOpenCommand, 10)
        }
        cb15.click {
            sendCommand(engineOpenCommand, 15)
        }
        cbOpen.click {
            eventId("0020607B")
            // type 0 marks a plain engine start. The cool, warm and seat buttons set 1, 2 and 3
            // when they have to start the engine themselves.
            RemoteControlManager.type = 0
            RemoteControlManager.errorType = 0
            sendCommand(engineOpenCommand, minutes)
        }
        cbClose.click {
            eventId("0020606B")
            RemoteControlManager.errorType = 0
            RemoteControlManager.type = 0
            sendCommand(engineCloseCommand)
        }
        cbCool.click {
            eventId("0020605B")
            // In DEFAULT status the engine is started for minutes, with type 1, instead of sending
            // tempDownCommand. In any other status tempDownCommand is sent with type 0.
            if (HomeViewModel.tempStatus == TempStatus.DEFAULT) {
                RemoteControlManager.errorType = 0
                RemoteControlManager.type = 1
                sendCommand(engineOpenCommand, minutes)
            } else {
                RemoteControlManager.errorType = 0
                RemoteControlManager.type = 0
                sendCommand(tempDownCommand)
            }
        }
        cbWarm.click {
            eventId("0020604B")
            if (HomeViewModel.tempStatus == TempStatus.DEFAULT) {
                RemoteControlManager.errorType = 0
                RemoteControlManager.type = 2
                sendCommand(engineOpenCommand, minutes)
            } else {
                RemoteControlManager.errorType = 0
                RemoteControlManager.type = 0
                sendCommand(tempUpCommand)
            }
        }
        // Same pattern as cool and warm, using type 3 and seatWarmCommand, but no event id is
        // logged here.
        cbSeat.click {
            if (HomeViewModel.tempStatus == TempStatus.DEFAULT) {
                RemoteControlManager.errorType = 0
                RemoteControlManager.type = 3
                sendCommand(engineOpenCommand, minutes)
            } else {
                RemoteControlManager.errorType = 0
                RemoteControlManager.type = 0
                sendCommand(seatWarmCommand)
            }
        }
        // Menu statuses give the baseline enabled state. The when block below then overrides
        // start, temperature and seat according to tempStatus, but it never touches the stop
        // button.
        setSeatEnable(HomeViewModel.warmSeatMenuStatus.enable)
        setStartEngineEnable(HomeViewModel.startEngineMenustatus.enable)
        setStopEngineEnable(HomeViewModel.stopEngineMenustatus.enable)
        setTempEnable(HomeViewModel.tempMenuStatus.enable)
        // For example, TEMP_SEAT_HEAT leaves cool and warm usable but disables seat and start.
        // TEMP_AIR_SEAT disables all three.
        when (HomeViewModel.tempStatus) {
            TempStatus.ENGINE_OPEN -> {
                setStartEngineEnable(false)
                setTempEnable(true)
                setSeatEnable(true)
            }
            TempStatus.TEMP_DOWN -> {
                setStartEngineEnable(false)
                setTempEnable(false)
                setSeatEnable(true)
            }
            TempStatus.TEMP_UP -> {
                setStartEngineEnable(false)
                setTempEnable(false)
                setSeatEnable(true)
            }
            TempStatus.TEMP_SEAT_HEAT -> {
                setStartEngineEnable(false)
                setTempEnable(true)
                setSeatEnable(false)
            }
            TempStatus.TEMP_AIR_SEAT -> {
                setStartEngineEnable(false)
                setTempEnable(false)
                setSeatEnable(false)
            }
            TempStatus.DEFAULT -> {
                setStartEngineEnable(true)
                setTempEnable(true)
                setSeatEnable(true)
            }
        }
        // If time is positive, the label shows the formatted remaining time and the radio group
        // becomes INVISIBLE, so it keeps its space. If time is zero or null, the picker returns
        // and start, stop and temperature are re-enabled. Seat is not re-enabled here.
        HomeViewModel.tempCountDown.observe(this, Observer { time ->
            Log.i("AiFengXing_TAG", time.toString())
            if (time != null) {
                minute_tv.text = "剩余时间: ${TimeUtil.countDown(time)}"
                if (time > 0) {
                    minute_tv.visibility = View.VISIBLE
                    minute.visibility = View.INVISIBLE
                } else {
                    minute.visibility = View.VISIBLE
                    minute_tv.visibility = View.GONE
                    setStartEngineEnable(true)
                    setStopEngineEnable(true)
                    setTempEnable(true)
                }
            } else {
                minute.visibility = View.VISIBLE
                minute_tv.visibility = View.GONE
                setStartEngineEnable(true)
                setStopEngineEnable(true)
                setTempEnable(true)
            }
        })
    }

    /**
     * 显示对话框
     */
    fun show(fragmentManager: FragmentManager) {
        // Uses the class's simple name as the fragment tag.
        show(fragmentManager, javaClass.simpleName)
    }

    // Only clickability changes here; the button's look is left as it is.
    private fun setStartEngineEnable(enable: Boolean) {
        listOf(cbOpen).forEach {
            it.isClickable = enable
        }
    }

    private fun setStopEngineEnable(enable: Boolean) {
        cbClose.isClickable = enable
        // A disabled stop button is dimmed to a quarter of its opacity.
        cbClose.alpha = if (enable) 1f else 0.25f
    }

    private fun setTempEnable(enable: Boolean) {
        listOf(cbCool, cbWarm).forEach {
            // Switches the control's ButtonType so the disabled look matches its clickability.
            it.buttonType = if (enable) ButtonType.NORMAL else ButtonType.DISABLE
            it.isClickable = enable
        }
    }

    private fun setSeatEnable(enable: Boolean) {
        listOf(cbSeat).forEach {
            it.buttonType = if (enable) ButtonType.NORMAL else ButtonType.DISABLE
            it.isClickable = enable
        }
    }

    // On first use the PIN must be entered before the command is sent
    private fun sendCommand(command: Command, time: Int = -1) {
        // time defaults to -1 for commands that carry no duration. If the PIN is not SUCCEED,
        // nothing is sent and the dialog stays open. firstUsePin is cleared only after success, so
        // later sends skip the prompt.
        if (firstUsePin) {
            usePin {
                if (it == PinStatus.SUCCEED) {
                    firstUsePin = false
                    RemoteControlManager.sendCommand(command, true, time)
                    dismiss()
                }
            }
        } else {
            RemoteControlManager.sendCommand(command, true, time)
            dismiss()
        }
    }

    // Uses the same PIN gate as sendCommand, but runs pass instead of sending a command and does
    // not dismiss the dialog.
    private fun checkPin(pass: () -> Unit) {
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

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
