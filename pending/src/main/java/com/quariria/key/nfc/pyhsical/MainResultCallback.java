/*
 * Wraps a caller's callback. It logs the raw response as JSON on the calling thread, then posts to
 * the main handler. There, the code and message are replaced by the pair NfcErrorCode returns, and
 * then the wrapped callback runs.
 */
package com.quariria.key.nfc.pyhsical;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.utils.NfcErrorCode;
import com.quariria.key.tools.MainHandler;

/**
 * Maps the error code and delivers the result on the main thread.
 */
final class MainResultCallback implements QuaririaNfcCallback {
    final QuaririaNfcCallback callback;

    MainResultCallback(QuaririaNfcCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void onResult(final NfcApiResponse response) {
        // Logged before the mapping runs, so the log shows the original code and message, not
        // those the caller later receives.
        LogUtils.i(this,"原始执行结果："+new Gson().toJson(response));
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // The mapping runs inside the posted Runnable and overwrites the same response
                // object, so anyone else holding that response also sees the mapped values.
                NfcErrorCode.O00000o errorMsg = NfcErrorCode.getErrorMsg(response.getCode(), response.getMessage());
                response.setCode(errorMsg.O00000o0);
                response.setMessage(errorMsg.O00000Oo);
                callback.onResult(response);
            }
        });
    }
}
