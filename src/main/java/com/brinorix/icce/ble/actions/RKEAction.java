/*
 * Builds an RKE request sent as message 2, command 3. It carries the command byte under tag 1 and
 * the caller's challenge data under tag 2, in that order. The priority flag is only stored and
 * returned by isPriority(); onResponse and onFail have empty bodies.
 */
package com.brinorix.icce.ble.actions;

import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;
import com.brinorix.icce.ble.bean.IRKEResultCode;

import java.util.ArrayList;
import java.util.List;

public class RKEAction implements IBaseAction, IRKEResultCode {

    private final boolean isPriority;
    private final int RKECommand;
    /**
     * Stored as given and placed in the tag 2 item when the request is built.
     */
    private final byte[] challengeData;

    public RKEAction(int RKECommand, boolean isPriority, byte[] challengeData) {
        this.RKECommand = RKECommand;
        this.isPriority = isPriority;
        this.challengeData = challengeData;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        List<BlePacket.TLVItem> tlvItemList = new ArrayList<>();
        // Only the low 8 bits of RKECommand are sent, so 0x1234 goes out as 0x34.
        byte[] data = new byte[]{(byte) (RKECommand & 0xFF)};
        BlePacket.TLVItem tlvItem = new BlePacket.TLVItem(
                1, data.length, data);
        tlvItemList.add(tlvItem);
        // challengeData must be non-null because its length is read; an empty array yields a
        // zero-length item.
        BlePacket.TLVItem tlvItemData = new BlePacket.TLVItem(
                2, challengeData.length, challengeData);
        tlvItemList.add(tlvItemData);
        return tlvItemList;
    }

    @Override
    public void onResponse(BlePacket response, ICCEBleConnection bleDevice) {
    }

    @Override
    public void onFail() {
    }

    @Override
    public int getMessageId() {
        return 2;
    }

    @Override
    public int getCommandId() {
        return 3;
    }

    @Override
    public int getTagId() {
        return 1;
    }

    @Override
    public boolean isPriority() {
        return isPriority;
    }
}
