/*
 * Application interceptor that stamps each request with client identity headers: user agent and
 * app info from CookieUtils, fixed platform and device values, the device uid, and
 * Accept-Encoding: identity.
 */
package com.belnoria.belnoria.base.kernel.interceptor;

import com.belnoria.belnoria.base.kernel.util.CookieUtils;
import com.belnoria.belnoria.base.kernel.util.DeviceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The type Statistics interceptor.
 * User Agent拦截器，用于向服务器发送客户端信息，比如型号
 *
 */
public class StatisticsInterceptor implements Interceptor {

    private static String mUserAgentInfo;
    private static String mAppInfo;
    private static final String USER_AGENT = "User-Agent";
    private static final String APP_INFO = "appInfo";
    private static final String PLATFORM = "platform";
    private static final String DEVICE = "device";
    private static final String DEVICE_SN = "deviceSN";
    private static final String ANDROID = "Android";
    private static final String BUILD = "Build";

    /**
     * Instantiates a new Statistics interceptor.
     */
    public StatisticsInterceptor() {
        // The fields are static and reread on each construction, so every new instance refreshes
        // the values all instances send.
        mUserAgentInfo = CookieUtils.getUserAgentInfo();
        mAppInfo = CookieUtils.getAppInfo();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // header() replaces any value the request already set under these names.
        builder.header(USER_AGENT, mUserAgentInfo);
        builder.header(APP_INFO, mAppInfo);
        builder.header(PLATFORM, "2");
        builder.header(DEVICE, "c"+ANDROID);
        builder.header(DEVICE_SN, DeviceUtils.getInstance().getDeviceUid());
        // Setting Accept-Encoding here stops OkHttp from adding gzip itself, so the server is
        // asked for uncompressed bodies and OkHttp does no transparent decompression.
        builder.addHeader("Accept-Encoding","identity");
        return chain.proceed(builder.build());
    }


}
