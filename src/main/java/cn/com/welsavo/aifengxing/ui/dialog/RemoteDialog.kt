/*
 * Bottom sheet dialog that inflates the remote-control layout and paints its own background as a
 * rectangle with rounded top corners. It calls refreshButtons each time it starts. A PIN gate can
 * wrap actions so that the PIN is asked for only until one attempt succeeds.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.base.BaseBottomDialogFragment

/**
 * 新版 远程控制对话框
 */
class RemoteDialog : BaseBottomDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_remote, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The literal exceeds Int range, so it is a Long; toInt keeps the low 32 bits, giving the
        // signed ARGB int that setColor expects.
        val color = 0xFF333A49L

        val gd = GradientDrawable().apply {
            setColor(color.toInt())
            val corner = dp2px(4)
            // 只有上方两个角是圆角
            cornerRadii = floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f)
        }
        view.background = gd
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the buttons are refreshed whenever the dialog comes back to
        // the foreground, not only after creation.
        refreshButtons()
    }

    /**
     * Runs pass at once when firstUsePin is false. Otherwise it waits for usePin and runs pass
     * only on SUCCEED, clearing the shared flag first so later calls skip the prompt. Any other
     * status drops the action without notice.
     */
    private fun checkPin(pass: () -> Unit) {
        // 如果需要PIN码
        if (firstUsePin) {
            usePin { pinStatus ->
                if (pinStatus == PinStatus.SUCCEED) {
                    firstUsePin = false
                    pass.invoke()
                }
            }
        } else {
            pass.invoke()
        }
    }

    fun refreshButtons() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
