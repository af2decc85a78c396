/*
 * Builds up to four Retrofit ApiService instances, each stored in its own static field by the
 * matching init method, and offers helpers that turn key/value argument lists into maps or JSON
 * request bodies. Three of the clients attach NewApiImpl.SignInterceptor, while the fourth only
 * logs each request through requestLogInterceptor. The nested SignInterceptor adds auth headers,
 * including a SHA-256 signature over method, path, those headers, sorted parameters and a secret,
 * and replaces User-Agent with the app version. Each init method must run before its field is
 * read, because the fields stay null until then.
 */
package cn.com.welsavo.aifengxing.net;

import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import cn.com.welsavo.aifengxing.app.AppEngine;
import cn.com.welsavo.aifengxing.app.UserManager;
import cn.com.welsavo.aifengxing.utils.JsonUtils;
import cn.com.welsavo.aifengxing.utils.PrefUtils;

import com.google.gson.GsonBuilder;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiImpl {

    /**
     * Connect, write and read timeout in seconds for init2, init3 and init4; init uses 60 instead.
     */
    static final int    TIME_OUT = 30;
    /**
     * Set by init and null until it runs; each service field is rebuilt and replaced every time
     * its init method is called.
     */
    public static ApiService apiService;
    public static ApiService apiService2;
    public static ApiService apiService3;
    public static ApiService apiService4;

    /**
     * The call adapter runs network work on the RxJava io scheduler, and responses are parsed with
     * a default Gson instance.
     */
    public static void init(String base) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new NewApiImpl.SignInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        apiService = new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(okHttpClient)
                .build()
                .create(ApiService.class);
        // Sets the global RxJava error handler so that errors which cannot reach a subscriber are
        // printed; every init method sets the same handler, so the last call wins.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    public static void init2(String base) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new NewApiImpl.SignInterceptor())
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        apiService2 = new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(okHttpClient)
                .build()
                .create(ApiService.class);
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    public static void init3(String base) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new NewApiImpl.SignInterceptor())
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        apiService3 = new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(okHttpClient)
                .build()
                .create(ApiService.class);
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    /**
     * Logs the request line and, when present, the body under tag TAG, then passes the request on
     * unchanged; only init4's client uses it.
     */
    static Interceptor requestLogInterceptor = chain -> {
        Request request = chain.request().newBuilder().build();
        Log.d("TAG", "@zql:" + chain.request().toString());
        String body = bodyToString(request);
        if (!TextUtils.isEmpty(body)) {
            Log.d("TAG", "@zql body:" + body);
        }
        return chain.proceed(request);
    };

    /**
     * Unlike the other clients, this one has no signing interceptor, so its requests get no auth
     * headers and keep their User-Agent.
     */
    public static void init4(String base) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(requestLogInterceptor)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        apiService4 = new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(okHttpClient)
                .build()
                .create(ApiService.class);

        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    /**
     * Pairs consecutive arguments as key then value, e.g. mapOf("a","1","b","2") gives {a=1, b=2};
     * a repeated key keeps its last value, and an odd count throws ArrayIndexOutOfBoundsException
     * when the missing value is read.
     */
    public static Map<String, String> mapOf(String... args) {
        Map<String, String> params = new ArrayMap<>(args.length / 2);
        for (int i = 0; i < args.length; ) {
            params.put(args[i++], args[i++]);
        }
        return params;
    }

    /**
     * Object version of the same pairing, chosen when not every argument is a String.
     */
    public static Map<Object, Object> mapOf(Object... args) {
        Map<Object, Object> params = new ArrayMap<>(args.length / 2);
        for (int i = 0; i < args.length; ) {
            params.put(args[i++], args[i++]);
        }
        return params;
    }

    /**
     * Pairs arguments the same way as mapOf, then serialises the map as a JSON body, e.g.
     * bodyOf("id", 5) sends the JSON form of {id=5}.
     */
    public static RequestBody bodyOf(Object... args) {
        Map<Object, Object> params = new ArrayMap<>(args.length / 2);
        for (int i = 0; i < args.length; ) {
            params.put(args[i++], args[i++]);
        }
        return bodyOf(params);
    }

    public static RequestBody bodyOf(Map<Object, Object> param) {
        String json = JsonUtils.toJson(param);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Returns the body text plus a trailing newline, or an empty string when there is no body, the
     * body is empty or writing it fails, so callers can append the result directly.
     */
    public static String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final RequestBody body = copy.body();
            if (body == null) return "";
            final Buffer buffer = new Buffer();
            // Writing the body into an in-memory buffer reads its text without sending the
            // request.
            body.writeTo(buffer);
            String sBody = buffer.readUtf8();
            if (TextUtils.isEmpty(sBody)) return "";
            return sBody + "\n";
        } catch (final IOException e) {
            return "";
        }
    }

    /**
     * Adds appkey, timestamp, token, signature and appId headers to every request and sets
     * User-Agent to the app version.
     */
    public static class SignInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            String appKey;
            String secret;
            // The key and secret are chosen by the stored ENVIRONMENT preference, which defaults
            // to 2 when unset; any unknown value falls to the default branch.
            switch (PrefUtils.get("ENVIRONMENT", 2)) {
                case 0:
                    appKey = "YOUR_APP_KEY";
                    secret = "YOUR_APP_SECRET";
                    break;
                case 1:
                    appKey = "YOUR_APP_KEY";
                    secret = "YOUR_APP_SECRET";
                    break;
                case 2:
                default:
                    appKey = "YOUR_APP_KEY";
                    secret = "YOUR_APP_SECRET";
                    break;
            }

            // Insertion order matters, because getSignStr walks these entries in order, so the
            // signed header text is appkey, then timestamp, then token.
            LinkedHashMap<String, String> authHeaders = new LinkedHashMap<>();
            authHeaders.put("ice-auth-appkey", appKey);
            authHeaders.put("ice-auth-timestamp", String.valueOf(System.currentTimeMillis()));
            authHeaders.put("ice-auth-token", UserManager.INSTANCE.getUserBean().getToken());
            // The map is read before the sign entry is inserted, so the signature covers only the
            // three headers above; appId is added afterwards and is not signed.
            authHeaders.put("ice-auth-sign", this.getSignStr(chain, authHeaders, secret));
            authHeaders.put("appId", "YOUR_APP_ID");
            // addHeader appends rather than replaces, so a request that already carries one of
            // these names ends up with both values.
            for (String name : authHeaders.keySet()) {
                builder.addHeader(name, authHeaders.get(name));
            }
            // Removing the header first ensures that only one User-Agent is sent.
            builder.removeHeader("User-Agent");
            builder.addHeader("User-Agent", AppEngine.getEngine().getAppVersion());
            return chain.proceed(builder.build());
        }

        /**
         * Concatenates method, path, name:value for each header, params and secret, URL-encodes
         * the text and returns its SHA-256 digest as lowercase hex, or an empty string if hashing
         * fails. Example: a GET to path /api/x with query b=2&a=1 and no body signs the encoding
         * of GET, /api/x, the headers, a=1b=2 and the secret.
         */
        private String getSignStr(Chain chain, LinkedHashMap<String, String> headers, String secret) {
            Request request = chain.request();

            RequestBody body = request.body();
            HttpUrl url = request.url();
            String urlStr = url.toString();
            // path starts at the first '/' after the host
            int pathStart = urlStr.indexOf(47, urlStr.indexOf(url.host()));
            int queryStart = urlStr.indexOf("?");
            // When there is no '?' after the path start, the path runs to the end of the URL.
            int pathEnd = queryStart > pathStart ? queryStart : urlStr.length();
            String path = urlStr.substring(pathStart, pathEnd);
            String params;

            if (body != null) {
                try {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    params = buffer.readUtf8();
                    // A JSON body is signed as json= followed by the body with every space
                    // removed, without sorting.
                    if (params.startsWith("{")) {
                        params = "json=" + params.replaceAll(" ", "");
                    } else if (params.isEmpty()) {
                        params = queryStart > pathStart
                                ? getParamStr(urlStr.substring(queryStart + 1, urlStr.length())) : "";
                    } else {
                        // Any other body, such as a form body, is parsed as &-separated pairs and
                        // sorted.
                        params = getParamStr(params);
                    }
                } catch (IOException e) {
                    params = "";
                }
            } else {
                if (queryStart > path.length()) {
                    params = getParamStr(urlStr.substring(queryStart + 1, urlStr.length()));
                } else {
                    params = "";
                }
            }
            StringBuilder signSource = new StringBuilder();
            signSource.append(request.method());
            signSource.append(path);

            for (String name : headers.keySet()) {
                signSource.append(name);
                signSource.append(":");
                signSource.append(headers.get(name));
            }
            signSource.append(params);
            signSource.append(secret);
            // URLEncoder.encode without a charset uses the platform default, and the encoded text,
            // not the raw text, is what gets hashed.
            String encoded = URLEncoder.encode(signSource.toString());

            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] hash = digest.digest(encoded.getBytes("UTF-8"));
                StringBuilder hex = new StringBuilder();

                for (int i = 0; i < hash.length; ++i) {
                    // Masking with 255 turns the signed byte into 0..255, e.g. -16 becomes 240,
                    // "f0"; single-digit results such as "a" for 10 are padded to "0a" below, so
                    // the hex string is always 64 characters.
                    String part = Integer.toHexString(hash[i] & 255);
                    if (part.length() == 1) {
                        hex.append('0');
                    }
                    hex.append(part);
                }
                return hex.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        //把请求参数拼接为字符串
        private String getParamStr(TreeMap<String, String> paramTreeMap) {
            // Joins entries in the TreeMap's ascending key order with no separator between pairs:
            // each key is lowercased and URL-decoded, followed by '=', then the decoded value with
            // spaces removed. For example, {B=2, a=1} gives b=2a=1, because uppercase keys sort
            // before lowercase ones.
            StringBuilder result = new StringBuilder();
            for (String key : paramTreeMap.keySet()) {
                result.append(URLDecoder.decode(key.toLowerCase()));
                result.append("=");
                result.append(URLDecoder.decode(paramTreeMap.get(key)).replaceAll(" ", ""));
            }
            return result.toString();
        }

        //使用treemap对请求参数进行排序
        private String getParamStr(String param) {
            // Splits on & and then on =, keeping only the first value seen for a repeated key and
            // using an empty value for a pair without '=', e.g. "a=1&a=2&c" gives a=1c=; a null or
            // empty string gives an empty result.
            TreeMap<String, String> sorted = new TreeMap<>();
            if (!TextUtils.isEmpty(param)) {
                String[] pairs = param.split("&");

                for (String pair : pairs) {
                    String[] keyValue = pair.split("=");
                    if (!sorted.containsKey(keyValue[0])) {
                        sorted.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
                    }
                }
                return getParamStr(sorted);
            } else {
                return getParamStr(sorted);
            }
        }


        @Override
        public boolean equals(Object o) {
            // Any two SignInterceptor instances compare equal, whatever their state.
            return o instanceof SignInterceptor;
        }

        private void log(Request request, String response) {
            StringBuilder builder = new StringBuilder();
            String method = request.method();
            builder.append("method: ").append(method).append("\n").append(ApiImpl.bodyToString(request)).append("url: ").append(request.url()).append("\n");
            Headers headers = request.headers();
            StringBuilder headersPart = builder.append("headers:");
            StringBuilder headerLines = new StringBuilder();
            int size = headers.size();

            for (int i = 0; i < size; ++i) {
                headerLines.append("\n    ");
                headerLines.append(headers.name(i));
                headerLines.append(": ");
                headerLines.append(headers.value(i));
            }

            headersPart.append(headerLines).append("\n").append("response: ").append(response);
        }
    }

}
