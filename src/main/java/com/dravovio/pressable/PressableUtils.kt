package com.dravovio.pressable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View

/**
 * Press feedback: a layer of [color] (at [alpha]) shown while the view is pressed, fading in and
 * out over [duration] ms. IPressable views draw it over their content, others get it as foreground.
 */
object PressableUtils {
    private const val DEFAULT_ALPHA = 0.2f
    private const val DEFAULT_DURATION = 150

    @JvmStatic
    fun init(view: View, attrs: AttributeSet?) {
        setPressableDrawable(view, Color.BLACK)
    }

    @JvmStatic
    fun setPressableDrawable(view: View, color: Int) {
        setPressableDrawable(view, color, true, DEFAULT_DURATION, DEFAULT_ALPHA)
    }

    @JvmStatic
    fun setPressableDrawable(view: View, color: Int, fade: Boolean, duration: Int, alpha: Float) {
        val pressed = Color.argb((Color.alpha(color) * alpha).toInt(), Color.red(color), Color.green(color), Color.blue(color))
        val drawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(pressed))
            addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
            if (fade) {
                setEnterFadeDuration(duration)
                setExitFadeDuration(duration)
            }
        }
        apply(view, drawable)
    }

    private fun apply(view: View, drawable: Drawable) {
        if (view is IPressable) {
            drawable.callback = view
            view.setPressableDrawable(drawable)
        } else if (Build.VERSION.SDK_INT >= 23) {
            view.foreground = drawable
        }
    }
}
