package cn.com.welsavo.aifengxing.ui.fragment.pin

import androidx.fragment.app.DialogFragment
import cn.com.welsavo.aifengxing.ui.dialog.PinDialog

/** One step (input, set, reset, fingerprint) shown inside the PinDialog that holds it. */
abstract class BasePinFragment : DialogFragment() {

    val pinDialog: PinDialog
        get() = parentFragment as PinDialog
}
