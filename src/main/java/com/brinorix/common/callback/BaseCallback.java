/*
 * Listener that gets a typed result on success, or an int error code on failure.
 */
package com.brinorix.common.callback;

public interface BaseCallback<T> extends ErrorCallback{
    void onSuccess(T result);
}
