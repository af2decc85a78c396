/*
 * Reports whether a JSON response holds a non-empty array under the data key.
 */
package cn.com.welsavo.aifengxing.ui.fragment.repair.map

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

class RepairUtil {
    companion object {
        @JvmStatic
        fun hasData(json: String): Boolean {
            return if (TextUtils.isEmpty(json)) {
                false
            } else {
                try {
                    val jsonObject = JSONObject(json)
                    val array = jsonObject.optJSONArray("data")
                    // A missing or non-array data value makes optJSONArray return null, so it
                    // gives false like an empty array does.
                    array != null && array.length() != 0
                } catch (e: JSONException) {
                    e.printStackTrace()
                    false
                }

            }
        }
    }
}
