/*
 * Builds Retrofit service proxies that use RxJava2 call adapters and Gson conversion, keeping one
 * Retrofit per base URL in a cache. When no client is given, BaseKernelClient's shared client is
 * used, so setDefaultClient must be called first.
 */
package com.tencent.cloud.iov.kernel.service;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API 服务生成器
 */
public class ServiceGenerator {

    private static Map<String, Retrofit> sUrlRetrofitMap;

    public static <T> T createService(Class<T> clazz, String baseUrl) {
        return getRetrofit(baseUrl, null).create(clazz);
    }

    public static <T> T createService(Class<T> clazz, String baseUrl, @Nullable OkHttpClient client) {
        return getRetrofit(baseUrl, client).create(clazz);
    }

    public static Retrofit getRetrofit(String baseUrl) {
        return getRetrofit(baseUrl, null);
    }

    private static Retrofit getRetrofit(String baseUrl, OkHttpClient client) {
        // The map is created the first time it is needed.
        if (sUrlRetrofitMap == null) {
            sUrlRetrofitMap = new HashMap<>();
        }

        // The base URL is the only cache key, so a cached Retrofit is returned whatever client is
        // passed. Example: after (url, null), a call with (url, custom) still uses the default
        // client.
        if (sUrlRetrofitMap.containsKey(baseUrl)) {
            return sUrlRetrofitMap.get(baseUrl);
        }

        Retrofit retrofit;

        if (client != null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();

        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(BaseKernelClient.getOkHttpClient())
                    .build();
        }

        // Stored only after build returns, so if getOkHttpClient throws, nothing is cached and a
        // later call builds again.
        sUrlRetrofitMap.put(baseUrl, retrofit);

        return retrofit;
    }
}
