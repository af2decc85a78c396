/*
 * Wraps comment and related community requests as RxJava Observables behind a lazily created
 * singleton. Each method calls one CommentService instance, made once at construction for the
 * common base URL. Several methods build a small parameter map themselves instead of taking one
 * from the caller.
 */
package com.belnoria.belnoria.base.repo;

import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.base.entity.CommentEntity;
import com.belnoria.belnoria.base.entity.CommentRequest;
import com.belnoria.belnoria.base.service.CommentService;
import com.belnoria.belnoria.bean.car.CityGetAreaId;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;

import io.reactivex.Observable;

import java.util.HashMap;

public class CommentRepository {

    private static volatile CommentRepository sInstance;
    private final CommentService mComService;

    private CommentRepository() {
        mComService = ServiceGenerator.createService(CommentService.class, ApiConst.getCommonUrl());
    }

    /**
     * Same double-checked locking as ComRepository: a volatile field, an unlocked check, then a
     * second check under the class lock.
     */
    public static CommentRepository getInstance() {
        if (sInstance == null) {
            synchronized (CommentRepository.class) {
                if (sInstance == null) {
                    sInstance = new CommentRepository();
                }
            }
        }
        return sInstance;
    }

    public Observable<BaseResponse> sendCommentRequest(String dynamicId, CommentRequest commentRequest) {
        return mComService.sendCommentRequest(dynamicId, commentRequest);
    }

    /**
     * The dynamic id and the caller's paging or filter map are forwarded unchanged; the reply is a
     * BaseCoListResponse of comments.
     */
    public Observable<BaseCoListResponse<CommentEntity>> getCommentData(String dynamicId, HashMap<String, Object> params) {
        return mComService.getCommentData(dynamicId, params);
    }

    public Observable<BaseResponse> deleteComment(String commentId) {
        return mComService.deleteComment(commentId);
    }


    /**
     * 通过城市名称获取城市编码
     */
    public Observable<BaseResponse<CityGetAreaId>> getArearId(String areaName) {
        // Puts the city name under the key "areaName" and calls the service's getAreaId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("areaName", areaName);
        return mComService.getAreaId(params);
    }

    /***
     * 权益点赞给积分
     */
    public Observable<BaseResponse<Long>> equityTotal(String id) {
        // The id is sent under the key "dynamicId", and the reply carries a Long.
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamicId", id);
        return mComService.equityTotal(params);
    }

    /**
     * 埋点上报线索接口
     */
    public Observable<BaseResponse> postClue(int source,String dealerId,String shareUserId) {
        // Renames the arguments to the server's keys and adds a fixed sourceType. For example,
        // postClue(3, "D1", "U9") sends {scene=3, sourceType=ANDROID, dealerCode=D1,
        // salesNetCode=U9}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("scene", source);
        params.put("sourceType", "ANDROID");
        params.put("dealerCode", dealerId);
        params.put("salesNetCode", shareUserId);
        return mComService.postClue(params);
    }
}
