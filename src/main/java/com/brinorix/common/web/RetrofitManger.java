package com.brinorix.common.web;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The SDK's Retrofit client: built once by init from a Config (base URL, timeout in seconds and the
 * interceptors that rewrite each request and answer, in order); create gives the API interfaces.
 */
public class RetrofitManger {
    private static final RetrofitManger INSTANCE = new RetrofitManger();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private Retrofit retrofit;

    public static RetrofitManger getInstance() {
        return INSTANCE;
    }

    public void init(Config config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.timeout, TimeUnit.SECONDS)
                .readTimeout(config.timeout, TimeUnit.SECONDS)
                .writeTimeout(config.timeout, TimeUnit.SECONDS);
        for (WebInterceptor interceptor : config.interceptors) {
            builder.addInterceptor(chain -> interceptor.onResponse(chain.proceed(interceptor.onRequest(chain.request()))));
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(builder.build())
                // Answers on the main thread, as Retrofit's Android platform delivers them.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static <T> T create(Class<T> service) {
        return INSTANCE.retrofit.create(service);
    }

    /**
     * The object as a JSON request body.
     */
    public static RequestBody createBody(Object body) {
        return RequestBody.create(JSON, new Gson().toJson(body));
    }

    public interface WebInterceptor {
        Request onRequest(Request oldRequest);

        Response onResponse(Response oldResponse);
    }

    public static class Config {
        private String baseUrl;
        private long timeout = 10;
        private final List<WebInterceptor> interceptors = new ArrayList<>();

        public Config setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Config setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Config addWebInterceptor(WebInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }
    }
}
