/*
 * Handles a successful drive-report response. It shows text_mine_report for code 1 and hides it
 * for any other code, matching the error handler's rule.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.net.ApiResp

class DriveReportSuccessHandler(val outer:DriveReportObserver):(ApiResp<Any>) -> Unit {
    override fun invoke(it: ApiResp<Any>) {
        if (it.code == 1) {
            outer.fragment.view?.findViewById<TextView>(R.id.text_mine_report)?.show()
        } else {
            outer.fragment.view?.findViewById<TextView>(R.id.text_mine_report)?.gone()
        }
        // Unlike the error path, this logs the code rather than the message.
        Log.w("Homefragment", "mora drive report1:" + it.code)
    }
}
