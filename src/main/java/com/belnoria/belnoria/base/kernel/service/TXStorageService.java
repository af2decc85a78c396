/*
 * Uploads a local file path, byte array, Uri or InputStream to a COS bucket using the temporary
 * credentials carried in a TmpKeyInfo. Each upload call builds a new CosXmlSimpleService and
 * TransferManager from the key's region, an optional Content-Type header and a credential provider
 * that wraps the same key. It then starts the transfer and attaches result, progress and state
 * listeners that forward to the caller's UploadListener. The bucket and object path come from the
 * TmpKeyInfo, not the caller, and the static context stored by init is handed to every service
 * built, so init must run before any upload.
 */
package com.belnoria.belnoria.base.kernel.service;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.belnoria.belnoria.base.kernel.tmpkey.TmpKeyInfo;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.InputStream;

public class TXStorageService {

    private static Context mContext;

    /**
     * Created eagerly when the class loads; with the private constructor, getInstance is the only
     * way in, and the protected upload methods are reachable only from this package.
     */
    private static final TXStorageService sInstance = new TXStorageService();

    private TXStorageService(){

    }

    /**
     * The trailing null passed to TransferManager.upload is the upload id argument, so a fresh
     * upload is started rather than an earlier multipart one being continued.
     */
    protected COSXMLUploadTask upload(TmpKeyInfo tmpKeyInfo, String srcPath, UploadListener listener) {
        LogUtils.d("upload: tmpKeyInfo = [" + tmpKeyInfo + "],");
        String bucketName = tmpKeyInfo.getBucketName();
        String cosPath = tmpKeyInfo.getCosPath();
        COSXMLUploadTask uploadTask = getTransferManager(tmpKeyInfo, null).upload(bucketName, cosPath, srcPath, null);
        setUploadListener(tmpKeyInfo, uploadTask, listener);
        return uploadTask;
    }

    /**
     * The content type becomes a header on the service built for this one call, so it applies to
     * every request of this upload and does not carry over to other uploads.
     */
    protected COSXMLUploadTask upload(TmpKeyInfo tmpKeyInfo, byte[] data, String contentType, UploadListener listener) {
        LogUtils.d("upload: tmpKeyInfo = [" + tmpKeyInfo + "],");
        String bucketName = tmpKeyInfo.getBucketName();
        String cosPath = tmpKeyInfo.getCosPath();

        COSXMLUploadTask uploadTask = getTransferManager(tmpKeyInfo, contentType).upload(bucketName, cosPath, data);
        setUploadListener(tmpKeyInfo, uploadTask, listener);
        return uploadTask;
    }

    /**
     * Same flow as the path overload, with no Content-Type header and a null upload id.
     */
    protected COSXMLUploadTask upload(TmpKeyInfo tmpKeyInfo, Uri srcUri, UploadListener listener) {
        LogUtils.d("upload: tmpKeyInfo = [" + tmpKeyInfo + "],");
        String bucketName = tmpKeyInfo.getBucketName();
        String cosPath = tmpKeyInfo.getCosPath();
        COSXMLUploadTask uploadTask = getTransferManager(tmpKeyInfo, null).upload(bucketName, cosPath, srcUri, null);
        setUploadListener(tmpKeyInfo, uploadTask, listener);
        return uploadTask;
    }

    /**
     * Like the byte array overload, a non-empty contentType is sent as a header on every request
     * of this transfer.
     */
    protected COSXMLUploadTask upload(TmpKeyInfo tmpKeyInfo, InputStream inputStream, String contentType, UploadListener listener) {
        LogUtils.d("upload: tmpKeyInfo = [" + tmpKeyInfo + "],");
        String bucketName = tmpKeyInfo.getBucketName();
        String cosPath = tmpKeyInfo.getCosPath();
        COSXMLUploadTask uploadTask = getTransferManager(tmpKeyInfo, contentType).upload(bucketName, cosPath, inputStream);
        setUploadListener(tmpKeyInfo, uploadTask, listener);
        return uploadTask;
    }

