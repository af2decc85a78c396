/*
 * Implements both lookups the same way. The device id is wrapped in a one-entry map under the key
 * userDeviceId, turned into a request body by RetrofitManger and posted through a newly created
 * WebApi service. The asynchronous reply is then unwrapped into the caller's BaseCallback: success
 * passes only the response's data, and errors pass only the numeric code, dropping the message.
 */
package com.brinorix.digitalkey.yf.web;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.web.ResponseResult;
import com.brinorix.common.web.RetrofitManger;
import com.brinorix.common.web.WebCallback;
import com.brinorix.digitalkey.yf.bean.EncryptContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YfKeyWebApi implements IYfKeyWebApi {

    @Override
    public void listEncryptVehicleKey(String mac, BaseCallback<EncryptContent> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("userDeviceId", mac);
        // enqueue returns at once; the WebCallback runs later, when the request completes or
        // fails.
        RetrofitManger.create(WebApi.class).listEncryptVehicleKey(RetrofitManger.createBody(map)).enqueue(
                new WebCallback<>(new WebCallback.ResponseCallBack<ResponseResult<EncryptContent>>() {
                    @Override
                    public void onSuccess(ResponseResult<EncryptContent> result) {
                        callback.onSuccess(result.getData());
                    }

                    @Override
                    public void onError(String msg, int code) {
                        callback.onError(code);
                    }
                }));
    }

    @Override
    public void listVehicleKeyId(String mac, BaseCallback<List<String>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("userDeviceId", mac);
        // Same request shape as listEncryptVehicleKey; only the endpoint and the result type
        // differ.
        RetrofitManger.create(WebApi.class).listVehicleId(RetrofitManger.createBody(map)).enqueue(
                new WebCallback<>(new WebCallback.ResponseCallBack<ResponseResult<List<String>>>() {

                    @Override
                    public void onSuccess(ResponseResult<List<String>> result) {
                        callback.onSuccess(result.getData());
                    }

                    @Override
                    public void onError(String msg, int code) {
                        callback.onError(code);
                    }
                }));
    }

}
