/*
 * Error handler that ignores the response and always returns false to its caller.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.net.ApiResp

/**
 * 登录信息记录失败回调
 */
object RecordLoginErrorCallback : (ApiResp<*>) -> Boolean {
    override fun invoke(it: ApiResp<*>): Boolean {
        return false
    }
}
