/*
 * Single-method listener that receives one typed result, with no separate error path.
 */
package com.brinorix.common.callback;

public interface Callback<T> {
    void onResult(T result);
}
