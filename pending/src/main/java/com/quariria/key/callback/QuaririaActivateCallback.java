/*
 * Callback class whose success and error hooks do nothing unless overridden.
 */
package com.quariria.key.callback;

import com.quariria.key.exception.QuaririaException;

public class QuaririaActivateCallback {
    public void onSuccess(String str) {
    }

    public void onError(String str, QuaririaException quaririaException) {
    }
}
