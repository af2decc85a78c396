package cn.com.welsavo.aifengxing.net

import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The service on the newer API host (find feed, articles), signed like ApiImpl's services.
 */
object NewApiImpl {

    @JvmStatic
    lateinit var apiService: ApiService

    @JvmStatic
    fun init(base: String) {
        val client = OkHttpClient.Builder()
            .addInterceptor(SignInterceptor())
            .connectTimeout(ApiImpl.TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(ApiImpl.TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(ApiImpl.TIME_OUT.toLong(), TimeUnit.SECONDS)
            .build()
        apiService = Retrofit.Builder().baseUrl(base)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(client)
            .build()
            .create(ApiService::class.java)
    }

    /** The same signing as ApiImpl's services. */
    class SignInterceptor : ApiImpl.SignInterceptor()
}
