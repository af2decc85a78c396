package com.dravovio.pressable

import android.graphics.drawable.Drawable

/** A view that draws a press-feedback drawable over its content. */
interface IPressable {
    fun setPressableDrawable(pressableDrawable: Drawable)
}
