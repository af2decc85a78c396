// Plain stand-in for the closed Facebook Stetho SDK (only the members this app calls); it is a desktop debugging bridge, so nothing is bridged here.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
