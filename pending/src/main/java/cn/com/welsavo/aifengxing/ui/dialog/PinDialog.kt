package cn.com.welsavo.aifengxing.ui.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Both variants build with first argument 0. This one attaches to the activity's fragment manager.
 */
fun FragmentActivity.usePin(onVerifyResult: (status: PinStatus) -> Unit): PinDialog {
    return PinDialog.build(0, onVerifyResult).show(supportFragmentManager)
}

fun Fragment.usePin(onVerifyResult: (status: PinStatus) -> Unit): PinDialog {
    // childFragmentManager ties the dialog to this fragment.
    return PinDialog.build(0, onVerifyResult).show(childFragmentManager)
}
