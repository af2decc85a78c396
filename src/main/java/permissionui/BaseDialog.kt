package permissionui

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * 权限说明弹窗基类：确认按钮继续请求（或去设置），取消按钮结束请求
 */
abstract class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /** 确认按钮 */
    abstract fun getSureView(): View

    /** 取消按钮，可为空 */
    abstract fun getCancelView(): View?

    /** 弹窗说明的权限 */
    abstract fun getPermissions(): List<*>?
}
