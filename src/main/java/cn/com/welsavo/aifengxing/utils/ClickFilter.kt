/*
 * Throttles taps: filter returns null when called within 350 ms of the last accepted call;
 * otherwise it records the time and returns false.
 */
package cn.com.welsavo.aifengxing.utils

object ClickFilter {
    private var time: Long = 0

    fun filter(): Boolean? {
        val timeCurrent = System.currentTimeMillis()
        if (timeCurrent - time < 350) {
            return null
        }
        this.time = timeCurrent
        return false
    }


}
