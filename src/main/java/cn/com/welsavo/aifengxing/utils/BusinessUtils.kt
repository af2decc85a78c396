package cn.com.welsavo.aifengxing.utils

import cn.com.welsavo.aifengxing.app.AppEngine
import java.text.SimpleDateFormat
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
}
