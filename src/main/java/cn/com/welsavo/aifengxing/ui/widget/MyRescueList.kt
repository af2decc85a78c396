/*
 * Stacks label and value rows vertically, one horizontal row per addLine call, with the space12
 * drawable inserted only between rows and never before the first or after the last.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.dp2px

import org.jetbrains.anko.textColorResource

class MyRescueList @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = LinearLayout.VERTICAL
        // The non-null assertion throws if the view is built with a null context.
        dividerDrawable = ContextCompat.getDrawable(context!!, R.drawable.space12)
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        gravity = Gravity.CENTER_VERTICAL
        if (isInEditMode){
            addLine("发起时间" to  "2018-03-02 12:02:03")
            addLine("客服反馈" to  "用户非常着急用车，请尽快与用户联系。")
        }
    }

    /**
     * The label wraps its own text and the value fills the rest of the row with a dp2px(20) start
     * gap, so a long value wraps beside the label. A null value shows as an empty string, leaving
     * only the label visible.
     */
    fun addLine(item: Pair<String, String?>) {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(TextView(context).apply {
                textSize = 12f
                textColorResource = R.color.gray_dark
                text = item.first
            })
            addView(TextView(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    setMargins(dp2px(20), 0, 0, 0)
                }
                textSize = 14f
                textColorResource = R.color.white
                text = item.second ?: ""
            })
        })
    }

}
