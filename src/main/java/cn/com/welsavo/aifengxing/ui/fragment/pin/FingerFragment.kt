/*
 * Fingerprint page inside a PIN dialog. It starts identification once its view exists and writes
 * each outcome into a status text. On success it hands the stored PIN to the dialog. The button
 * switches the dialog to PIN entry. Identification is cancelled when the view is destroyed.
 */
package cn.com.welsavo.aifengxing.ui.fragment.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.click

import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint

import kotlinx.android.synthetic.main.fragment_finger.*

class FingerFragment : BasePinFragment(), BaseFingerprint.FingerprintIdentifyListener {

    private lateinit var fingerprintIdentify: FingerprintIdentify

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_finger, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnFingerUsePin.click {
            pinDialog.switchType(1)
        }

        fingerprintIdentify = FingerprintIdentify(context)
        // 5 is passed as the attempt limit. The lock message in onFailed quotes the same count, so
        // change both together.
        fingerprintIdentify.startIdentify(5, this)

        tvFingerStatus.text = "请验证指纹"
    }

    override fun onSucceed() {
        tvFingerStatus.text = "验证成功"
        // The stored UserManager.pin is passed on, so success here completes the dialog the same
        // way a PIN would.
        pinDialog.onSuccess(UserManager.pin)
    }

    // The remaining count is not shown; every mismatch gives the same prompt.
    override fun onNotMatch(availableTimes: Int) {
        tvFingerStatus.text = "指纹不匹配，请重试"
    }

    override fun onFailed(isDeviceLocked: Boolean) {
        if (isDeviceLocked) {
            tvFingerStatus.text = "指纹验证失败超过5次，请稍后再试"
        } else {
            tvFingerStatus.text = "指纹验证失败，请重试"
        }

    }

    // When identification cannot start because the device is locked, nothing is shown and the
    // initial prompt stays.
    override fun onStartFailedByDeviceLocked() {
    }


    override fun onDestroyView() {
        // Cancels before the view goes away so the sensor stops listening and no callback writes
        // to a destroyed view.
        fingerprintIdentify.cancelIdentify()
        super.onDestroyView()
    }
}
