/*
 * Declares the client side of an activity backend over HTTP, as a Retrofit interface that a
 * Retrofit instance turns into a working implementation. The calls cover listing, detail, sign-up,
 * sign-in, publishing, voting, share-help, rewards, exam answers and delivery addresses. Each
 * method returns an RxJava Observable, and the request is sent only when that Observable is
 * subscribed. Every method carries the "Add-Cookie:true" header. The paths are relative to the
 * base URL except the address-list path, which starts with "/" and so resolves from the host root.
 */
package com.belnoria.belnoria.find.service;

import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityGameEntity;
import com.belnoria.belnoria.find.entity.ActivityHomeEntity;
import com.belnoria.belnoria.find.entity.ActivityMemberBean;
import com.belnoria.belnoria.find.entity.ActivityPassExamEntity;
import com.belnoria.belnoria.find.entity.ActivityPlanBean;
import com.belnoria.belnoria.find.entity.ActivityPrintEntity;
import com.belnoria.belnoria.find.entity.ActivityRequest;
import com.belnoria.belnoria.find.entity.ActivityRewardBean;
import com.belnoria.belnoria.find.entity.ActivityShareHelpBean;
import com.belnoria.belnoria.find.entity.ActivityVoteBean;
import com.belnoria.belnoria.find.entity.ActivityVoteDetailBean;
import com.belnoria.belnoria.find.entity.ActivityVoteListBean;
import com.belnoria.belnoria.find.entity.RewardBean;
import com.belnoria.belnoria.find.entity.VoteCreateRequest;
import com.belnoria.belnoria.find.entity.club.ActivityRewardGiveUserRequest;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ActivityService {

    /**
     * 获取活动首页数据
     * @param city    城市名称
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/home")
    Observable<BaseResponse<ActivityHomeEntity>> getActivityHomeData(@Query("city") String city);

    /**
     * 获取活动列表
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/list")
    Observable<BaseResponse<IovListResponse<ActivityEntity>>> getActivityList(@QueryMap HashMap<String, Object> params);


    /**
     * 按话题获取活动列表
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/selectActivityByTopic")
    Observable<BaseResponse<IovListResponse<ActivityEntity>>> getActivityListForTopic(@QueryMap HashMap<String, Object> params);

    /**
     * 获取我喜欢的列表
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/likedList")
    Observable<BaseResponse<IovListResponse<ActivityEntity>>> getActivityLikedList(@QueryMap HashMap<String, Object> params);

    /**
     * 获取报名或参与成员列表
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/enrollOrJoinList")
    Observable<BaseCoListResponse<ActivityMemberBean>> getActivityMember(@QueryMap HashMap<String, Object> params);

    /**
     * 获取报名或助力成员列表
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/enrollOrHelpList")
    Observable<BaseCoListResponse<ActivityMemberBean>> getFriendHelpMember(@QueryMap HashMap<String, Object> params);
    /**
     * 打印列表
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/showPictureList")
    Observable<BaseResponse<IovListResponse<ActivityPrintEntity>>> getActivityPrintData(@QueryMap HashMap<String, Object> params);

    /**
     * 获取活动详情
     * @param activityId 活动id
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/detail/{activityId}")
    Observable<BaseResponse<ActivityEntity>> getActivityDetail(@Path("activityId")String activityId);


    /**
     * 获取活动报名奖励
     * @param activityId 活动id
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @GET("customer/app-activity/exterior/activity/sendEnrollReward")
    Observable<BaseResponse> sendEnrollReward(@Query("activityId") String activityId);


    /**
     * 获取小程序邀请二维码
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/wxAppletQrCodeInvite")
    Observable<BaseResponse<String>> getWxAppletQrCodeInvite(@QueryMap HashMap<String, Object> params);
    /**
     * 查询活动奖励
     * @param activityId 活动id
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/getActivityReward")
    Observable<BaseResponse<ActivityRewardBean>> getActivityReward(@Query("activityId")String activityId);

    /**
     * 报名参加活动
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/enroll")
    Observable<BaseResponse> onSignUP(@Body RequestBody request);

    /**
     * 退出报名
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/exitEnroll")
    Observable<BaseResponse> outSignUp(@Body RequestBody request);


    /**
     * 下架我的活动
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/down")
    Observable<BaseResponse> pullOffActivity(@Body HashMap<String,Object> map);

    /**
     * 删除我的活动
     * @param activityId 活动id
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/delMyRelease/{id}")
    Observable<BaseResponse> deleteActivity(@Path("id")String activityId);


    /**
     * 获取车友会活动列表
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/aclist")
    Observable<BaseResponse<IovListResponse<ActivityEntity>>> getActivityClubList(@Query("clubId") String clubId,@QueryMap HashMap<String, Object> params);

    /**
     * 签到
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/sign")
    Observable<BaseResponse> onSignIn(@Body RequestBody request);
    /**
     * 分享活动
     */
    @Headers({"Add-Cookie:true"})
    @POST("customer/app-activity/exterior/activity/shareActivityUrl")
    Observable<BaseResponse> shareActivityUrl(@Body HashMap<String,Object> request);

    /**
     * 浏览
     */
    @Headers({"Add-Cookie:true"})
    @POST("customer/app-activity/exterior/activity/browse")
    Observable<BaseResponse> addActivityBrowse(@Body HashMap<String,Object> request);


    /**
     * 校验活动
     */
    @Headers({"Add-Cookie:true"})
    @POST("customer/app-activity/exterior/activity/checkActivity")
    Observable<BaseResponse> checkActivity(@Body HashMap<String,Object> request);

    /**
     * 领取活动优惠券
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/getCoupon")
    Observable<BaseListResponse> getActivityCoupon(@Body HashMap<String,Object> request);
    /**
     * 创建活动
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/add")
    Observable<BaseResponse> sendActivityRequest(@Body ActivityRequest request);
    /**
     * 参加活动
     */
    @Headers({"Add-Cookie:true"})
    @POST("customer/app-activity/exterior/activity/joinActivity")
    Observable<BaseResponse> InternalJumpPostTrack(@Body HashMap<String,Object> request);
    /**
     * 编辑活动
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/update")
    Observable<BaseResponse> onEditorActivity(@Body ActivityRequest request);



    /**
     * 发表打印请求
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/addShowPicture")
    Observable<BaseResponse> sendPrintRequest(@Body RequestBody request);

    /**
     * 发表助力请求
     */
    @Headers({"Add-Cookie:true"})
    @POST("customer/app-activity/exterior/activity/help")
    Observable<BaseResponse> sendShareHelpRequest(@Body HashMap<String,Object> request);

    /**
     * 领取分享奖励
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/receiveShareReward")
    Observable<BaseResponse> sendShareRewardRequest(@Body RequestBody request);

    /**
     *  查询投票
     * @param activityId 活动id
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/vote/getVoteDetail")
    Observable<BaseResponse<ActivityVoteBean>> getActivityVote(@Query("activityId")String activityId);

    /**
     * 发送投票请求
     */
    @Headers({"Add-Cookie:true"})
    @POST("customer/app-activity/exterior/vote/userVote")
    Observable<BaseResponse> sendVote(@Body HashMap<String,Object> request);

    /**
     * 提交投票作品
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity//exterior/activity/submitVoteOpus")
    Observable<BaseResponse> voteCreate(@Body VoteCreateRequest request);

    /**
     * 获取当前用户地址列表
     *
     * @return BaseListResponse<MineAddressBean>
     */
    @GET("/customer/app-mall/exterior/customerAddress/list")
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    Observable<BaseListResponse<MineAddressBean>> getMineAddressList();
    /**
     * 获取投票作品列表
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/vote/opusList")
    Observable<BaseCoListResponse<ActivityVoteListBean>> getActivityVoteList(@QueryMap HashMap<String, Object> params);

    /**
     * 查询投票选项详情
     * @param id 选项id
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/vote/getVoteOptionDetail/{id}")
    Observable<BaseResponse<ActivityVoteDetailBean>> getActivityVoteDetail(@Path("id") String id);
    /**
     * 获取我的活动奖品记录
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/getMyRewardList")
    Observable<BaseCoListResponse<RewardBean>> getMineRewardList(@QueryMap HashMap<String, Object> params);
    /**
     * 获取专属活动抽奖记录
     */
    @Headers({"Add-Cookie:true"})
    @POST("customer/app-activity/exterior/exclusiveActivity/getRaffleRecord")
    Observable<BaseCoListResponse<RewardBean>> getMineRewardListByExclusiveActivityId(@Body HashMap<String, Object> params);

    /**
     * 参与新车鉴赏
     */
    @Headers({"Add-Cookie:true"})
    @POST("customer/app-activity/exterior/activity/newCarAppreciation/participate")
    Observable<BaseResponse<String>> getNewCarAppreciation(@Body HashMap<String, Object> params);

    /**
     * 获取新车鉴赏二维码
     */
    @Headers({"Add-Cookie:true"})
    @POST("customer/app-activity/exterior/activity/newCarAppreciation/viewQrCode")
    Observable<BaseResponse<String>> getNewCarAppreciationQrCode(@Body HashMap<String, Object> params);

    /**
     * 获取活动方案列表
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activityPlan/list")
    Observable<BaseCoListResponse<ActivityPlanBean>> getRelationData(@QueryMap HashMap<String,Object> params);
    /**
     * 查询分享助力信息
     */
    @Headers({"Add-Cookie:true"})
    @POST("customer/app-activity/exterior/activity/getShareHelpInfo")
    Observable<BaseResponse<ActivityShareHelpBean>> getShareHelpInfo(@Body HashMap<String,Object> request);

    /**
     * 获取助力详情
     */
    @Headers({"Add-Cookie:true"})
    @GET("customer/app-activity/exterior/activity/helpDetail")
    Observable<BaseResponse<ActivityGameEntity>> getActivityGameData(@Query("activityId") String activityId);
    /**
     * 填充用户收货地址信息
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/fillUserReceiAddress")
    Observable<BaseResponse> fillUserAddress(@Body ActivityRewardGiveUserRequest request);

    /**
     * 提交通关考试答案
     */
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/submitExamAnswer")
    Observable<BaseResponse> submitPassExamAnswer(@Body List<ActivityPassExamEntity> answers);
}
