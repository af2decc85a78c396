/*
 * A pull-to-refresh header for SmartRefreshLayout that fills its background with a shape whose
 * bottom edge bulges into a curve as the user pulls, then springs back with a damped bounce on
 * release. onMoving records the pull depth in waveHeight and headHeight. onReleased animates
 * waveHeight through shrinking values, and dispatchDraw turns those two fields into the painted
 * shape before the child views draw on top. onStateChanged switches the label, the arrow and the
 * time text for each refresh state, and stores the finish time per account so the next pull can
 * show it. The wavePulling flag stops a running release animation from overwriting the height once
 * a new drag starts.
 */
package cn.com.welsavo.aifengxing.ui.widget.header

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.setPaddingTop
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.utils.PrefUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import com.scwang.smart.refresh.layout.api.RefreshComponent as RefreshInternal
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import kotlinx.android.synthetic.main.lq_refresh_header.view.*
import kotlin.math.max
import kotlin.math.min

@SuppressLint("SetTextI18n")
class BezierHeader @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), RefreshInternal {

    /**
     * 贝塞尔曲线路径
     */
    private val path = Path()
    private val paint = Paint().apply {
        color = ContextCompat.getColor(getContext(), R.color.main_bg)
        isAntiAlias = true
    }

    /**
     * The preference key includes the account id, so each account keeps its own last refresh time;
     * the id is read once, when the header is constructed.
     */
    private val key = "REFRESH_CAR_STATUS-${UserManager.userBean.accountId}"

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Scale//指定为缩放，不能null
    override fun getView(): BezierHeader = this//真实的视图就是自己，不能null
    override fun setPrimaryColors(vararg colors: Int) {}

