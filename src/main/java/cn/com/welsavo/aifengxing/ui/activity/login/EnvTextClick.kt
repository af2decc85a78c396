/*
 * Text view click handler that ignores the view and opens the environment chooser.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import android.widget.TextView

internal class EnvTextClick(private val showChoose: EnvChooser) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        showChoose()
    }
}
