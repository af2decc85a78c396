/*
 * Shows a bottom sheet for sending remote engine start and stop commands, with a 5, 10 or 15
 * minute choice for the start command. onViewCreated styles the window and calls setUpEngine.
 * setUpEngine shows and enables the buttons from HomeViewModel menu status, wires the click
 * handlers and observes tempCountDown. The radio handlers write the shared minutes field, and the
 * start handler reads it when sending. Both commands go through sendCommand, which asks for a PIN
 * while firstUsePin is set, then hands the command to RemoteControlManager and dismisses the
 * dialog.
 */
package cn.com.welsavo.aifengxing.ui.dialog.remote

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.app.remotecontrol.RemoteControlManager
import cn.com.welsavo.aifengxing.app.remotecontrol.engineCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.engineOpenCommand
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.base.BaseDialogFragment
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.usePin
import cn.com.welsavo.aifengxing.utils.TimeUtil
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

class RemoteTempDialog : BaseDialogFragment() {
    /**
     * Defaults to 5, so tapping start without touching a radio button sends 5. Only the start
     * command uses it.
     */
    var minutes = 5
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_remote_temp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog and its window exist by onViewCreated, so the non-null assertions hold here.
        // Gravity BOTTOM anchors the sheet to the screen bottom.
        val window = dialog!!.window!!
        window.attributes.gravity = Gravity.BOTTOM
        view.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            val radio = dp2px(4)
            // The eight values are x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so only the top corners are rounded by 4dp.
            cornerRadii = floatArrayOf(radio, radio, radio, radio, 0f, 0f, 0f, 0f)
        }
        setUpEngine()
    }

    override fun onStart() {
        super.onStart()
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. They are set in onStart, once
        // the dialog is showing, so the sheet spans the full width.
        dialog!!.window!!.setLayout(-1, -2)
    }

    @SuppressLint("SetTextI18n")
    private fun setUpEngine() {
        // Visibility follows `existing`. Clickability follows `enable` and is set further down.
        if (HomeViewModel.startEngineMenustatus.existing) {
            requireView().findViewById<FrameLayout>(R.id.cbOpen).show()
        } else {
            requireView().findViewById<FrameLayout>(R.id.cbOpen).gone()
        }
        if (HomeViewModel.stopEngineMenustatus.existing) {
            requireView().findViewById<FrameLayout>(R.id.cbClose).show()
        } else {
            requireView().findViewById<FrameLayout>(R.id.cbClose).gone()
        }

        // The radio buttons are unchecked by hand in each handler, so they act as one group only
        // through these three listeners.
        requireView().findViewById<RadioButton>(R.id.cb5).click {
            minutes = 5
            requireView().findViewById<RadioButton>(R.id.cb10).isChecked = false
            requireView().findViewById<RadioButton>(R.id.cb15).isChecked = false
        }
        requireView().findViewById<RadioButton>(R.id.cb10).click {
            minutes = 10
            requireView().findViewById<RadioButton>(R.id.cb5).isChecked = false
            requireView().findViewById<RadioButton>(R.id.cb15).isChecked = false
        }
        requireView().findViewById<RadioButton>(R.id.cb15).click {
            minutes = 15
            requireView().findViewById<RadioButton>(R.id.cb5).isChecked = false
            requireView().findViewById<RadioButton>(R.id.cb10).isChecked = false
        }
        requireView().findViewById<FrameLayout>(R.id.cbOpen).click {
            eventId("0020607B")
            RemoteControlManager.type = 0
            RemoteControlManager.errorType = 0
            // Sends the current choice. For example, after tapping cb10 this sends
            // engineOpenCommand with 10.
            sendCommand(engineOpenCommand, minutes)
        }
        requireView().findViewById<FrameLayout>(R.id.cbClose).click {
            eventId("0020606B")
            RemoteControlManager.errorType = 0
            RemoteControlManager.type = 0
            // No time is passed, so sendCommand uses its default of -1.
            sendCommand(engineCloseCommand)
        }
        // Sets the starting clickability from the menu status. The countdown observer can later
        // force both buttons on.
        setStartEngineEnable(HomeViewModel.startEngineMenustatus.enable)
        setStopEngineEnable(HomeViewModel.stopEngineMenustatus.enable)

        HomeViewModel.tempCountDown.observe(this, Observer {
            Log.w("AiFengXing_TAG", "alexk control second:" + it)
            if (it != null) {
                // The text is set for any non-null value, but a value of zero or below is hidden
                // on the next step.
                requireView().findViewById<TextView>(R.id.minute_tv).text = "剩余时间: ${TimeUtil.countDown(it)}"
                if (it > 0) {
                    requireView().findViewById<TextView>(R.id.minute_tv).visibility = View.VISIBLE
                } else {
                    // Once the countdown reaches zero or below, both buttons become clickable
                    // again, whatever the menu `enable` flags said.
                    requireView().findViewById<TextView>(R.id.minute_tv).visibility = View.GONE
                    setStartEngineEnable(true)
                    setStopEngineEnable(true)
                }
            } else {
                // A null countdown is treated the same as a finished one.
                requireView().findViewById<TextView>(R.id.minute_tv).visibility = View.GONE
                setStartEngineEnable(true)
                setStopEngineEnable(true)
            }


        })

    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }

    /**
     * Only clickability changes here. The start button's alpha stays as it is.
     */
    private fun setStartEngineEnable(enable: Boolean) {
        arrayOf(
            requireView().findViewById<FrameLayout>(R.id.cbOpen)
        ).forEach {
            it.isClickable = enable
        }
    }

    private fun setStopEngineEnable(enable: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.cbClose).isClickable = enable
        if (enable) {
            requireView().findViewById<FrameLayout>(R.id.cbClose).alpha = 1f
        } else {
            // Dims the stop button to 25% opacity while it is not clickable.
            requireView().findViewById<FrameLayout>(R.id.cbClose).alpha = 0.25f
        }
    }

    /**
     * time defaults to -1 for commands without a duration. On first use, only a SUCCEED PIN result
     * clears firstUsePin, sends the command and dismisses the dialog. Any other result sends
     * nothing and leaves the dialog open.
     */
    private fun sendCommand(command: Command, time: Int = -1) {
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

    private fun checkPin(pass: () -> Unit) {
        if (firstUsePin) {
            usePin {
                if (it == PinStatus.SUCCEED) {
                    firstUsePin = false
                    pass()
                }
            }
        } else pass()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
