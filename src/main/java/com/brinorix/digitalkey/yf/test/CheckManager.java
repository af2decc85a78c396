/*
 * Drives an offline check and a factory reset of a vehicle module over BLE through one shared
 * instance. sendCheckAction and sendFactoryResetAction each build an action, keep it in a field
 * and hand it to the current YF protocol. actionResponse later routes incoming packets by tag id:
 * tags 0x0D and 0x0F go to the stored action, and tag 0x0E is parsed into a CheckReport for the
 * single registered OnDataCallBack. Actions must be sent before their responses arrive, because a
 * null stored action turns the matching response into a no-op.
 */
package com.brinorix.digitalkey.yf.test;

import com.brinorix.common.utils.LogUtils;
import com.brinorix.digitalkey.DigitalKeyService;
import com.brinorix.digitalkey.yf.YFIcceProtocol;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.ICCEBleConnection;
import com.brinorix.icce.ble.callback.OnDataCallBack;

import lombok.NonNull;

public class CheckManager {

    private CheckReportAction checkReportAction;

    private FactoryResetAction factoryResetAction;

    /**
     * Single listener for parsed reports and failures; each set call replaces it, and null means
     * results are dropped without notice.
     */
    OnDataCallBack<CheckReport> onDataCallBack;

    private CheckManager() {
    }

    public static CheckManager getInstance() {
        return Holder.instance;
    }

    /**
     * Reads twelve fixed byte positions, so a payload shorter than 12 bytes throws
     * ArrayIndexOutOfBoundsException. The five RSSI bytes map to -256..-1 (e.g. 0xC4 gives 196 -
     * 256 = -60), while the other seven stay unsigned in 0..255.
     */
    private void didReceiveDataFromPeripheral(@NonNull byte[] data) {
        CheckReport checkReport = new CheckReport();
        checkReport.setMainRssi((data[0] & 0xFF) - 256);
        checkReport.setLeftRssi((data[1] & 0xFF) - 256);
        checkReport.setRightRssi((data[2] & 0xFF) - 256);
        checkReport.setBackRssi1((data[3] & 0xFF) - 256);
        checkReport.setBackRssi2((data[4] & 0xFF) - 256);
        checkReport.setLinkStatus(data[5] & 0xFF);
        checkReport.setPosition(data[6] & 0xFF);
        checkReport.setLeftDoorUnlockTouchTime(data[7] & 0xFF);
        checkReport.setLeftDoorLockTouchTime(data[8] & 0xFF);
        checkReport.setRightDoorUnlockTouchTime(data[9] & 0xFF);
        checkReport.setRightDoorLockTouchTime(data[10] & 0xFF);
        checkReport.setCarEngineStatus(data[11] & 0xFF);
        if (onDataCallBack != null) {
            onDataCallBack.onDataCallBackSuccess(checkReport);
        }
    }

    public void notifyFail(int code) {
        if (onDataCallBack != null) {
            onDataCallBack.onDataCallBackFail(code);
        }
    }

    public void actionResponse(int tagId, BlePacket blePacket, ICCEBleConnection connection) {
        // Tags other than 0x0D, 0x0E and 0x0F are ignored.
        switch (tagId) {
            case CheckReportAction.TAG_ID_0XD:
                if (checkReportAction != null) {
                    checkReportAction.onResponse(blePacket, connection);
                }
                break;
            case CheckReportAction.TAG_ID_0XE:
                didReceiveDataFromPeripheral(blePacket.getTagPayload(tagId));
                break;
            case FactoryResetAction.TAG_ID_0XF:
                if (factoryResetAction != null) {
                    factoryResetAction.onResponse(blePacket, connection);
                }
                break;
        }
    }

    public void sendFactoryResetAction(String vid) {
        // Replaces any earlier reset action, so only the latest one receives tag 0x0F responses.
        // The cast throws ClassCastException if the current protocol is not a YFIcceProtocol, and
        // a null protocol leaves the action stored but unsent.
        factoryResetAction = new FactoryResetAction();
        YFIcceProtocol keyProtocol = (YFIcceProtocol)DigitalKeyService.getInstance().getCurKeyProtocol();
        if (keyProtocol != null) {
            keyProtocol.sendAction(vid, factoryResetAction);
        }
    }

    public void sendCheckAction(String vid, boolean isStop) {
        LogUtils.e("线下检测sendCheckAction");
        // Replaces any earlier check action in the same way, so tag 0x0D responses reach only this
        // one.
        checkReportAction = new CheckReportAction(isStop);
        YFIcceProtocol keyProtocol = (YFIcceProtocol)DigitalKeyService.getInstance().getCurKeyProtocol();
        if (keyProtocol != null) {
            keyProtocol.sendAction(vid, checkReportAction);
        }
    }

    public void setOnDataCallBack(OnDataCallBack<CheckReport> onDataCallBack) {
        this.onDataCallBack = onDataCallBack;
    }

    private static class Holder {
        private static final CheckManager instance = new CheckManager();
    }

}
