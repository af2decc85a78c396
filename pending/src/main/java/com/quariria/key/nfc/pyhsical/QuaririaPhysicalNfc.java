/*
 * Offers three physical-key operations: listing keys for an seId, reporting a key lost, and
 * cancelling that report. Each starts a new thread, calls a request object synchronously on it,
 * copies the returned code and message into an NfcApiResponse, and passes that to a
 * MainResultCallback wrapper. The caller's callback therefore runs on the main thread after
 * error-code mapping, never inside the calling method itself. Only the list query attaches a
 * payload, the physical card list.
 */
package com.quariria.key.nfc.pyhsical;

import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.call.Response;
import com.quariria.key.nfc.interanl.dk.b.O00000o;
import com.quariria.key.nfc.interanl.dk.b.O0000O0o;
import com.quariria.key.nfc.interanl.dk.b.O0000Oo0;
import com.quariria.key.nfc.interanl.dk.bean.PhysicalCardBean;

import java.util.List;

public class QuaririaPhysicalNfc {


    /**
     * 实体钥匙列表
     *
     * @param seId     seId
     * @param callback 异步回调
     */
    public void queryNfcKeyList(final String seId, final QuaririaNfcCallback callback) {
        // A fresh unpooled thread per call, so concurrent calls run in parallel with no order
        // among their callbacks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response<List<PhysicalCardBean>> physicalCardListResponse = new O0000Oo0(seId).O00000oO();
                NfcApiResponse nfcApiResponse = new NfcApiResponse(physicalCardListResponse.getCode(), physicalCardListResponse.getMessage());
                nfcApiResponse.setPhysicalCardLists(physicalCardListResponse.getResult());
                getMainResultCallback(callback).onResult(nfcApiResponse);
            }
        }).start();
    }

    /**
     * 挂失实体钥匙
     *
     * @param cardId 电子钥匙id
     */
    public void reportLossPhysicalKey(final String cardId, final QuaririaNfcCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response<Object> reportLossResultResponse = new O0000O0o(cardId).O000000o();
                NfcApiResponse nfcApiResponse = new NfcApiResponse(reportLossResultResponse.getCode(), reportLossResultResponse.getMessage());
                getMainResultCallback(callback).onResult(nfcApiResponse);
            }
        }).start();
    }

    /**
     * 解除报失实体钥匙状态
     *
     * @param cardId 电子钥匙id
     */
    public void cancelReportLossPhysicalKey(final String cardId, final QuaririaNfcCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response<Object> reportLossResultResponse = new O00000o(cardId).O00000oO();
                NfcApiResponse nfcApiResponse = new NfcApiResponse(reportLossResultResponse.getCode(), reportLossResultResponse.getMessage());
                getMainResultCallback(callback).onResult(nfcApiResponse);
            }
        }).start();
    }



    /**
     * Protected so a subclass can swap in a different delivery wrapper; each call builds a new
     * wrapper around the given callback.
     */
    protected QuaririaNfcCallback getMainResultCallback(QuaririaNfcCallback resultCallback) {
        return new MainResultCallback(resultCallback);
    }
}
