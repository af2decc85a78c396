/*
 * Shows a password dialog that the user cannot cancel. The Confirm button is enabled only while
 * the length rule holds, and Confirm passes the entered text to the callback. Cancel dismisses the
 * dialog, and the eye checkbox toggles whether the password is visible.
 */
package com.pelrivex.libdvr.view

import android.app.Dialog
import android.content.Context
import android.view.View
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import com.brimenia.aifx.R
import kotlinx.android.synthetic.main.dvr_dialog_modify_pwd.*
import org.jetbrains.anko.sdk19.listeners.textChangedListener

class DvrPwdDialog(context: Context, private val callback: (pwd: String) -> Unit) : Dialog(context, R.style.DialogStyle), View.OnClickListener {

    init {
        // The content view must be set first, because the synthetic view references below resolve
        // against it.
        setContentView(R.layout.dvr_dialog_modify_pwd)
        setCancelable(false)
        btnCancel.onClick(this)
        btnConfirm.onClick(this)
        cbEye.onClick(this)
        etPwd.textChangedListener {
            afterTextChanged {
                // Confirm is only allowed once the password has at least 8 characters
                btnConfirm.isEnabled = etPwd.length() >= 8
            }
        }
        window?.apply {
            val params = attributes
            // Multiplying before dividing keeps integer precision, so a 1080 px wide screen gives
            // a dialog 810 px wide.
            params.width = ScreenUtils.getScreenWidth() * 3 / 4
            attributes = params
        }
    }

    override fun onClick(v: View) {
        // A null from ClickFilter.filter() drops this click entirely.
        ClickFilter.filter() ?: return
        when (v) {
            btnCancel -> {
                dismiss()
            }
            btnConfirm -> {
                // The dialog is not dismissed here.
                callback(etPwd.text.toString())
            }
            cbEye -> {
                // Changing inputType can move the cursor, so the selection end is saved here and
                // restored below.
                val index = etPwd.selectionEnd
                // 0x90: visible password text, 0x81: hidden password text
                if (cbEye.isChecked) {
                    etPwd.inputType = 0x90
                } else {
                    etPwd.inputType = 0x81
                }
                etPwd.setSelection(index)
            }
        }
    }
}
