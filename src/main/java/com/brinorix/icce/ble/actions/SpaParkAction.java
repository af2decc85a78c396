/*
 * Decodes SPA parking status replies into ReceiveData and builds the keys that pair a request with
 * its reply. The command and callback are held by BaseSpaParkAction. This class supplies
 * decodeData, which reads fixed offsets of the reply bytes, and two getHashKey forms: one from the
 * outgoing command and one from an incoming packet. Both put the control ID above the low 8 bits
 * and the tag below them, so the two keys agree for the same control ID when getTagId() is
 * TAG_SPA_PARK and the tag fits in 8 bits.
 */
package com.brinorix.icce.ble.actions;

import com.brinorix.common.utils.NumberUtils;
import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.I0301Tag;
import com.brinorix.icce.ble.bean.SpaCommand;
import com.brinorix.icce.ble.callback.ISPACallback;

import java.util.Collections;
import java.util.List;

public class SpaParkAction extends BaseSpaParkAction {

    public SpaParkAction(SpaCommand spaCommand, ISPACallback<ReceiveData, SpaCommand> callback) {
        super(spaCommand, callback);
    }

    public int getHashKey() {
        // Shift binds tighter than OR, so control ID 5 with tag 0x0B gives (5 << 8) | 0x0B =
        // 0x050B.
        return spaCommand.getControlId() << 8 | getTagId();
    }

    public static int getHashKey(BlePacket response) {
        List<BlePacket.TLVItem> tlvItemList = response.getItemList();
        for (BlePacket.TLVItem item : tlvItemList) {
            // 0x0B 标签的首字节为控制ID
            if (item.getTag() == I0301Tag.TAG_SPA_PARK && item.getData() != null && item.getData().length > 0) {
                // The first byte is masked to 0..255 before shifting, so control IDs above 127 do
                // not turn the key negative.
                return (item.getData()[0] & 0xFF) << 8 | item.getTag();
            }
        }
        // -1 when the packet has no non-empty TAG_SPA_PARK item.
        return -1;
    }

    @Override
    protected ReceiveData decodeData(byte[] receiveBytes) {
        // Offsets are fixed, so the reply must be at least 48 bytes long, because the last field
        // ends at 47. A shorter array throws ArrayIndexOutOfBoundsException. Bytes 2 and 3 are not
        // read.
        int controlId = receiveBytes[0] & 0xFF;
        // The reply carries one code byte, so the list always has exactly one element.
        List<Integer> codeList = Collections.singletonList(receiveBytes[1] & 0xFF);

        ReceiveData receiveData = new ReceiveData();
        receiveData.setControlId(controlId);
        receiveData.setCodeList(codeList);
        // Single-byte fields are masked with 0xFF, giving 0..255 instead of negative values for
        // bytes above 0x7F.
        receiveData.setAPA1Status(receiveBytes[4] & 0xFF);
        // Five door bytes at offsets 5 to 9; offset 10 follows directly.
        receiveData.setDoorStatus(decodeDoorStatus(receiveBytes, 5));
        receiveData.setAPAStatus(receiveBytes[10] & 0xFF);
        receiveData.setShiftLeverPosition(receiveBytes[11] & 0xFF);
        receiveData.setAPBStatus(receiveBytes[12] & 0xFF);
        receiveData.setControlMode(receiveBytes[13] & 0xFF);
        receiveData.setPowerStatus(receiveBytes[14] & 0xFF);
        receiveData.setSpaInUse(receiveBytes[15] & 0xFF);
        // Two-byte fields are read with littleEndianBytes2Short at 16, 18, 20 and 22 (the
        // coordinate), and 24.
        receiveData.setVehicleSpeed(NumberUtils.littleEndianBytes2Short(receiveBytes, 16));
        receiveData.setTheta(NumberUtils.littleEndianBytes2Short(receiveBytes, 18));
        receiveData.setCoordinate(decodeCoordinate(receiveBytes, 20));
        receiveData.setParkingTargetDistance(NumberUtils.littleEndianBytes2Short(receiveBytes, 24));
        receiveData.setAPA1RPAAbortRsn(receiveBytes[26] & 0xFF);
        receiveData.setAPA1RPASuspRsn(receiveBytes[27] & 0xFF);
        // Two 8-byte radar blocks follow, PDC2 at 28 to 35 and PDC3 at 36 to 43, and then four
        // APA2 bytes at 44 to 47.
        receiveData.setPDC2Radar(decodePDC2Radar(receiveBytes, 28));
        receiveData.setPDC3Radar(decodePDC3Radar(receiveBytes, 36));
        receiveData.setAPA2Status(decodeAPA2Status(receiveBytes, 44));
        return receiveData;
    }

