/*
 * Single callback, onNetFail; IBaseIovView leaves it unimplemented, so each concrete view must
 * supply it.
 */
package com.tencent.cloud.iov.base.presenter;

public interface INetwork {
    void onNetFail();
}
