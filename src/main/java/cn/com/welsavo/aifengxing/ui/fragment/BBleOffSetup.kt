/*
 * Puts the Bluetooth control served by startBBle into its off look and wires its start handler.
 * fragment.singleBlueMenu picks the layout. The single remote button gets full alpha, the
 * ic_bluetooth_off icon and BBleOffSingleClick. Otherwise b_btnBlueTooth gets a top drawable and
 * BBleOffButtonClick.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click

@Suppress("NestedLambdaShadowedImplicitParameter")
internal class BBleOffSetup(val fragment: HomeFragment) : (() -> Unit) {
    override fun invoke() {
        // Every lookup goes through view?., so running this with no fragment view changes nothing.
        if (fragment.singleBlueMenu) {
            fragment.view?.findViewById<LinearLayout>(R.id.btnSingleRemote)?.run {
                alpha = 1f
            }
            fragment.view?.findViewById<ImageView>(R.id.ivSingleRemote)?.run {
                setImageResource(R.drawable.ic_bluetooth_off)
            }
            // The handler is given this setup object and later reads only its fragment.
            fragment.view?.findViewById<LinearLayout>(R.id.btnSingleRemote)?.click(block = BBleOffSingleClick(this))
        } else {
            fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.run {
                fragment.setDrawableTop(this,R.drawable.bluetooth_btn_close_select)
            }
            fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.click(block = BBleOffButtonClick(this))
        }
    }

}
