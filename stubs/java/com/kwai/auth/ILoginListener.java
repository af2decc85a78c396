// Stand-in for the closed Kuaishou (Kwai) open SDK: only the members this app calls; no network, no Kwai app.
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String state, int errCode, String errMsg);

    void onCancel();
}
