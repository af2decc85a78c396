/*
 * A bottom-anchored dialog with buttons that send engine open and close requests. The buttons are
 * wired only when the engine menu status has `existing` set. While `firstUsePin` is true, a tap
 * first runs the `usePin` prompt and continues only on `PinStatus.SUCCEED`. Continuing logs an
 * event id, resets `BRemoteControlManager.type` and `errorType` to 0, and posts a command tag with
 * payload 0 on `RxBus`. The temperature group is hidden when its menu status lacks `existing`.
 */
package cn.com.welsavo.aifengxing.ui.dialog.remote

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.BRemoteControlManager
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.base.BaseDialogFragment
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.usePin
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import com.dravovio.rxbus.RxBus

class BRemoteTempDialog : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.b_dialog_remote_temp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog's window exists once the view is created, so its gravity can be set here to
        // pin the dialog to the bottom of the screen.
        dialog.window.attributes.gravity = Gravity.BOTTOM
        view.background = resources.getDrawable(R.drawable.base_dialog_background)
        setUpEngine()
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in `onStart`, once the dialog is being shown: full width and 240 dp
        // tall, with the `dp2px` result truncated to Int.
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(240).toInt())
    }

    private fun setUpEngine() {
        // This early return skips both button bindings and also the `groupTemp` check below, so
        // the temperature group stays visible whenever the engine menu is absent.
        if(!HomeViewModel.b_engineMenuStatus.existing) return
        requireView().findViewById<FrameLayout>(R.id.cbOpen).click {
            // `firstUsePin` is shared state: one successful PIN clears it, so later taps on either
            // button skip the prompt, and any status other than `SUCCEED` sends nothing.
            if (firstUsePin) {
                usePin {
                    if (it == PinStatus.SUCCEED) {
                        firstUsePin = false
                        eventId("0020607B")
                        // Both manager fields are set to 0 before the command is posted, so
                        // whoever reads them after the post sees 0.
                        BRemoteControlManager.type = 0
                        BRemoteControlManager.errorType = 0
                        // The command goes out under the tag "engineOpenCommand" with payload 0,
                        // and the dialog gets no reply from the bus.
                        RxBus.post("engineOpenCommand", 0)
                    }
                }
            } else {
                eventId("0020607B")
                BRemoteControlManager.type = 0
                BRemoteControlManager.errorType = 0
                RxBus.post("engineOpenCommand", 0)
            }
        }
        // The close button follows the same PIN and reset steps, with its own event id and the
        // "engineCloseCommand" tag.
        requireView().findViewById<FrameLayout>(R.id.cbClose).click {
            if (firstUsePin) {
                usePin {
                    if (it == PinStatus.SUCCEED) {
                        firstUsePin = false
                        eventId("0020606B")
                        BRemoteControlManager.type = 0
                        BRemoteControlManager.errorType = 0
                        RxBus.post("engineCloseCommand", 0)
                    }
                }
            } else {
                eventId("0020606B")
                BRemoteControlManager.type = 0
                BRemoteControlManager.errorType = 0
                RxBus.post("engineCloseCommand", 0)
            }
        }
        if(!HomeViewModel.b_tempMenuStatus.existing) requireView().findViewById<LinearLayout>(R.id.groupTemp).gone()
    }

    /**
     * The class's simple name is used as the fragment tag.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, this.javaClass.simpleName)
    }

    /**
     * `checkPin` runs `pass` at once unless `firstUsePin` is set, in which case `pass` runs only
     * after the PIN succeeds, and the flag is cleared first.
     */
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
}
