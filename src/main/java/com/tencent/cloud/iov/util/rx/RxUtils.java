package com.tencent.cloud.iov.util.rx;

import io.reactivex.disposables.Disposable;

/**
 * Rx 工具
 */
public class RxUtils {

    /**
     * 取消订阅，null 或已取消的直接忽略
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
