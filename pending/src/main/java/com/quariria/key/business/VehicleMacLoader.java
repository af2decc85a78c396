/*
 * Resolves a vehicle's Bluetooth MAC from its VIN, using the cache first. If SPHelper already
 * holds a non-empty value under the prefixed key, success is reported at once and a refresh
 * request uses VehicleMacSaveListener, which only updates the cache. Otherwise the request goes
 * through VehicleMacCallbackListener, which reports only after saving.
 */
package com.quariria.key.business;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.GetVehicleInfoRequest;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.SPHelper;
import com.quariria.key.util.TextUtils;

/**
 * 通过 VIN 获取车辆蓝牙 mac 地址
 */
public class VehicleMacLoader {

    /**
     * resultCallback is dereferenced on both paths; synchronized covers only the cache check and
     * the sending of the request.
     */
    public static synchronized void fetchMacByVin(String vinNo, QuaririaCallback resultCallback) {
        // 判断本地是否缓存了此 vin 对应的 mac，如果存在先回调成功，再请求接口更新本地缓存
        boolean hasValue = TextUtils.isNotEmpty(SPHelper.getIns(InitBusiness.getContext()).getValue("KEY_LOCAL_MAC_ADDRESS_PRE".concat(vinNo)));
        LogUtils.d("O0000o", "本地是否缓存了mac：" + hasValue);
        if (hasValue) {
            // Success is reported before the refresh request, and the refresh result never reaches
            // this callback.
            resultCallback.onSuccess();
            RequestCenter.getVehicleInfoByVin(new GetVehicleInfoRequest(vinNo), new VehicleMacSaveListener(vinNo));
            return;
        }
        // 获取 vehicle info body information
        RequestCenter.getVehicleInfoByVin(new GetVehicleInfoRequest(vinNo), new VehicleMacCallbackListener(resultCallback, vinNo));
    }
}
