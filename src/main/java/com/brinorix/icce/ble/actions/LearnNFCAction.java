/*
 * Asks the vehicle to learn an NFC card and turns the reply into a LearnNFCResult for the callback
 * given at construction. createRequestContent sends a single item under TAG_NFC holding the byte
 * 1, and onResponse reads the payload of that same tag. A nonzero result byte goes to onSuccess as
 * a result-only LearnNFCResult. Only a missing, empty or too-short payload, or a send failure,
 * goes to onError.
 */
package com.brinorix.icce.ble.actions;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.digitalkey.yf.bean.LearnNFCResult;
import com.brinorix.digitalkey.yf.bean.NFCCardInfo;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.I0301Tag;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LearnNFCAction implements IBaseAction {

    private static final String TAG = "LearnNFCAction";

    /**
     * May be null; onResponse and onFail then only log.
     */
    private final BaseCallback<LearnNFCResult> callback;

    public LearnNFCAction(BaseCallback<LearnNFCResult> callback) {
        this.callback = callback;
    }

    @Override
    public List<BlePacket.TLVItem> createRequestContent() {
        byte[] data = new byte[]{1};
        return Collections.singletonList(new BlePacket.TLVItem(getTagId(), data.length, data));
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
        return I0301Tag.TAG_NFC;
    }

    @Override
    public void onResponse(BlePacket response, ICCEBleConnection bleDevice) {
        byte[] payload = response.getTagPayload(getTagId());

        // Logged before the null-callback check, so the outcome is recorded even when nobody
        // listens.
        LogUtils.i(TAG, "学卡 response true?" + (payload != null && payload.length > 0 && payload[0] == 0));

        if (callback == null) return;

        if (payload == null || payload.length == 0) {
            LogUtils.e(TAG, "tagPayload == null");
            callback.onError(10087);
            return;
        }

        byte result = payload[0];
        if (result != 0) {
            LearnNFCResult learnNFCResult = new LearnNFCResult();
            learnNFCResult.setResult(result);
            LogUtils.e(TAG, "学卡失败 - errCode=0x%X desc=%s", (int) result, learnNFCResult.getErrorDesc());
            callback.onSuccess(learnNFCResult);
            return;
        }

        // With result 0 the payload starts with result, slot id and count, followed by 18-byte
        // card records, so fewer than 3 bytes cannot be parsed.
        if (payload.length < 3) {
            LogUtils.e(TAG, "tagPayload length=%d", payload.length);
            callback.onError(10087);
            return;
        }

        byte cardSlotId = payload[1]; //  1
        byte count = payload[2];    //  1
        NFCCardInfo nfcCardInfo = null;
        List<NFCCardInfo> nfcCardInfoList = new ArrayList<>();
        // Each record is slot id (1 byte), card id (16 bytes, shown as hex) and state (1 byte).
        // For a 39-byte payload the records start at 3 and 21, and any tail shorter than 18 bytes
        // is dropped.
        for (int index = 3; index + 18 <= payload.length; index += 18) {
            byte currentCardSlotId = payload[index];    //  1
            NFCCardInfo nfcCardInfo_cursor = new NFCCardInfo();
            nfcCardInfo_cursor.setCardId(HexUtils.byteArrayToHexString(payload, index + 1, 16)); //  16
            nfcCardInfo_cursor.setCardState(payload[17 + index]);   //  1
            nfcCardInfoList.add(nfcCardInfo_cursor);

            // If several records share the requested slot, the last one wins; if none matches,
            // nfcCardInfo stays null.
            if (currentCardSlotId == cardSlotId) {
                nfcCardInfo = nfcCardInfo_cursor;
            }
        }

        // A mismatch between count and the parsed records is only logged; the parsed list is still
        // delivered.
        if (nfcCardInfoList.size() != count) {
            LogUtils.e(TAG, "NFC学卡，接收结果错误: nfcCardInfoList.size()=%d count=%d",
                    nfcCardInfoList.size(), (int) count);
        }

        LearnNFCResult learnNFCResult = new LearnNFCResult(result, nfcCardInfo, nfcCardInfoList);
        callback.onSuccess(learnNFCResult);
    }

    @Override
    public void onFail() {
        LogUtils.e(TAG, "学卡 send fail");
        if (callback == null) return;
        callback.onError(10086);
    }
}