    /**
     * The listener is dereferenced in every forwarded callback, so it must not be null; tmpKeyInfo
     * is captured so onSuccess can hand back the key whose bucket and path were used.
     */
    private void setUploadListener(TmpKeyInfo tmpKeyInfo, COSXMLUploadTask uploadTask, UploadListener listener) {
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                LogUtils.d("onSuccess: " + result.accessUrl);
                listener.onSuccess(tmpKeyInfo, request, result);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                               CosXmlServiceException serviceException) {
                // Either exception may be null, so each is logged only when present; the caller's
                // onFail receives no detail about which one occurred.
                if (clientException != null) {
                    LogUtils.e("upload onFail: " + clientException.getMessage());
                }
                if (serviceException != null) {
                    LogUtils.e("upload onFail: " + serviceException.getMessage());
                }
                LogUtils.e("upload onFail: ");
                listener.onFail();
            }
        });
        // Progress is forwarded as-is, for example 512 of 2048 meaning a quarter of the upload is
        // done.
        uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                LogUtils.d("onProgress: " + complete + "/" + target);
                listener.onProgress(complete, target);
            }
        });
        // State changes are only logged, never passed to the UploadListener.
        uploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.d("onStateChanged: " + state.name());
            }
        });
    }

    /**
     * Callback contract for the upload methods; onSuccess returns the same TmpKeyInfo that was
     * passed to upload, and onProgress reports complete and target in the units the SDK supplies.
     */
    protected interface UploadListener {
        void onSuccess(TmpKeyInfo tmpKeyInfo, CosXmlRequest request, CosXmlResult result);

        void onFail();

        void onProgress(long complete, long target);
    }

    /**
     * Default transfer settings are used, and a new manager is built per upload because each one
     * is bound to a different key and header set.
     */
    private TransferManager getTransferManager(TmpKeyInfo tmpKeyInfo, String contentType) {
        TransferConfig transferConfig =
                new TransferConfig.Builder().build();
        CosXmlSimpleService cosXmlService = getCosXmlService(tmpKeyInfo, contentType);
        return new TransferManager(cosXmlService, transferConfig);
    }

    private CosXmlSimpleService getCosXmlService(TmpKeyInfo tmpKeyInfo, String contentType) {
        CosXmlServiceConfig.Builder builder = new CosXmlServiceConfig.Builder()
                .setRegion(tmpKeyInfo.getRegion())
                .isHttps(true);
        // TextUtils.isEmpty treats both null and "" as empty, so the path and Uri overloads, which
        // pass null, never add a Content-Type header.
        if (!TextUtils.isEmpty(contentType)) {
            builder.addHeader("Content-Type", contentType);
        }
        // builder() is the SDK builder's build method; the config always uses HTTPS and the key's
        // region.
        CosXmlServiceConfig serviceConfig = builder.builder();
        CosXmlSimpleService cosXmlSimpleService =
                new CosXmlSimpleService(mContext, serviceConfig, new MySessionCredentialProvider(tmpKeyInfo));
        return cosXmlSimpleService;
    }

    /**
     * Thin wrappers over the task controls for a task returned by one of the upload methods.
     */
    private void pauseUploadTask(COSXMLUploadTask uploadTask) {
        uploadTask.pauseSafely();
    }

    private void resumeUploadTask(COSXMLUploadTask uploadTask) {
        uploadTask.resume();
    }

    private void cancelUploadTask(COSXMLUploadTask uploadTask) {
        // 取消上传
        uploadTask.cancel();
    }

    /**
     * Supplies SDK credentials from the single TmpKeyInfo it was given, so every fetch yields the
     * same secret id, key, token and expiry.
     */
    private static class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {

        private final TmpKeyInfo mTmpKeyInfo;

        public MySessionCredentialProvider(TmpKeyInfo tmpKeyInfo) {
            mTmpKeyInfo = tmpKeyInfo;
        }

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() {
            // A null key yields null here instead of throwing.
            if (mTmpKeyInfo == null) {
                return null;
            }
            String tmpSecretId = mTmpKeyInfo.getSecretId();
            String tmpSecretKey = mTmpKeyInfo.getSecretKey();
            String sessionToken = mTmpKeyInfo.getSessionToken();
            // validTime is passed as the credential expiry, so it must use the unit and reference
            // point that SessionQCloudCredentials expects.
            long expiredTime = mTmpKeyInfo.getValidTime();
            // 最后返回一个 SessionQCloudCredentials 对象
            return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, expiredTime);
        }

        public TmpKeyInfo getTmpKeyInfo() {
            return mTmpKeyInfo;
        }
    }

    /**
     * Safe to call from any thread because the instance is set during class initialisation.
     */
    public static TXStorageService getInstance() {
        return sInstance;
    }

    /**
     * 保存对象存储服务使用的上下文
     *
     * @param context 应用上下文
     */
    public static void init(Context context) {
        // A later call replaces the stored context for services built afterwards; services already
        // built keep the context they were given.
        mContext = context;
    }
}
