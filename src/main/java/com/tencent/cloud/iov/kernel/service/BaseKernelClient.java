/*
 * Holds the shared OkHttpClient and the timeout and formatting constants. setDefaultClient must
 * run before getOkHttpClient, which throws otherwise.
 */
package com.tencent.cloud.iov.kernel.service;

import okhttp3.OkHttpClient;

/**
 * 内部基础客户端
 */
public class BaseKernelClient {

    /**
     * Values are in milliseconds: 30 * 1000 is 30 seconds.
     */
    public static final long CONNECT_TIMEOUT = 30 * 1000L;
    public static final long READ_TIMEOUT = 30 * 1000L;
    public static final long WRITE_TIMEOUT = 30 * 1000L;

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static final int INDENT_SPACES = 4;

    private static OkHttpClient sOkHttpClient;

    public static OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            throw new RuntimeException("请先调用 setDefaultClient() 设置 okHttpClient!");
        }
        return sOkHttpClient;
    }

    public static void setDefaultClient(OkHttpClient okHttpClient) {
        BaseKernelClient.sOkHttpClient = okHttpClient;
    }
}
