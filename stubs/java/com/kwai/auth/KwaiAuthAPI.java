// Stand-in for the closed Kuaishou (Kwai) open SDK: only the members this app calls; no network, no Kwai app.
package com.kwai.auth;

import android.app.Activity;
import android.app.Application;

import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

/** 没有快手客户端，授权请求直接以失败回调。 */
public class KwaiAuthAPI {
    public static final int ERR_APP_NOT_INSTALLED = -1;
    private static KwaiAuthAPI instance;
    private final Application application;

    private KwaiAuthAPI(Application application) {
        this.application = application;
    }

    public static synchronized void init(Application application) {
        instance = new KwaiAuthAPI(application);
    }

    public static synchronized KwaiAuthAPI getInstance() {
        if (instance == null) {
            throw new IllegalStateException("KwaiAuthAPI.init() was not called");
        }
        return instance;
    }

    public boolean sendRequest(Activity activity, KwaiAuthRequest request, ILoginListener listener) {
        listener.onFailed(request.getState(), ERR_APP_NOT_INSTALLED, "kwai app is not installed");
        return false;
    }
}
