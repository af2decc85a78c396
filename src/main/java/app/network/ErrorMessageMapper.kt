/*
 * Turns network exceptions and HTTP status codes into Chinese user-facing messages.
 */
package app.network

import android.util.Log
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.UnknownServiceException
import javax.net.ssl.SSLHandshakeException

/**
 * 网络异常转对外错误文案。
 */
internal object ErrorMessageMapper {
    fun toErrorMessage(e: Exception): String {
        Log.d("PaoPao", "---H5---ExceptionHandler--handleException$e")
        // The first matching branch wins, so the specific subtypes come before IOException, and
        // SocketTimeoutException comes before its superclass InterruptedIOException.
        return when (e) {
            is ConnectException -> "网络连接异常"
            is SocketTimeoutException -> "网络连接超时"
            is UnknownServiceException -> "服务未找到"
            is JsonSyntaxException -> "JSON解析异常"
            is InterruptedIOException -> "请求被中断"
            is SSLHandshakeException -> "SSL握手异常"
            is MalformedURLException -> "URL格式错误"
            is IOException -> "I/O异常"
            is HttpRetryException -> "HTTP请求重试异常"
            is HttpException -> toHttpStatusMessage(e.code())
            else -> "网络请求出错"
        }
    }

    fun toHttpStatusMessage(code: Int): String {
        // Success codes map to an empty string, and every other code is classified by
        // toServerErrorMessage.
        if (code in 200..299) return ""
        return toServerErrorMessage(code)
    }

    /**
     * Codes 500 through 600 inclusive count as server errors, for example 503, while anything
     * else, such as 404, gets the generic request message.
     */
    fun toServerErrorMessage(code: Int): String = when (code) {
        in 500..600 -> "服务端异常"
        else -> "请求异常"
    }
}
