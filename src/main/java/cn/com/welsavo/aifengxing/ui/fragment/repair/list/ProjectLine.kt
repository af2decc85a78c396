/*
 * Stacks priced item rows vertically. Each addLine call appends one horizontal row, with a
 * flexible name column and a price column fixed at 66dp. showNoContent replaces every row with a
 * single centred message. In the layout editor, two sample rows are added so the view can be
 * previewed.
 */
package cn.com.welsavo.aifengxing.ui.fragment.repair.list

import android.content.Context
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.dp2px
import org.jetbrains.anko.textColorResource

/**
 * 包名:  cn.com.welsavo.aifengxing.ui.fragment.repair.list
 */
class ProjectLine @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The hex literal is a Long above Int range, so toInt() is needed to get the colour Int with
     * its alpha bits.
     */
    private val textColor = 0xFFBDC3D2.toInt()

    init {
        orientation = LinearLayout.VERTICAL
        dividerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.space12)
        // The spacer drawable is drawn only between rows, never above the first row or below the
        // last one.
        showDividers = SHOW_DIVIDER_MIDDLE
        gravity = Gravity.CENTER_VERTICAL
        if (isInEditMode) {
            addLine("博世/BOSH-20英寸-火翼U型接口雨刷片 单支" to "¥29.00")
            addLine("【空调每车3-4瓶】冠军/CHAMPIONHFC-134a 环保雪种\n冷媒 汽车空调制冷剂 220g" to "30.00")
        }
    }

    fun addLine(item: Pair<String, String?>) {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(TextView(context).apply {
                // A zero width with weight 1 gives the name all space left over by the price
                // column, so long names wrap instead of pushing the price out.
                layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                textSize = 14f
                setTextColor(textColor)
                text = item.first
            })
            addView(TextView(context).apply {
                layoutParams =
                    LayoutParams(this@ProjectLine.dp2px(66), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        setMargins(this@ProjectLine.dp2px(12), 0, 0, 0)
                    }
                textSize = 14f
                setTextColor(textColor)
                // A null price shows as empty text, but the column keeps its width so rows stay
                // aligned.
                text = item.second ?: ""
            })
        })
    }

    fun showNoContent(content: String = "维保还未完成，暂无维保信息") {
        // Any previous rows are dropped, and later addLine calls append below the message.
        removeAllViews()
        addView(TextView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(88))
            textColorResource = R.color.gray_dark
            gravity = Gravity.CENTER
            textSize = 14f
            text = content
        })
    }
}
