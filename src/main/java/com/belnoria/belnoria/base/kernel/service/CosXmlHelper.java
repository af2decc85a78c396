/*
 * Uploads a file path, byte array, stream, Uri or list of file paths to object storage in two
 * steps. Each entry point first builds a TmpKeyRequest carrying a SHA-256 hash per item and the
 * current account id. getBucketTmpKey then fetches temporary keys from the endpoint chosen by
 * UploadTypeEnum and decrypts each key's credentials. On success the matching key and data go to
 * TXStorageService, whose callbacks getUploadListener adapts to UploadListener with the content
 * hash attached. The list upload also stores its deduplicated paths in instance fields that
 * responseMap2List reads, so that call must follow uploadFileList on the same instance.
 */
package com.belnoria.belnoria.base.kernel.service;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.belnoria.belnoria.base.kernel.tmpkey.TmpKeyInfo;
import com.belnoria.belnoria.base.kernel.tmpkey.TmpKeyRepository;
import com.belnoria.belnoria.base.kernel.tmpkey.TmpKeyRequest;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.SHAUtils;
import com.tencent.cloud.iov.util.UploadFileEncryptUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * 文件上传助手类
 */
public class CosXmlHelper {


    /**
     * Starts as a copy of the deduplicated paths of the latest list upload; each path is removed
     * when its upload succeeds, so what remains are the paths not yet uploaded.
     */
    private List<String> failedFilePathList = new ArrayList<>();
    /**
     * Deduplicated paths of the latest uploadFileList call, in their original order;
     * responseMap2List uses it to order results, and each new list upload replaces it.
     */
    private List<String> filePathList = new ArrayList<>();


    /**
     * 上传文件，并返回上传进度和上传结果
     *
     * @param ute
     * @param filePath
     * @param uploadListener
     */

    public void upload(UploadTypeEnum ute, String filePath, UploadListener uploadListener) {
        LogUtils.d("upload:filePath = [" + filePath + "]");

        // The key request builders take lists, so the single path is wrapped; only the first
        // returned key is used.
        final ArrayList<String> filePathList = new ArrayList<>();
        filePathList.add(filePath);
        TmpKeyRequest request = buildFilePathTmpKeyRequest(filePathList);
        getBucketTmpKey(ute,request, new OnGetTmpKeyListener() {
            @Override
            public void onGetTmpKeySuccess(List<TmpKeyInfo> tmpKeyInfoList) {
                // With no key returned, only an error is logged and the caller's listener receives
                // no callback at all.
                if (tmpKeyInfoList == null || tmpKeyInfoList.size() == 0) {
                    LogUtils.e("tmpKeyInfoList is null!");
                    return;
                }

                // The file is hashed again here for the value handed to onSuccess.
                TXStorageService.getInstance()
                        .upload(tmpKeyInfoList.get(0),
                                filePathList.get(0),
                                getUploadListener(SHAUtils.sha256OfFile(filePath), uploadListener));
            }

            @Override
            public void onGetTmpKeyFail() {
                uploadListener.onFail();
            }
        });
    }

    /**
     * 上传byte数组
     *
     * @param ute
     * @param byteAry
     * @param contentType
     * @param uploadListener
     */
    public void upload(UploadTypeEnum ute, byte[] byteAry, String contentType, UploadListener uploadListener) {
        final List<byte[]> byteAryList = new ArrayList<>();
        byteAryList.add(byteAry);
        // Byte arrays get random UUIDs as file name and path in the request, two separate values
        // per array.
        TmpKeyRequest request = buildByteAryTmpKeyRequest(byteAryList);
        getBucketTmpKey(ute,request, new OnGetTmpKeyListener() {
            @Override
            public void onGetTmpKeySuccess(List<TmpKeyInfo> tmpKeyInfoList) {
                if (tmpKeyInfoList == null || tmpKeyInfoList.size() == 0) {
                    LogUtils.e("tmpKeyInfoList is null!");
                    return;
                }

                TXStorageService.getInstance()
                        .upload(tmpKeyInfoList.get(0),
                                byteAryList.get(0),
                                contentType,
                                getUploadListener(SHAUtils.sha256OfBytes(byteAry), uploadListener));
            }

            @Override
            public void onGetTmpKeyFail() {
                uploadListener.onFail();
            }
        });
    }

