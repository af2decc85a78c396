package cn.com.welsavo.aifengxing.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
