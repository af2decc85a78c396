/*
 * Bridges the certificate redownload back into connection authentication. Success calls startAuth
 * again on the same actuator with the original send listener; failure reports the download's error
 * code to the actuator's callback.
 */
package com.quariria.key.auth;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.exception.QuaririaException;

/**
 * 车端证书重新下载后的回调
 *
 */
final class ConnectCertCallback implements QuaririaCallback {
    private ConnectAuthListener listener;

    ConnectCertCallback(ConnectAuthListener authListener) {
        this.listener = authListener;
    }

    @Override
    public void onSuccess() {
        // 再次开启一次连接流程
        listener.actuator.startAuth(listener.listener);
    }

    @Override
    public void onError(final QuaririaException exception) {
        // Only the error code is carried into the new exception.
        listener.actuator.callback.onError(new QuaririaException(exception.getErrorCode()));
    }

}
