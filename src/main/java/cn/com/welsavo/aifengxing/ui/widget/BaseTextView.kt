/*
 * A TextView that draws an extra drawable on top of its content, set through
 * IPressable.setPressableDrawable. It keeps that drawable matched to the view's state, touch
 * hotspot and size. Each hook first checks for null, so until a drawable is set the view acts as a
 * plain AppCompatTextView.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import android.util.AttributeSet

import com.dravovio.pressable.IPressable
import com.dravovio.pressable.PressableUtils

class BaseTextView : AppCompatTextView, IPressable {

    private var pressableDrawable: Drawable? = null

    constructor(context: Context?) : this(context, null)

    /**
     * Passing textViewStyle gives the default TextView styling when no style is given.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        PressableUtils.init(this, attrs)
    }

    /**
     * Setting a drawable hotspot needs API 21.
     */
    @TargetApi(21)
    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        if (pressableDrawable != null) {
            pressableDrawable!!.setHotspot(x, y)
            invalidate()
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (pressableDrawable != null) {
            // Copying the view's state lets the overlay show the pressed or focused look, and
            // invalidate redraws it.
            pressableDrawable!!.state = drawableState
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The overlay's bounds cover the whole view.
        pressableDrawable?.setBounds(0, 0, w, h)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // It is drawn after the superclass, so it sits above the text.
        pressableDrawable?.draw(canvas)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return if (pressableDrawable == null) {
            super.verifyDrawable(who)
        } else {
            // Accepting the overlay lets its invalidation requests redraw this view.
            super.verifyDrawable(who) || who === pressableDrawable
        }
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        // This skips any state transition, for example when the view is reattached.
        pressableDrawable?.jumpToCurrentState()
    }

    /**
     * This only stores the drawable. Its bounds are set on the next onSizeChanged and its state on
     * the next drawableStateChanged.
     */
    override fun setPressableDrawable(pressableDrawable: Drawable) {
        this.pressableDrawable = pressableDrawable
    }
}
