package cn.com.welsavo.aifengxing.ui.widget.viewpager

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/** A scroller that moves a ViewPager's pages more slowly ([scrollDuration] ms) when changed by code. */
class ViewPagerScroller(context: Context?) : Scroller(context, DecelerateInterpolator()) {
    var scrollDuration = 600

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    fun initViewPagerScroll(viewPager: ViewPager) {
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(viewPager, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
