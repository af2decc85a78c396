/*
 * Lets a single Retrofit call override the client timeouts. It reads the ConnectionTime annotation
 * from the Retrofit Invocation tag on the request. If the annotation is present, its value sets
 * the connect, read and write timeouts for this chain only. Other requests keep the client's
 * values, 30 seconds each as ComKernel builds it.
 */
package com.belnoria.belnoria.base.kernel.interceptor;

import com.belnoria.belnoria.base.kernel.ConnectionTime;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

/**
 * OkHttp 注解动态设置超时时间
 *
 */
public class DynamicTimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        int connectionTime = chain.connectTimeoutMillis();
        int readTime = chain.readTimeoutMillis();
        int writeTime = chain.writeTimeoutMillis();

        Request request = chain.request();
        // Retrofit tags the requests it creates with an Invocation; requests built directly on
        // OkHttp have none and keep the defaults.
        Invocation invocation = request.tag(Invocation.class);
        if (invocation != null) {
            ConnectionTime time = invocation.method().getAnnotation
                    (ConnectionTime.class);
            if (time != null) {
                // One annotation value sets all three timeouts, narrowed from long to int
                // milliseconds.
                connectionTime = (int) time.connectionTime();
                readTime = (int) time.connectionTime();
                writeTime = (int) time.connectionTime();
            }
        }

        return chain.withConnectTimeout(connectionTime, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTime, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTime, TimeUnit.MILLISECONDS)
                .proceed(request);
    }
}
