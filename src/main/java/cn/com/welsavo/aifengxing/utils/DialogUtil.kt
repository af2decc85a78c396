package cn.com.welsavo.aifengxing.utils

import android.content.Context
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog

/** Alert with one confirm button (and a cancel button when twoButtons is set). */
object DialogUtil {

    interface AlertDialogBtnClickListener {
        fun clickPositive()
        fun clickNegative()
    }

    @JvmStatic
    fun showSingleAlertDialog(context: Context, message: String, twoButtons: Boolean, listener: AlertDialogBtnClickListener) {
        val dialog = AppDialog(context).title(message).centerTitle().confirmButton("确定") { listener.clickPositive() }
        if (twoButtons) dialog.cancelButton("取消") { listener.clickNegative() }
        dialog.show()
    }
}
