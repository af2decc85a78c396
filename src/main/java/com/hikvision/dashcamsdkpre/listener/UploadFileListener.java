/*
 * Reports an upload's byte progress, then its final success message or failure text.
 */
package com.hikvision.dashcamsdkpre.listener;

public interface UploadFileListener {
    void onSuccess(String message);
    void onFailure(String error);
    void onUploading(long currentLen, long totalLen);

}
