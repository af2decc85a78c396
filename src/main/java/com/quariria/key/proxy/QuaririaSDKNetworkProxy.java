package com.quariria.key.proxy;

import com.quariria.key.callback.QuaririaRequestCallback;

import java.util.HashMap;

/**
 * 网络代理，SDK发起网络请求接口
 */
public interface QuaririaSDKNetworkProxy {

    /**
     * 代理数据
     *
     * @param method               请求方法
     * @param path                 请求地址
     * @param headers              请求头
     * @param body                 请求Body
     * @param quaririaRequestCallback 请求回调
     */
    public void onProxyRequest(String method, String path, HashMap<String, String> headers,
                               String body, QuaririaRequestCallback quaririaRequestCallback);

}
