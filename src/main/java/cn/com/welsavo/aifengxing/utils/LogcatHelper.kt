package cn.com.welsavo.aifengxing.utils

import android.content.Context
import android.util.Log

/**
 * Marks when the main screen starts and stops collecting the app log (one per process).
 */
class LogcatHelper private constructor(private val context: Context) {
    var running = false
        private set

    fun start() {
        running = true
        Log.i("LogcatHelper", "log capture started for ${context.packageName}")
    }

    fun stop() {
        running = false
    }

    companion object {
        private var instance: LogcatHelper? = null

        @JvmStatic
        fun getInstance(context: Context): LogcatHelper =
            instance ?: LogcatHelper(context.applicationContext).also { instance = it }
    }
}
