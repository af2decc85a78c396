package cn.com.welsavo.aifengxing.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import java.util.WeakHashMap

/**
 * One wait dialog per activity: showing again reuses it (new text), dismiss closes it, and
 * clearCache forgets it when the activity goes away.
 */
object DialogUtils {
    private val waitDialogs = WeakHashMap<Context, Dialog>()

    @JvmStatic
    fun showWaitDialog(context: Context, text: String?) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val dialog = waitDialogs.getOrPut(context) {
            Dialog(context, R.style.WaitDialog).apply {
                setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_wait, null))
                setCancelable(false)
            }
        }
        dialog.findViewById<TextView>(R.id.tv_wait)?.text = text ?: ""
        if (!dialog.isShowing) dialog.show()
    }

    /** The same wait dialog; [cancelable] lets the back key close it. */
    @JvmStatic
    fun showWaitDialog(context: Context, text: String?, cancelable: Boolean) {
        showWaitDialog(context, text)
        waitDialogs[context]?.setCancelable(cancelable)
    }

    @JvmStatic
    fun dismissWaitDialog(context: Context?) {
        waitDialogs[context]?.let { if (it.isShowing) it.dismiss() }
    }

    /** The car home's device (Bluetooth) information dialog shown last (HomeFragment.deviceInfo1Dialog). */
    var bleInfoDialog: Dialog? = null

    /** Whether the device information dialog is on screen (a refresh shows no second one). */
    @JvmStatic
    fun bleInfoDialogIsShowing(): Boolean = bleInfoDialog?.isShowing == true

    @JvmStatic
    fun clearCache(context: Context) {
        waitDialogs.remove(context)?.let { if (it.isShowing) it.dismiss() }
    }
}
