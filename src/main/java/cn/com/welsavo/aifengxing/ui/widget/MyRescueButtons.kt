/*
 * Builds a horizontal bar of rescue actions in code. addButton appends an equally weighted
 * single-line text button and returns it so the caller can wire it up. showCustomer appends a
 * panel showing the customer-service phone number read from a string resource, and the panel can
 * be tapped. Both methods add to the end of this layout, so the order of the calls is the order on
 * screen.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.getString

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

class MyRescueButtons @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        orientation = LinearLayout.HORIZONTAL
        // In the layout editor the contact panel is added so that the preview is not empty.
        if (isInEditMode) {
            showCustomer()
        }
    }

    /**
     * Each call appends another panel. When call is given, tapping anywhere on the panel passes it
     * the number read from the resource; with null, this method sets no click handler.
     */
    fun showCustomer(call: ((String) -> Unit)? = null) {
        LinearLayout(context).apply {
            val phone = getString(R.string.call_phone_number)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
            backgroundResource = R.drawable.bg_rescue_corner4
            gravity = Gravity.CENTER
            call?.let { onCall -> click { onCall(phone) } }
            addView(TextView(context).apply {
                text = "若您对取消有异议，请致电客服处理"
                textSize = 8f
                textColorResource = R.color.half_white
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_HORIZONTAL })
            addView(TextView(context).apply {
                text = phone
                textSize = 16f
                textColorResource = R.color.blue
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_HORIZONTAL })
            this@MyRescueButtons.addView(this)
        }
    }

    fun addButton(text: CharSequence, marginStart: Int = 0): TextView {
        val padding = dp2px(2)
        val button = TextView(context).apply {
            setPadding(padding, 0, padding, 0)
            // A single line with end ellipsis makes a long label truncate with an ellipsis rather
            // than grow the bar's height.
            setSingleLine(true)
            setLines(1)
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
            this.text = text
            textColorResource = R.color.white
            gravity = Gravity.CENTER
            backgroundResource = R.drawable.bg_btn_item_rescue
        }
        // Width 0 with weight 1 gives every button an equal share of the free width, so three
        // buttons each get a third less their margins. marginStart is passed to the layout params
        // unchanged.
        addView(button, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { this.marginStart = marginStart })
        return button
    }
}
