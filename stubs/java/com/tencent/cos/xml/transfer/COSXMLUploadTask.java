// Plain stand-in for the closed Tencent COS SDK (only the members this app calls); there is no cloud here, uploads fail.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;

/**
 * The upload has nowhere to go, so the task is failed from the start; each listener learns it as
 * soon as it is attached.
 */
public class COSXMLUploadTask {

    private final CosXmlRequest request;
    private final CosXmlClientException clientException =
            new CosXmlClientException("COS is not available in this build");
    private TransferState state = TransferState.FAILED;
    private TransferStateListener transferStateListener;

    COSXMLUploadTask(CosXmlRequest request) {
        this.request = request;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        if (state == TransferState.FAILED) {
            listener.onFail(request, clientException, null);
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        // nothing is ever sent, so no progress is reported
    }

    public void setTransferStateListener(TransferStateListener listener) {
        transferStateListener = listener;
        listener.onStateChanged(state);
    }

    public boolean pauseSafely() {
        return false;
    }

    public void resume() {
    }

    public void cancel() {
        state = TransferState.CANCELED;
        if (transferStateListener != null) {
            transferStateListener.onStateChanged(state);
        }
    }
}
