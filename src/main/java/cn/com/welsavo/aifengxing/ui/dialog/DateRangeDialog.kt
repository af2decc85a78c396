/*
 * Shows a full-screen dialog with two sets of year, month and day wheels for a start date and an
 * end date, and passes both to callback as year-month-day strings when confirm is pressed.
 * initViews fills and seeds the wheels and registers this dialog as listener on all six. Every
 * selection then goes through onItemSelected, which updates the matching day wheel, lets checkDate
 * pull the start wheels back when they pass the end date, and rebuilds the two strings through
 * updateDateStr. onClick reads those strings on confirm.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import org.jetbrains.anko.matchParent

class DateRangeDialog(context: Context, val callback: (String, String) -> Unit):
        Dialog(context), View.OnClickListener, WheelPicker.OnItemSelectedListener {

    /**
     * Built only by updateDateStr. They stay empty until initViews first calls it, and they keep
     * their old text after a selection that checkDate rejects.
     */
    private var startDateStr :String = ""
    private var endDateStr :String = ""
    private lateinit var startYearPicker : WheelPicker
    private lateinit var startMonthPicker : WheelPicker
    private lateinit var startDayPicker : WheelDayPicker
    private lateinit var endYearPicker : WheelPicker
    private lateinit var endMonthPicker : WheelPicker
    private lateinit var endDayPicker : WheelDayPicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViews()
        // These attribute changes run after initViews, so the content view is already set when the
        // window is sized to match its parent and the background is dimmed.
        val window = window
        val lp = window.attributes
        lp.width = matchParent
        lp.height = matchParent
        lp.dimAmount = 0.8f
    }

    private fun initViews() {
        setContentView(R.layout.dialog_date_range)
        // Both buttons route to this dialog's onClick, which tells them apart by view id.
        findViewById<PressableTextView>(R.id.btn_back).onClick(this)
        findViewById<PressableTextView>(R.id.btn_confirm).onClick(this)

        startYearPicker = findViewById(R.id.year_picker)
        startMonthPicker = findViewById(R.id.month_picker)
        startDayPicker = findViewById(R.id.day_picker)
        endYearPicker = findViewById(R.id.year_picker2)
        endMonthPicker = findViewById(R.id.month_picker2)
        endDayPicker = findViewById(R.id.day_picker2)

        val calendar = Calendar.getInstance()

        val currYear = calendar.get(Calendar.YEAR)

        val currMonth = calendar.get(Calendar.MONTH)

        val yearArr = ArrayList<String>()
        // The range runs from 50 years back through the current year, so a current year Y gives
        // Y-50 to Y, which is 51 entries.
        for (i in currYear-50..currYear) {
            yearArr.add(String.format("%4d", i))
        }
        startYearPicker.setData(yearArr)

        val monthArr = ArrayList<String>()
        // Months are padded to two digits, "01" to "12". Position 0 is January, which matches the
        // zero-based Calendar.MONTH used below.
        for (i in 1..12) {
            monthArr.add(String.format("%02d", i))
        }
        startMonthPicker.setData(monthArr)

        // The end wheels take the start wheels' lists, so both sides offer the same years and
        // months.
        endYearPicker.setData(startYearPicker.data)
        endMonthPicker.setData(startMonthPicker.data)

        startYearPicker.selectedItemPosition = currYear
        endYearPicker.selectedItemPosition = currYear
        startMonthPicker.selectedItemPosition = currMonth
        endMonthPicker.selectedItemPosition = currMonth

        // This runs before the listeners are attached, so these initial selections produce the
        // first strings without going through checkDate.
        updateDateStr()

        startYearPicker.onItemSelectedListener = this
        startMonthPicker.onItemSelectedListener = this
        startDayPicker.onItemSelectedListener = this
        endYearPicker.onItemSelectedListener = this
        endMonthPicker.onItemSelectedListener = this
        endDayPicker.onItemSelectedListener = this

        // Tighten the wheels when the end date label overlaps the start pickers
        startYearPicker.post {
            val pinEndDateView = findViewById<TextView>(R.id.tv_pin_end_date)
            if (pinEndDateView.top <= startYearPicker.bottom) {
                // Integer division runs first, so a spacing of 31 becomes 31 / 3 * 2 = 20. Running
                // this inside post means the view bounds are already measured.
                startYearPicker.itemSpace = startYearPicker.itemSpace / 3 * 2
                startMonthPicker.itemSpace = startMonthPicker.itemSpace / 3 * 2
                startDayPicker.itemSpace = startDayPicker.itemSpace / 3 * 2
                endYearPicker.itemSpace = endYearPicker.itemSpace / 3 * 2
                endMonthPicker.itemSpace = endMonthPicker.itemSpace / 3 * 2
                endDayPicker.itemSpace = endDayPicker.itemSpace / 3 * 2
            }
        }
    }


    override fun onClick(v: View) {
        // The click is ignored when ClickFilter.filter() yields null.
        ClickFilter.filter() ?: return
        when (v.id) {
            com.brimenia.aifx.R.id.btn_back -> {
                dismiss()
            }

            com.brimenia.aifx.R.id.btn_confirm -> {
                // Hands over whatever strings were last built, which may come from before a
                // rejected selection.
                callback(startDateStr, endDateStr)
                dismiss()
            }
        }
    }

    /**
     * The wheel data is text such as "03", so toString().toInt() turns it into the number the day
     * wheel expects.
     */
    override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
        if (picker == startYearPicker) {
            startDayPicker.setYear(data.toString().toInt())
        } else if (picker == startMonthPicker) {
            startDayPicker.setMonth(data.toString().toInt())
        } else if (picker == endYearPicker) {
            endDayPicker.setYear(data.toString().toInt())
        } else if (picker == endMonthPicker) {
            endDayPicker.setMonth(data.toString().toInt())
        }
        // The strings are rebuilt only when the start date is not after the end date.
        if (checkDate() != null) {
            updateDateStr()
        }
    }

    // Returns null after moving the start date back when it lies after the end date
    private fun checkDate() : Any? {
        // Fields are compared from year down to day, and a later field is checked only when the
        // earlier ones are equal. For example, start 05 against end 03 in the same year moves the
        // start month wheel to the end's position and returns null.
        val startYear = intItem(startYearPicker)
        val endYear = intItem(endYearPicker)
        if (startYear > endYear) {
            startYearPicker.setSelectedItemPosition(endYearPicker.currentItemPosition, true)
            return null
        } else if (startYear == endYear) {
            val startMonth = intItem(startMonthPicker)
            val endMonth = intItem(endMonthPicker)
            if (startMonth > endMonth) {
                startMonthPicker.setSelectedItemPosition(endMonthPicker.currentItemPosition, true)
                return null
            } else if (startMonth == endMonth) {
                val startDay = intItem(startDayPicker)
                val endDay = intItem(endDayPicker)
                if (startDay > endDay) {
                    startDayPicker.setSelectedItemPosition(endDayPicker.currentItemPosition, true)
                    return null
                }
            }
        }
        // Any non-null value means the range is in order. onItemSelected checks only that it is
        // not null.
        return ""
    }

    private fun updateDateStr() {
        startDateStr = StringBuilder().append(cItem(startYearPicker)).append('-')
                .append(cItem(startMonthPicker)).append('-')
                .append(cItem(startDayPicker)).toString()
        endDateStr = StringBuilder().append(cItem(endYearPicker)).append('-')
                .append(cItem(endMonthPicker)).append('-')
                .append(cItem(endDayPicker)).toString()
    }

    /**
     * Returns the raw item at the wheel's current position, which updateDateStr appends as text.
     */
    private fun cItem(picker: WheelPicker) : Any {
        return picker.data[picker.currentItemPosition]
    }

    private fun intItem(picker: WheelPicker) : Int {
        // Reads the item as text before parsing, so padded entries such as "07" give 7.
        return "${picker.data[picker.currentItemPosition]}".toInt()
    }
}
