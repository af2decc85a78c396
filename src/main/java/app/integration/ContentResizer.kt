/*
 * Shrinks an activity's first content child to the visible window height while the soft keyboard
 * covers much of the screen, and restores its saved height afterwards. The constructor attaches a
 * global layout listener, so assist needs calling only once per activity, after its content view
 * is set.
 */
package app.integration

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 解决Android中全屏模式下，用adjustResize模式，输入法弹出时布局高度自适应问题的工具类
 *
 *
 * 使用方法：
 * ContentResizer.assist(this);
 */
class ContentResizer(activity: Activity) {
    private val contentParams: FrameLayout.LayoutParams
    private val contentView: View
    private var lastVisibleHeight: Int = 0
    private var savedHeight: Int = 0

    init {
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        contentView = content.getChildAt(0)
        contentView.viewTreeObserver.addOnGlobalLayoutListener { adjustContentHeight() }
        contentParams = contentView.layoutParams as FrameLayout.LayoutParams
    }

    private val visibleHeight: Int
        get() {
            val r = Rect()
            contentView.getWindowVisibleDisplayFrame(r)
            return r.bottom - r.top
        }

    private fun adjustContentHeight() {
        val visibleHeight = this.visibleHeight
        // Layout passes where the visible height has not changed are skipped, so requestLayout
        // does not retrigger itself endlessly.
        if (visibleHeight != lastVisibleHeight) {
            val availableHeight = contentView.rootView.height
            val heightDifference = availableHeight - visibleHeight

            // The keyboard counts as shown when more than a quarter of the root height is hidden.
            // For example, with root 2000 and visible 1200, the difference of 800 exceeds 500.
            val isKeyboardShown = heightDifference > availableHeight / 4
            if (isKeyboardShown) {
                // 键盘显示，重新设置可用高度
                if (savedHeight == 0) savedHeight = contentParams.height
                contentParams.height = availableHeight - heightDifference
            } else {
                // 键盘隐藏，设置为原始高度
                if (savedHeight != 0) {
                    contentParams.height = savedHeight
                }
            }
            contentView.requestLayout()
            lastVisibleHeight = visibleHeight
        }
    }


    companion object {
        fun assist(activity: Activity) {
            ContentResizer(activity)
        }
    }
}
