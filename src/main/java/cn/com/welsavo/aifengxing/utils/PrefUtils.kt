package cn.com.welsavo.aifengxing.utils

import android.content.Context
import cn.com.welsavo.aifengxing.app.AppEngine

/**
 * App-wide key/value store in the "aifengxing" shared preferences. Plain values keep their type;
 * any other object is stored as JSON and read back as the class of the default value.
 */
object PrefUtils {

    private val prefs
        get() = AppEngine.getAppContext().getSharedPreferences("aifengxing", Context.MODE_PRIVATE)

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, JsonUtils.toJson(value))
        }
        editor.apply()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T {
        val p = prefs
        if (!p.contains(key)) return default
        return when (default) {
            is Boolean -> p.getBoolean(key, default) as T
            is Int -> p.getInt(key, default) as T
            is Long -> p.getLong(key, default) as T
            is Float -> p.getFloat(key, default) as T
            is String -> p.getString(key, default) as T
            null -> default
            else -> (JsonUtils.parseObject(p.getString(key, null), (default as Any).javaClass) ?: default) as T
        }
    }
}
