package cn.com.welsavo.aifengxing.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Full-screen activities do not resize for the soft keyboard (Android bug 5497): the content view
 * is given the visible height whenever it changes.
 */
class AndroidBug5497Workaround private constructor(private val content: View) {
    private var usableHeightPrevious = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val r = Rect()
        content.getWindowVisibleDisplayFrame(r)
        val usableHeightNow = r.bottom - r.top
        if (usableHeightNow != usableHeightPrevious && usableHeightNow > 0) {
            content.layoutParams.height = usableHeightNow
            content.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity, content: View) {
            AndroidBug5497Workaround(content)
        }
    }
}
