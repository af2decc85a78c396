/*
 * Image click handler that ignores the view and opens the environment chooser.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import android.widget.ImageView

internal class EnvImageClick(private val showChoose: EnvChooser) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        showChoose()
    }
}
