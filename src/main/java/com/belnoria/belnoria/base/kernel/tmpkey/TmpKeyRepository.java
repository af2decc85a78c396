/*
 * Lazily created singleton that wraps a Retrofit TmpKeyService built against
 * ApiConst.getCommonUrl() and exposes its calls as RxJava Observables. The four key-fetching
 * methods pass their service observable through ExceptionTransformer before returning it, while
 * getBucketLine returns the service observable directly.
 */
package com.belnoria.belnoria.base.kernel.tmpkey;

import com.belnoria.belnoria.base.constant.ApiConst;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;
import com.tencent.cloud.iov.kernel.service.interceptor.ExceptionTransformer;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class TmpKeyRepository {

    /**
     * volatile is needed for the double-checked locking below, so another thread cannot see a
     * reference to a partly constructed repository.
     */
    private static volatile TmpKeyRepository sInstance;

    private final TmpKeyService mTmpKeyService;

    /**
     * The base URL is read once, at the first getInstance call, so later changes to the common URL
     * are not seen by this service.
     */
    private TmpKeyRepository() {
        mTmpKeyService =
                ServiceGenerator.createService(
                        TmpKeyService.class,
                        ApiConst.getCommonUrl());
    }

    public static TmpKeyRepository getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two racing threads from both constructing one.
        if (sInstance == null) {
            synchronized (TmpKeyRepository.class) {
                if (sInstance == null) {
                    sInstance = new TmpKeyRepository();
                }
            }
        }
        return sInstance;
    }

    public Observable<BaseResponse<List<TmpKeyInfo>>> getCommunityBucketTmpKey(TmpKeyRequest request) {
        return mTmpKeyService.getCommunityBucketTmpKey(request)
                .compose(new ExceptionTransformer<>());
    }

    public Observable<BaseResponse<List<TmpKeyInfo>>> getBucketLineTrackUploadTmpKey(TmpKeyRequest request) {
        return mTmpKeyService.getBucketLineTrackUploadTmpKey(request)
                .compose(new ExceptionTransformer<>());
    }

    public Observable<BaseResponse<List<TmpKeyInfo>>> getAccountInfoBucketTmpKey(TmpKeyRequest request) {
        return mTmpKeyService.getAccountInfoBucketTmpKey(request)
                .compose(new ExceptionTransformer<>());
    }

    /**
     * Not composed with ExceptionTransformer, unlike the key methods; the map's entries are sent
     * as query parameters.
     */
    public Observable<BaseResponse<String>> getBucketLine(Map<String, Object> map) {
        return mTmpKeyService.getBucketLine(map);
    }

    public Observable<BaseResponse<List<TmpKeyInfo>>> getTspBucketTmpKey(TmpKeyRequest request) {
        return mTmpKeyService.getTspBucketTmpKey(request)
                .compose(new ExceptionTransformer<>());
    }

}
