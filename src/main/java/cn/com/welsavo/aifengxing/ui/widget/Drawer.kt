/*
 * A FrameLayout that slides and shrinks a content view to the right to reveal whatever lies
 * beneath it, driven by an edge drag or by calls to showMenu and hideMenu. Each child added to
 * Drawer goes below the inner contentLayout, whose onLayout chooses the sliding view and must run
 * before any touch or show/hide call, since contentView is lateinit. dispatchTouchEvent tracks the
 * drag with shared fields and moves the content by translation plus matching scale, sending
 * children a cancel while it owns the gesture. Each show or hide animates for 200 ms and posts the
 * new state on RxBus under SWITCH_MENU. Below Lollipop, a shadow is painted by hand on a software
 * layer in place of elevation.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.utils.ViewUtils

import com.dravovio.rxbus.RxBus

import kotlin.LazyThreadSafetyMode

import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent

/**
 * Values posted with BusConstant.SWITCH_MENU by hideMenu and showMenu.
 */
val MENU_HIDEN = 0
val MENU_SHOWN = 1

class Drawer(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val isUseElevation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    private val contentRect: RectF = RectF()

    private val mEdgeSlop: Int = ViewConfiguration.get(context).scaledEdgeSlop

    private val mTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Scale of the content when fully open; dragging moves it linearly from 1 toward this value.
     */
    private val minScale = 0.7119f

    /**
     * Computed once, from width, on first read, so that read must come after layout; later width
     * changes are not picked up. Width 1080 gives about 866.8 px.
     */
    private val maxScrollX by lazy(LazyThreadSafetyMode.NONE) { width * 0.8026f }

    private val maxAnimationTime = 200L

    private val shadowRound = context.dip(15).toFloat()

    /**
     * While running, isAnimating makes dispatchTouchEvent swallow input; at the end, below
     * Lollipop with the menu closed, the software layer used for the shadow is dropped.
     */
    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
            isAnimating = true
        }

        override fun onAnimationEnd(animation: Animator?) {
            isAnimating = false
            if (!isUseElevation && !isMenuShowing) {
                setLayerType(View.LAYER_TYPE_NONE, null)
            }
        }
    }

    private lateinit var contentView: View

    private var lastContentView: View? = null

    var isMenuShowing = false

    private var downX = 0f

    private var lastX = 0f

    private var isAnimating = false

    private var isDragging = false

    private var isTouchInSide = false

    init {
        isClickable = true
        paint.color = Color.TRANSPARENT
        // The fill is transparent, so only the blurred shadow around the rounded rect shows;
        // shadow layers on shapes need software rendering on older platforms, hence the software
        // layer while dragging.
        paint.setShadowLayer(context.dip(25).toFloat(), 0f, 0f, Color.argb(144, 0, 0, 0))
    }

    /**
     * Holds the sliding content; Drawer's addView keeps it as the topmost child.
     */
    val contentLayout: FrameLayout = object : FrameLayout(context) {

        init {
            id = ViewUtils.generateViewId()
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        }

        // The first visible child that is not the current content becomes the sliding content view
        @SuppressLint("NewApi")
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            for (i in 0..childCount - 1) {
                val child = getChildAt(i)
                if (child.isShown && lastContentView !== child) {
                    child.isClickable = true
                    // Pivot at the left edge and vertical centre, so the content shrinks toward
                    // the left and stays centred, which calculateRect relies on.
                    child.pivotX = 0f
                    child.pivotY = child.height / 2.0f
                    if (isUseElevation) {
                        child.elevation = context.dip(10).toFloat()
                    }
                    child.animate().setListener(animatorListener)
                    if (isMenuShowing) {
                        child.translationX = maxScrollX.toFloat()
                        child.scaleX = minScale
                        child.scaleY = minScale
                    }
                    contentView = child
                    lastContentView = contentView
                    // Every newly chosen content view triggers hideMenu, which clears
                    // isMenuShowing and posts MENU_HIDEN.
                    hideMenu()
                    break
                }
            }
        }

        override fun dispatchDraw(canvas: Canvas) {
            // Paints the shadow rect at the content's current bounds, but only while it is open or
            // being dragged.
            if (!isUseElevation) {
                if (isMenuShowing || isDragging) {
                    calculateRect()
                    canvas.drawRoundRect(contentRect, shadowRound, shadowRound, paint)
                }
            }
            super.dispatchDraw(canvas)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Each child but contentLayout is added, then contentLayout is moved to the end so it
        // draws on top; the re-add passes contentLayout itself, which ends the recursion.
        if (child !== contentLayout) {
            removeView(contentLayout)
            addView(contentLayout)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isAnimating) {
            return dispatchCancel(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // When open, a down on the shrunken content arms a drag and is kept from children;
                // when closed, only a down within the edge slop of the screen's left edge arms
                // one.
                if (isMenuShowing) {
                    if (isInContent(ev)) {
                        isTouchInSide = true
                        downX = ev.rawX
                        lastX = ev.rawX
                        return dispatchCancel(ev)
                    }
                } else if (ev.rawX < mEdgeSlop) {
                    isTouchInSide = true
                    downX = ev.rawX
                    lastX = ev.rawX
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A tap without drag on the open content closes it; otherwise content left midway
                // snaps to the nearer end: with maxScrollX 800, translation 350 closes and 450
                // opens.
                if (isMenuShowing && !isDragging && isInContent(ev)) {
                    hideMenu()
                } else {
                    if (contentView.translationX != 0f && contentView.translationX != maxScrollX.toFloat()) {
                        if (contentView.translationX < maxScrollX / 2) {
                            hideMenu()
                        } else {
                            showMenu()
                        }
                    }
                }
                isTouchInSide = false
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                var dx = ev.rawX - lastX
                // lastX stays at the down point until dragging starts, so the slop is measured
                // from the down position.
                if (isTouchInSide && Math.abs(dx) > mTouchSlop) {
                    if (!isUseElevation && !isDragging) {
                        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    }
                    isDragging = true
                }
                if (isDragging) {
                    // Clamps dx so translation stays within 0 to maxScrollX.
                    if (contentView.translationX + dx < 0) {
                        dx = -contentView.translationX
                    } else if (contentView.translationX + dx > maxScrollX) {
                        dx = maxScrollX - contentView.translationX
                    }
                    contentView.translationX = contentView.translationX + dx
                    // At translation 400 of 800, scale is 1 + 0.5 × (0.7119 − 1), about 0.856.
                    contentView.scaleX = (1f + (contentView.translationX / maxScrollX) * (minScale - 1f))
                    contentView.scaleY = (1f + (contentView.translationX / maxScrollX) * (minScale - 1f))
                    lastX = ev.rawX
                    return dispatchCancel(ev)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Sends children a cancel copy of the event through the normal FrameLayout dispatch and
     * reports the event as handled.
     */
    private fun dispatchCancel(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(MotionEvent.obtain(ev.downTime, ev.eventTime, MotionEvent.ACTION_CANCEL, ev.x, ev.y, ev.metaState))
        return true
    }

    fun showMenu() {
        isMenuShowing = true
        // The view's animator carries the listener set in onLayout, so isAnimating is true for
        // these 200 ms.
        contentView.animate().translationX(maxScrollX.toFloat()).scaleX(minScale).scaleY(minScale).setDuration(maxAnimationTime).start()
        RxBus.post(BusConstant.SWITCH_MENU, MENU_SHOWN)
    }

    fun hideMenu() {
        isMenuShowing = false
        contentView.animate().translationX(0f).scaleX(1f).scaleY(1f).setDuration(maxAnimationTime).start()
        RxBus.post(BusConstant.SWITCH_MENU, MENU_HIDEN)
    }

    private fun isInContent(ev: MotionEvent): Boolean {
        calculateRect()
        if (ev.rawX >= contentRect.left && ev.rawX <= contentRect.right) {
            if (ev.rawY >= contentRect.top && ev.rawY <= contentRect.bottom) {
                return true
            }
        }
        return false
    }

    private fun calculateRect() {
        // Uses Drawer's own scaleX for the left edge; top and bottom follow the centred pivot,
        // e.g. height 1000 at 0.7119 gives 144.05 to 855.95. isInContent compares these against
        // raw screen coordinates.
        contentRect.left = contentView.translationX / scaleX
        contentRect.right = contentRect.left + contentView.width * contentView.scaleX
        contentRect.top = (contentView.height.toFloat() - contentView.height * contentView.scaleY) / 2
        contentRect.bottom = contentRect.top + contentView.height * contentView.scaleY
    }
}
