/*
 * Image toggle whose picture follows a ButtonType state. The state is read from the BleButton
 * styleable's first attribute at inflation and can be changed through buttonType. A pressed-color
 * overlay is applied first.
 */
package cn.com.welsavo.aifengxing.ui.widget.control

import android.content.Context
import android.util.AttributeSet
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.colorRes
import com.dravovio.pressable.PressableImageView
import com.dravovio.pressable.PressableUtils

class BleButton : PressableImageView {

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        PressableUtils.setPressableDrawable(this, colorRes(R.color.default_black_pressed_color))
        context?.let {
            val array = it.obtainStyledAttributes(attrs, R.styleable.BleButton)
            // The int attribute is used as an ordinal: 0 is NORMAL, 1 is CHECKED, 2 is DISABLE. A
            // missing attribute defaults to NORMAL, and a value past the last constant throws.
            buttonType = ButtonType.values()[array.getInt(0, 0)]
            array.recycle()
        }
    }

    /**
     * The NORMAL initializer sets the field directly without running this setter. The image only
     * appears once the constructor body, or a caller, assigns a state.
     */
    var buttonType: ButtonType = ButtonType.NORMAL
        set(value) {
            field = value
            when (value) {
                ButtonType.NORMAL -> {
                    isClickable = true
                    setImageResource(R.drawable.off)
                }
                ButtonType.CHECKED -> {
                    isClickable = true
                    this.setImageResource(R.drawable.on)
                }
                ButtonType.DISABLE -> {
                    this.setImageResource(R.drawable.loading)
                }
            }
        }
}
