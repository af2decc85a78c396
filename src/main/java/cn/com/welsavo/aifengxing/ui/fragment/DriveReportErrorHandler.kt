/*
 * Handles API errors from the drive-report request. It shows text_mine_report when the response
 * code is 1 and hides it for any other code, then logs the message.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.net.ApiResp

class DriveReportErrorHandler(val outer:DriveReportObserver):(ApiResp<*>) -> Boolean {
    override fun invoke(it: ApiResp<*>): Boolean {
        if (it.code == 1) {
            outer.fragment.view?.findViewById<TextView>(R.id.text_mine_report)?.show()
        } else {
            outer.fragment.view?.findViewById<TextView>(R.id.text_mine_report)?.gone()
        }
        Log.w("Homefragment", "mora drive report:" + it.msg)
        // Returns false on every path; how ApiSingleObserver uses that value is decided there.
        return false
    }
}
