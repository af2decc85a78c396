/*
 * Signals completion with no result, or failure with a QuaririaException.
 */
package com.quariria.key.callback;

import com.quariria.key.exception.QuaririaException;

public interface QuaririaCallback {
    void onError(QuaririaException quaririaException);

    void onSuccess();
}
