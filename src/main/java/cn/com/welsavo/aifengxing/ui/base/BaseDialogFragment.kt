package cn.com.welsavo.aifengxing.ui.base

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import cn.com.welsavo.aifengxing.R

/**
 * The older app's plain dialog fragment (the remote engine / air dialogs): a dialog window without
 * title; each subclass places (gravity) and sizes its window itself.
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
    }
}
