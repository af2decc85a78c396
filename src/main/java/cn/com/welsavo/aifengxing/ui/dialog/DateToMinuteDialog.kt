/*
 * Shows a bottom-anchored panel of five wheels for year, month, day, hour and minute, and returns
 * the picked moment as text through callback on confirm. initViews fills the wheels, presets
 * month, hour and minute to the current time and builds dateStr once. After that, every wheel
 * selection rebuilds dateStr from all five current positions. Year and month selections are also
 * passed to the day wheel. Back only dismisses, and both buttons first pass through ClickFilter.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.utils.ClickFilter

import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.dravovio.pressable.PressableTextView

import java.util.Calendar

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class DateToMinuteDialog(context: Context, val title: String, val callback: (dateStr: String) -> Unit) : Dialog(context), View.OnClickListener, WheelPicker.OnItemSelectedListener {
    private lateinit var monthPicker: WheelPicker
    private lateinit var yearPicker: WheelPicker
    private lateinit var dayPicker: WheelDayPicker
    private lateinit var hourPicker: WheelPicker
    private lateinit var minPicker: WheelPicker
    /**
     * Holds the current selection as "year-MM-dd HH:mm". updateDateStr rebuilds it, and it stays
     * empty only until initViews runs.
     */
    private var dateStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViews()
        // The window attributes are changed after the content is set, to place the panel at the
        // bottom, span the full width and use only the height its content needs.
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = matchParent
        lp.height = wrapContent
    }

    private fun initViews() {
        setContentView(R.layout.dialog_date_to_minute)
        // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so the four 4dp values round only the two top corners.
        findViewById<ConstraintLayout>(R.id.layout_root).backgroundDrawable = GradientDrawable().apply { setColor(Color.WHITE); cornerRadii = floatArrayOf(context.dip(4).toFloat(), context.dip(4).toFloat(), context.dip(4).toFloat(), context.dip(4).toFloat(), 0f, 0f, 0f, 0f) }
        findViewById<PressableTextView>(R.id.btn_back).onClick(this)
        findViewById<PressableTextView>(R.id.btn_confirm).onClick(this)

        findViewById<TextView>(R.id.tv_title).apply { text = title }

        yearPicker = findViewById(R.id.year_picker)
        monthPicker = findViewById(R.id.month_picker)
        dayPicker = findViewById(R.id.day_picker)
        hourPicker = findViewById(R.id.hour_picker)
        minPicker = findViewById(R.id.min_picker)
        val now = Calendar.getInstance()
        // The years run from the current year Y through 2100, giving 2100 - Y + 1 entries. No
        // position is set for this wheel, so it stays at index 0, which is Y.
        yearPicker.data = (now[Calendar.YEAR]..2100).map { "%4d".format(it) }
        monthPicker.data = (1..12).map { "%02d".format(it) }
        hourPicker.data = (0..23).map { "%02d".format(it) }
        minPicker.data = (0..59).map { "%02d".format(it) }
        // Calendar.MONTH is zero-based, so it maps straight to an index in "01".."12": MONTH 0
        // selects "01". The hour and minute lists start at 0, so their values equal their indices.
        monthPicker.selectedItemPosition = now[Calendar.MONTH]
        hourPicker.selectedItemPosition = now[Calendar.HOUR_OF_DAY]
        minPicker.selectedItemPosition = now[Calendar.MINUTE]
        // Builds dateStr from the initial positions, so confirming without turning any wheel still
        // returns a value.
        updateDateStr()

        yearPicker.onItemSelectedListener = this
        monthPicker.onItemSelectedListener = this
        dayPicker.onItemSelectedListener = this
        hourPicker.onItemSelectedListener = this
        minPicker.onItemSelectedListener = this
    }

    override fun onClick(v: View) {
        // When ClickFilter.filter() returns null, the handler returns and the click is ignored.
        ClickFilter.filter() ?: return
        // Click ids are resolved against the application's R class
        when (v.id) {
            com.brimenia.aifx.R.id.btn_back -> dismiss()
            com.brimenia.aifx.R.id.btn_confirm -> {
                callback(dateStr)
                dismiss()
            }
        }
    }

    override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
        when (picker) {
            // The shown text is parsed as a number ("03" becomes 3) and pushed into the day wheel,
            // so its days follow the chosen year and month.
            yearPicker -> dayPicker.year = data.toString().toInt()
            monthPicker -> dayPicker.month = data.toString().toInt()
            dayPicker -> dayPicker.selectedDay = data.toString().toInt()
        }
        // This runs for every wheel, including hour and minute, so dateStr always reflects all
        // five positions.
        updateDateStr()
    }

    private fun updateDateStr() {
        dateStr = StringBuilder().apply {
            append(cItem(yearPicker)); append('-')
            append(cItem(monthPicker)); append('-')
            // The day is reformatted with %02d to match the other parts. For example, year 2030,
            // month "03", day 7, hour "09" and minute "05" give "2030-03-07 09:05".
            append("%02d".format(cItem(dayPicker).toString().toInt())); append(' ')
            append(cItem(hourPicker)); append(':')
            append(cItem(minPicker))
        }.toString()
    }

    /**
     * Reads the displayed item at the wheel's current position.
     */
    private fun cItem(picker: WheelPicker) = picker.data[picker.currentItemPosition]
}
