package com.tencent.cloud.iov.kernel;

/**
 * 处理 HTTP 请求的状态码监听器。
 */
public interface HttpStatusCodeListener {

    /**
     * 处理 Http 请求的状态码。
     *
     * @param statusCode Http 请求状态码。
     */
    void onHttpStatusCode(int statusCode);

    /**
     * 处理业务状态码。例如 0 表示成功，其他表示失败。
     *
     * @param statusCode 业务状态码。
     */
    void onBizStatusCode(int statusCode);
}
