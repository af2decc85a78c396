/*
 * Delivers secure keys and a boolean flag on success, or a QuaririaException on failure.
 */
package com.quariria.key.callback;

import com.quariria.key.business.bean.QuaririaSecureKey;
import com.quariria.key.exception.QuaririaException;

import java.util.List;

public interface QuaririaKeysCallback {
    void onError(QuaririaException quaririaException);

    void onSuccess(List<QuaririaSecureKey> list, boolean flag);
}
