/*
 * Sets the btnLoginEnv label from the stored ENVIRONMENT index, which defaults to 2.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.utils.PrefUtils

internal class EnvLabelRefresher(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        val index: Int? = PrefUtils.get("ENVIRONMENT", 2)
        // 0 and 1 give TSP and UAT; 2, null or any other value gives LIVE.
        val env = when (index) {
            0 -> "TSP"
            1 -> "UAT"
            else -> "LIVE"
        }
        activity.findViewById<TextView>(R.id.btnLoginEnv).text = env
    }
}