    private static ReceiveData.APA2Status decodeAPA2Status(byte[] receiveBytes, int index) {
        ReceiveData.APA2Status apa2Status = new ReceiveData.APA2Status();
        apa2Status.setLeft(receiveBytes[index] & 0xFF);
        apa2Status.setRight(receiveBytes[index + 1] & 0xFF);
        apa2Status.setForward(receiveBytes[index + 2] & 0xFF);
        apa2Status.setBackward(receiveBytes[index + 3] & 0xFF);
        return apa2Status;
    }

    /**
     * Byte order here is two front, two front-middle, two rear and two rear-middle.
     * decodePDC3Radar fills the same fields from a different order, so editing one leaves the
     * other unchanged.
     */
    private static ReceiveData.PDCRadar decodePDC2Radar(byte[] receiveBytes, int index) {
        ReceiveData.PDCRadar radar = new ReceiveData.PDCRadar();
        radar.setFontLeft(receiveBytes[index] & 0xFF);
        radar.setFontRight(receiveBytes[index + 1] & 0xFF);
        radar.setFontMiddleLeft(receiveBytes[index + 2] & 0xFF);
        radar.setFontMiddleRight(receiveBytes[index + 3] & 0xFF);
        radar.setRearLeft(receiveBytes[index + 4] & 0xFF);
        radar.setRearRight(receiveBytes[index + 5] & 0xFF);
        radar.setRearMiddleLeft(receiveBytes[index + 6] & 0xFF);
        radar.setRearMiddleRight(receiveBytes[index + 7] & 0xFF);
        return radar;
    }

    private static ReceiveData.PDCRadar decodePDC3Radar(byte[] receiveBytes, int index) {
        ReceiveData.PDCRadar radar = new ReceiveData.PDCRadar();
        radar.setFontLeft(receiveBytes[index] & 0xFF);
        radar.setFontRight(receiveBytes[index + 1] & 0xFF);
        // 字段顺序与 PDC2 不同
        radar.setRearLeft(receiveBytes[index + 2] & 0xFF);
        radar.setRearRight(receiveBytes[index + 3] & 0xFF);
        radar.setFontMiddleLeft(receiveBytes[index + 4] & 0xFF);
        radar.setRearMiddleLeft(receiveBytes[index + 5] & 0xFF);
        radar.setFontMiddleRight(receiveBytes[index + 6] & 0xFF);
        radar.setRearMiddleRight(receiveBytes[index + 7] & 0xFF);
        return radar;
    }

    private static ReceiveData.Coordinate decodeCoordinate(byte[] receiveBytes, int index) {
        ReceiveData.Coordinate coordinate = new ReceiveData.Coordinate();
        // X comes from the first two bytes at index and Y from the next two.
        coordinate.setX(NumberUtils.littleEndianBytes2Short(receiveBytes, index));
        coordinate.setY(NumberUtils.littleEndianBytes2Short(receiveBytes, index + 2));
        return coordinate;
    }

    private static ReceiveData.DoorStatus decodeDoorStatus(byte[] receiveBytes, int doorStatusIndex) {
        ReceiveData.DoorStatus doorStatus = new ReceiveData.DoorStatus();
        doorStatus.setDriverDoorAjarSt(receiveBytes[doorStatusIndex] & 0xFF);
        doorStatus.setPsngrDoorAjarSt(receiveBytes[doorStatusIndex + 1] & 0xFF);
        doorStatus.setRLDoorAjarSt(receiveBytes[doorStatusIndex + 2] & 0xFF);
        doorStatus.setRRDoorAjarSt(receiveBytes[doorStatusIndex + 3] & 0xFF);
        doorStatus.setTrunkAjarSt(receiveBytes[doorStatusIndex + 4] & 0xFF);
        return doorStatus;
    }
}
