/*
 * Reports a profile lookup as an integer-to-boolean map, or an error.
 */
package com.quariria.key.callback;

import com.quariria.key.exception.QuaririaException;

import java.util.Map;

public interface QuaririaGetProfilesCallback {
    void onError(QuaririaException quaririaException);

    void onSuccess(Map<Integer, Boolean> map);
}
