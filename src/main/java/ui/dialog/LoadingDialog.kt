/*
 * Shows a small, centered loading panel that neither the back key nor an outside touch can close,
 * so it stays up until code calls dismiss. The layout is set in onCreate, and the size and gravity
 * are applied in show() once the window exists.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager

import com.caltabex.sdk.h5.R

class LoadingDialog (private val context: Context): Dialog(context, R.style.LoadingCALTABEXDilaog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_caltabex_loading)
    }

    // The back key is swallowed while loading
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming the back key keeps the dialog from being cancelled.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            // Makes a 90 dp square, rounded by adding 0.5 before truncating, so at density 3.0 it
            // is 270 by 270 pixels.
            window.setLayout((90* Resources.getSystem().displayMetrics.density + 0.5f).toInt(), (90*Resources.getSystem().displayMetrics.density+0.5f).toInt())
            window.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
