package cn.com.welsavo.aifengxing.ui.dialog

import androidx.annotation.DrawableRes

/**
 * @Description: 关闭蓝牙的状态
 * close bluetooth status
 *
 */
class BlueToothRemoteCloseItem(
    @DrawableRes
    var icon: Int,
    var name: String,
    var buttonStatus: BlueToothButtonStatus = BlueToothButtonStatus.EXECUTING,
    var failedReason: String = ""
)
