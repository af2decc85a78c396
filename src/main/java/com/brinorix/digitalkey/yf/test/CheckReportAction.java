/*
 * Describes the check start/stop request: command 0x01, message 0x03 and tag 0x0D, carrying a
 * one-byte TLV value.
 */
package com.brinorix.digitalkey.yf.test;

import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;

import java.util.ArrayList;
import java.util.List;

public class CheckReportAction implements IBaseAction {

    public static final int TAG_ID_0XD = 0x0D;

    public static final int TAG_ID_0XE = 0x0E;

    private List<BlePacket.TLVItem> tlvItemList;

    /**
     * Holds the constructor's isStop flag; true is sent as byte 0 and false as byte 1.
     */
    public boolean start;

    public CheckReportAction(boolean isStop) {
        this.start = isStop;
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
        return TAG_ID_0XD;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        // The list is created once and cleared on each call, so every call returns the same list
        // instance holding exactly one item.
        if (tlvItemList == null) {
            tlvItemList = new ArrayList<>();
        }
        byte[] value = {(byte) (start ? 0 : 1)};
        tlvItemList.clear();
        tlvItemList.add(new BlePacket.TLVItem(getTagId(), value.length, value));
        return tlvItemList;
    }

    /**
     * Does nothing, although CheckManager forwards tag 0x0D responses here.
     */
    @Override
    public void onResponse(BlePacket blePacket, ICCEBleConnection bleConnection) {
    }

    @Override
    public void onFail() {

    }
}
