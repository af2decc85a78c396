package cn.com.welsavo.aifengxing.ui.dialog

import androidx.annotation.DrawableRes

/**
 * 远程控制每项的Item
 */
class RemoteCloseItem(
    @DrawableRes var icon: Int,//icon
    var name: String,//项目名字
    var buttonStatus: ButtonStatus = ButtonStatus.EXECUTING,//状态
    var failedReason:String=""//执行失败的原因
)
