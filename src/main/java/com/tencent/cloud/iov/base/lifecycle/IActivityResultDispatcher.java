/*
 * Registers a result callback for each request code and looks it up for dispatch.
 */
package com.tencent.cloud.iov.base.lifecycle;

public interface IActivityResultDispatcher {
    OnActivityResultCallback dispatch(int requestCode);

    void addResultCallback(int requestCode, OnActivityResultCallback callback);
}
