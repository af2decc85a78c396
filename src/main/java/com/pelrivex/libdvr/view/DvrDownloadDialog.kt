/*
 * Shows a modal, non-cancelable progress dialog for a multi-file download: a spinning icon, a "x
 * of y" status line and a blue bar over a gray track. The spin starts when the dialog is shown and
 * stops on dismiss. Callers push progress through update. The cancel button dismisses the dialog,
 * then invokes callback.
 */
package com.pelrivex.libdvr.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.ScreenUtils

import com.brimenia.aifx.R

import kotlinx.android.synthetic.main.dvr_dialog_download.*

class DvrDownloadDialog constructor(context: Context,
                                    private val callback: () -> Unit) : Dialog(context, R.style.DialogStyle), View.OnClickListener {
    init {
        setContentView(R.layout.dvr_dialog_download)
        setCancelable(false)

        btnCancel.onClick(this)
        setOnShowListener {
            // Pivots at the icon's own centre and turns linearly once every 2000 ms, repeating
            // indefinitely until the dismiss listener clears it.
            val rotateAnim = RotateAnimation(0.0f, 360.0f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            val lin = LinearInterpolator()
            rotateAnim.interpolator = lin
            rotateAnim.repeatCount = RotateAnimation.INFINITE
            rotateAnim.duration = 2000
            ivLoading.startAnimation(rotateAnim)
        }
        setOnDismissListener {
            ivLoading.clearAnimation()
        }
        window?.apply {
            val params = attributes
            // The dialog width is half the screen width.
            params.width = ScreenUtils.getScreenWidth() / 2
            attributes = params
        }
    }

    fun update(totalCount: Int, index: Int, progress: Float) {
        val tv = tvStatus
        // index is zero-based, so index 0 with totalCount 5 shows as item 1 of 5.
        tv.text = context.getString(com.pelrivex.libdvr.R.string.dvr_download_x_of_x, index + 1, totalCount)

        val blueLine = lineBlue
        val params = lineBlue.layoutParams
        // progress is a fraction of lineGray's width, so 0.25 over 400 px gives 100 px; the blue
        // line never drops below 1 px.
        params.width = (lineGray.width * progress).toInt()
        if (params.width <= 0) params.width = 1
        blueLine.layoutParams = params
    }

    override fun onClick(v: View) {
        // Acts only when ClickFilter.filter() returns non-null.
        if (ClickFilter.filter() != null) {
            when (v) {
                btnCancel -> {
                    dismiss()
                    callback()
                }
            }
        }
    }
}
