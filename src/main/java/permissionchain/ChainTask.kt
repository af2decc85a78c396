package permissionchain

/**
 * 一次权限请求的步骤：说明弹窗确认后再次请求，取消或去设置后结束
 */
interface ChainTask {
    fun requestAgain(permissions: List<String>)
    fun finish()
}
