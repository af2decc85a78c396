/*
 * Runs the PIN entry step of a PIN dialog. Each pin handed to codeListen's first callback is
 * settled in one of three ways: it is accepted at once in experience mode, checked through
 * PinViewModel.checkPin, or compared with UserManager.pin when offline. The result goes to
 * pinDialog as onSuccess or onFailed, and failures also turn the hint red through setContent. The
 * forget-PIN and fingerprint buttons pass control back to pinDialog through switchType. The soft
 * keyboard is raised on resume and hidden on dismiss.
 */
package cn.com.welsavo.aifengxing.ui.fragment.pin

import androidx.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.codeListen
import cn.com.welsavo.aifengxing.extensions.color
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.hidInput
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.extensions.showInput
import cn.com.welsavo.aifengxing.viewmodel.PinViewModel
import com.tencent.tencentmap.net.NetUtil
import kotlinx.android.synthetic.main.fragment_pin_input.*

class PinInputFragment : BasePinFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pin_input, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mViewModel = ViewModelProviders.of(this).get(PinViewModel::class.java)

        // The second callback resets the hint to gray with empty text, so an earlier error message
        // is cleared whenever that callback fires.
        pinCode.codeListen({ pin ->
            if (AppEngine.experienceMode) {
                //体验模式
                pinDialog.onSuccess(pin)
            } else {
                val savePin = UserManager.pin
                Log.w("TAG", "dev pinInput: checking pin")
                // With no PIN saved locally there is nothing to compare offline, so the check
                // always goes through the view model, whatever the network state.
                if (savePin.isEmpty()) {
                    mViewModel.checkPin(pin, { pinDialog.onSuccess(pin) }, {
                        setContent(false, "输入错误，请重新输入")
                        pinDialog.onFailed()
                    })
                } else {//网络连接才能对比，否则比对本地
                    // When a network is available, the view model check is used even if a local
                    // PIN exists. The local copy is compared only when isNetAvailable returns
                    // false.
                    if (NetUtil.isNetAvailable(context)) {
                        mViewModel.checkPin(pin, { pinDialog.onSuccess(pin) }, {
                            setContent(false, "输入错误，请重新输入")
                            pinDialog.onFailed()
                        })
                    } else {//断网情况对比本地的
                        // Offline success also resets the hint. The view model success paths call
                        // onSuccess without touching it.
                        if (savePin.equals(pin)) {
                            setContent(true, "")
                            pinDialog.onSuccess(pin)
                        } else {
                            setContent(false, "输入错误，请重新输入")
                            pinDialog.onFailed()
                        }
                    }
                }
            }
        }, { setContent(true, "") })

        // In experience mode, both buttons show the cannot-use notice and return before logging an
        // event or switching the dialog.
        btnPIForgetPin.click {
            if (AppEngine.experienceMode) {
                showCannotUse()
                return@click
            }
            eventId("0020301B")
            pinDialog.switchType(4)
        }

        // UserManager.pin is read once here, so the fingerprint button's visibility does not
        // follow later changes to the stored PIN while this view exists.
        if (UserManager.pin.isEmpty()) {
            btnPIFinger.gone()
        } else {
            btnPIFinger.show()
            btnPIFinger.click {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                    return@click
                }
                eventId("0020303B")
                pinDialog.switchType(2)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        Log.w("TAG", "dev pinInput onCancel: ")
    }

    // isOk picks the gray_dark or red text color. msg replaces the hint, so an empty msg clears
    // it.
    fun setContent(isOk: Boolean, msg: String) {
        if (isOk) {
            tvPIContent.setTextColor(color(R.color.gray_dark))
        } else {
            tvPIContent.setTextColor(color(R.color.red))
        }
        tvPIContent.setText(msg)
    }

    override fun onResume() {
        super.onResume()
        pinCode.showInput()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // The keyboard is hidden before the base class handles the dismissal.
        pinCode.hidInput()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
