/*
 * A ClickableSpan used only for looks: its click handler is empty, and the paint may arrive null,
 * hence the safe calls.
 */
package cn.com.welsavo.aifengxing.ui.activity.home

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine

//蓝牙提示文字中的蓝色无下划线样式
class BluetoothAlertSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint?) {
        ds?.isUnderlineText = false
        ds?.color = AppEngine.color(R.color.blue)
    }

    override fun onClick(widget: View?) {
    }
}
