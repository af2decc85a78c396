package com.tencent.cloud.iov.util.rx;

import com.tencent.cloud.iov.util.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 打印流中的数据和异常，不改变原来的流
 */
public class SimpleLogTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .doOnNext(t -> LogUtils.d("onNext: " + t))
                .doOnError(e -> LogUtils.e("onError: " + e));
    }
}
