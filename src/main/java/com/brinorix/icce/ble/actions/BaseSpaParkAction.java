/*
 * Base for parking actions that send one serialized SpaCommand and hand the decoded reply back
 * through an ISPACallback. createRequestContent wraps spaCommand.toBytes() in a single TLV item
 * under TAG_SPA_PARK. onResponse reads the payload of that same tag and passes it to the
 * subclass's decodeData. A missing payload and a send failure both report 10086 together with the
 * command, so the caller can tell which command failed.
 */
package com.brinorix.icce.ble.actions;

import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.I0301Tag;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;
import com.brinorix.icce.ble.bean.SpaCommand;
import com.brinorix.icce.ble.callback.ISPACallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSpaParkAction implements IBaseAction {

    /**
     * Protected so that subclasses can read the command they were built with while decoding.
     */
    protected final SpaCommand spaCommand;
    private final ISPACallback<ReceiveData, SpaCommand> onDataCallBack;

    public BaseSpaParkAction(SpaCommand spaCommand, ISPACallback<ReceiveData, SpaCommand> onDataCallBack) {
        this.spaCommand = spaCommand;
        this.onDataCallBack = onDataCallBack;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        byte[] bytes = spaCommand.toBytes();
        List<BlePacket.TLVItem> tlvItemList = new ArrayList<>();
        // The declared length is taken from the serialized bytes, so the TLV length always matches
        // the payload.
        BlePacket.TLVItem item = new BlePacket.TLVItem(getTagId(), bytes.length, bytes);
        tlvItemList.add(item);
        return tlvItemList;
    }

    @Override
    public void onResponse(BlePacket packet, ICCEBleConnection connection) {

        byte[] tagData = packet.getTagPayload(getTagId());
        if (tagData != null) {
            ReceiveData data = decodeData(tagData);
            onDataCallBack.onDataCallBackSuccess(data);
        } else {
            onDataCallBack.onDataCallBackFail(10086, spaCommand);
        }
    }

    @Override
    public void onFail() {
        onDataCallBack.onDataCallBackFail(10086, spaCommand);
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
        return I0301Tag.TAG_SPA_PARK;
    }

    @Override
    public boolean needEncrypt() {
        return false;
    }

    /**
     * Turns the raw TAG_SPA_PARK payload into a ReceiveData. It is only called with a non-null
     * payload, and its result goes straight to onDataCallBackSuccess.
     */
    protected abstract ReceiveData decodeData(byte[] tagData);
}
