/*
 * Does nothing when invoked; it is passed as BlueToothRemoteCloseDialog's onFinish.
 */
package cn.com.welsavo.aifengxing.ui.fragment

/**
 * 空回调
 */
object RefreshMenuConfigEmptyCallback : () -> Unit {
    override fun invoke() {

    }
}
