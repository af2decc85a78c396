/*
 * Keeps the refresh layout from taking horizontal drags from its children. On each DOWN it records
 * the touch point. On MOVE, once horizontal travel exceeds both mTouchSlop and the vertical
 * travel, it stops intercepting for the rest of that gesture. Otherwise SmartRefreshLayout
 * decides.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.scwang.smart.refresh.layout.SmartRefreshLayout

class VpSmartRefreshLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : SmartRefreshLayout(context, attrs) {

    private var startX: Float? = 0f
    private var startY: Float? = 0f

    private var mIsVpDragger: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                startX = ev.x
                mIsVpDragger = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a gesture is judged horizontal, every later MOVE is passed on without
                // measuring again.
                if (mIsVpDragger) {
                    return false
                }

                val endY = ev.y
                val endX = ev.x

                // Example: down at (100,100), move to (130,110) gives distanceX 30 and distanceY
                // 10, so children keep the gesture if mTouchSlop is below 30.
                val distanceX = Math.abs(endX - startX!!)
                val distanceY = Math.abs(endY - startY!!)

                // 用户上下滑动时，事件交给SmartRefreshLayout处理
                // 用户左右滑动时，事件交给子控件处理
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true
                    return false
                }
            }
            // Clears the flag so the next gesture is measured afresh.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mIsVpDragger = false
            }
        }
        return super.onInterceptTouchEvent(ev)

    }
}
