/*
 * Reports an integer state on success, or a QuaririaException on failure.
 */
package com.quariria.key.callback;

import com.quariria.key.exception.QuaririaException;

public interface QuaririaKeyEnabledStateCallback {
    void onError(QuaririaException quaririaException);

    void onSuccess(int state);
}
