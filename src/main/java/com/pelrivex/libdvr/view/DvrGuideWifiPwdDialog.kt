/*
 * Bottom-anchored, full-width dialog that asks for a Wi-Fi password and hands the typed text to
 * the callback. The connect button is enabled only once the input has at least 8 characters. The
 * eye checkbox toggles whether the password is shown. Clicks are ignored whenever
 * ClickFilter.filter() returns null.
 */
package com.pelrivex.libdvr.view

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.utils.ClickFilter

import com.brimenia.aifx.R

import kotlinx.android.synthetic.main.dvr_dialog_guide_wifi_pwd.*

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.sdk19.listeners.textChangedListener

class DvrGuideWifiPwdDialog (context: Context, title: String, private val callback: (String) ->Unit) : Dialog(context, R.style.DialogStyle), View.OnClickListener {

    init {
        setContentView(R.layout.dvr_dialog_guide_wifi_pwd)
        tvTitle.text = title
        btnConnect.onClick(this)
        cbEye.onClick(this)

        etPwd.textChangedListener {
            // The enabled state updates only after the text changes, so until the first edit the
            // button keeps the state set by the layout.
            afterTextChanged { btnConnect.isEnabled = etPwd.length() >= 8 }
        }
        // Opens with the keyboard shown and stretches the window across the bottom of the screen.
        window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            val attr = attributes
            attr.width = matchParent
            attr.gravity = Gravity.BOTTOM
            attributes = attr
        }
    }

    override fun onClick(v: View) {
        if (ClickFilter.filter() == null) {
            return
        }
        when (v) {
            btnConnect -> {
                // The dialog is dismissed before the callback runs, so the callback receives the
                // text after the dialog has closed.
                dismiss()
                callback(etPwd.text.toString())
            }
            cbEye -> {
                // The selection end is saved so the cursor can be put back where it was after the
                // input type changes.
                val index = etPwd.selectionEnd
                if (cbEye.isChecked) {
                    etPwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    etPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                etPwd.setSelection(index)
            }
        }
    }
}
