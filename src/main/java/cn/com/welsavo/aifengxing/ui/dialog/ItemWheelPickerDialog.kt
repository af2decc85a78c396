/*
 * Shows a bottom-anchored dialog with one wheel picker and hands the chosen entry to the
 * constructor's callback. The constructor builds the views, and initData must be called after it
 * to fill the wheel. Each wheel selection replaces the remembered entry. The confirm button passes
 * that entry to callback and closes the dialog, while the back button only closes it.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.Gravity
import android.view.View
import android.view.Window
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.utils.ClickFilter
import com.aigestudio.wheelpicker.WheelPicker
import com.dravovio.pressable.PressableTextView
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class ItemWheelPickerDialog(context: Context, val callback: (Any) -> Unit) :
        Dialog(context), View.OnClickListener {

    private lateinit var wheelPicker: WheelPicker
    /**
     * Entry most recently chosen, set by initData and by each wheel selection; while it is null,
     * confirm closes the dialog without calling callback.
     */
    private var item: Any? = null

    init {
        // 去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets only the rounded white layout root show.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initViews()
        // 设置窗口的布局属性
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = matchParent
        lp.height = wrapContent
    }

    private fun initViews() {
        setContentView(R.layout.dialog_item_wheel_picker)

        findViewById<ConstraintLayout>(R.id.layout_root).backgroundDrawable = GradientDrawable().apply {
            setColor(Color.WHITE)
            val radius = context.dip(4).toFloat()
            // The eight values are x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the two top corners get the 4dp rounding.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }

        findViewById<PressableTextView>(R.id.btn_back).onClick(this)
        findViewById<PressableTextView>(R.id.btn_confirm).onClick(this)

        wheelPicker = findViewById(R.id.wheel_picker)
        wheelPicker.setOnItemSelectedListener { _, data, _ ->
            item = data
        }
    }

    /**
     * Returns the dialog itself for chaining. data must be non-empty: an initPos outside 0 until
     * data.size, for example 5 with three entries, leaves the wheel where it is and records
     * data[0].
     */
    fun initData(data: List<Any>, initPos: Int = 0): ItemWheelPickerDialog = apply {
        wheelPicker.setData(data)
        if (initPos < 0 || data.size <= initPos) {
            item = data[0]
        } else {
            wheelPicker.setSelectedItemPosition(initPos)
            item = data[initPos]
        }
    }

    override fun onClick(v: View) {
        // When ClickFilter.filter returns null the click is dropped, and this gate applies to both
        // buttons.
        if (null == ClickFilter.filter()) return
        when (v.id) {
            R.id.btn_back -> dismiss()
            R.id.btn_confirm -> {
                item?.let {
                    callback(it)
                }
                dismiss()
            }
        }
    }

    /**
     * Reads the position straight from the wheel rather than from the recorded entry.
     */
    fun selectPos(): Int {
        return wheelPicker.currentItemPosition
    }
}
