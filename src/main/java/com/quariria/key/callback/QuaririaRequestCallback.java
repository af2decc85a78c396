package com.quariria.key.callback;

import java.util.Map;

/**
 * Unlike the other callbacks, errors here are plain Exceptions, not QuaririaException.
 */
public interface QuaririaRequestCallback {
    void onError(Exception error);

    void onSuccess(Map<String, String> headers, String body);
}
