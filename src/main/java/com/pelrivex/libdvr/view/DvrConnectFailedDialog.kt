/*
 * Shows a modal dialog after a failed connection, in one of two modes. With setWifi true, it shows
 * a cancel button and a confirm button that opens the system Wi-Fi settings; with false, only a
 * single acknowledgement button is shown. The dialog cannot be cancelled by back or outside touch.
 * Each button dismisses it and then reports to the optional callback: true for confirm, false for
 * cancel.
 */
package com.pelrivex.libdvr.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView

import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.ScreenUtils

import com.brimenia.aifx.R

class DvrConnectFailedDialog : Dialog, View.OnClickListener {
    private val callback: ((Boolean) -> Unit)?
    private val setWifi: Boolean

    constructor(context: Context, setWifi: Boolean, callback: ((Boolean) -> Unit)?) : super(context, R.style.DialogStyle) {
        this.setWifi = setWifi
        this.callback = callback
        setContentView(R.layout.dvr_dialog_connect_failed)
        setCancelable(false)
        // Confirm always gets the listener; cancel is wired only in the setWifi mode and is hidden
        // otherwise.
        findViewById<TextView>(R.id.btnConfirm).onClick(this)

        if (setWifi) {
            findViewById<TextView>(R.id.btnCancel).onClick(this)
            findViewById<TextView>(R.id.btnConfirm).setText(com.pelrivex.libdvr.R.string.dvr_set_wifi)
        } else {
            findViewById<TextView>(R.id.btnConfirm).setText(com.pelrivex.libdvr.R.string.dvr_i_got_it)
            findViewById<TextView>(R.id.btnCancel).gone()
        }
        window?.apply {
            val windowParams = this.attributes
            // The width is three quarters of the screen width; for example, a 1080 px screen gives
            // 810 px.
            windowParams.width = ScreenUtils.getScreenWidth() * 3 / 4
            this.attributes = windowParams
        }
    }

    override fun onClick(v: View) {
        // Filtered clicks are ignored entirely, so no dismiss or callback happens.
        if (ClickFilter.filter() == null) return
        if (v == findViewById<View>(R.id.btnCancel)) {
            dismiss()
            callback?.invoke(false)
        } else if (v == findViewById<View>(R.id.btnConfirm)) {
            if (setWifi) {
                context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            // The callback runs after dismiss, so a caller such as DvrActivity can clear its
            // showing flag at that point.
            dismiss()
            callback?.invoke(true)
        }
    }
}
