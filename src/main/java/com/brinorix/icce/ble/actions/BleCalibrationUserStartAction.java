/*
 * Starts the user-driven Bluetooth calibration by sending one zero byte under
 * TAG_BLE_CALIBRATION_USER_START. It reports the first byte of the device's reply for the same
 * tag: 0 gives onSuccess with an empty string, any other value gives 10087, and a failed send
 * gives 10086.
 */
package com.brinorix.icce.ble.actions;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.I0301Tag;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;

import java.util.Arrays;
import java.util.List;

/**
 * 开启自主校准蓝牙（TAG 0x12）。
 */
public class BleCalibrationUserStartAction implements IBaseAction {


    private List<BlePacket.TLVItem> tlvItemList;
    private final BaseCallback<String> onDataCallBack;

    public BleCalibrationUserStartAction(BaseCallback<String> onDataCallBack) {
        this.onDataCallBack = onDataCallBack;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {

        byte[] content = new byte[1];
        // A fresh single-item list is built on every call. Arrays.asList makes it fixed-size, so
        // callers cannot add items to it.
        return Arrays.asList(new BlePacket.TLVItem(getTagId(), content.length, content));
    }

    @Override
    public void onResponse(BlePacket packet, ICCEBleConnection connection) {

        byte[] code = packet.getTagPayload(getTagId());
        // Precondition: the reply must contain a non-empty payload under this tag, because the
        // first byte is read directly.
        if (code[0] == 0) {
            LogUtils.e("自主校准蓝牙：start success - code:" + code[0]);
            onDataCallBack.onSuccess("");
        } else {
            LogUtils.e("自主校准蓝牙：start fail ");
            onDataCallBack.onError(10087);
        }
    }

    @Override
    public void onFail() {
        LogUtils.e("自主校准蓝牙：start send fail ");
        onDataCallBack.onError(10086);
    }

    @Override
    public int getCommandId() {
        return 0x01;
    }

    @Override
    public int getMessageId() {
        return 0x03;
    }

    @Override
    public int getTagId() {
        return I0301Tag.TAG_BLE_CALIBRATION_USER_START;
    }
}
