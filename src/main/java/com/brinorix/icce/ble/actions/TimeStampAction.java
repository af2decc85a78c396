/*
 * Reads the vehicle clock and compares it with the phone clock. The request is one TAG_TIMESTAMP
 * item holding a single byte, and a reply whose first byte is 0 must also carry a 7-byte time
 * under tag 65. If the clocks differ, the whole reply is re-encoded as a Base64 string of TLV
 * items and passed to onDataCallBackSuccess. If they agree, an empty string is passed instead. A
 * malformed reply or a send failure goes to onDataCallBackFail.
 */
package com.brinorix.icce.ble.actions;

import android.util.Base64;

import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.I0301Tag;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;
import com.brinorix.icce.ble.callback.OnDataCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeStampAction implements IBaseAction {
    private final OnDataCallBack<String> onDataCallBack;
    private List<BlePacket.TLVItem> tlvItemList;
    /**
     * Never written, so every request carries 0 from Java's array initialisation.
     */
    private final byte[] bytes = new byte[1];

    public TimeStampAction(OnDataCallBack<String> onDataCallBack) {
        this.onDataCallBack = onDataCallBack;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        // The list is reused: each call clears and rebuilds it.
        if (tlvItemList == null) {
            tlvItemList = new ArrayList<>();
        }
        tlvItemList.clear();
        BlePacket.TLVItem item = new BlePacket.TLVItem(getTagId(), bytes.length, bytes);
        tlvItemList.add(item);
        return tlvItemList;
    }

    @Override
    public void onResponse(BlePacket response, ICCEBleConnection bleDevice) {
        byte[] payload = response.getTagPayload(getTagId());

        if (payload != null && payload.length > 0 && payload[0] == 0) {
            byte[] time = response.getTagPayload(65);
            LogUtils.e("获取SBM时间戳：timeStampAction response success,bsm_time = "
                    + (time == null ? "null" : HexUtils.byteArrayToHexString(time)));
            // Layout is a 2-byte year with the high byte first, then month, day, hour, minute and
            // second at one byte each.
            if (time != null && time.length == 7) {
                byte[] y = new byte[2];
                System.arraycopy(time, 0, y, 0, 2);
                // The two bytes become hex text that is parsed in base 16, so 0x01 0x02 gives
                // "0102", which is 258.
                int year = Integer.parseInt(HexUtils.byteArrayToHexString(y), 16);
                int month = time[2] & 0xFF;
                int day = time[3] & 0xFF;
                int hour = time[4] & 0xFF;
                int min = time[5] & 0xFF;
                int sec = time[6] & 0xFF;
                LogUtils.i("checkLock  trans time = " + year + "-" + month + "-" + day
                        + "  " + hour + ":" + min + ":" + sec);

                long millis = System.currentTimeMillis();
                // Uses the phone's default time zone, so the comparison only matches if the
                // vehicle reports time in the same zone.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(millis);
                int iYear = calendar.get(Calendar.YEAR);
                // Calendar months start at 0, so 1 is added to line them up with the month byte.
                int iMonth = calendar.get(Calendar.MONTH) + 1;
                int iDay = calendar.get(Calendar.DAY_OF_MONTH);
                int iHour = calendar.get(Calendar.HOUR_OF_DAY);
                int iMin = calendar.get(Calendar.MINUTE);
                int iSce = calendar.get(Calendar.SECOND);
                // Seconds may differ by up to 10, but every other field must match exactly. A
                // phone time of 10:00:05 against a vehicle time of 09:59:58 counts as differing
                // because the hour and minute differ.
                if (Math.abs(sec - iSce) > 10 || iMin != min || iHour != hour
                        || iDay != day || iMonth != month || iYear != year) {
                    // Every item of the reply is serialised, not just the timestamp;
                    // TimeCheckAction can parse this string back into TLV items.
                    String mRefreshRtc = Base64.encodeToString(BlePacket.toByteArray(response.getItemList()), Base64.NO_WRAP);
                    LogUtils.e("获取SBM时间戳,返回rtc = " + mRefreshRtc);
                    onDataCallBack.onDataCallBackSuccess(mRefreshRtc);
                } else {
                    // The clocks agree: success with an empty rtc, nothing to refresh.
                    onDataCallBack.onDataCallBackSuccess("");
                }

            } else {
                onDataCallBack.onDataCallBackFail(10087);
            }
        } else {
            LogUtils.e("获取SBM时间戳：timeStampAction response fail");
            onDataCallBack.onDataCallBackFail(10087);
        }
    }

    @Override
    public void onFail() {
        LogUtils.e("获取SBM时间戳：timeStampAction send fail");
        onDataCallBack.onDataCallBackFail(10086);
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
        return I0301Tag.TAG_TIMESTAMP;
    }

    @Override
    public boolean needEncrypt() {
        return false;
    }
}
