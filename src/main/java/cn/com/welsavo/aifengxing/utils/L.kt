package cn.com.welsavo.aifengxing.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes

/** Log (tag "AiFX") and short toast shortcuts. */
object L {
    private const val TAG = "AiFX"

    @JvmStatic
    fun i(msg: String?) {
        Log.i(TAG, msg ?: "null")
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    @JvmStatic
    fun showShort(context: Context, msg: CharSequence) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showShort(context: Context, @StringRes msgId: Int) {
        Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show()
    }
}
