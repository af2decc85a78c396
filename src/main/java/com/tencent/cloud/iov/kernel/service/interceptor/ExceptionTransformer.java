package com.tencent.cloud.iov.kernel.service.interceptor;

import com.google.gson.JsonParseException;
import com.tencent.cloud.iov.kernel.constant.LocalStatusCode;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 将请求异常转换为带本地提示文案的异常，原始异常作为 cause 保留
 */
public class ExceptionTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.onErrorResumeNext((Throwable e) -> Observable.error(transform(e)));
    }

    private static Throwable transform(Throwable e) {
        String msg;
        if (e instanceof UnknownHostException) {
            msg = LocalStatusCode.MSG_NETWORK_ERROR;
        } else if (e instanceof SocketTimeoutException) {
            msg = LocalStatusCode.MSG_CONNECT_TIMEOUT_ERROR;
        } else if (e instanceof ConnectException) {
            msg = LocalStatusCode.MSG_CONNECT_ERROR;
        } else if (e instanceof JsonParseException) {
            msg = LocalStatusCode.MSG_SYSTEM_ERROR;
        } else {
            return e;
        }
        return new RuntimeException(msg, e);
    }
}
