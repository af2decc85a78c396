/*
 * Round custom view that draws a filled center shape inside an outer ring. When showProgress is
 * false it draws a plain ring. When it is true it draws a background circle plus an arc starting
 * at the top and sweeping clockwise by the progress fraction. The fields are plain vars with no
 * redraw in their setters, so changing them does not redraw the view on its own.
 */
package com.pelrivex.libdvr.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import cn.com.welsavo.aifengxing.utils.ScreenUtils

class DvrPreviewButton(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * For example, 0.5 sweeps 180 degrees.
     */
    var progress = 0.0f     //0.0-1.0

    var showProgress = false
    var centerColor = Color.WHITE
    var normalRingColor = Color.WHITE
    var progressRingBgColor = 0xff474747.toInt()
    var progressRingFgColor = 0xff30ABFF.toInt()
    var normalRingWidth = ScreenUtils.dip2px(2f)
    var progressRingBgWidth = ScreenUtils.dip2px(2f)
    var progressRingFgWidth = ScreenUtils.dip2px(2f)
    var normalRingCenterSpace = ScreenUtils.dip2px(3f)
    /**
     * This is larger than half of any realistic side, and drawRoundRect limits corner radii to
     * half the rect, so the center is drawn as a circle.
     */
    var centerRoundRectRadius = 10000f

    override fun onDraw(canvas: Canvas) {
        val outerRadius = Math.min(width, height) / 2f
        // The ring is inset by half of the widest stroke, so it stays inside the view in either
        // mode.
        val maxStrokeHalf = Math.max(normalRingWidth, Math.max(progressRingBgWidth, progressRingFgWidth)) / 2f

        val ringRadius = outerRadius - maxStrokeHalf
        paint.color = centerColor
        paint.style = Paint.Style.FILL
        val centerX = width / 2f
        val centerY = height / 2f
        // Example: a 100 px view with 6 px strokes and 9 px spacing gives outerRadius 50,
        // ringRadius 47 and R = 47 - 3 - 9 = 35.
        val R = ringRadius - normalRingWidth / 2f - normalRingCenterSpace
        canvas.drawRoundRect(centerX - R, centerY - R, centerX + R, centerY + R, centerRoundRectRadius, centerRoundRectRadius, paint)

        paint.style = Paint.Style.STROKE
        if (showProgress) {
            paint.color = progressRingBgColor
            paint.strokeWidth = progressRingBgWidth
            canvas.drawCircle(width / 2f, height / 2f, ringRadius, paint)

            paint.color = progressRingFgColor
            paint.strokeWidth = progressRingFgWidth
            paint.strokeCap = Paint.Cap.ROUND
            // A start angle of -90 begins at 12 o'clock, and the sweep is 360 times progress.
            canvas.drawArc(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius, -90f, 360 * progress, false, paint)
            // The cap is set back to BUTT so the round cap does not carry over to the later
            // strokes.
            paint.strokeCap = Paint.Cap.BUTT
        } else {
            paint.color = normalRingColor
            paint.strokeWidth = normalRingWidth
            canvas.drawCircle(width / 2f, height / 2f, ringRadius, paint)
        }
    }
}
