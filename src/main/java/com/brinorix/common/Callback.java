package com.brinorix.common;

/**
 * Callback types of the key service interfaces: an error code, or a result.
 */
public interface Callback {

    interface ErrorCallback {
        void onError(int errCode);
    }

    interface SimpleCallback<T> extends ErrorCallback {
        void onSuccess(T result);
    }
}
