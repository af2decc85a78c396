/*
 * A white panel with rounded top corners. It holds a result-count header above a list, and the
 * user drags it vertically between three resting offsets: fully open at 0, middle at centerYMark
 * and bottom at bottomYMark. dispatchTouchEvent moves translationY by each finger delta, kept
 * within 0..bottomYMark. On release it animates to the nearest resting offset. Every translationY
 * change goes through the setTranslationY override, which also moves and fades the two aboveView
 * references and makes the header taller near the bottom. The list scrolls on its own only after
 * the panel has snapped fully open.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.colorRes
import cn.com.welsavo.aifengxing.extensions.gone

import com.dravovio.yrecyclerview.LoadRecyclerView

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView

class SearchResultView constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Middle resting offset (285dp). Half of it is the release threshold for snapping fully open.
     */
    var centerYMark = context.dip(285).toFloat()
    /**
     * Set once in onSizeChanged. While it is still 0, drags are clamped to 0, so the panel cannot
     * be pulled down.
     */
    private var bottomYMark = 0f
    private val duration = 150L
    private var downY = 0f
    /**
     * Previous raw Y, so that each move applies only the change since the last event rather than
     * since the press.
     */
    private var lastY = 0f
    /**
     * Returned by the list's layout manager from canScrollVertically. It is set true only when a
     * release snaps the panel to the top.
     */
    private var canScroll = false
    private val resultTv: TextView
    val rv: LoadRecyclerView

    /**
     * Both views must be non-null for either to follow the panel's translation and alpha.
     */
    var aboveView1: View? = null
    var aboveView2: View? = null

    private var scorllListener: ScorllListener? = null

    init {
        orientation = VERTICAL
        isClickable = true
        backgroundDrawable = GradientDrawable().apply {
            setColor(Color.WHITE)
            context.dip(4).toFloat().run {
                // The radii come as x,y pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the two top corners are rounded by 4dp.
                cornerRadii = floatArrayOf(this, this, this, this, 0f, 0f, 0f, 0f)
            }
        }

        resultTv = textView {
            textSize = 12f
            textColorResource = R.color.black
            gravity = Gravity.CENTER_VERTICAL
            leftPadding = context.dip(20)
            layoutParams = LinearLayout.LayoutParams(matchParent, context.dip(38))
        }

        rv = LoadRecyclerView(getContext()).also { rv ->
            rv.setHasFixedSize(true)
            rv.layoutManager = object : LinearLayoutManager(getContext()) {
                // Lets the list scroll only while the panel is fully open. Otherwise vertical
                // drags move the panel instead.
                override fun canScrollVertically() = canScroll
            }
            addView(rv, LinearLayout.LayoutParams(matchParent, matchParent))
        }

        updateCount(0)
    }

    /**
     * The prefix is 4 characters, so the red span covers the digits. For example, a count of 12
     * colours indices 4 to 5.
     */
    fun updateCount(count: Int) {
        val c = count.toString()
        resultTv.text = SpannableStringBuilder("共搜索到").append(c).append("个相关结果").apply {
            setSpan(ForegroundColorSpan(colorRes(R.color.red)), 4, 4 + c.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun hideText() {
        resultTv.gone()
        // Rebuilds the same top-rounded white background as init.
        backgroundDrawable = GradientDrawable().apply {
            setColor(Color.WHITE)
            context.dip(4).toFloat().run {
                cornerRadii = floatArrayOf(this, this, this, this, 0f, 0f, 0f, 0f)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Example: a 600px list at 3x density gives 600 − 36 = 564. If the result is 0, it is
        // recomputed on a later size change.
        if (bottomYMark == 0f) bottomYMark = (rv.measuredHeight - context.dip(12)).toFloat()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                lastY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                if (canDrag(ev)) {
                    var dy = ev.rawY - lastY
                    // Clamp example: at translationY 10, a move of −30 is cut to −10, so the panel
                    // stops exactly at 0.
                    if (translationY + dy < 0f) {
                        dy = -translationY
                    } else if (translationY + dy > bottomYMark) {
                        dy = bottomYMark - translationY
                    }
                    translationY += dy
                }
                // Updated even when dragging is refused, so a later allowed move does not jump by
                // the skipped distance.
                lastY = ev.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Example with centerYMark 855 and bottomYMark 1500: below 427.5 snaps open; 427.5
                // to 1177.5 snaps to the middle; above that snaps to the bottom, or to the middle
                // if the header is hidden. Only the first two cases notify the listener.
                if (translationY < centerYMark / 2f) {
                    canScroll = true
                    scorllListener?.scrollTop(true)
                    translationYAnimate(0f)
                } else if (translationY in (centerYMark / 2f)..(centerYMark + (bottomYMark - centerYMark) / 2)) {
                    canScroll = false
                    scorllListener?.scrollTop(false)
                    translationYAnimate(centerYMark, true)

                } else {
                    canScroll = false
                    if (resultTv.visibility == View.VISIBLE) {
                        translationYAnimate(bottomYMark)
                    } else {
                        translationYAnimate(centerYMark)
                    }
                }
            }
        }
        // The event is always passed on, so the header and list still receive touches while the
        // panel is being dragged.
        return super.dispatchTouchEvent(ev)
    }

    private fun canDrag(ev: MotionEvent): Boolean {
        // When fully open, a drag is refused if it starts outside the header's band and the list
        // can still scroll upward. That lets the list scroll first.
        if (translationY <= 0f) {
            //完全展开时，只有点到展示条或列表已在顶部才能拖动
            val y1 = translationY
            val y2 = translationY + resultTv.height
            val y = ev.y
            if (y !in y1..y2 && rv.canScrollVertically(-1)) {
                return false
            }
        }
        return true
    }

    override fun onVisibilityChanged(changedView: View?, visibility: Int) {
        // Showing places the panel at the middle offset; through setTranslationY this also moves
        // the linked views. Hiding restores the linked views to offset 0 and full opacity.
        if (isShown) {
            translationY = centerYMark
        } else {
            aboveView1 ?: return
            aboveView2 ?: return

            aboveView1!!.translationY = 0f
            aboveView2!!.translationY = 0f
            aboveView1!!.alpha = 1f
            aboveView2!!.alpha = 1f
            aboveView1!!.animate().translationY(0f).alpha(1f).setDuration(duration).start()
            aboveView2!!.animate().translationY(0f).alpha(1f).setDuration(duration).start()
        }
    }

    override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        if (aboveView1 == null || aboveView2 == null) return
        aboveView1!!.translationY = translationY
        aboveView2!!.translationY = translationY
        // Above centerYMark/2 the linked views fade linearly. For example, at centerYMark/4 their
        // alpha is 0.5.
        if (translationY < centerYMark / 2f) {
            aboveView1!!.alpha = translationY / (centerYMark / 2f)
            aboveView2!!.alpha = translationY / (centerYMark / 2f)
        } else {
            aboveView1!!.alpha = 1f
            aboveView2!!.alpha = 1f

            // rate goes from 0 at the midpoint between center and bottom up to 1 at bottomYMark.
            // Example: center 855, bottom 1500, so midpoint 1177.5 and half-span 322.5.
            // translationY 1339 gives rate ≈ 0.5 and a header of about 44dp.
            val rate = if (bottomYMark > 0f && translationY > centerYMark + (bottomYMark - centerYMark) / 2f) {
                (translationY - (centerYMark + (bottomYMark - centerYMark) / 2f)) / ((bottomYMark - centerYMark) / 2f)
            } else {
                0f
            }
            resultTv.run {
                layoutParams = layoutParams.apply {
                    height = (context.dip(38) + context.dip(12) * rate).toInt()
                }
            }
        }
    }

    private fun translationYAnimate(toValue: Float, toBottom: Boolean = false) {
        // Each frame goes through setTranslationY, so the linked views and header height follow
        // the 150ms animation.
        ValueAnimator.ofFloat(translationY, toValue).setDuration(duration).apply {
            addUpdateListener {
                this@SearchResultView.setTranslationY(it.animatedValue as Float)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    // The list is reset to its first item only when a snap to the middle finishes
                    // exactly at centerYMark.
                    if (toBottom && translationY == centerYMark) {
                        rv.scrollToPosition(0)
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            })
        }.start()
    }

    fun setScorllListener(scorllListener: ScorllListener) {
        this.scorllListener = scorllListener
    }

    /**
     * Receives true when a release snaps the panel fully open, and false when it snaps to the
     * middle.
     */
    interface ScorllListener {
        fun scrollTop(top: Boolean)
    }
}
