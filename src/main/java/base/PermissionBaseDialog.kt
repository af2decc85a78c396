package base

import android.content.Context
import permissionui.BaseDialog

/**
 * SDK 内权限说明弹窗的基类
 */
abstract class PermissionBaseDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId)