    /**
     * Set from the first drag frame until onReleased; while set, onMoving keeps tracking the
     * offset even when isDragging is false, and the release animator's frames are ignored.
     */
    private var wavePulling = false
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        if (isDragging || wavePulling) {
            wavePulling = true//下拉期间释放动画不再改写波浪高度
            // Only the distance pulled beyond the header's own height becomes wave depth; e.g.
            // offset 260 with height 200 gives 60, and any offset up to 200 gives 0.
            waveHeight = max(offset - height, 0).toFloat()
            headHeight = height.toFloat()
        }
        // Top padding is half the wave depth, so the content moves down with the bulge; e.g. wave
        // 60 gives padding 30. The clamp matters while the bounce drives waveHeight negative, and
        // percent exactly 1 resets the padding to 0.
        setPaddingTop(if (percent != 1f) {
            (waveHeight * 0.5).toInt().let {
                if (it < 0) 0
                else it
            }
        } else 0)
    }

    /**
     * Bulge depth in pixels below headHeight: positive while pulling, negative during the bounce
     * overshoots, and 0 makes dispatchDraw fill a plain rectangle.
     */
    private var waveHeight = 0f
    private var headHeight = 0f
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        wavePulling = false //标志结束下拉
        headHeight = height.toFloat()
        val interpolator = DecelerateInterpolator()
        // The bounce amplitude is capped at half the header height; e.g. wave 60 with header 200
        // gives 60, while wave 150 gives 100.
        val min = min(waveHeight, headHeight / 2)
        // Keyframes run from the current depth to flat, overshoot by the amplitude, go flat,
        // overshoot by 0.4 of it, then end flat; with amplitude 60 that is 60, 0, -60, 0, -24, 0
        // over 1000 ms, with one decelerating curve across the whole run.
        val animator = ValueAnimator.ofFloat(waveHeight, 0f, -1f * min, 0f, -0.4f * min, 0f)
        animator.addUpdateListener {
            val animatedValue: Float = it.animatedValue as Float
            // If a new drag began before the animation ended, onMoving owns waveHeight and these
            // frames are dropped, though the animator itself keeps running.
            if (!wavePulling) {
                waveHeight = animatedValue
                invalidate()
            }
        }
        animator.interpolator = interpolator
        animator.duration = 1000
        animator.start()
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                tvRefreshName.text = "下拉刷新"
                ivRefresh.setImageResource(R.drawable.refresh_up)
                ivRefresh.rotation = 180f
                ivRefresh.clearAnimation()

                // A stored 0, which is also the default when nothing was saved, means no earlier
                // refresh and shows a placeholder instead of a formatted time.
                val time = PrefUtils.get(key, 0L)
                val timeText: String = if (time == 0L) "- -" else TimeUtil.getFormatTime(time)
                tvRefreshTime.text = "最近更新 $timeText"
                tvRefreshTime.show()
            }
            RefreshState.ReleaseToRefresh -> {
                tvRefreshName.text = "松开立即刷新"
                ivRefresh.setImageResource(R.drawable.refresh_up)
                ivRefresh.rotation = 0f
                ivRefresh.clearAnimation()
                tvRefreshTime.show()
            }
            RefreshState.Refreshing -> {
                tvRefreshName.text = "正在刷新数据…"
                ivRefresh.setImageResource(R.drawable.refresh_loading)
                // A full counterclockwise turn about the icon's centre, repeated until another
                // state clears it.
                val rotateAnimation = RotateAnimation(0.0f, -360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f)
                //设置插入器，线性更新
                rotateAnimation.run {
                    interpolator = LinearInterpolator()
                    repeatMode = RotateAnimation.RESTART//重新执行
                    repeatCount = RotateAnimation.INFINITE
                    duration = 1500//旋转一周的执行时间，单位ms
                }
                ivRefresh.startAnimation(rotateAnimation)
                tvRefreshTime.gone()
            }
            RefreshState.RefreshFinish -> {
                // Records the finish time whatever the result, because this state carries no
                // success flag.
                PrefUtils.put(key, System.currentTimeMillis())
                tvRefreshTime.gone()
                ivRefresh.clearAnimation()
            }
            else -> {
            }
        }
    }

    /**
     * With a nonzero wave the fill is a closed path: down the left edge to headHeight, a quadratic
     * curve whose control point sits waveHeight below the view's bottom at mid-width, up the right
     * edge and back to the origin. A negative waveHeight raises the control point, so the edge
     * curves upward during the bounce.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.let {
            val width = width.toFloat()
            val height = height.toFloat()
            if (waveHeight != 0f) {
                path.reset()
                path.lineTo(0f, headHeight)
                path.quadTo(width / 2, height + waveHeight, width, headHeight)//波浪
                path.lineTo(width, 0f)
                path.close()

                it.drawPath(path, paint)
            } else {
                it.drawRect(0f, 0f, width, height , paint)
            }
        }
        // Children are drawn after the background shape, so the label and icon stay visible on top
        // of it.
        super.dispatchDraw(canvas)
    }

    /**
     * Inflates the layout that supplies tvRefreshName, ivRefresh and tvRefreshTime, which
     * onStateChanged uses.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.lq_refresh_header, this, true)
    }

    /**
     * 是否支持水平拖动
     *
     * @return true支持水平拖动，false不支持
     */
    override fun isSupportHorizontalDrag(): Boolean = false

    /**
     * 动画开始，该方法在 [.onReleased] 之后调用
     *
     * @param refreshLayout 对应的 [RefreshLayout]
     * @param height        释放时的（[RefreshHeader] 显示的）高度
     * @param maxDragHeight 最大拖动高度
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * 动画结束
     *
     * @param refreshLayout 对应的 [RefreshLayout]
     * @param success       数据是否成功刷新或者加载全部成功
     * @return 完成刷新动画持续的时间，完全执行完成动画的时间 (min:100 mid:500 max:3000)<br></br>
     * -- SmartRefreshLayout 会将根据堵塞时间保证UI的流畅性
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0

    /**
     * 刚开始初始化动画的时候
     *
     * @param kernel        操作接口 允许改变状态或者精确控制动画
     * @param height        释放时的（[RefreshHeader] 显示的）高度
     * @param maxDragHeight 最大拖动高度
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    /**
     * 水平方向上的拖动事件，所有类型的[RefreshHeader]和[RefreshFooter]都可以接收到<br></br>
     * 该方法时上拉（如果设置了可以上拉）和下拉（如果设置了可以下拉）以及手指水平拖动所共同触发的，
     * 最大偏移为当前视图的宽度。
     * <br></br>依情况可以设置DragLayout的背景或者改变DragLayout的内容偏移
     *
     * @param percentX 手指水平方向上的偏移百分比  offsetX/headerWidth
     * @param offsetX  手指水平方向上的偏移量  0..headerWidth
     * @param offsetMax 最大偏移，也是当前视图的Width
     */
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }
}
