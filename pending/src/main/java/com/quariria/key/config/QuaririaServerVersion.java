/*
 * Holds the server base URL, path and cloud version, and can fetch that version over HTTP.
 * requestServerVersion sends a ServerVersionRequest through RequestCenter, parses the response
 * JSON with Gson into a ServerVersionBean, and passes its cloud version to the listener. It does
 * not set the version field itself; the caller does that from its listener. The listener is called
 * only on success, and failures are only logged.
 */
package com.quariria.key.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.ServerVersionRequest;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.http.response.bean.ServerVersionBean;
import com.quariria.key.components.implementation.log.LogUtils;

/**
 * Holds the server address and the cloud version, filled in by QuaririaVersionInfo.
 */
public class QuaririaServerVersion {
    private String baseUrl;
    private String path;
    private String version;

    public interface IServerVersion {
        void onSuccess(String version);
    }

    public void requestServerVersion(final IServerVersion v) {
        ServerVersionRequest request = new ServerVersionRequest();
        RequestCenter.requestServerVersion(request, new DisposeDataListener<SimpleResponse>() {
            @Override
            public void onSuccess(SimpleResponse response) {
                LogUtils.d(this, "onSuccess" + response.getClearJson());

                String json = response.getClearJson();
                // An empty body ends here quietly, with no log and no listener call.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        // Parse errors land in the catch below. So does a null bean from the JSON
                        // text null, when a listener is given.
                        ServerVersionBean cloudVersion = new Gson().fromJson(json, ServerVersionBean.class);
                        if (v != null) {
                            // An exception thrown by the listener itself is also caught here and
                            // logged as a failed fetch.
                            v.onSuccess(cloudVersion.getCloudMiVersion());
                        }
                    } catch (Exception exception) {
                        LogUtils.i(this, "获取云端版本失败");
                    }
                }

            }

            @Override
            public void onFailure(OkHttpException e) {
                // The listener is not told about the failure, so a caller waiting on it hears
                // nothing.
                LogUtils.i(this, "获取云端版本失败:" + e.toString());

            }
        });
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public String getVersion() {
        return version;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
