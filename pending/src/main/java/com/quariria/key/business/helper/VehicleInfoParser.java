/*
 * Runnable that turns raw vehicle-info bytes for a VIN into a processed result and hands it to
 * that vehicle's VehicleBusiness. CertStore uses its secure processing when the vehicle's key
 * policy is 2, and its normal processing otherwise. A framed result is unwrapped and passed to
 * onVehicleInfoPayload. Any other result of at least three bytes goes to onVehicleInfo and is
 * reported as a hex string.
 */
package com.quariria.key.business.helper;

import android.text.TextUtils;

import com.quariria.key.business.VehicleBusiness;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.components.dependence.reporting.vehicle.VehicleStatusReporter;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.secure.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.tools.ByteTools;

public final class VehicleInfoParser implements Runnable {
    private byte[] data;
    private String vin;

    public VehicleInfoParser() {
    }

    public VehicleInfoParser(String vin, byte[] data) {
        this.data = data;
        this.vin = vin;
    }

    @Override
    public final void run() {
        // An empty VIN, including one left by the no-argument constructor, is logged as no
        // connected vehicle, and nothing is parsed.
        if (TextUtils.isEmpty(this.vin)) {
            LogUtils.e("ParseVehicleInfoRunnable", "车辆未连接，无法解析车辆信息");
        } else {
            QuaririaVehicleProperty vkProperty = ((VehicleBusiness) ConnectionManager.getInstance().get(this.vin)).getVehicleProperty();
            ApiResponse response;
            if (vkProperty != null && vkProperty.getVehicleSecureKeyPolicy() == 2) {
                response = CertStore.getInstance().processSecureVehicleInfo(this.vin, this.data);
            } else {
                response = CertStore.getInstance().processVehicleInfo(this.vin, this.data);
            }

            if (response.isSuccess() && response.getData() != null) {
                byte[] processedData = (byte[]) response.getData();
                // Results shorter than three bytes are logged as errors and dropped.
                if (processedData == null || processedData.length < 3) {
                    LogUtils.e("ParseVehicleInfoRunnable", "解析车辆信息出错");
                    return;
                }

                String processedString = ByteTools.hexBytes2String(processedData);
                LogUtils.v("ParseVehicleInfoRunnable", "车辆信息返回数据 :" + processedString);
                // Framed payload: type byte 1, body length at index 4, body from index 5
                if (processedData.length >= 6 && processedData[0] == 1 && (processedData[4] & 255) == processedData.length - 5) {
                    byte[] data = new byte[processedData[4] & 255];
                    System.arraycopy(processedData, 5, data, 0, data.length);
                    ((VehicleBusiness) ConnectionManager.getInstance().get(this.vin)).onVehicleInfoPayload(this.vin, data);
                } else {
                    ((VehicleBusiness) ConnectionManager.getInstance().get(this.vin)).onVehicleInfo(this.vin, processedData);
                    VehicleStatusReporter.report(processedString);
                }
            } else {
                LogUtils.e("ParseVehicleInfoRunnable", "解析车辆信息出错");
            }
        }

    }
}
