/*
 * Builds the RKE challenge request: one item under tag 1 holding the low byte of the command, sent
 * as message 2, command 4. The command stays readable through getRKECommand. When only the command
 * is given, the action is marked as priority.
 */
package com.brinorix.icce.ble.actions;

import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;
import com.brinorix.icce.ble.bean.IRKEResultCode;

import java.util.ArrayList;
import java.util.List;

public class RKEChallengeAction implements IBaseAction, IRKEResultCode {

    public static final int TAG_RESULT = 0;
    public static final int TAG_REASON = 1;
    public static final int TAG_COMMAND = 2;

    private final boolean isPriority;
    private final int RKECommand;

    public RKEChallengeAction(int RKECommand) {
        // The one-argument form always passes true for isPriority.
        this(RKECommand, true);
    }

    public RKEChallengeAction(int RKECommand, boolean isPriority) {
        this.RKECommand = RKECommand;
        this.isPriority = isPriority;
    }

    public int getRKECommand() {
        return RKECommand;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        List<BlePacket.TLVItem> tlvItemList = new ArrayList<>();
        // Masking keeps only the low 8 bits, so a command of 0x101 is sent as 0x01.
        byte[] data = new byte[]{(byte) (RKECommand & 0xFF)};
        BlePacket.TLVItem tlvItem = new BlePacket.TLVItem(
                getTagId(), data.length, data);
        tlvItemList.add(tlvItem);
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
    public int getTagId() {
        return 1;
    }

    @Override
    public int getCommandId() {
        return 4;
    }

    @Override
    public boolean isPriority() {
        return isPriority;
    }
}
