/*
 * Pushes a fixed oil, remaining-range and total-mileage text into the car-status widgets of the
 * fragment held by CarStatusQuery. It acts as a (Boolean) -> Unit callback, and the three strings
 * are captured when the object is built, so a later invoke still shows those values. The flag
 * picks how much is redrawn: true touches only the oil layout and the three icon titles, while
 * false also refreshes the home status bar and the car image.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.widget.CarImageView
import cn.com.welsavo.aifengxing.ui.widget.CarStateIconView
import cn.com.welsavo.aifengxing.ui.widget.CarStatusBar
import cn.com.welsavo.aifengxing.ui.widget.OilRelativeLayout

/**
 * Each widget is looked up again on every call through the fragment's current view, so once that
 * view is null every widget step is skipped and only the log line runs.
 */
internal class CarStatusRefresher(private val outer: CarStatusQuery, private val oil: String, private val enduranceMile: String, private val totalMile: String) : (Boolean) -> Unit {
    override fun invoke(isOil: Boolean) {
        // True means only the oil figures changed, so the status bar and car image are left as
        // they are.
        if (isOil) {
            outer.fragment.view?.findViewById<OilRelativeLayout>(R.id.orlCarStatus)?.apply {
                refresh()
            }
            outer.fragment.view?.findViewById<CarStateIconView>(R.id.oil_cost)?.apply {
                setTitle(oil)
            }
            outer.fragment.view?.findViewById<CarStateIconView>(R.id.distance_left)?.apply {
                setTitle(enduranceMile)
            }
            outer.fragment.view?.findViewById<CarStateIconView>(R.id.distance_total)?.apply {
                setTitle(totalMile)
            }
            Log.w(outer.fragment.TAG, "yangcs car oil2:${oil} mile:${enduranceMile} totalMile:${totalMile}")
        } else {
            // Full refresh: the same oil layout and titles as the true branch, with the status bar
            // refreshed first and the car image last.
            outer.fragment.view?.findViewById<CarStatusBar>(R.id.csbHome)?.apply {
                refresh()
            }
            outer.fragment.view?.findViewById<OilRelativeLayout>(R.id.orlCarStatus)?.apply {
                refresh()
            }
            outer.fragment.view?.findViewById<CarStateIconView>(R.id.oil_cost)?.apply {
                setTitle(oil)
            }
            outer.fragment.view?.findViewById<CarStateIconView>(R.id.distance_left)?.apply {
                setTitle(enduranceMile)
            }
            outer.fragment.view?.findViewById<CarStateIconView>(R.id.distance_total)?.apply {
                setTitle(totalMile)
            }
            outer.fragment.view?.findViewById<CarImageView>(R.id.carImage)?.apply {
                refresh()
            }
            // The oil2 and oil3 markers in the two log lines tell which branch ran.
            Log.w(outer.fragment.TAG, "yangcs car oil3:${oil} mile:${enduranceMile} totalMile:${totalMile}")
        }
    }
}
