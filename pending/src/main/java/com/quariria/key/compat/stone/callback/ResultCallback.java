/*
 * Reports how an operation ends: failure as a LegacyException, or completion.
 */
package com.quariria.key.compat.stone.callback;

import com.quariria.key.compat.stone.business.exception.LegacyException;

public interface ResultCallback {

    void onError(LegacyException exception);

    void onComplete();
}
