/*
 * Shows a fixed-size, centered error panel whose retry view reports 0 to the listener and whose
 * back key reports 1, so the listener decides what happens next. The layout and the click wiring
 * are set in onCreate, while the size, gravity and removal of the background dim are applied in
 * show() once the window exists.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.caltabex.sdk.h5.R

class ErrorDialog(
    private val context: Context,
    private var listener: (Int) -> Unit) : Dialog(context, R.style.LoadingCALTABEXDilaog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.caltabex_error_view)
        findViewById<TextView>(R.id.caltabex_error_retry_view).setOnClickListener(::onRetryClick)
    }

    private fun onRetryClick(v:View){
        listener(0)
    }

    // Back key reports 1 to the listener instead of closing the dialog
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key, so the dialog is not cancelled.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            listener(1)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            // Converts 200 by 250 dp to pixels using the system density and adds 0.5 before
            // truncating, so at density 2.0 the window is 400 by 500 pixels.
            window.setLayout((200* Resources.getSystem().displayMetrics.density + 0.5f).toInt(), (250*Resources.getSystem().displayMetrics.density+0.5f).toInt())
            window.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
