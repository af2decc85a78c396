/*
 * Callback used to deliver a result, finish without one, or send progress values.
 */
package com.tencent.cloud.uikit.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
