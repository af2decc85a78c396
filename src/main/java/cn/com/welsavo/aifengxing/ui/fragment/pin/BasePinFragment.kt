package cn.com.welsavo.aifengxing.ui.fragment.pin

import com.trello.rxlifecycle2.components.support.RxDialogFragment
import cn.com.welsavo.aifengxing.ui.dialog.PinDialog

/** One step (input, set, reset, fingerprint) shown inside the PinDialog that holds it. */
abstract class BasePinFragment : RxDialogFragment() {

    val pinDialog: PinDialog
        get() = parentFragment as PinDialog
}
