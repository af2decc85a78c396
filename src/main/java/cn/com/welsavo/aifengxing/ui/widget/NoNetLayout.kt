/*
 * Wraps a screen's content with a no-network placeholder. The placeholder is inflated hidden and
 * added as child 0, and setNoNet switches visibility between it and every other child. The setters
 * return the layout for chaining and look up views inside the placeholder on every call.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import androidx.annotation.DrawableRes
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone

import com.dravovio.pressable.PressableTextView

class NoNetLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Property initializers and init blocks run in declaration order, so this view is inflated
     * before the next init block adds it. It becomes child 0, ahead of any children added after
     * construction.
     */
    val noNetLayout: View = LayoutInflater.from(context).inflate(R.layout.layout_no_net, this, false).apply {
        gone()
    }

    init {
        addView(noNetLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setNoNet(noNet: Boolean) = apply {
        noNetLayout.visibility = getVisibleValue(noNet)
        // The loop starts at 1 to skip the placeholder, which relies on it staying at index 0.
        for (i in 1 until childCount) {
            val childAt = getChildAt(i)
            childAt.visibility = getVisibleValue(!noNet)
        }
    }

    fun setIconText(@DrawableRes imgId: Int, text: String) = apply {
        val tvNoNet = noNetLayout.findViewById<TextView>(R.id.tvNoNet)
        // The drawable goes in the top slot, above the text. An imgId of 0 removes it.
        tvNoNet.setCompoundDrawablesRelativeWithIntrinsicBounds(0, imgId, 0, 0)
        tvNoNet.text = text
    }

    fun setTextGravity(gravity: Int) = apply {
        noNetLayout.findViewById<TextView>(R.id.tvNoNet).gravity = gravity
    }

    fun setButtonVisible(visible: Boolean) = apply {
        noNetLayout.findViewById<PressableTextView>(R.id.btnNoNetRetry).visibility =
                getVisibleValue(visible)
    }

    fun retryClick(click:() -> Unit) =
            noNetLayout.findViewById<PressableTextView>(R.id.btnNoNetRetry).click { click() }

    private fun getVisibleValue(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
