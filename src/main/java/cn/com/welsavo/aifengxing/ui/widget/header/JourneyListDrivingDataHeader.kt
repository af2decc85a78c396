/*
 * A swipeable three-page header: a 90-day mileage and driving-time page, then monthly and yearly
 * score pages that share one stat layout and differ only in their titles. The pages are inflated
 * once in init and passed to the pager adapter in that order. The update methods then write into
 * the kept page views, and each page can be updated on its own at any time after construction.
 */
package cn.com.welsavo.aifengxing.ui.widget.header

import android.content.Context
import androidx.viewpager.widget.ViewPager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.adapter.ListPagerAdapter
import kotlinx.android.synthetic.main.layout_driving_data.view.*
import kotlinx.android.synthetic.main.layout_driving_stat.view.*
import java.text.DecimalFormat
import java.util.Calendar

class JourneyListDrivingDataHeader(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private val view90Days: View
    private val viewMonth: View
    private val viewYear: View

    init {
        val inflater = LayoutInflater.from(context)
        view90Days = inflater.inflate(R.layout.layout_driving_data, this, false)
        viewMonth = inflater.inflate(R.layout.layout_driving_stat, this, false)
        viewYear = inflater.inflate(R.layout.layout_driving_stat, this, false)

        viewMonth.tv_title.text = "月驾驶统计"
        viewYear.tv_title.text = "年驾驶统计"

        adapter = ListPagerAdapter(listOf(view90Days, viewMonth, viewYear))
    }

    /**
     * 90天驾驶数据
     */
    fun update90Days(mileage: Float, drivingTime: Long) {
        // The "#.#" pattern keeps at most one decimal and drops a trailing zero; e.g. 12.34 shows
        // "12.3" and 12.0 shows "12".
        view90Days.tv_km.text = DecimalFormat("#.#").format(mileage)
        // drivingTime is treated as milliseconds and cut down to whole hours; e.g. 5,400,000 shows
        // "1".
        view90Days.tv_time.text = (drivingTime / 1000 / 60 / 60).toString()
    }

    fun updateMonthStat(score: Int, percent: Int) {
        viewMonth.tv_score.text = score.toString()
        viewMonth.tv_info.text = "您打败了${percent}%车主，请继续加油"

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar months start at 0, hence the +1; month and day are not zero-padded, so month 3
        // and day 9 print as "3" and "9".
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        viewMonth.tv_times.text = "$year-$month-01～$year-$month-$day"
    }

    fun updateYearStat(score: Int, percent: Int) {
        viewYear.tv_score.text = score.toString()
        viewYear.tv_info.text = "您打败了${percent}%车主，请继续加油"

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The range runs from the first of January of the current year to today.
        viewYear.tv_times.text = "$year-01-01～$year-$month-$day"
    }
}
