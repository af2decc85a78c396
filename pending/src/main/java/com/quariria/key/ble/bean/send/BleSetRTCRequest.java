/*
 * Turns a hex-string RTC time into the raw bytes sent to the vehicle without encryption. It also
 * supplies a resend manager whose reply handler does nothing; the manager is created on the first
 * request, reused afterwards, and gets no split time or resend count here.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.BleResendManager;
import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.ble.bean.IResendProtocol;
import com.quariria.key.ble.bean.recv.BleSetRTCResponse;
import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.tools.ByteTools;

@ProtocolSpec(fields = @ProtocolField(type = 5), protocolType = BleSetRTCResponse.class)
public class BleSetRTCRequest implements IBaseProtocol, IResendProtocol {

    private byte[] rtcTimeBytes = null;

    private BleResendManager resendManager = null;

    public void setRtcTime(String rtcTime) {
        // Hex decoding happens when the time is set, so proto2byte only copies bytes.
        rtcTimeBytes = ByteTools.hexStringToBytes(rtcTime);
    }

    @Override
    public byte[] proto2byte() {
        // A missing time is replaced by an empty array in the field itself, so later calls see an
        // empty array rather than null.
        if (rtcTimeBytes == null) {
            rtcTimeBytes = new byte[0];
        }

        // Returns a fresh copy, so callers cannot alter the stored time bytes.
        byte[] value = new byte[rtcTimeBytes.length];
        System.arraycopy(rtcTimeBytes, 0, value, 0, rtcTimeBytes.length);
        return value;
    }

    @Override
    public BleResendManager getResendManager() {
        if (resendManager != null) {
            return resendManager;
        }

        resendManager = new BleResendManager() {
            @Override
            public void receiveProto(BleWholeProtocol send, BleWholeProtocol recv) {

            }
        };

        return resendManager;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BleSetRTCRequest{");
        sb.append("rtcTimeBytes=").append(ByteTools.hexBytes2String(rtcTimeBytes));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void byte2proto(byte[] data, int startIndex, String desc) {

    }
}
