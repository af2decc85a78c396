/*
 * Takes the single ApiResp result of an Rx request and routes it to callbacks set by the caller.
 * onSuccess sends successful responses, and those whose msg is exactly "FAILED", to the success
 * callback, and sends every other response to the error path. onError turns a Throwable into an
 * ApiResp, parsing the HTTP error body when there is one. An HTTP 401 shows a one-time logout
 * dialog in place of the error path. The callbacks are read only when an event arrives, so they
 * are set before subscribing, as apiSingleObserver does.
 */
package cn.com.welsavo.aifengxing.net

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.ActivityStackManager
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.utils.JsonUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.ToastUtils
import io.reactivex.observers.DisposableSingleObserver
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * rx处理类
 * @param T 参数类型
 */
class ApiSingleObserver<T : Any> : DisposableSingleObserver<ApiResp<T>>() {
    private var onApiSuccess: (ApiResp<T>.(ApiResp<T>) -> Unit)? = null
    /**
     * The Boolean result decides whether the default toast handling in handleError still runs
     * after this callback.
     */
    private var onApiError: (ApiResp<*>.(ApiResp<*>) -> Boolean)? = null
    override fun onSuccess(apiResp: ApiResp<T>) {
        // businessErrorHandle currently always returns false, so this never returns early.
        if (businessErrorHandle()) return
        if(apiResp.isSuccess() || apiResp.isMsgSuccess()) {
            onApiSuccess(apiResp)
        } else if("FAILED" == apiResp.msg) {
            onApiSuccess(apiResp)
        } else {
            onApiError(apiResp)
        }
    }

    override fun onError(t: Throwable) {
        var errorResp: ApiResp<*>? = null
        var bindLifecycleOk = false
        if (t is HttpException) {
            try {
                // If this or the body parse throws, the empty catch skips the 401 check and leaves
                // errorResp null.
                val response = t.response()!!
                val errorStr = response.errorBody()?.string()
                errorStr?.let {
                    errorResp = JsonUtils.parseObject(errorStr, ApiResp::class.java)
                    bindLifecycleOk = businessErrorHandle()
                }
                val code = response.code()
                // A 401 shows the logout dialog and sets the flag, so onApiError is skipped.
                if (code == 401) {
                    handleTokenInvalid()
                    bindLifecycleOk = true
                }
            } catch (e: Exception) { }
        }
        t.printStackTrace()
        // Copied to a local because errorResp is reassigned inside a lambda, which blocks Kotlin's
        // smart cast to non-null.
        var errorResponse = errorResp
        if (errorResponse == null) {
            // Wraps the throwable so that handleError can still tell network failures apart.
            errorResponse = ApiResp<Any>(t)
        }
        if (!bindLifecycleOk) onApiError(errorResponse)
    }

    /**
     * 预留
     */
    private fun businessErrorHandle(): Boolean {
        return false
    }

    /**
     * 处理token失效的错误
     */
    private fun handleTokenInvalid() {
        ActivityStackManager.currentActivity()?.run{
            val targetKey = "isTokenErrorDialogShow"
            // 只要有一个地方出现token错误就行
            if (!intent.hasExtra(targetKey)) {
                intent.putExtra(targetKey, true)
                // onError may arrive on a background thread, so the dialog is built on the UI
                // thread.
                runOnUiThread {
                    AppDialog(this)
                            .title("您的账号已在其他设备登录")
                            .centerTitle()
                            .cancelable(false)
                            .confirmButton("我知道了") {
                                // The dialog cannot be cancelled, so confirming and logging out is
                                // the only way to close it.
                                UserManager.logout()
                            }
                            .show()
                }
            }
        }
    }

    private fun onApiSuccess(t: ApiResp<T>) {
        onApiSuccess?.invoke(t, t)
    }

    private fun onApiError(t: ApiResp<*>) {
        var toastLock = false
        if (onApiError != null) {
            toastLock = onApiError!!(t, t)
            // 监听返回 false 时不再走默认的错误处理
            if (!toastLock) return
        }
        val throwable = t.throwable
        val errorMessage = t.errorMessage
        // Runs when no error callback is set or when it returned true.
        handleError(throwable, errorMessage, t)
    }

    fun onApiSuccess(listener: ApiResp<T>.(apiResp: ApiResp<T>) -> Unit) {
        onApiSuccess = listener
    }

    fun onApiError(listener: ApiResp<*>.(apiResp: ApiResp<*>) -> Boolean) {
        onApiError = listener
    }

    companion object {

        @JvmStatic
        fun handleError(throwable: Throwable?, errorMessage: String?, apiResp: ApiResp<*>) {
            if (
                    throwable is UnknownHostException ||
                    throwable is SocketTimeoutException
            ) {
                ToastUtils.show(R.string.check_network)
            } else if (errorMessage == null) {
                L.e("${throwable?.message}异常")
                ToastUtils.show(R.string.host_unknown_exception)
            } else if (apiResp.errorMessage != "System Internal Error") {
                ToastUtils.show(apiResp.errorMessage)
            }
        }
    }
}
