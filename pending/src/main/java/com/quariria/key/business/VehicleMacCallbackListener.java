/*
 * Handles the vehicle-info reply when no MAC is cached yet. It parses a VehicleInfoBean, stores
 * bleMac in SPHelper under "KEY_LOCAL_MAC_ADDRESS_PRE" followed by the VIN, and only then reports
 * success. A null response, any exception while parsing or saving, and a request failure all give
 * 3003.
 */
package com.quariria.key.business;

import com.google.gson.Gson;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.http.response.bean.VehicleInfoBean;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.SPHelper;

final class VehicleMacCallbackListener implements DisposeDataListener {
    private QuaririaCallback callback;
    private String vin;

    VehicleMacCallbackListener(QuaririaCallback resultCallback, String vinNo) {
        this.callback = resultCallback;
        this.vin = vinNo;
    }

    @Override
    public void onSuccess(Object o) {
        SimpleResponse response = (SimpleResponse) o;
        // A null response is reported as 3003 before parsing is attempted.
        if (response == null) {
            callback.onError(new QuaririaException(3003));
            return;
        }

        // A null body makes fromJson return null, and reading bleMac then throws inside this try,
        // which becomes 3003.
        try {
            LogUtils.d("通过Vin号获取车辆信息:" + response.getClearJson());
            VehicleInfoBean infoBean = new Gson().fromJson(response.getClearJson(), VehicleInfoBean.class);
            // 保存到本地缓存中
            LogUtils.d("save mac:" + infoBean.bleMac);
            // For VIN "ABC" the key is "KEY_LOCAL_MAC_ADDRESS_PREABC", the same key that
            // VehicleMacLoader checks.
            SPHelper.getIns(InitBusiness.getContext()).setValue("KEY_LOCAL_MAC_ADDRESS_PRE".concat(vin), infoBean.bleMac);
            callback.onSuccess();
        } catch (Exception e) {
            callback.onError(new QuaririaException(3003));
        }
    }

    @Override
    public void onFailure(OkHttpException exception) {
        // 请求失败
        LogUtils.d("获取mac by vin 发生了异常:" + ((exception == null) ? "" : exception.getErrorMessage()));
        // The error message is only logged; the caller always receives 3003.
        callback.onError(new QuaririaException(3003));
    }
}
