/*
 * Opens a cancelable yes/no dialog asking whether to close everything at once; "no" runs the reset
 * callback, while "yes" hands off to RefreshMenuConfigConfirmListener.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.view.View

import cn.com.welsavo.aifengxing.ui.dialog.createDialog

internal class RefreshMenuConfigClickListener(val fragment : HomeFragment): View.OnClickListener {

    override fun onClick(v: View) {
        fragment.createDialog("是否一键关闭所有")
            .cancelable(true)
            .cancelButton("否")
            .cancelListener(RefreshMenuConfigResetCallback(fragment))
            .confirmButton("是", RefreshMenuConfigConfirmListener(this))
            .show()
    }

}
