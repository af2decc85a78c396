/*
 * Shows the phone number passed under LATESTPHONE in a window stretched to fill the screen,
 * centred and opened with the animationUp style.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.base.BaseActivity

class ConfirmPhoneAlertActivity : BaseActivity() {
    private var phone = "****"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_phone_success)

        phone = intent.getStringExtra(LATESTPHONE)

        findViewById<TextView>(R.id.phone_latest).text = phone
        val dialogWindow = window
        val lp = dialogWindow.attributes
        // Both dimensions match the parent, and reassigning attributes below applies the changed
        // values to the window.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        dialogWindow.attributes = lp
        dialogWindow.setTitle("")
        dialogWindow.setWindowAnimations(R.style.animationUp)
    }

    companion object {
        /**
         * Key under which callers put the number that onCreate reads.
         */
        val LATESTPHONE = "latest_phone"

    }
}
