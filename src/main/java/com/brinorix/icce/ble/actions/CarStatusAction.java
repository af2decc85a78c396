/*
 * Asks the vehicle for its status (power and occupant state) with a one-byte zero request under
 * TAG_CAR_STATUS and returns the parsed CarMessage. onResponse hands the payload of the same tag
 * to CarMessage.fromByteArray. A missing payload and a send failure both log errorTip and report
 * 10001.
 */
package com.brinorix.icce.ble.actions;

import com.brinorix.common.utils.LogUtils;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.I0301Tag;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;
import com.brinorix.icce.ble.bean.CarMessage;
import com.brinorix.icce.ble.callback.OnDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class CarStatusAction implements IBaseAction {

    /**
     * Logged on both failure paths, next to the 10001 code.
     */
    private final String errorTip = "before activate key, getCarMessage Error ,unKnow the power on or person in car";

    private final OnDataCallBack<CarMessage> onDataCallBack;
    private List<BlePacket.TLVItem> tlvItemList;

    public CarStatusAction(OnDataCallBack<CarMessage> onDataCallBack) {
        this.onDataCallBack = onDataCallBack;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        if (tlvItemList==null){
            tlvItemList=new ArrayList<>();
        }
        //读取车辆状态（车辆上电与车内人员状态）
        byte[] content = new byte[1];
        // The list is reused, so it is cleared first to keep exactly one item per request.
        tlvItemList.clear();
        BlePacket.TLVItem item = new BlePacket.TLVItem(getTagId(), content.length, content);
        tlvItemList.add(item);
        return tlvItemList;
    }

    @Override
    public void onResponse(BlePacket packet, ICCEBleConnection connection) {
        byte[] bytes = packet.getTagPayload(getTagId());
        if (bytes != null) {
            // The payload layout is decoded entirely by CarMessage.fromByteArray, and this method
            // does no length check of its own.
            CarMessage carMessage = CarMessage.fromByteArray(bytes);
            onDataCallBack.onDataCallBackSuccess(carMessage);
        } else {
            LogUtils.e(errorTip);
            // This uses the same code as onFail, so the caller cannot tell a missing payload from
            // a failed send.
            onDataCallBack.onDataCallBackFail(10001);
        }
    }

    @Override
    public void onFail() {
        LogUtils.e(errorTip);
        onDataCallBack.onDataCallBackFail(10001);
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
        return I0301Tag.TAG_CAR_STATUS;
    }

}
