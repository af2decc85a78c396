/*
 * Click callback for a TextView that ignores the clicked view and opens ChargeCenterActivity from
 * the fragment held by CarStatusQuery.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView

import cn.com.welsavo.aifengxing.ui.activity.carmanager.ChargeCenterActivity

import org.jetbrains.anko.support.v4.startActivity

internal class ChargeCenterLauncher(private val outer: CarStatusQuery) : (TextView) -> Unit {
    override fun invoke(item: TextView) {
        outer.fragment.startActivity<ChargeCenterActivity>()
    }
}
