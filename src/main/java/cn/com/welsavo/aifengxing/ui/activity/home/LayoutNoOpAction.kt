/*
 * Single shared instance, usable wherever a (LinearLayout) -> Unit callback must be passed.
 */
package cn.com.welsavo.aifengxing.ui.activity.home

import android.widget.LinearLayout

//不执行任何操作
internal object LayoutNoOpAction :
    (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {  }
}
