// Stand-in for the closed Tencent Map search SDK (lbssearch): only the members this app calls; no network, every request fails.
package com.tencent.map.tools.net.http;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseMsg, Throwable throwable);
}
