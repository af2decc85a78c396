/*
 * The whole panel is built in init, so the window and views are already configured when the dialog
 * is constructed. The wheel's data is mapped from datas in the same order, so every wheel position
 * is also a valid index into datas. Confirm relies on this by indexing datas directly with the
 * wheel's current position. Back only dismisses, and both buttons first pass through ClickFilter.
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

/**
 * Single-wheel dialog that shows the second half of each pair. Confirm hands back the whole pair
 * at the chosen position. initPos is an index into datas.
 */
class ItemPairWheelPickerDialog(context: Context, private val datas: List<Pair<Int, Any>>, private val initPos: Int = 0,
                                private val callback: (item: Pair<Int, Any>) -> Unit) : Dialog(context), View.OnClickListener {
    /**
     * Setup runs at construction rather than in onCreate, so it happens before show is called.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViews()
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = matchParent
        lp.height = wrapContent
    }

    private fun initViews() {
        setContentView(R.layout.dialog_item_wheel_picker)
        // Only the two top corners get the 4dp radius, and the bottom edge stays square.
        findViewById<ConstraintLayout>(R.id.layout_root).backgroundDrawable = GradientDrawable().apply { setColor(Color.WHITE); cornerRadii = floatArrayOf(context.dip(4).toFloat(), context.dip(4).toFloat(), context.dip(4).toFloat(), context.dip(4).toFloat(), 0f, 0f, 0f, 0f) }
        findViewById<PressableTextView>(R.id.btn_back).onClick(this)
        findViewById<PressableTextView>(R.id.btn_confirm).onClick(this)

        // The wheel at index i shows datas[i].second. The Int first values are never displayed.
        findViewById<WheelPicker>(R.id.wheel_picker).data = datas.map { it.second }
        // initPos must be a valid index into datas. The default 0 selects the first pair.
        findViewById<WheelPicker>(R.id.wheel_picker).selectedItemPosition = initPos
    }

    override fun onClick(v: View) {
        // A null result from ClickFilter.filter() ends the handler, so the click does nothing.
        ClickFilter.filter() ?: return
        // Click ids are resolved against the application's R class
        when (v.id) {
            com.brimenia.aifx.R.id.btn_back -> dismiss()
            com.brimenia.aifx.R.id.btn_confirm -> {
                // This position indexes datas directly. For example, with three pairs and the
                // wheel on the last item, datas[2] is returned.
                val pickerPos = findViewById<WheelPicker>(R.id.wheel_picker).currentItemPosition
                // The callback runs before dismiss.
                callback(datas[pickerPos])
                dismiss()
            }
        }
    }
}
