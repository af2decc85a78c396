/*
 * Callback that car fragments use to ask their host to reload the car list.
 */
package cn.com.welsavo.aifengxing.ui.fragment.car

interface OnRefreshCarListListener {

    fun onRefreshCarList()
}
