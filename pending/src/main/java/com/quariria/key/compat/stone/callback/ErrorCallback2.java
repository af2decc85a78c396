package com.quariria.key.compat.stone.callback;

import com.quariria.key.compat.stone.business.exception.LegacyException;

/**
 * VCK错误回调
 */
public interface ErrorCallback2 {
    /**
     * 开始操作
     */
    void onStart();

    /**
     * 调用错误
     *
     * @param exception 异常
     */
    void onError(LegacyException exception);

}
