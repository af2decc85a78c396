/*
 * Shows a full-screen dialog from R.layout.dialog_success that the back button cannot cancel.
 * Tapping back closes it, and success() shows it and closes it again after three seconds.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click

/**
 * 描述： 备案成功的弹框
 */
class RecordSuccessDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.CenterDialog) :
        Dialog(context, themeResId) {

    init {
        setCancelable(false)// 设置不可取消
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_success, null, false))

        val back = findViewById<RelativeLayout>(com.brimenia.aifx.R.id.back)
        val tip_bg = findViewById<LinearLayout>(R.id.tip_bg)

        back.setOnClickListener {
            dismiss()
        }

        // Gets an empty handler, so taps on it run no action and do not close the dialog.
        tip_bg.click {
            // 不消失
        }
        window?.run {
            setGravity(Gravity.CENTER)
            attributes.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                alpha = 9f
                // Writes the changed attributes back so the window applies them.
                attributes = this
            }
        }
    }

    fun success() {
        show()

        // The delayed dismiss runs on the calling thread's Looper, so success must be called from
        // a thread that has one, normally the main thread.
        Handler().postDelayed({
            dismiss()
        }, 3000)
    }
}
