/*
 * Formats and parses times for display. Three shared formatters supply fixed full, minute and date
 * patterns. Most formatting methods return a placeholder such as -- or - - when the time is not
 * positive, while the parsing methods return -1 or an empty string on failure. getFormatTime picks
 * a relative label. timeStampToDate and dateToTimeStamp pin the zone to GMT+8, while the other
 * methods use the device zone.
 */
package cn.com.welsavo.aifengxing.utils

import android.annotation.SuppressLint
import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
object TimeUtil {
    val normalFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    val noSecondFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)


    fun formatNormal(time: Long): String {
        var dateAndTime = "--"
        // Zero and negative times give -- instead of a formatted epoch.
        if (time > 0) {
            dateAndTime = normalFormat.format(time)
        }
        return dateAndTime
    }

    /**
     * 返回 今天 HH:mm、昨天 HH:mm、MM-dd 或 yyyy-MM-dd
     */
    @JvmStatic
    fun getFormatTime(mills: Long): String {
        // Only zero counts as no time and returns --; negative values are still formatted.
        if (mills == 0L) {
            return "--"
        }
        val calendar = Calendar.getInstance()
        val validInstance = Calendar.getInstance()
        validInstance.timeInMillis = mills
        val sdfST = SimpleDateFormat("MM-dd", Locale.getDefault())
        val sdfYear = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val sdfTime = SimpleDateFormat("HH:mm", Locale.getDefault())
        var re_time = ""
        if (calendar.get(Calendar.YEAR) == validInstance.get(Calendar.YEAR)) {
            if (calendar[Calendar.MONTH] == validInstance[Calendar.MONTH]) {
                // Only the day of month is compared, and only within the same year and month. A
                // time two days back gives MM-dd, and a later day in the same month gives a
                // negative diff, which also gives MM-dd.
                val diff = calendar[Calendar.DAY_OF_MONTH] - validInstance[Calendar.DAY_OF_MONTH]
                re_time = when (diff) {
                    0 -> {
                        "今天 " + sdfTime.format(Date(mills))
                    }
                    1 -> {
                        "昨天 " + sdfTime.format(Date(mills))
                    }
                    else -> {
                        sdfST.format(Date(mills))
                    }
                }
            } else {
                re_time = sdfST.format(Date(mills))
            }
        } else {
            // Times in other years show the full date.
            re_time = sdfYear.format(Date(mills))
        }
        return re_time
    }

    //将秒数转为 分:秒
    fun countDown(seconds: Int): String {
        // Negative input yields an empty string. 125 seconds gives 02:05, and minutes above 99 are
        // printed in full: 6000 seconds gives 100:00.
        return if (seconds < 0) {
            "";
        } else two(seconds / 60) + ":" + two(seconds % 60)
    }

    //个位补0
    private fun two(value: Int): String {
        // Pads one-digit values: 7 becomes 07.
        return if (value > 9) {
            value.toString()
        } else {
            "0$value"
        }
    }

    fun getDuration(duration: Long): String {
        // Splits milliseconds into days, hours of the day and minutes of the hour, dropping
        // seconds. 90061000 gives 1天1小时1分钟. Zero parts are skipped, so a duration under a minute
        // gives an empty string.
        val day = duration / (24 * 60 * 60 * 1000)
        val hour = duration % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        val minute = duration % (60 * 60 * 1000) / (60 * 1000)
        val builder = StringBuilder()
        if (day > 0) {
            builder.append(day).append("天")
        }
        if (hour > 0) {
            builder.append(hour).append("小时")
        }
        if (minute > 0) {
            builder.append(minute).append("分钟")
        }
        return builder.toString()
    }

    fun getDate(): String {
        return dateFormat.format(Date(System.currentTimeMillis()))
    }

    fun getDate(time: Long): String {
        var dateAndTime = "- -"
        if (time > 0) {
            dateAndTime = dateFormat.format(Date(time))
        }
        return dateAndTime
    }

    fun getTime(time: Long): String {
        var timeAndDate = "- -"
        if (time > 0) {
            timeAndDate = normalFormat.format(Date(time))
        }
        return timeAndDate
    }

    fun getHourMinute(time: Long): String {
        var timeAndDate = "- -"
        if (time > 0) {
            timeAndDate =
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))
        }
        return timeAndDate
    }

    fun parseTime(pattern: String?, time: String?): Long {

        // Uses the device default locale and zone; text that fails to parse returns -1.
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        val date: Date
        var dataTime: Long
        try {
            date = format.parse(time)
            dataTime = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
            dataTime = -1
        }
        return dataTime
    }

    fun getDateAndTimeNoSecond(time: Long): String {
        // Unlike the methods above, this has no guard, so zero formats as the epoch in the device
        // zone.
        return noSecondFormat.format(time)
    }

    fun dateToTime(date: String?): Long {
        val temDate: Date
        // A trailing Z is turned into a space and UTC, so the zone field that follows the space in
        // the pattern can read it; a parse failure is not caught here.
        val utcDate = date?.replace("Z", " UTC")
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z")
        temDate = simpleDateFormat.parse(utcDate)
        Log.i(
            "PRETTY_LOGGER",
            "" + temDate.time.toString()
        )
        return temDate.time
    }

    /**
     * 将时间戳转为字符串
     */
    fun timeStampToDate(seconds: String?, format: String?): String {
        var re_time = ""
        if (seconds != null) {
            // Null, empty and the literal text null give an empty string; the number is passed to
            // Date, so it is read as milliseconds.
            if (seconds.isNotEmpty() && seconds != "null") {
                val formatEmpty = format.isNullOrEmpty()
                val pattern = if (formatEmpty) {
                    "yyyy-MM-dd HH:mm:ss"
                } else {
                    format
                }
                val sdf = SimpleDateFormat(pattern)
                // Fixing GMT+8 makes the output independent of the device zone; dateToTimeStamp
                // uses the same zone, so a value formatted here parses back to the same
                // milliseconds.
                sdf.timeZone = TimeZone.getTimeZone("GMT+8")
                val lcc_time = seconds.toLong()
                re_time = sdf.format(Date(lcc_time))
            }
        }
        return re_time
    }

    /**
     * 日期格式字符串转换成时间戳
     *
     * @param date_str 字符串日期
     * @param format 如：yyyy-MM-dd HH:mm:ss
     */
    fun dateToTimeStamp(date_str: String?, format: String?): String {
        return try {
            val sdf = SimpleDateFormat(format)
            sdf.timeZone = TimeZone.getTimeZone("GMT+8")
            // Returns milliseconds as text; any failure, including a null pattern or a null date
            // string, gives an empty string.
            sdf.parse(date_str).time.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

}
