// Stand-in for the closed Tencent Map search SDK (lbssearch): only the members this app calls; no network, every request fails.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.map.tools.net.http.HttpResponseListener;

import java.io.IOException;

/** 检索需要腾讯位置服务，这里没有网络：请求在主线程稍后以失败回调。 */
public class TencentSearch {
    public static final int STATUS_NETWORK_ERROR = -1;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
        this.context = context;
    }

    public void search(SearchParam param, HttpResponseListener listener) {
        fail(listener);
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
