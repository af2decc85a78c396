/*
 * Retrofit interface declaring POST endpoints that fetch temporary storage keys or a bucket line
 * value, and every endpoint sends the header Add-Cookie: true. Most take a TmpKeyRequest body and
 * return a BaseResponse wrapping a list of TmpKeyInfo; getProfileTmpKey returns a single
 * TmpKeyInfo, and getBucketLine sends a query map and returns a String. Each path starts with "/",
 * so Retrofit resolves it against the host root of the base URL and drops any path the base URL
 * carries.
 */
package com.belnoria.belnoria.base.kernel.tmpkey;

import com.tencent.cloud.iov.kernel.model.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TmpKeyService {

    /**
     * Wraps a single TmpKeyInfo rather than a list.
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/iam-access/v1/profile/cloud/get_tmp_key")
    Observable<BaseResponse<TmpKeyInfo>> getProfileTmpKey(@Body TmpKeyRequest request);

    @Headers("Add-Cookie: true")
    @POST("/customer/tencent-saas/cos/cloud/getCommunityBucketTmpKey")
    Observable<BaseResponse<List<TmpKeyInfo>>> getCommunityBucketTmpKey(@Body TmpKeyRequest request);

    @Headers("Add-Cookie: true")
    @POST("/customer/tencent-saas/cos/cloud/getBucketLineTrackUploadTmpKey")
    Observable<BaseResponse<List<TmpKeyInfo>>> getBucketLineTrackUploadTmpKey(@Body TmpKeyRequest request);

    /**
     * Posts to the same path with the same body and response types as getCommunityBucketTmpKey;
     * only the method name differs.
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/tencent-saas/cos/cloud/getCommunityBucketTmpKey")
    Observable<BaseResponse<List<TmpKeyInfo>>> getAccountInfoBucketTmpKey(@Body TmpKeyRequest request);

    /**
     * Parameters travel in the URL query string, and the request carries no body.
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/comu-line/line/v1.0/app/getBucketLineTrackPresignedUrl")
    Observable<BaseResponse<String>> getBucketLine(@QueryMap Map<String, Object> map);

    @Headers("Add-Cookie: true")
    @POST("/customer/tencent-saas/cos/cloud/getTspBucketTmpKey")
    Observable<BaseResponse<List<TmpKeyInfo>>> getTspBucketTmpKey(@Body TmpKeyRequest request);

}
