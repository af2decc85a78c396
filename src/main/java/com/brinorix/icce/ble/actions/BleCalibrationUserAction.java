/*
 * Sends a one-byte zero request under TAG_BLE_CALIBRATION_USER and reports the device's one-byte
 * result through a BaseCallback. A reply whose first byte is 0 gives onSuccess with an empty
 * string. Any other value gives 10087, and a failed send gives 10086.
 */
package com.brinorix.icce.ble.actions;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.I0301Tag;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;

import java.util.ArrayList;
import java.util.List;

// 自主校准蓝牙
public class BleCalibrationUserAction implements IBaseAction {


    /**
     * Reused across calls and cleared each time, so every request holds exactly one item.
     */
    private List<BlePacket.TLVItem> tlvItemList;
    private final BaseCallback<String> onDataCallBack;

    public BleCalibrationUserAction(BaseCallback<String> onDataCallBack) {
        this.onDataCallBack = onDataCallBack;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        if (tlvItemList == null) {
            tlvItemList = new ArrayList<>();
        }
        byte[] content = new byte[1];
        tlvItemList.clear();
        BlePacket.TLVItem item = new BlePacket.TLVItem(getTagId(), content.length, content);
        tlvItemList.add(item);
        return tlvItemList;
    }

    @Override
    public void onResponse(BlePacket packet, ICCEBleConnection connection) {

        byte[] measured = packet.getTagPayload(getTagId());
        // Precondition: the reply must carry a non-empty payload for this tag, because its first
        // byte is read with no null or length check.
        if (measured[0] == 0) {
            LogUtils.e("自主校准蓝牙：user BleCalibration response success ");
            onDataCallBack.onSuccess("");
        } else {
            LogUtils.e("自主校准蓝牙：user BleCalibration response fail ");
            onDataCallBack.onError(10087);
        }
    }

    @Override
    public void onFail() {
        LogUtils.e("自主校准蓝牙：user BleCalibration send fail ");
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
        return I0301Tag.TAG_BLE_CALIBRATION_USER;
    }
}
