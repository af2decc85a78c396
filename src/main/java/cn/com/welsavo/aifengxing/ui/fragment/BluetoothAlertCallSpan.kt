/*
 * A clickable span inside a dialog that dials a number. A click dismisses the dialog and then
 * dials directly when CALL_PHONE is granted. Otherwise it requests the permission and lets
 * BluetoothAlertCallPermissionHandler act on the answer, observed on the main thread.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.extensions.call
import android.Manifest
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.color
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class BluetoothAlertCallSpan(
    val fragment: HomeFragment,
    val dialog: AppDialog,
    val number: String,
    val tip: String) : ClickableSpan() {
    override fun onClick(widget: View?) {
        //拨打电话
        dialog.dismiss()
        RxPermissions(fragment).run {
            if (isGranted(Manifest.permission.CALL_PHONE)) {
                //打电话
                fragment.call(number)
            } else {
                request(Manifest.permission.CALL_PHONE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = BluetoothAlertCallPermissionHandler(this@BluetoothAlertCallSpan))
            }
        }
    }

    /**
     * Turns off the underline and sets the text colour to text_red1; a null paint is left
     * untouched.
     */
    override fun updateDrawState(ds: TextPaint?) {
        ds?.let {
            it.isUnderlineText = false
        }
        ds?.color = fragment.color(R.color.text_red1)
    }
}
