/*
 * Asynchronous key service contract: initialization, downloading a key by id with a Base64 signing
 * public key, and deleting a key, each reporting results or errors through callbacks.
 */
package com.brinorix.icce;

import com.brinorix.common.Callback;

public interface IKeyService {

    void init(InitCallback callback);

    void downloadKey(String id, String encodeSignPublicKeyBase64, DownloadKeyCallback callback);

    void deleteKey(String keyName, Callback.SimpleCallback<Object> callback);

    interface InitCallback extends Callback.ErrorCallback {

        void onSuccess();
    }

    interface DownloadKeyCallback extends Callback.ErrorCallback {
        void onGoScheme(String scheme);

        void onSuccess();
    }
}
