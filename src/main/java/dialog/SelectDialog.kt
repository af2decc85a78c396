package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.caltabex.sdk.h5.R

/**
 * 选择图片来源：1 拍照，2 相册，3 取消（含返回键、点外部关闭）
 */
class SelectDialog(context: Context) : Dialog(context, R.style.CustomCALTABEXDilaog) {

    private var listener: ((Int) -> Unit)? = null

    fun setOnChoiceListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_caltabex_photo_select)
        findViewById<View>(R.id.v_camera).setOnClickListener { choose(1) }
        findViewById<View>(R.id.v_photo).setOnClickListener { choose(2) }
        findViewById<View>(R.id.v_cancel).setOnClickListener { choose(3) }
        setOnCancelListener { listener?.invoke(3) }
    }

    override fun show() {
        super.show()
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    private fun choose(choice: Int) {
        dismiss()
        listener?.invoke(choice)
    }
}
