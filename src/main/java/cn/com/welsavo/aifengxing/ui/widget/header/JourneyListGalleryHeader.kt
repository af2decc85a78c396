/*
 * Builds a vertical header in code with Anko: a fixed album title above a large bold white count
 * with a trailing arrow icon. updateCount writes the number into the public tv_count view, which
 * starts at "0".
 */
package cn.com.welsavo.aifengxing.ui.widget.header

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class JourneyListGalleryHeader(context: Context) : _LinearLayout(context) {
    val tv_count: TextView

    init {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)

        textView("行程相册") {
            textSize = 16f
            // This ARGB literal is above Int.MAX_VALUE, so Kotlin types it as Long and toInt is
            // needed to pass it as a colour int.
            textColor = 0xffbdc3d2.toInt()
        }.lparams {
            marginStart = context.dip(22)
            topMargin = context.dip(22)
        }

        tv_count = textView("0") {
            textSize = 34f
            // -1 is 0xFFFFFFFF, opaque white.
            textColor = -1
            paint.isFakeBoldText = true
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_journey_more, 0)
        }.lparams(matchParent, wrapContent) {
            marginStart = context.dip(22)
            marginEnd = context.dip(40)
            topMargin = context.dip(4)
            bottomMargin = context.dip(18)
        }
    }

    fun updateCount(count: Int) {
        tv_count.text = count.toString()
    }
}
