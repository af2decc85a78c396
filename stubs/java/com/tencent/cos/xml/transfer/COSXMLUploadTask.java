// Plain stand-in for the closed Tencent COS SDK (only the members this app calls); uploads go to the object store at the system property aifx.cos, and fail without it.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * One upload: with the system property aifx.cos (a base URL) set, its bytes are PUT to
 * {aifx.cos}/{bucket}/{cosPath} on a background thread, which reports progress and then the result
 * (accessUrl = that object's URL); without it the task is failed from the start. Listeners attached
 * after the end learn the result at once.
 */
public class COSXMLUploadTask {

    private final CosXmlRequest request;
    private TransferState state = TransferState.IN_PROGRESS;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private TransferStateListener transferStateListener;

    COSXMLUploadTask(CosXmlRequest request, Map<String, String> headers, Callable<byte[]> data) {
        this.request = request;
        String base = System.getProperty("aifx.cos");
        if (base == null) {
            finish(TransferState.FAILED, null, new CosXmlClientException("COS is not available in this build"), null);
            return;
        }
        String url = base + "/" + request.getBucket() + "/" + request.getCosPath();
        new Thread(() -> put(url, headers, data), "cos-upload").start();
    }

    private void put(String url, Map<String, String> headers, Callable<byte[]> data) {
        try {
            byte[] bytes = data.call();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(bytes.length);
            headers.forEach(connection::setRequestProperty);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            if (status / 100 != 2) {
                finish(TransferState.FAILED, null, null, new CosXmlServiceException("HTTP " + status + " for " + url));
                return;
            }
            progress(bytes.length);
            CosXmlResult done = new CosXmlResult();
            done.accessUrl = url;
            finish(TransferState.COMPLETED, done, null, null);
        } catch (Exception e) {
            finish(TransferState.FAILED, null, new CosXmlClientException(e.toString()), null);
        }
    }

    private void progress(long size) {
        CosXmlProgressListener listener;
        synchronized (this) {
            listener = progressListener;
        }
        if (listener != null) listener.onProgress(size, size);
    }

    private void finish(TransferState end, CosXmlResult done, CosXmlClientException client,
                        CosXmlServiceException service) {
        CosXmlResultListener listener;
        TransferStateListener stateListener;
        synchronized (this) {
            if (state == TransferState.CANCELED) return;
            state = end;
            result = done;
            clientException = client;
            serviceException = service;
            listener = resultListener;
            stateListener = transferStateListener;
        }
        if (stateListener != null) stateListener.onStateChanged(end);
        if (listener != null) deliver(listener);
    }

    private void deliver(CosXmlResultListener listener) {
        if (state == TransferState.COMPLETED) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            resultListener = listener;
            if (state == TransferState.IN_PROGRESS || state == TransferState.CANCELED) return;
        }
        deliver(listener);
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        TransferState now;
        synchronized (this) {
            transferStateListener = listener;
            now = state;
        }
        listener.onStateChanged(now);
    }

    public boolean pauseSafely() {
        return false;
    }

    public void resume() {
    }

    public void cancel() {
        TransferStateListener listener;
        synchronized (this) {
            state = TransferState.CANCELED;
            listener = transferStateListener;
        }
        if (listener != null) {
            listener.onStateChanged(TransferState.CANCELED);
        }
    }
}
