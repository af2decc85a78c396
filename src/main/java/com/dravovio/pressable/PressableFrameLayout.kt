package com.dravovio.pressable

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

/** FrameLayout with press feedback drawn over its content (see PressableUtils). */
open class PressableFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    android.widget.FrameLayout(context, attrs, defStyleAttr), IPressable {

    private var pressableDrawable: Drawable? = null

    init {
        PressableUtils.init(this, attrs)
        setWillNotDraw(false)
    }

    override fun setPressableDrawable(pressableDrawable: Drawable) {
        this.pressableDrawable = pressableDrawable
        pressableDrawable.state = drawableState
        pressableDrawable.setBounds(0, 0, width, height)
        invalidate()
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        pressableDrawable?.setHotspot(x, y)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        pressableDrawable?.let {
            it.state = drawableState
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pressableDrawable?.setBounds(0, 0, w, h)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        pressableDrawable?.draw(canvas)
    }

    override fun verifyDrawable(who: Drawable): Boolean = super.verifyDrawable(who) || who === pressableDrawable

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        pressableDrawable?.jumpToCurrentState()
    }
}
