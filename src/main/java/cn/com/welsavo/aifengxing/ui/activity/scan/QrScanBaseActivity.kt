/*
 * Turns the result of the camera permission request into an RxBus event on the RX_PERMISSION
 * channel. When the request made with CAMERA_PERMISSION_CODE is granted, it posts RX_ACTION_OK
 * right away. When it is denied, it first shows a dialog and posts RX_ACTION_FAILED only after the
 * user taps its button. Code that wants this event must request the permission with
 * CAMERA_PERMISSION_CODE and subscribe to RX_PERMISSION.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan

import android.content.pm.PackageManager
import android.util.Log
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import com.dravovio.rxbus.RxBus

open class QrScanBaseActivity : BaseActivity() {
    private val tag = "QrScanBase"

    companion object {
        const val RX_PERMISSION = "camera_permission"
        const val RX_ACTION_OK = 16
        const val RX_ACTION_FAILED = 255
        const val CAMERA_PERMISSION_CODE = 256

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.w(tag, "dev camera permission code:" + requestCode)
        // grantResults can be empty when the request is interrupted. Only the first entry is read,
        // so the request has to ask for the camera permission alone or put it first.
        if (requestCode == CAMERA_PERMISSION_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                RxBus.post(RX_PERMISSION, RX_ACTION_OK)
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                showAlertDialog("你拒绝了权限，该功能不可用\n可在手机应用设置里授权相机", RX_ACTION_FAILED)
            }
        }
    }

    private fun showAlertDialog(message: String, action: Int) {
        AppDialog(this).centerTitle().title(message).confirmButton("我知道了") {
            // The failure event goes out only from this button, so subscribers get nothing until
            // the user taps it.
            RxBus.post(RX_PERMISSION, RX_ACTION_FAILED)
        }.show()
    }

}
