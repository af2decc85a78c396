/*
 * Rewrites request paths for test environments before passing each request on.
 */
package app.network

import com.caltabex.sdk.h5.api.CALTABEX
import com.caltabex.sdk.h5.bean.SDKEnvType
import okhttp3.Interceptor
import okhttp3.Response

class EnvPathInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url()
        val newRequest = request.newBuilder()
        val newUrl = url.newBuilder()
        // Replaces the first path segment with a two-segment prefix. For example, /v1/user/info
        // becomes /test/app-api/user/info under ST or /uat/app-api/user/info under UAT, and other
        // environments pass through unchanged.
        if (CALTABEX.mSDKEnvType == SDKEnvType.ST) {
            newUrl.encodedPath("/" + (listOf("test", "app-api") + url.encodedPathSegments().drop(1)).joinToString("/"))
        } else if (CALTABEX.mSDKEnvType == SDKEnvType.UAT) {
            newUrl.encodedPath("/" + (listOf("uat", "app-api") + url.encodedPathSegments().drop(1)).joinToString("/"))
        }
        newRequest.url(newUrl.build())
        return chain.proceed(newRequest.build())
    }
}