    /**
     * 上传流
     *
     * @param ute
     * @param inputStream
     * @param contentType
     * @param uploadListener
     */
    public void upload(UploadTypeEnum ute, InputStream inputStream, String contentType, UploadListener uploadListener) {
        // The stream is read fully once, so the same bytes feed the hash, the key request and a
        // fresh ByteArrayInputStream for the upload.
        final byte[] streamBytes = FileUtils.inputStream2Bytes(inputStream);
        final List<InputStream> inputStreamList = new ArrayList<>();
        inputStreamList.add(new ByteArrayInputStream(streamBytes));
        final List<byte[]> streamBytesList = new ArrayList<>();
        streamBytesList.add(streamBytes);
        TmpKeyRequest request = buildByteAryTmpKeyRequest(streamBytesList);
        getBucketTmpKey(ute,request, new OnGetTmpKeyListener() {
            @Override
            public void onGetTmpKeySuccess(List<TmpKeyInfo> tmpKeyInfoList) {
                if (tmpKeyInfoList == null || tmpKeyInfoList.size() == 0) {
                    LogUtils.e("tmpKeyInfoList is null!");
                    return;
                }

                TXStorageService.getInstance()
                        .upload(tmpKeyInfoList.get(0),
                                inputStreamList.get(0),
                                contentType,
                                getUploadListener(SHAUtils.sha256OfBytes(streamBytes), uploadListener));
            }

            @Override
            public void onGetTmpKeyFail() {
                uploadListener.onFail();
            }

        });

    }

    /**
     * 上传资源id
     *
     * @param ute
     * @param uri
     * @param uploadListener
     */
    public void upload(UploadTypeEnum ute, Uri uri, UploadListener uploadListener) {
        final List<Uri> uriList = new ArrayList<>();
        uriList.add(uri);
        TmpKeyRequest request = buildUriTmpKeyRequest(uriList);
        getBucketTmpKey(ute,request, new OnGetTmpKeyListener() {
            @Override
            public void onGetTmpKeySuccess(List<TmpKeyInfo> tmpKeyInfoList) {
                if (tmpKeyInfoList == null || tmpKeyInfoList.size() == 0) {
                    LogUtils.e("tmpKeyInfoList is null!");
                    return;
                }
                // The upload receives the Uri itself, while the hash and the key request use the
                // file path resolved from it.
                TXStorageService.getInstance()
                        .upload(tmpKeyInfoList.get(0),
                                uriList.get(0),
                                getUploadListener(SHAUtils.sha256OfFile(FileUtils.getRealPathFromUri(uri)), uploadListener));
            }

            @Override
            public void onGetTmpKeyFail() {
                uploadListener.onFail();
            }
        });

    }


    /**
     * 获取cos上传监听
     *
     * @param hash
     * @param uploadListener
     * @return
     */
    private TXStorageService.UploadListener getUploadListener(final String hash, UploadListener uploadListener) {
        // The hash is fixed when the listener is built; accessUrl comes from the storage result,
        // and secretKey and cosPath come from the key the upload used.
        return new TXStorageService.UploadListener() {
            @Override
            public void onSuccess(TmpKeyInfo tmpKeyInfo, CosXmlRequest request, CosXmlResult result) {
                uploadListener.onSuccess(hash, result.accessUrl, tmpKeyInfo.getSecretKey(), tmpKeyInfo.getCosPath());
            }

            @Override
            public void onFail() {
                uploadListener.onFail();

            }

            @Override
            public void onProgress(long progress, long max) {
                uploadListener.onProgress(progress, max);
            }

        };
    }

    /**
     * 多文件上传 ，入参为文件路径
     *
     * @param ute
     * @param filePathList
     * @param uploadListListener
     */
    public void uploadFileList(UploadTypeEnum ute, List<String> filePathList, UploadListListener uploadListListener) {

        // distinct keeps the first occurrence in order, so [a, b, a] becomes [a, b] and only two
        // keys are requested.
        final List<String> finalFilePath = filePathList.stream().distinct().collect(Collectors.toList());

        // A separate copy, so removing finished paths from failedFilePathList leaves filePathList
        // and finalFilePath intact.
        failedFilePathList = deepClone(finalFilePath);
        this.filePathList = finalFilePath;

        TmpKeyRequest request = buildFilePathTmpKeyRequest(finalFilePath);

        getBucketTmpKey(ute,request, new OnGetTmpKeyListener() {

            @Override
            public void onGetTmpKeySuccess(List<TmpKeyInfo> tmpKeyInfoList) {
                uploadFileList(tmpKeyInfoList, finalFilePath, uploadListListener);
            }

            @Override
            public void onGetTmpKeyFail() {
                uploadListListener.onFail();
            }

        });
    }


