/*
 * Callback that receives a security check outcome: plain success, or failure carrying an integer
 * error code.
 */
package com.quariria.key.check;

/**
 * 检测回调
 */
public interface CheckListener {
    void onSuccess();

    void onFailed(int errorCode);
}
