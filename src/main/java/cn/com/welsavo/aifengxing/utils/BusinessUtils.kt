package cn.com.welsavo.aifengxing.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import cn.com.welsavo.aifengxing.app.AppEngine
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object BusinessUtils {

    @JvmStatic
    fun getDeviceId(): String = DeviceUtils.getDeviceId(AppEngine.getAppContext())

    /** Millisecond time as "yyyy-MM-dd HH:mm". */
    @JvmStatic
    fun getTimeStr(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(time))

    /** Expiry time as "yyyy-MM-dd HH:mm到期"; 0 means no expiry ("永久"). */
    @JvmStatic
    fun getExpireTimeStr(time: Long): String = if (time <= 0L) "永久" else getTimeStr(time) + "到期"

    /** Date and time as the server and the dashcam write them: "yyyy-MM-dd HH:mm:ss". */
    @JvmField
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /** Millisecond time as "HH:mm". */
    @JvmStatic
    fun getHourMinuteStr(time: Long): String = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(time))

    /**
     * A journey day's heading: "今天" / "昨天" or the day of the month in [daySize] dp, then the month
     * in [monthSize] dp and the weekday in [weekSize] dp, e.g. "12日 3月 周二".
     */
    @JvmStatic
    fun setJourneyDate(tv: TextView, time: Long, daySize: Int, monthSize: Int, weekSize: Int) {
        val now = Calendar.getInstance()
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val sameYear = now.get(Calendar.YEAR) == day.get(Calendar.YEAR)
        val dayDiff = now.get(Calendar.DAY_OF_YEAR) - day.get(Calendar.DAY_OF_YEAR)
        val sb = SpannableStringBuilder()
        fun append(text: String, size: Int) {
            val start = sb.length
            sb.append(text)
            sb.setSpan(AbsoluteSizeSpan(size, true), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        append(when {
            sameYear && dayDiff == 0 -> "今天"
            sameYear && dayDiff == 1 -> "昨天"
            else -> "${day.get(Calendar.DAY_OF_MONTH)}日"
        }, daySize)
        append(if (sameYear) " ${day.get(Calendar.MONTH) + 1}月" else " ${day.get(Calendar.YEAR)}年${day.get(Calendar.MONTH) + 1}月", monthSize)
        append(" 周" + "日一二三四五六"[day.get(Calendar.DAY_OF_WEEK) - 1], weekSize)
        tv.text = sb
    }
}
