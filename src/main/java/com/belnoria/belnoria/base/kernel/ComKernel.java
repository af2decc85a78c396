/*
 * Builds the OkHttp client the app's network layer uses and registers it with BaseKernelClient.
 * init must run first: it stores the context, starts Stetho and builds a client from
 * getOkHttpClientBuilder's interceptor chain plus a disk cache. Header, cookie, signing and
 * timeout interceptors are added as application interceptors, which OkHttp runs in the order
 * added. Logging ones are added as network interceptors, which run once a connection is open.
 * Debug mode, read from DebugBackdoor, raises log detail and adds curl and Stetho capture.
 */
package com.belnoria.belnoria.base.kernel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.kernel.interceptor.CacheInterceptor;
import com.belnoria.belnoria.base.kernel.interceptor.CookieInterceptor;
import com.belnoria.belnoria.base.kernel.interceptor.DrawDialogInterceptor;
import com.belnoria.belnoria.base.kernel.interceptor.DynamicTimeoutInterceptor;
import com.belnoria.belnoria.base.kernel.interceptor.LoggingInterceptor;
import com.belnoria.belnoria.base.kernel.interceptor.OauthInterceptor;
import com.belnoria.belnoria.base.kernel.interceptor.StatisticsInterceptor;
import com.belnoria.belnoria.base.kernel.interceptor.StatusInterceptor;
import com.belnoria.belnoria.base.kernel.interceptor.UpdateDetectorInterceptor;
import com.belnoria.belnoria.base.kernel.ssl.SSLSocketClient;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.moczul.ok2curl.CurlInterceptor;
import com.moczul.ok2curl.logger.Loggable;
import com.tencent.cloud.iov.kernel.service.BaseKernelClient;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始化内核
 *
 */
public class ComKernel {

    /**
     * Set only by init and read when the builder creates UpdateDetectorInterceptor, so a builder
     * requested before init hands that interceptor null.
     */
    private static Context _CONTEXT;
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes, the most the disk cache holds before OkHttp evicts
     * older entries.
     */
    private static final int HTTP_CACHE_SIZE = 20 * 1024 * 1024;    //缓存路径大小，用于OkHttp缓存设置
    private static final String HTTP_CACHE_CHILD_NAME = "com_cache";
    private static final String TAG_OK_HTTP = "ComKernel";

    /**
     * 初始化内核
     */
    public static void init(Context context) {
        _CONTEXT = context;
        // Stetho is initialized whatever the debug mode, before any client is built; only debug
        // clients add its interceptor.
        Stetho.initializeWithDefaults(context);

        BaseKernelClient.setDefaultClient(getOkHttpClient(context));
    }

    /**
     * 创建带缓存目录的 OkHttpClient
     */
    private static OkHttpClient getOkHttpClient(Context context) {
        // The cache lives in a com_cache folder under the app cache directory, which the system
        // may clear when storage runs low.
        File cacheFile = new File(context.getCacheDir(), HTTP_CACHE_CHILD_NAME);
        Cache cache = new Cache(cacheFile, HTTP_CACHE_SIZE);
        // The builder comes back unbuilt so settings such as the cache can still be added here.
        OkHttpClient.Builder builder = ComKernel.getOkHttpClientBuilder();
        return builder.cache(cache).build();
    }

    /**
     * 1.塞入日志 增加log拦截器
     * 2.统计入口,塞入userAgentinfo
     * 3.塞入某些公共参数
     * 4.调试模式下 塞入Stetho
     * 5.在添加Stetho时候，我们使用了StethoInterceptor()这个拦截器，如果不加，
     * 就无法抓取响应的内容，比如返回的json，将不会在Network的详情中被显示,
     * 添加到其他拦截器后面，使用不改变响应内容的Interceptor
     */
    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        // All three timeouts start at 30 seconds and DynamicTimeoutInterceptor can replace them
        // per call. Application interceptors see the request in this order: statistics headers,
        // status, cookies, cache, signing, timeouts, update detection, so the signature is
        // computed after the user-agent and cookie headers are set.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)//读取超时
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)//写入超时
                .addNetworkInterceptor(new LoggingInterceptor())//方便调试的日志拦截
                .addInterceptor(new StatisticsInterceptor())//统计拦截,向服务器塞入一些UA等等信息
                .addInterceptor(new StatusInterceptor())//响应码拦截处理
                .addInterceptor(new CookieInterceptor())//Cookie拦截，保存响应中的登录标识，并在请求中发送
                .addInterceptor(new CacheInterceptor())//缓存拦截
                .addInterceptor(new OauthInterceptor())
                .addInterceptor(new DynamicTimeoutInterceptor())
                .addInterceptor(new UpdateDetectorInterceptor(_CONTEXT))
                .addNetworkInterceptor(new DrawDialogInterceptor())//塞入通过url自行开关loadingDialog
                .addNetworkInterceptor(createHttpLoggingInterceptor());//日志拦截器，拦截之后转换成字符串
        // Debug clients add a curl dump and Stetho capture after the other network interceptors,
        // and take their SSL socket factory and hostname verifier from SSLSocketClient instead of
        // the platform defaults.
        if (DebugBackdoor.isDebugMode()) {
            builder.addNetworkInterceptor(createCurlInterceptor())
                    .addNetworkInterceptor(new StethoInterceptor())
                    .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                    .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        }
        return builder;
    }

    /**
     * 1.初始化log拦截器
     * 2.设置log拦截器等级
     */
    public static Interceptor createHttpLoggingInterceptor() {
        // Each line OkHttp's logger emits goes through getJsonString, so a JSON body is
        // pretty-printed, then it is split on BaseKernelClient.LINE_SEPARATOR and written to
        // Logcat one line per entry under the ComKernel tag.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        //格式化后逐行打印
                        String jsonString = getJsonString(message);
                        // Empty log lines are dropped.
                        if (!TextUtils.isEmpty(jsonString)) {
                            String[] split = jsonString.split(BaseKernelClient.LINE_SEPARATOR);
                            for (String contend : split) {
                                Log.i(TAG_OK_HTTP, contend);
                            }
                        }
                    }
                });
        // BODY logs headers and bodies; BASIC logs only the request line and the response status,
        // size and time.
        loggingInterceptor.setLevel(DebugBackdoor.isDebugMode() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }

    /**
     * 生成 curl 模式 log 拦截器
     */
    private static Interceptor createCurlInterceptor() {
        return new CurlInterceptor(new Loggable() {
            @Override
            public void log(String message) {
                LogUtils.i(message);
            }
        });
    }

    /**
     * 格式化请求json数据
     */
    private static String getJsonString(String str) {
        try {
            // Only text starting with { or [ is parsed; for example {"a":1} becomes a three-line
            // block indented by four spaces. Text that fails to parse, and any other line such as
            // --> GET, comes back unchanged.
            if (str.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(str);
                str = jsonObject.toString(4);
            } else if (str.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(str);
                str = jsonArray.toString(4);
            }
        } catch (JSONException e) {
        }
        return str;
    }
}