    /**
     * Copies into a new ArrayList; the String elements are shared, which is enough because Strings
     * are immutable.
     */
    private List<String> deepClone(List<String> filePathList) {
        return new ArrayList<>(filePathList);
    }

    /**
     * 上传社区文件
     *
     * @param filePathList
     * @param uploadListListener
     */
    public void uploadCommunityFile(List<String> filePathList, UploadListListener uploadListListener) {
        uploadFileList(UploadTypeEnum.UPLOAD_TYPE_COMMUNITY, filePathList, uploadListListener);

    }

    /**
     * Returns the access URLs in the order of filePathList, or null when the map's size differs
     * from that list's. Example: paths [a, b] with the map {b: u2, a: u1} give [u1, u2]. Empty
     * paths and paths absent from the map are skipped.
     */
    public List<String> responseMap2List(ArrayMap<String, String> mapResult) {
        if (mapResult.entrySet().size() != filePathList.size()) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (String key : filePathList) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (mapResult.containsKey(key)) {
                list.add(mapResult.get(key));
            }
        }
        return list;

    }

    /**
     * 获取对象存储桶的临时密钥
     */
    private void getBucketTmpKey(UploadTypeEnum ute,TmpKeyRequest request, OnGetTmpKeyListener onGetTmpKeyListener) {
        Observable<BaseResponse<List<TmpKeyInfo>>> observable;
        // Each upload type selects its own key endpoint; the default branch also uses the
        // community endpoint.
        switch (ute){
            case UPLOAD_TYPE_COMMUNITY:
                observable = TmpKeyRepository.getInstance().getCommunityBucketTmpKey(request);
                break;
            case UPLOAD_TYPE_USER_INFO:
                observable = TmpKeyRepository.getInstance().getAccountInfoBucketTmpKey(request);
                break;
            case UPLOAD_TYPE_LINE:
                observable = TmpKeyRepository.getInstance().getBucketLineTrackUploadTmpKey(request);
                break;
            case UPLOAD_TYPE_VEHICLE:
                observable = TmpKeyRepository.getInstance().getTspBucketTmpKey(request);
                break;
            default:
                observable = TmpKeyRepository.getInstance().getCommunityBucketTmpKey(request);
        }
        // The request runs on the io scheduler, and the listener is called on the Android main
        // thread.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<List<TmpKeyInfo>>>() {
                    @Override
                    public void onNext(BaseResponse<List<TmpKeyInfo>> baseResponse) {
                        super.onNext(baseResponse);
                        // Any non-zero code counts as a business failure and reports
                        // onGetTmpKeyFail without reading the data.
                        if (baseResponse.getCode() != 0) {
                            // 业务异常
                            LogUtils.e("get tmp key failed, code[" + baseResponse.getCode() + "], message["
                                    + baseResponse.getMsg() + "]");
                            onGetTmpKeyListener.onGetTmpKeyFail();
                            return;
                        }

                        List<TmpKeyInfo> data = baseResponse.getData();

                        // Each key arrives with its credentials in an encrypted secretContent; the
                        // decrypted JSON supplies secretId, secretKey and sessionToken, which are
                        // copied onto the same item. An item whose decryption or parsing fails is
                        // left as received but still stays in the list passed on.
                        for (TmpKeyInfo item : data) {
                            try {
                                String secretJson = UploadFileEncryptUtils.decrypt(item.getSecretContent());
                                TmpKeyInfo tmpKeyInfo = GsonHelper.jsonToBean(secretJson, TmpKeyInfo.class);
                                if (tmpKeyInfo == null) {
                                    continue;
                                }
                                item.setSecretId(tmpKeyInfo.getSecretId());
                                item.setSecretKey(tmpKeyInfo.getSecretKey());
                                item.setSessionToken(tmpKeyInfo.getSessionToken());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        onGetTmpKeyListener.onGetTmpKeySuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onGetTmpKeyListener.onGetTmpKeyFail();
                    }
                });
    }

    private void uploadFileList(List<TmpKeyInfo> tmpKeyInfoList, final List<String> finalFilePath,
                                UploadListListener uploadListListener) {
        // The batch size is the number of keys returned, not the number of paths.
        final int targetSize = tmpKeyInfoList.size();
        final ArrayMap<String, String> mapResult = new ArrayMap<>();

        for (int i = 0; i < targetSize; i++) {
            // Key i is paired with path i by position, so the keys must come back in the order the
            // paths were sent.
            final String filePath = finalFilePath.get(i);
            if (tmpKeyInfoList == null || tmpKeyInfoList.size() == 0) {
                LogUtils.e("tmpKeyInfoList is null!");
                break;
            }
            // Every file's upload starts in this loop; results are collected by path rather than
            // by position.
            TXStorageService.getInstance()
                    .upload(tmpKeyInfoList.get(i),
                            filePath,
                            getUploadListener(SHAUtils.sha256OfFile(filePath),
                                    new UploadListener() {
                                        @Override
                                        public void onSuccess(String hash, String accessUrl, String secretKey,
                                                              String cosPath) {
                                            // mapResult is keyed by path, so its size counts the
                                            // distinct files finished.
                                            failedFilePathList.remove(filePath);
                                            mapResult.put(filePath, accessUrl);
                                            int completeSize = mapResult.entrySet().size();
                                            LogUtils.i("completeSize :" + completeSize + "," + targetSize);
                                            // onSuccess fires once, when every key's upload has
                                            // succeeded; onSizeProgress follows every success,
                                            // including the last. A failed file calls onFail, and
                                            // the batch never reaches onSuccess. Example: 3 keys
                                            // and 2 successes give (1, 3) and (2, 3), with no
                                            // onSuccess.
                                            if (completeSize == targetSize) {
                                                uploadListListener.onSuccess(mapResult);
                                            }
                                            uploadListListener.onSizeProgress(completeSize, targetSize);
                                        }

                                        @Override
                                        public void onFail() {
                                            LogUtils.d("上传失败");
                                            // Fires once for each file that fails, so one batch
                                            // can report onFail more than once while other files
                                            // still succeed.
                                            uploadListListener.onFail();
                                        }

                                        @Override
                                        public void onProgress(long complete, long target) {
                                        }
                                    }));

        }
    }

    /**
     * 根据文件路径构建临时密钥请求
     *
     * @param pathList
     * @return
     */
    private TmpKeyRequest buildFilePathTmpKeyRequest(List<String> pathList) {
        List<TmpKeyRequest.CosFile> cosFileList = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            String filePath = pathList.get(i);
            // Each file's SHA-256 hash and file name travel with its path, and the current account
            // id is sent as the account name.
            String hash = SHAUtils.sha256OfFile(filePath);
            TmpKeyRequest.CosFile cosFile = new TmpKeyRequest.CosFile(filePath, hash);
            cosFile.setFileName(FileUtils.getFileNameByPath(filePath));
            cosFileList.add(cosFile);
        }

        //设置账户名称
        String accountName = AccountInfoUtils.getAccountInfo().getId();
        TmpKeyRequest tmpKeyRequest = new TmpKeyRequest(accountName,
                cosFileList);
        return tmpKeyRequest;
    }

    /**
     * 根据byte数组数据构建临时密钥请求
     *
     * @param uriList
     * @return
     */
    private TmpKeyRequest buildByteAryTmpKeyRequest(List<byte[]> uriList) {

        List<TmpKeyRequest.CosFile> cosFileList = new ArrayList<>();

        for (int i = 0; i < uriList.size(); i++) {
            byte[] byteAry = uriList.get(i);
            String hash = SHAUtils.sha256OfBytes(byteAry);
            TmpKeyRequest.CosFile cosFile = new TmpKeyRequest.CosFile();
            cosFile.setHashCode(hash);
            cosFile.setFileName(UUID.randomUUID().toString());
            cosFile.setFilePath(UUID.randomUUID().toString());
            cosFileList.add(cosFile);
        }

        //设置账户名称
        String accountName = AccountInfoUtils.getAccountInfo().getId();
        TmpKeyRequest tmpKeyRequest = new TmpKeyRequest(accountName,
                cosFileList);
        return tmpKeyRequest;
    }

    /**
     * 根据uri数据构建临时密钥请求
     *
     * @param uriList
     * @return
     */
    private TmpKeyRequest buildUriTmpKeyRequest(List<Uri> uriList) {
        // Each Uri is resolved to a file path, and the result is then handled exactly like a path
        // list.
        List<String> filePathList = uriList.stream()
                .map(FileUtils::getRealPathFromUri)
                .collect(Collectors.toList());
        return buildFilePathTmpKeyRequest(filePathList);
    }

    /**
     * 根据InputStream json请求体
     *
     * @param uriList
     * @return
     */
    private TmpKeyRequest buildInputStreamTmpKeyRequest(List<InputStream> uriList) {
        // Each stream is read fully into bytes and then handled like a byte-array list, with
        // random UUID names.
        List<byte[]> filePathList = uriList.stream()
                .map(FileUtils::inputStream2Bytes)
                .collect(Collectors.toList());
        return buildByteAryTmpKeyRequest(filePathList);
    }

    /**
     * 获取桶线路
     *
     * @param key
     * @param onGetBucketLineListener
     */
    public void getBucketLine(String key, OnGetBucketLineListener onGetBucketLineListener) {

        // The request body holds a single "key" entry.
        Map<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("key", key);
        // subscribeOn affects the whole chain wherever it appears, so the request still runs on
        // the io scheduler.
        TmpKeyRepository.getInstance()
                .getBucketLine(requestBodyMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        super.onNext(baseResponse);
                        LogUtils.i(String.valueOf(baseResponse.getCode()));
                        // Success needs both code 0 and non-null data; any other response, like a
                        // transport error, reaches onGetBucketLineFail.
                        if (baseResponse.getCode() == 0 && baseResponse.getData() != null) {
                            onGetBucketLineListener.onGetBucketLineSuccess(baseResponse.getData());
                        } else {
                            onGetBucketLineListener.onGetBucketLineFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onGetBucketLineListener.onGetBucketLineFail();

                    }
                });
    }

    /**
     * Bridges getBucketTmpKey and the upload methods: success hands over the keys with decrypted
     * credentials, and failure covers both business codes and transport errors.
     */
    private interface OnGetTmpKeyListener {
        /**
         * 获取临时秘钥成功
         *
         * @param tmpKeyInfoList
         */
        void onGetTmpKeySuccess(List<TmpKeyInfo> tmpKeyInfoList);

        /**
         * 获取临时秘钥失败
         */
        void onGetTmpKeyFail();
    }


    /**
     * Callbacks for getBucketLine; success carries the data string from the response.
     */
    public interface OnGetBucketLineListener {

        void onGetBucketLineSuccess(String data);

        void onGetBucketLineFail();

    }

    /**
     * Results of a list upload; onSuccess receives a map from file path to access URL once every
     * key's upload has succeeded.
     */
    public interface UploadListListener {
        /**
         * 多文件上传成功回调
         *
         * @param mapResult
         */
        void onSuccess(ArrayMap<String, String> mapResult);

        /**
         * 多文件上传失败回调
         */
        void onFail();

        /**
         * 多文件上传每个文件上传进度回调
         *
         * @param complete
         * @param target
         */
        default void onProgress(long complete, long target) {

        }

        /**
         * 多文件上传文件完成数量进度回调
         *
         * @param completeSize
         * @param targetSize
         */
        default void onSizeProgress(long completeSize, long targetSize) {

        }
    }

    /**
     * 单文件完成回调
     */
    public interface UploadListener {
        /**
         * 上传成功
         *
         * @param hash
         * @param accessUrl
         * @param secretKey
         * @param cosPath
         */
        void onSuccess(String hash, String accessUrl, String secretKey, String cosPath);

        /**
         * 上传失败
         */
        void onFail();

        /**
         * 上传进度中
         *
         * @param complete
         * @param target
         */
        void onProgress(long complete, long target);
    }

    /**
     * 上传文件类型
     */
    public enum  UploadTypeEnum{
        /**
         * 社区
         */
        UPLOAD_TYPE_COMMUNITY,
        /**
         * 账户信息
         */
        UPLOAD_TYPE_USER_INFO,
        /**
         * 线路
         */
        UPLOAD_TYPE_LINE,
        /**
         * 车辆信息
         */
        UPLOAD_TYPE_VEHICLE
    }
}
