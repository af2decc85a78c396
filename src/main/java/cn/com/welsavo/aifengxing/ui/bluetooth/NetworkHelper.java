/*
 * Adapts the key SDK's network hook to OkHttp. sendRequest turns the SDK's url, method, header map
 * and JSON body into an OkHttp request builder, and onProcessResult turns an OkHttp response back
 * into the SDK's callback form.
 */
package cn.com.welsavo.aifengxing.ui.bluetooth;

import android.text.TextUtils;

import com.quariria.key.callback.QuaririaRequestCallback;
import com.quariria.key.exception.QuaririaException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetworkHelper {

    public static void sendRequest(String url, String method, HashMap<String, String> header, String data, QuaririaRequestCallback callback) {
        // The body is always built as JSON but is attached only when the method is POST, compared
        // case-insensitively; any other method keeps the builder's default GET.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), data);
        Request.Builder request = new Request.Builder();
        request.url(url);
        if ("POST".equalsIgnoreCase(method)) {
            request.post(requestBody);
        }

        // 添加Header
        applyHeaders(request, header).build();
    }

    private static Request.Builder applyHeaders(Request.Builder request, HashMap<String, String> header) {
        if (header != null) {
            for (String key : header.keySet()) {
                String value = header.get(key);
                // Headers with null or empty values are dropped, so an entry such as "token" -> ""
                // adds nothing.
                if (!TextUtils.isEmpty(value)) {
                    request.addHeader(key, value);
                }
            }
        }

        return request;
    }

    private static void onProcessResult(Response response, QuaririaRequestCallback callback) throws IOException {
        if (response.isSuccessful()) {
            Headers header = response.headers();
            Set<String> names = header.names();
            HashMap<String, String> headerData = new HashMap<>();
            for (String key : names) {
                String value = header.get(key);
                if (!TextUtils.isEmpty(value)) {
                    headerData.put(key, value);
                }
            }
            // The body is read fully as a string, which consumes it; headers with empty values
            // were already left out of the map.
            callback.onSuccess(headerData, response.body().string());
        } else {
            callback.onError(new QuaririaException(response.code(), "请求失败"));
        }
    }

}
