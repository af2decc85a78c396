/*
 * Resets the home car status bar when invoked, and does nothing if the fragment currently has no
 * view.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.widget.CarStatusBar

/**
 * 重置车况栏
 */
class RefreshMenuConfigResetCallback(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val statusBar = fragment.view?.findViewById<CarStatusBar>(R.id.csbHome)
        statusBar?.resetUI()
    }
}
