/*
 * Carries a prepared session-creation payload that is sent to the vehicle unencrypted, and
 * supplies a resend manager that checks the reply. getResendManager creates its manager once and
 * caches it. The manager compares the reply's answer serial number with the sent message's serial
 * number and resets levelCount only when they match. It is configured with a split time of 5000 ms
 * and a maximum resend count of 0.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.BleResendManager;
import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.ble.bean.IResendProtocol;
import com.quariria.key.ble.bean.recv.BleSessionResponse;
import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.tools.DKString;

/**
 * app发送给车机，创建会话的
 */
@ProtocolSpec(fields = @ProtocolField(type = 3), protocolType = BleSessionResponse.class)
public class BleSessionRequest implements IBaseProtocol, IResendProtocol {

    private byte[] data = null;
    private String vin = "";

    private BleResendManager resendManager = null;

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }

    @Override
    public byte[] proto2byte() {
        // A null payload is sent as an empty array rather than null.
        byte[] value = ByteTools.cloneBytes(getData());
        if (value == null) {
            value = new byte[0];
        }
        return value;
    }

    @Override
    public BleResendManager getResendManager() {
        // The manager is created once and reused, so the settings below are applied only on the
        // first call.
        if (resendManager != null) {
            return resendManager;
        }

        resendManager = new BleResendManager() {
            @Override
            public void receiveProto(BleWholeProtocol send, BleWholeProtocol recv) {
                try {
                    // Replies of any other type are ignored.
                    if (recv.getProto() instanceof BleSessionResponse) {
                        int sendNo = send.getMsgSerialCode();
                        BleSessionResponse recvProto = (BleSessionResponse) recv.getProto();
                        int recvNo = recvProto.getAnswerSerialCode();
                        // A reply to a different message leaves levelCount unchanged.
                        if (recvNo != sendNo) {
                            LogUtils.e(BleSessionRequest.class, "收到序号不对");
                            return;
                        }

                        levelCount = 0;
                    }
                } catch (Exception e) {
                    LogUtils.e(BleSessionRequest.class, e);
                }
            }
        };
        resendManager.setSpiltTime(5000L);
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BleSessionRequest{");
        // The VIN passes through DKString.captchaString before it is written out.
        sb.append("vin = ").append(DKString.captchaString(vin));
        sb.append("data = ").append(ByteTools.hexBytes2String(data));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void byte2proto(byte[] data, int startIndex, String desc) {

    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
