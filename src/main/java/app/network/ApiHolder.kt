/*
 * Builds the H5Api Retrofit client once, on the first getApi call, with 30-second timeouts and the
 * environment path interceptor.
 */
package app.network

import com.caltabex.sdk.h5.api.CALTABEX
import com.caltabex.sdk.h5.bean.SDKEnvType
import com.caltabex.sdk.h5.net.H5Api
import network.retrofit.RetrofitFactory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal object ApiHolder {
    /**
     * The environment and base URL are read only at first access, so later changes to them do not
     * rebuild the client.
     */
    private val apiLazy = lazy {
        val isSt = CALTABEX.mSDKEnvType == SDKEnvType.ST
        val urlBase = CALTABEX.URL_BASE
        val okHttpBuilder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(EnvPathInterceptor())
        RetrofitFactory.createRetrofit(isSt, urlBase, okHttpBuilder).create(H5Api::class.java)
    }

    fun getApi(): H5Api = apiLazy.value
}
