/*
 * Describes the factory reset request: command 0x01, message 0x03 and tag 0x0F, with a fixed
 * one-byte value 0x01.
 */
package com.brinorix.digitalkey.yf.test;

import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;

import java.util.ArrayList;
import java.util.List;

public class FactoryResetAction implements IBaseAction {

    public static final int TAG_ID_0XF = 0x0F;

    private List<BlePacket.TLVItem> tlvItemList;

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
        return TAG_ID_0XF;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        // Reuses one list and clears it first, so repeated calls still return a single TLV item.
        if (tlvItemList == null) {
            tlvItemList = new ArrayList<>();
        }
        byte[] value = {0x01};
        tlvItemList.clear();
        tlvItemList.add(new BlePacket.TLVItem(getTagId(), value.length, value));
        return tlvItemList;
    }

    /**
     * The response and failure hooks do nothing; CheckManager forwards tag 0x0F responses to
     * onResponse.
     */
    @Override
    public void onResponse(BlePacket blePacket, ICCEBleConnection bleConnection) {

    }

    @Override
    public void onFail() {

    }
}
