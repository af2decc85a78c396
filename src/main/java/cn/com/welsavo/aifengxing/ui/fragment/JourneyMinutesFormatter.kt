/*
 * Divides a duration by 1000, then 60, and formats it as whole minutes: 150000 gives "2".
 */
package cn.com.welsavo.aifengxing.ui.fragment

import java.text.DecimalFormat

private object JourneyMinutesFormatter : (Long) -> String {
    override fun invoke(sec: Long): String {
        val minute = sec / 1000 / 60f
        val format = DecimalFormat("#")
        return format.format(minute)
    }
}
