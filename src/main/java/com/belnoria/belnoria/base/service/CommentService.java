/*
 * Declares a small Retrofit interface for comment features and related area and lead calls, each
 * returning a cold RxJava Observable that runs when subscribed. Several methods take the full
 * endpoint path from the caller as an encoded @Path, so one declaration can serve different
 * comment sources.
 */
package com.belnoria.belnoria.base.service;

import com.belnoria.belnoria.base.entity.CommentEntity;
import com.belnoria.belnoria.base.entity.CommentRequest;
import com.belnoria.belnoria.bean.car.CityGetAreaId;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Here the unqualified BaseResponse is the kernel envelope, unlike in ComService. getCommentData
 * reads a BaseCoListResponse, and sendCommentRequest, deleteComment and getCommentData insert the
 * caller's path without escaping its slashes. deleteComment performs its deletion through a GET.
 */
public interface CommentService {
    //获取区域id
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("/customer/base-data//v1/basedata/area/list")
    Observable<BaseResponse<CityGetAreaId>>getAreaId(@QueryMap HashMap<String, Object> body);

    //提交线索
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-scrm/exterior/scrm/clue/addClue")
    Observable<BaseResponse>postClue(@Body HashMap<String, Object> body);

    //发表评论
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("{path}")
    Observable<BaseResponse> sendCommentRequest(@Path(value = "path", encoded = true) String path , @Body CommentRequest body);

    //获取动态评论总数
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("customer/app-dynamic//exterior/comment/getCommentTotalByDynamicId")
    Observable<BaseResponse<Long>>equityTotal(@QueryMap HashMap<String,Object> params);

    //删除评论
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("{path}")
    Observable<BaseResponse> deleteComment(@Path(value = "path", encoded = true) String path);

    //普通获取评论接口
    @GET("{path}")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<CommentEntity>> getCommentData(@Path(value = "path", encoded = true) String path, @QueryMap HashMap<String, Object> params);
}
