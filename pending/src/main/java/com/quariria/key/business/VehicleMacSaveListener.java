/*
 * Refreshes the cached MAC in the background after VehicleMacLoader has already reported success
 * from the cache. A good reply overwrites the cached value under the VIN's prefixed key; failures
 * are only logged, and no callback exists to be told.
 */
package com.quariria.key.business;

import com.google.gson.Gson;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.http.response.bean.VehicleInfoBean;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.SPHelper;

final class VehicleMacSaveListener implements DisposeDataListener {

    private String vin;

    VehicleMacSaveListener(String vin) {
        this.vin = vin;
    }

    @Override
    public void onSuccess(Object o) {
        SimpleResponse response = (SimpleResponse) o;
        // A null response or a null parsed bean throws inside this try, so the cached value is
        // left unchanged and only a log line results.
        try {
            LogUtils.d("通过Vin号获取车辆信息:" + response.getClearJson());
            VehicleInfoBean infoBean = new Gson().fromJson(response.getClearJson(), VehicleInfoBean.class);
            LogUtils.d("save mac:" + infoBean.bleMac);
            // Same key format as VehicleMacCallbackListener, so this overwrites the value that
            // VehicleMacLoader reads.
            SPHelper.getIns(InitBusiness.getContext()).setValue("KEY_LOCAL_MAC_ADDRESS_PRE".concat(vin), infoBean.bleMac);
        } catch (Exception e) {
            LogUtils.d("获取mac by vin 发生了异常");
        }
    }

    @Override
    public void onFailure(OkHttpException exception) {
        // Request failures leave the cached MAC unchanged.
        LogUtils.d("获取mac by vin 发生了异常:" + ((exception == null) ? "" : exception.getErrorMessage()));
    }
}
