/*
 * Singleton gateway from callers to the activity-related service interface, with each method
 * returning the service's Observable for the caller to subscribe to. Most methods pass their
 * arguments straight to the service. Five of them (sign up, cancel sign-up, sign in, print request
 * and share reward) first serialize a parameter map to a JSON string with GsonHelper and wrap it
 * in an OkHttp RequestBody. The service instance is built once in the private constructor and
 * shared by every method.
 */
package com.belnoria.belnoria.find.repo;

import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityGameEntity;
import com.belnoria.belnoria.find.entity.ActivityHomeEntity;
import com.belnoria.belnoria.find.entity.ActivityMemberBean;
import com.belnoria.belnoria.find.entity.ActivityPassExamEntity;
import com.belnoria.belnoria.find.entity.ActivityPlanBean;
import com.belnoria.belnoria.find.entity.ActivityPrintEntity;
import com.belnoria.belnoria.find.entity.ActivityPrintRequest;
import com.belnoria.belnoria.find.entity.ActivityRequest;
import com.belnoria.belnoria.find.entity.ActivityRewardBean;
import com.belnoria.belnoria.find.entity.ActivityShareHelpBean;
import com.belnoria.belnoria.find.entity.ActivityVoteBean;
import com.belnoria.belnoria.find.entity.ActivityVoteDetailBean;
import com.belnoria.belnoria.find.entity.ActivityVoteListBean;
import com.belnoria.belnoria.find.entity.RewardBean;
import com.belnoria.belnoria.find.entity.VoteCreateRequest;
import com.belnoria.belnoria.find.entity.club.ActivityRewardGiveUserRequest;
import com.belnoria.belnoria.find.service.ActivityService;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;
import com.tencent.cloud.iov.util.GsonHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ActivityRepository {

    /**
     * Volatile, so that a thread reading a non-null value in the unsynchronized first check of
     * getInstance sees a fully constructed repository.
     */
    private static volatile ActivityRepository sInstance = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists. The inner
     * check inside the lock stops two threads that both saw null from creating two repositories.
     */
    public static ActivityRepository getInstance() {
        if (sInstance == null) {
            synchronized (ActivityRepository.class) {
                if (sInstance == null) {
                    sInstance = new ActivityRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * ApiConst.getCommonUrl() is read only in the constructor, once, when the singleton is first
     * created, and the resulting service is reused by every call.
     */
    private final ActivityService mService;

    private ActivityRepository() {
        mService = ServiceGenerator.createService(ActivityService.class, ApiConst.getCommonUrl());
    }


    //报名
    public Observable<BaseResponse> onSignUP(HashMap<String, Object> params) {
        // The map becomes one JSON string sent as the raw request body, rather than being handed
        // to the service as a map like shareActivityUrl and the other map-taking methods do.
        RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"), GsonHelper.jsonString(params));
        return mService.onSignUP(requestBody);
    }

    //取消报名
    public Observable<BaseResponse> outSignUp(HashMap<String, Object> params) {
        // Same JSON-body wrapping as onSignUP.
        RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"), GsonHelper.jsonString(params));
        return mService.outSignUp(requestBody);
    }

    /**
     * 创建投票接口
     *
     * @param createRequest 创建投票请求
     */
    public Observable<BaseResponse> voteCreate(VoteCreateRequest createRequest) {
        // The request object goes to the service unchanged, so any serialization is left to the
        // service layer.
        return mService.voteCreate(createRequest);
    }


    //签到
    public Observable<BaseResponse> onSignIn(HashMap<String, Object> params) {
        // Same JSON-body wrapping as onSignUP.
        RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"), GsonHelper.jsonString(params));
        return mService.onSignIn(requestBody);
    }


    //获取活动主页数据
    public Observable<BaseResponse<ActivityHomeEntity>> getActivityHomeData(String activityId) {
        // Id-based getters like this one hand the id straight to the service, and where it is
        // placed in the request is decided there.
        return mService.getActivityHomeData(activityId);
    }

    //获取活动详情
    public Observable<BaseResponse<ActivityEntity>> getActivityDetail(String activityId) {
        return mService.getActivityDetail(activityId);
    }

    //发送报名奖励
    public Observable<BaseResponse> sendEnrollReward(String rewardId) {
        return mService.sendEnrollReward(rewardId);
    }

    //分享记录
    public Observable<BaseResponse> shareActivityUrl(HashMap<String, Object> params) {
        // Here the map is passed to the service directly, with no JSON body built.
        return mService.shareActivityUrl(params);
    }


    //获取打印相关信息
    public Observable<BaseResponse<IovListResponse<ActivityPrintEntity>>> getActivityPrintData(HashMap<String, Object> params) {
        return mService.getActivityPrintData(params);
    }

    //获取活动列表
    public Observable<BaseResponse<IovListResponse<ActivityEntity>>> getActivityList(HashMap<String, Object> params) {
        return mService.getActivityList(params);
    }


    //获取活动喜欢列表
    public Observable<BaseResponse<IovListResponse<ActivityEntity>>> getActivityLikedList(HashMap<String, Object> params) {
        return mService.getActivityLikedList(params);
    }

    //获取车友会活动列表
    public Observable<BaseResponse<IovListResponse<ActivityEntity>>> getActivityClubList(String clubId, HashMap<String, Object> params) {
        return mService.getActivityClubList(clubId, params);
    }

    //获取活动其他参与者数据
    public Observable<BaseCoListResponse<ActivityMemberBean>> getActivityMember(HashMap<String, Object> params) {
        return mService.getActivityMember(params);
    }
    //获取好友助力成员数据
    public Observable<BaseCoListResponse<ActivityMemberBean>> getFriendHelpMember(HashMap<String, Object> params) {
        return mService.getFriendHelpMember(params);
    }

    //获取优惠券奖励
    public Observable<BaseListResponse> getActivityCoupon(HashMap<String, Object> params) {
        // Returns the untyped BaseListResponse, so callers get no element type from this method.
        return mService.getActivityCoupon(params);
    }

    //发送打印请求
    public Observable<BaseResponse> sendPrintRequest(ActivityPrintRequest printRequest) {
        // The request object is flattened into a new map of three fields, so any other fields it
        // carries are not sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", printRequest.getActivityId());
        params.put("content", printRequest.getContent());
        // Pictures are serialized on their own first, so in the final body they appear as a single
        // quoted string holding the encoded array, not as a JSON array.
        params.put("pictures", GsonHelper.jsonString(printRequest.getPictures()));
        // The outer map is then serialized as a whole into the request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"), GsonHelper.jsonString(params));
        return mService.sendPrintRequest(requestBody);
    }

    //获取关联数据
    public Observable<BaseCoListResponse<ActivityPlanBean>> getRelationData(HashMap<String, Object> params) {
        return mService.getRelationData(params);
    }

    //获取活动游戏数据
    public Observable<BaseResponse<ActivityGameEntity>> getActivityGameData(String activityId) {
        return mService.getActivityGameData(activityId);
    }

    //发送分享奖励
    public Observable<BaseResponse> sendShareRewardRequest(String activityId, String rewardId) {
        // The two ids are packed into a JSON body here instead of being passed as separate service
        // arguments.
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("rewardId", rewardId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"), GsonHelper.jsonString(params));
        return mService.sendShareRewardRequest(requestBody);
    }

    //获取活动奖励数据
    public Observable<BaseResponse<ActivityRewardBean>> getActivityReward(String activityId) {
        return mService.getActivityReward(activityId);
    }

    //发送活动申请
    public Observable<BaseResponse> sendActivityRequest(ActivityRequest activityRequest) {
        return mService.sendActivityRequest(activityRequest);
    }

    //活动编辑
    public Observable<BaseResponse> onEditorActivity(ActivityRequest activityRequest) {
        // Takes the same ActivityRequest type as sendActivityRequest; only the service method
        // called differs.
        return mService.onEditorActivity(activityRequest);
    }

    //获取活动投票
    public Observable<BaseResponse<ActivityVoteBean>> getActivityVote(String activityId) {
        return mService.getActivityVote(activityId);
    }

    //获取投票信息
    public Observable<BaseResponse<ActivityVoteDetailBean>> getActivityVoteDetail(String voteId) {
        return mService.getActivityVoteDetail(voteId);
    }

    //获取投票列表
    public Observable<BaseCoListResponse<ActivityVoteListBean>> getActivityVoteList(HashMap<String, Object> params) {
        return mService.getActivityVoteList(params);
    }

    //投票
    public Observable<BaseResponse> sendVote(HashMap<String, Object> params) {
        return mService.sendVote(params);
    }



    //获取我的奖励
    public Observable<BaseCoListResponse<RewardBean>> getMineRewardList(HashMap<String, Object> params) {
        return mService.getMineRewardList(params);
    }

    //单个活动 获取我的奖励
    public Observable<BaseCoListResponse<RewardBean>> getMineRewardListByExclusiveActivityId(HashMap<String, Object> params) {
        // Takes the same parameter map type as getMineRewardList and differs only in the service
        // method called.
        return mService.getMineRewardListByExclusiveActivityId(params);
    }


    //获取好友助力信息
    public Observable<BaseResponse<ActivityShareHelpBean>> getShareHelpInfo(HashMap<String, Object> params) {
        return mService.getShareHelpInfo(params);
    }

    //发送好友助力
    public Observable<BaseResponse> sendShareHelpRequest(HashMap<String, Object> params) {
        return mService.sendShareHelpRequest(params);
    }

    //获取邀请好友二维码
    public Observable<BaseResponse<String>> getWxAppletQrCodeInvite(HashMap<String, Object> params) {
        // Yields a BaseResponse wrapping a String, unlike most getters here, which wrap an entity
        // type.
        return mService.getWxAppletQrCodeInvite(params);
    }

    //获取我的收货地址列表
    public Observable<BaseListResponse<MineAddressBean>> getMineAddressList() {
        return mService.getMineAddressList();
    }

    //用户填写地址
    public Observable<BaseResponse> fillUserAddress(ActivityRewardGiveUserRequest activityRewardGiveUserRequest) {
        return mService.fillUserAddress(activityRewardGiveUserRequest);
    }

    //校验活动
    public Observable<BaseResponse> checkActivity(HashMap<String, Object> params) {
        return mService.checkActivity(params);
    }

    //添加浏览记录
    public Observable<BaseResponse> addActivityBrowse(HashMap<String, Object> params) {
        return mService.addActivityBrowse(params);
    }

    /**
     * 删除活动
     */
    public Observable<BaseResponse> deleteActivity(String id) {
        return mService.deleteActivity(id);
    }

    /**
     * 话题相关活动列表
     */
    public Observable<BaseResponse<IovListResponse<ActivityEntity>>> getActivityListForTopic(HashMap<String, Object> params) {
        return mService.getActivityListForTopic(params);
    }

    /**
     * 提交通关考试答案
     */
    public Observable<BaseResponse> submitPassExamAnswer(List<ActivityPassExamEntity> answers) {
        // The answer list goes to the service as is, with no JSON wrapping in this class.
        return mService.submitPassExamAnswer(answers);
    }

    /**
     * 下架
     */
    public Observable<BaseResponse> pullOffActivity(HashMap<String, Object> params) {
        return mService.pullOffActivity(params);
    }

    /**
     * 内容中各个跳转的地址的统计
     */
    public Observable<BaseResponse> InternalJumpPostTrack(HashMap<String, Object> params) {
        return mService.InternalJumpPostTrack(params);
    }

    // 新车赏车
    public Observable<BaseResponse<String>> getNewCarAppreciation(HashMap<String, Object> params) {
        return mService.getNewCarAppreciation(params);
    }
    // 生成新车赏车二维码
    public Observable<BaseResponse<String>> getNewCarAppreciationQrCode(HashMap<String, Object> params) {
        // Same parameter map type and String payload as getNewCarAppreciation, but it calls the
        // separate QR code service method.
        return mService.getNewCarAppreciationQrCode(params);
    }
}
