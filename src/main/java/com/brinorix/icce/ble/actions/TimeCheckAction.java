/*
 * Sends a clock-check request: a one-byte code item under tag 0, followed by any TLV items
 * recovered from a Base64 rtc string, such as the one TimeStampAction passes to
 * onDataCallBackSuccess. A reply byte of 0 reports success with an empty string. A reply byte of 1
 * sends a new TimeStampAction with the same callback, up to three times per instance. Any other
 * reply, or a send failure, reports an error code.
 */
package com.brinorix.icce.ble.actions;

import android.text.TextUtils;
import android.util.Base64;

import com.brinorix.common.utils.LogUtils;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;
import com.brinorix.icce.ble.PacketException;
import com.brinorix.icce.ble.callback.OnDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class TimeCheckAction implements IBaseAction {
    private final OnDataCallBack<String> onDataCallBack;
    /**
     * Reused across calls: createRequestContent clears and refills this list and timeByte, so a
     * list returned earlier is changed by a later call.
     */
    private List<BlePacket.TLVItem> tlvItemList;
    private final byte[] timeByte = new byte[1];

    public static final int CODE_UPDATE = 0;
    public static final int CODE_KEEP = 1;
    public static final int CODE_ERROR = 2;
    private final int code;
    private final String rtc;

    public TimeCheckAction(String rtc, OnDataCallBack<String> onDataCallBack, int code) {
        this.rtc = rtc;
        this.code = code;
        this.onDataCallBack = onDataCallBack;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        if (tlvItemList == null) {
            tlvItemList = new ArrayList<>();
        }
        tlvItemList.clear();
        timeByte[0] = (byte) code;
        BlePacket.TLVItem item = new BlePacket.TLVItem(getTagId(), timeByte.length, timeByte);
        tlvItemList.add(item);
        if (!TextUtils.isEmpty(rtc)) {
            // Base64.decode throws IllegalArgumentException on text that is not valid Base64, and
            // that exception is not caught here.
            byte[] data = Base64.decode(rtc, Base64.DEFAULT);
            try {
                List<BlePacket.TLVItem> tlvItemList = BlePacket.parseTLVItem(data, (short) 0);
                // this. is required because the local list of the same name shadows the field.
                this.tlvItemList.addAll(tlvItemList);
            } catch (PacketException e) {
                // On a parse failure nothing from rtc is added, so the request goes out with only
                // the code item.
                LogUtils.exception("TimeCheckAction", "createRequestContent", e, data);
            }
        }

        return tlvItemList;
    }

    @Override
    public void onResponse(BlePacket response, ICCEBleConnection bleDevice) {
        byte[] payload = response.getTagPayload(getTagId());
        boolean hasPayload = payload != null && payload.length > 0;
        // The sendTime < 3 guard caps retries: after three, a further reply of 1 falls through to
        // the failure branch.
        if (hasPayload && payload[0] == 1 && sendTime < 3) {
            sendTime++;
            LogUtils.e("获取服务器时间戳给SBM校准：TimeCheckAction response fail , and try again , time = " + sendTime);
            bleDevice.sendAction(new TimeStampAction(onDataCallBack));
        } else if (hasPayload && payload[0] == 0) {
            sendTime = 0;
            LogUtils.e("获取服务器时间戳给SBM校准：TimeCheckAction response success");
            onDataCallBack.onDataCallBackSuccess("");
        } else {
            LogUtils.e("获取服务器时间戳给SBM校准：TimeCheckAction response fail");
            onDataCallBack.onDataCallBackFail(10087);
        }
    }

    /**
     * Counts retries for this instance only and is reset to 0 on success.
     */
    int sendTime = 0;

    @Override
    public void onFail() {
        LogUtils.e("获取服务器时间戳给SBM校准：TimeCheckAction send fail");
        onDataCallBack.onDataCallBackFail(10086);
    }

    @Override
    public int getMessageId() {
        return 2;
    }

    @Override
    public int getCommandId() {
        return 7;
    }

    @Override
    public int getTagId() {
        return 0;
    }

    @Override
    public boolean needEncrypt() {
        return false;
    }
}
