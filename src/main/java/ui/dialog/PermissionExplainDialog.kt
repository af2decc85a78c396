/*
 * Shows a centered text explaining a permission request, with confirm and cancel views whose
 * labels come from the constructor. On the first press, cancel passes true to the callback and
 * confirm passes false. The three overrides give PermissionBaseDialog the permission list and the
 * two views.
 */
package ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.caltabex.sdk.h5.R

import base.PermissionBaseDialog

class PermissionExplainDialog(
    private val activity: Activity,
    private val permissions: List<*>,
    private val content: String,
    private val positiveContent: String,
    private var callback: ((Boolean) -> Unit)?) : PermissionBaseDialog(activity, R.style.CustomCALTABEXDilaog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_caltabex_permission_explain)
        setOnDismissListener(::onDismiss)
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_sure).text = positiveContent
        findViewById<TextView>(R.id.tv_sure).setOnTouchListener(::onSureTouch)
        findViewById<TextView>(R.id.tv_cancel).setOnTouchListener(::onCancelTouch)
    }

    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            // Sets 350 by 170 dp, converted with the system density. Unlike the loading and error
            // dialogs, this one keeps the dim behind.
            window.setLayout((350* Resources.getSystem().displayMetrics.density + 0.5f).toInt(), (170*Resources.getSystem().displayMetrics.density+0.5f).toInt())
            window.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * These look up the views on each call, so they return the layout's views only after onCreate
     * has set the content.
     */
    override fun getCancelView(): View = findViewById<View>(R.id.tv_cancel)

    override fun getPermissions(): List<*>? = permissions

    override fun getSureView(): View = findViewById<View>(R.id.tv_sure)


    private fun onCancelTouch(v: View, e:MotionEvent): Boolean{

        // Only ACTION_DOWN triggers the callback, so each press reports once no matter how many
        // move or up events follow.
        when(e.action){
            MotionEvent.ACTION_DOWN->{
                callback?.invoke(true)
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own handling still receives
        // this and later events.
        return false
    }

    private fun onSureTouch(v: View, e: MotionEvent): Boolean{
        when(e.action){
            MotionEvent.ACTION_DOWN->{
                callback?.invoke(false)
            }
        }
        return false
    }

    // Nothing to do on dismiss
    private fun onDismiss(dialog: DialogInterface){

    }
}
