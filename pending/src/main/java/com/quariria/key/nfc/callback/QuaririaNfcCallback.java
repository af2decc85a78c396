package com.quariria.key.nfc.callback;

import com.quariria.key.nfc.callback.response.NfcApiResponse;

/**
 * discription：NFC回调接口
 */
public interface QuaririaNfcCallback {

    /**
     * NFC回调结果
     */
    void onResult(NfcApiResponse response);
}
