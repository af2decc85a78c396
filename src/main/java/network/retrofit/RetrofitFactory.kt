/*
 * Builds a Retrofit instance for a given base URL that parses JSON with Gson and returns calls
 * through a coroutine adapter. The caller's OkHttp builder gets a logging interceptor and is then
 * built into the client, so that builder is changed as a side effect.
 */
package network.retrofit

import com.caltabex.lib.net.GsonDefaultAdapterFactory
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit构建工厂
 */
object RetrofitFactory {

    /**
     * 创建Retrofit
     * @param enableLogging 是否打印网络请求日志
     */
    fun createRetrofit(
        enableLogging: Boolean,
        mBaseUrl: String,
        mOkHttpClientBuilder: OkHttpClient.Builder
    ): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(mBaseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapterFactory(GsonDefaultAdapterFactory())
                        .create()
                )
            )
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if (enableLogging) HttpLoggingInterceptor.Level.BODY else  HttpLoggingInterceptor.Level.NONE
        // Each call appends another interceptor to the same builder, so reusing one builder across
        // calls stacks them.
        mOkHttpClientBuilder.addInterceptor(interceptor)
        val build = mOkHttpClientBuilder.build()
        return retrofitBuilder.apply {
             client(build)
        }.build()
    }

}
