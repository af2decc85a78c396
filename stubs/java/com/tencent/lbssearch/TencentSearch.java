// Stand-in for the closed Tencent Map search SDK (lbssearch): only the members this app calls; place search asks the map web service (system property aifx.map), reverse geocoding fails.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.map.tools.net.http.HttpResponseListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 地点检索请求腾讯位置服务的 WebService（ws/place/v1/search），结果在主线程以 SDK 的结果类型回调；
 * 逆地址解析在这里没有服务，稍后以失败回调。
 */
public class TencentSearch {
    public static final int STATUS_NETWORK_ERROR = -1;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
        this.context = context;
    }

    public void search(final SearchParam param, final HttpResponseListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final SearchResultObject result = parse(get(searchUrl(param)));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (result.status == 0) {
                                listener.onSuccess(200, result);
                            } else {
                                listener.onFailure(result.status, result.message, null);
                            }
                        }
                    });
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(STATUS_NETWORK_ERROR, e.getMessage(), e);
                        }
                    });
                }
            }
        }).start();
    }

    private static String searchUrl(SearchParam param) throws IOException {
        StringBuilder url = new StringBuilder(System.getProperty("aifx.map", "https://apis.map.qq.com/"))
                .append("ws/place/v1/search?keyword=").append(encode(param.getKeyword()))
                .append("&page_index=").append(param.getPageIndex())
                .append("&page_size=").append(param.getPageSize());
        SearchParam.Boundary b = param.getBoundary();
        if (b instanceof SearchParam.Nearby) {
            SearchParam.Nearby n = (SearchParam.Nearby) b;
            url.append("&boundary=").append(encode("nearby(" + n.point.latitude + "," + n.point.longitude + ","
                    + n.radius + "," + (n.isAutoExtend() ? 1 : 0) + ")"));
        } else if (b instanceof SearchParam.Region) {
            url.append("&boundary=").append(encode("region(" + ((SearchParam.Region) b).city + ",0)"));
        }
        if (param.getFilter() != null && param.getFilter().length > 0) {
            url.append("&filter=").append(encode("category=" + String.join(",", param.getFilter())));
        }
        if (param.isOrderby()) {
            url.append("&orderby=_distance");
        }
        return url.toString();
    }

    private static String encode(String s) throws IOException {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }

    private static String get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    private static SearchResultObject parse(String body) throws IOException {
        try {
            JsonObject o = JsonParser.parseString(body).getAsJsonObject();
            SearchResultObject r = new SearchResultObject();
            r.status = o.get("status").getAsInt();
            r.message = o.has("message") ? o.get("message").getAsString() : "";
            r.count = o.has("count") ? o.get("count").getAsInt() : 0;
            r.data = new ArrayList<>();
            if (o.has("data")) {
                for (JsonElement e : o.getAsJsonArray("data")) {
                    JsonObject p = e.getAsJsonObject();
                    SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
                    d.id = text(p, "id");
                    d.title = text(p, "title");
                    d.address = text(p, "address");
                    d.tel = text(p, "tel");
                    d.category = text(p, "category");
                    JsonObject at = p.getAsJsonObject("location");
                    d.latLng = new LatLng(at.get("lat").getAsDouble(), at.get("lng").getAsDouble());
                    d.distance = p.has("_distance") ? p.get("_distance").getAsDouble() : 0;
                    r.data.add(d);
                }
            }
            return r;
        } catch (RuntimeException e) {
            throw new IOException("bad search result", e);
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener listener) {
        fail(listener);
    }

    private void fail(final HttpResponseListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(STATUS_NETWORK_ERROR, "network unavailable", new IOException("network unavailable"));
            }
        });
    }
}
