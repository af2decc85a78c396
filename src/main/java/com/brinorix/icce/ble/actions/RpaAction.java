/*
 * Sends caller-supplied bytes unchanged as one TAG_RPA_SYNC_INFO item under message 3, command 1.
 * needEncrypt() reports false for this action, and onResponse and onFail have empty bodies.
 */
package com.brinorix.icce.ble.actions;

import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.I0301Tag;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * RPA命令
 */
public class RpaAction implements IBaseAction {
    /**
     * Must be non-null, since createRequestContent reads its length; the array is passed as is to
     * the item.
     */
    private final byte[] byteData;

    public RpaAction(byte[] byteData) {
        this.byteData = byteData;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        List<BlePacket.TLVItem> list = new ArrayList<>();
        list.add(new BlePacket.TLVItem(getTagId(), byteData.length, byteData));
        return list;
    }

    @Override
    public void onResponse(BlePacket response, ICCEBleConnection bleDevice) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public int getMessageId() {
        return 3;
    }

    @Override
    public int getCommandId() {
        return 1;
    }

    @Override
    public int getTagId() {
        return I0301Tag.TAG_RPA_SYNC_INFO;
    }

    @Override
    public boolean needEncrypt() {
        return false;
    }
}
