/*
 * Builds a pressable button around one centred TextView: an icon above or beside the label, a text
 * size, and a background and alpha chosen by button type, or a two-line time and temperature
 * label. The init block creates the TextView first, since every setter writes to it, then feeds
 * each styled attribute through its setter. setTime and setTemp each store their half and rebuild
 * the whole label, so it always shows the latest value of both.
 */
package cn.com.welsavo.aifengxing.ui.widget.control

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.colorRes
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.sp2px

import com.dravovio.pressable.PressableFrameLayout
import com.dravovio.pressable.PressableUtils

/**
 * A null context fails at once with a NullPointerException in the super call.
 */
class ControlButton @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : PressableFrameLayout(context!!, attrs) {

    private lateinit var textView: TextView

    var icon :Drawable? = null
        set(value) {
            field = value

            // Placement follows gravity at the moment of assignment: TOP puts the icon above the
            // text with 6dp padding, and any other value puts it left of the text with 12dp;
            // changing gravity later does not move an icon already set.
            if (gravity == Gravity.TOP) {
                textView.compoundDrawablePadding = dp2px(6)
                textView.setCompoundDrawablesWithIntrinsicBounds(null, value, null, null)
            } else {
                textView.compoundDrawablePadding = dp2px(12)
                textView.setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)
            }
        }

    var drawPadding = 0
    set(value) {
        field = value
        textView.compoundDrawablePadding = value
    }

    /**
     * Only the setter loads a drawable, so the default resource is not shown until iconRes is
     * assigned.
     */
    @DrawableRes
    var iconRes = R.drawable.door
    set(value) {
        field = value
        icon = ContextCompat.getDrawable(context, value)
    }

    private var time = ""

    private var temp = ""

    fun setTemp(temp: String) {
        this.temp = temp

        setTT()
    }

    fun setTime(time: String) {
        this.time = time

        setTT()
    }

    private var pressColor = this.context.resources.getColor(R.color.text_control_btn)
    private var normalColor = this.context.resources.getColor(R.color.white)
    var buttonType = ButtonType.NORMAL
        set(value) {
            field = value
            // NORMAL swaps backgrounds on press through a StateListDrawable; CHECKED and DISABLE
            // set one fixed background and leave the text colour as it was, with DISABLE also
            // dropping alpha to 0.25.
            when (value) {
                ButtonType.CHECKED -> {
                    this.alpha = 1f
                    setBackgroundResource(R.drawable.bg_control_checked)
                }
                ButtonType.NORMAL -> {
                    this.alpha = 1f
                    val states = StateListDrawable()
                    states.addState(intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(context, R.drawable.bg_control_checked))
                    states.addState(intArrayOf(-android.R.attr.state_pressed), ContextCompat.getDrawable(context, R.drawable.bg_control_normal))
                    val colorStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed)), intArrayOf(normalColor))
                    textView.setTextColor(colorStateList)
                    background = states

                    val color = context?.resources?.getColor(R.color.text_control_btn) ?: Color.WHITE
                    textView.setTextColor(color)
                }
                ButtonType.DISABLE -> {
                    this.alpha = .25f
                    setBackgroundResource(R.drawable.bg_control_normal)
                }
            }
        }

    var text: CharSequence? = ""
        set(value) {
            field = value
            textView.text = value
        }

    /**
     * A plain field read only by the icon setter; it does not change the TextView's own gravity.
     */
    var gravity = Gravity.TOP

    /**
     * The initial value is stored without running the setter, so the TextView keeps the size from
     * initView until init assigns this property.
     */
    var textSizePx = sp2px(12)
        set(value) {
            field = value
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }

    init {
        initView(context)

        PressableUtils.setPressableDrawable(this, colorRes(R.color.default_black_pressed_color))

        context?.run {
            val typeArray = obtainStyledAttributes(attrs, R.styleable.ControlButton)

            this@ControlButton.apply {
                // Attributes are read by fixed index, and an enum index outside ButtonType's range
                // throws. Gravity is set before icon so the icon setter places it correctly, and
                // drawPadding after icon so its value, 0 by default, replaces the padding the icon
                // setter chose.
                buttonType = ButtonType.values()[typeArray.getInt(5, 0)]
                text = typeArray.getString(3)
                gravity = (typeArray.getInt(2, Gravity.TOP))
                icon = typeArray.getDrawable(0)

                drawPadding = (typeArray.getDimensionPixelSize(4, 0))
                textSizePx = (typeArray.getDimensionPixelSize(1, sp2px(12)))
            }

            typeArray.recycle()
        }
    }

    // Time in bold on the first line, temperature below it
    private fun setTT() {
        textView.gravity = Gravity.START
        val ss = SpannableStringBuilder("$time\n$temp")
        // Example: time "08:30" and temp "26°" give "08:30\n26°"; indices 0 to 5 get bold 14dp
        // text, the newline at 5 stays unstyled, and index 6 to the end gets 12dp.
        ss.setSpan(AbsoluteSizeSpan(14, true), 0, time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), 0, time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(AbsoluteSizeSpan(12, true), time.length + 1, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        text = ss
    }

    private fun initView(context: Context?) {
        isClickable = true
        textView = TextView(context)
        textView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        textView.textSize = 12f
        textView.gravity = Gravity.CENTER

        addView(textView)
    }
}
