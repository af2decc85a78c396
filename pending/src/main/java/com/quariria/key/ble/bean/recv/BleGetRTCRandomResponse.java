/*
 * Extracts a random value and a time string from a plaintext reply. After the base class reads the
 * packet, the payload after startPos plus six holds 17 skipped bytes, then 8 random bytes kept as
 * hex, then 16 time bytes decoded as ASCII. A payload that is empty or too short for the random
 * value throws BleException2(302). A missing time leaves time null, so isSuccess needs both parts.
 */
package com.quariria.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.util.TextUtils;

/**
 * 获取随机数，时间信息接受的消息
 */
@ProtocolSpec(fields = {
        @ProtocolField(type = (byte) 0x90),
})
public class BleGetRTCRandomResponse extends BleBaseResponse {
    private static final int VIN_LENGTH = 17;
    private static final int RANDOM_LENGTH = 8;
    private static final int SBM_TIME_LENGTH = 16;

    private String random;
    private String time;

    public BleGetRTCRandomResponse() {
    }

    @Override
    public void byte2proto(byte[] btpack, int startPos, String skVin) throws BleException2 {
        super.byte2proto(btpack, startPos, skVin);

        int length = btpack.length - (startPos + 6);

        if (length <= 0) {
            LogUtils.e(BleGetRTCRandomResponse.class,"获取RTC数据为空");
            throw new BleException2(302);
        } else {
            byte[] bytes = new byte[length];
            System.arraycopy(btpack, startPos + 6, bytes, 0, bytes.length);

            String rtc = ByteTools.hexBytes2String(bytes);
            LogUtils.d(BleGetRTCRandomResponse.class,"BCM返回的RTC数据为：" + rtc);

            // Needs at least 25 bytes; e.g. 30 bytes passes, 20 bytes throws.
            if (bytes.length < (VIN_LENGTH + RANDOM_LENGTH)) {
                LogUtils.e(BleGetRTCRandomResponse.class, "获取RTC数据中没有完整的随机数："
                        + (rtc.length() > VIN_LENGTH * 2 ? rtc.substring(VIN_LENGTH * 2) : ""));
                throw new BleException2(302);
            }
            // Hex uses two characters per byte, so payload bytes 17 to 24 are characters 34 to 49.
            String randomStr = rtc.substring(VIN_LENGTH * 2, VIN_LENGTH * 2 + RANDOM_LENGTH * 2);
            LogUtils.e(BleGetRTCRandomResponse.class, "BCM返回的随机数字符串是：" + randomStr);
            setRandom(randomStr);

            // Time is read only when at least 41 bytes arrived, from bytes 25 to 40; bytes past
            // that are ignored.
            if (bytes.length >= (VIN_LENGTH + RANDOM_LENGTH + SBM_TIME_LENGTH)) {
                LogUtils.e(BleGetRTCRandomResponse.class, "BCM返回的时间字符串是："
                        + rtc.substring((VIN_LENGTH + RANDOM_LENGTH) * 2));
                byte[] bts = new byte[SBM_TIME_LENGTH];
                System.arraycopy(bytes, VIN_LENGTH + RANDOM_LENGTH, bts, 0, SBM_TIME_LENGTH);

                setTime(ByteTools.byteToASCIIString(bts));
            }
        }
    }


    // False when the random value is missing or the payload stopped before the time field.
    public boolean isSuccess() {
        return TextUtils.isNotEmpty(getRandom()) && TextUtils.isNotEmpty(getTime());
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public String getRandom() {
        return random;
    }

    private void setRandom(String random) {
        this.random = random;
    }

    public String getTime() {
        return time;
    }

    private void setTime(String time) {
        this.time = time;
    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }
}
