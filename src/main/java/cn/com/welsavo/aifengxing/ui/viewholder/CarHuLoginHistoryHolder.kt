/*
 * Fills one row of a login history list from the HuHistoryBean at the given position with three
 * values: the action label, the account name and the formatted creation time.
 */
package cn.com.welsavo.aifengxing.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.HuHistoryBean
import cn.com.welsavo.aifengxing.utils.BusinessUtils

import kotlinx.android.extensions.LayoutContainer

class CarHuLoginHistoryHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView),
    LayoutContainer {
    fun onBind(lists: List<HuHistoryBean>, position: Int) {
        val bean = lists.get(position)
        // Only the exact action "LOGIN" shows the login label; any other value, including null,
        // shows the logout label.
        containerView.findViewById<TextView>(R.id.tv_status).text = if (bean.action == "LOGIN") "登录" else "登出"
        containerView.findViewById<TextView>(R.id.tv_account).text = bean.username
        containerView.findViewById<TextView>(R.id.tv_time).text =
            BusinessUtils.getTimeStr(bean.createTime)
    }
}
