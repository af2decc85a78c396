package cn.com.welsavo.aifengxing.ui.base

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.com.welsavo.aifengxing.R

/** A dialog fragment sliding up from the bottom, full width; [isShow] while it is on screen. */
abstract class BaseBottomDialogFragment : DialogFragment() {

    var isShow = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
    }

    override fun onStart() {
        super.onStart()
        isShow = true
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onStop() {
        super.onStop()
        isShow = false
    }
}
