/*
 * Declares the HTTP endpoints behind the personal-center screens as a Retrofit interface. They
 * cover coupons, points and growth records, sign-in, messages, social lists, medals, comments,
 * service and maintenance records, partner registration, electricity subsidies, addresses and
 * feedback. Retrofit generates the implementation and turns each method's annotations into one
 * request. The response JSON is mapped into a wrapper: BaseResponse for single objects, or
 * BaseListResponse, BaseCoListResponse or IovListResponse for lists. Each method returns an RxJava
 * Observable, so nothing is sent until a subscriber attaches, and each new subscription sends the
 * request again. The methods share no state with each other.
 */
package com.belnoria.belnoria.mine.service;

import com.belnoria.belnoria.base.entity.PartnerShipConfigEntity;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.account.SelectFriendBean;
import com.belnoria.belnoria.bean.account.UserInfoBean;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.mine.bean.AddressRequest;
import com.belnoria.belnoria.mine.bean.AllowanceBean;
import com.belnoria.belnoria.mine.bean.PartnershipVehicleEntity;
import com.belnoria.belnoria.mine.bean.CancelManitenanceRequestBean;
import com.belnoria.belnoria.mine.bean.CoinsDetailBean;
import com.belnoria.belnoria.mine.bean.CommentDetailBean;
import com.belnoria.belnoria.mine.bean.CommentTypeBean;
import com.belnoria.belnoria.mine.bean.CouponCenterBean;
import com.belnoria.belnoria.mine.bean.CouponDetailBean;
import com.belnoria.belnoria.mine.bean.CreateCommentRequest;
import com.belnoria.belnoria.mine.bean.FeedBackRequest;
import com.belnoria.belnoria.mine.bean.FeedbackDetailsBean;
import com.belnoria.belnoria.mine.bean.InvitationActionEntity;
import com.belnoria.belnoria.mine.bean.InvitationBaseBean;
import com.belnoria.belnoria.mine.bean.InvitationRegisterEntity;
import com.belnoria.belnoria.mine.bean.InvitationUserEntity;
import com.belnoria.belnoria.mine.bean.MaintenanceInvitationEntity;
import com.belnoria.belnoria.mine.bean.MaintenancePreListBean;
import com.belnoria.belnoria.mine.bean.MallCouponEntity;
import com.belnoria.belnoria.mine.bean.MedalResultBean;
import com.belnoria.belnoria.mine.bean.MessageCenterBean;
import com.belnoria.belnoria.mine.bean.MessageListBean;
import com.belnoria.belnoria.mine.bean.ModifyUserInfoRequest;
import com.belnoria.belnoria.mine.bean.MyBlacklistBean;
import com.belnoria.belnoria.mine.bean.MyCouponCenterBean;
import com.belnoria.belnoria.mine.bean.MyFeedbackBean;
import com.belnoria.belnoria.mine.bean.MyFollowBean;
import com.belnoria.belnoria.mine.bean.MyRightsCardBean;
import com.belnoria.belnoria.mine.bean.NewConcernBean;
import com.belnoria.belnoria.mine.bean.PartnershipCluesRequest;
import com.belnoria.belnoria.mine.bean.PushConfigBean;
import com.belnoria.belnoria.mine.bean.ReSignEquityBean;
import com.belnoria.belnoria.mine.bean.RegisterPartnershipRequest;
import com.belnoria.belnoria.mine.bean.ServiceRecordBean;
import com.belnoria.belnoria.mine.bean.ServiceRecordDetailBean;
import com.belnoria.belnoria.mine.bean.SignInCalendarBean;
import com.belnoria.belnoria.mine.bean.TaskCenterBean;
import com.belnoria.belnoria.mine.bean.UserCarPurposesBean;
import com.belnoria.belnoria.mine.bean.UserProfessionBean;
import com.belnoria.belnoria.mine.bean.UserSignInBean;
import com.belnoria.belnoria.mine.bean.UserTokenCardBean;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every method here carries the static header Add-Cookie: true, which Retrofit adds verbatim, so
 * whatever reacts to it lives in the OkHttp client this interface is created with. Paths that
 * start with a slash resolve from the host root and ignore any path in the base URL. Paths without
 * one are appended to the base URL's path. Both forms reach the same route only when the base URL
 * has no path.
 */
public interface MineService {

    /**
     * 优惠券绑定车架号
     *
     */
    @GET("/customer/app-vip-user/exterior/coupon/bindVin")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse> bindVin(@Query("couponNum") String couponNum, @Query("vin")String vin);

    /**
     * 优惠券中心主页
     * params{couponType\tag}
     */
    @GET("/customer/app-vip-user/exterior/coupon/center")
    @Headers({"Add-Cookie: true"})
    Observable<BaseCoListResponse<CouponCenterBean>> couponCenter(@QueryMap HashMap<String, Object> params);


    /**
     * 优惠券中心详情
     * params{couponType\tag}
     */
    @GET("/customer/app-vip-user/exterior/coupon/couponDetails")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<CouponDetailBean>> couponDetails(@QueryMap HashMap<String, Object> params);

    /**
     * 优惠券领取
     */
    @GET("/customer/app-vip-user/exterior/coupon/receive")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse> couponReceive(@QueryMap HashMap<String, Object> params);

    /**
     * 礼包类优惠券领取
     */
    @GET("/customer/app-vip-user/exterior/coupon/package/receive")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse> couponPackageReceive(@QueryMap HashMap<String, Object> params);

    /**
     * 我的积分明细
     */
    @GET("/customer/app-vip-user/exterior/user/task/integralRecord")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<CoinsDetailBean>> integralRecord(@QueryMap HashMap<String, Object> params);

    /**
     * 我的成长值记录
     */
    @GET("/customer/app-vip-user/exterior/user/task/growthValueRecord")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<CoinsDetailBean>> growthValueRecord(@QueryMap HashMap<String, Object> params);

    /**
     * 取消绑定
     */
    @GET("/customer/app-vip-user/exterior/invite/Unbundling")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<Object>> unBindRelation();


    /**
     * 任务中心
     */
    @GET("/customer/app-vip-user/exterior/user/task/center")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<TaskCenterBean>> taskCenter(@QueryMap HashMap<String, Object> params);


    /**
     * 获取推荐配置信息
     */
    @GET("/customer/app-vip-user/exterior/config/get")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<PushConfigBean>> getRecommendConfig();

    /**
     * 设置推荐配置信息
     */
    @POST("/customer/app-vip-user/exterior/config/config")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> setRecommendConfig(@Body PushConfigBean body);

    /**
     * 获取我的邀请信息
     */
    @GET("/customer/app-vip-user/exterior/invite/myInvitationInfo")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<InvitationRegisterEntity>> getInvitationRegisterData(@QueryMap HashMap<String, Object> params);

    /**
     * 获取我的邀请列表
     */
    @GET("/customer/app-vip-user/exterior/invite/myInvitationList")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<InvitationBaseBean>> getRecommendData(@QueryMap HashMap<String, Object> params);



    /**
     * 邀请注册
     */
    @GET("customer/app-dynamic/exterior/questionFeedback/detail")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<List<InvitationActionEntity>>> getInvitationData(@QueryMap HashMap<String, Object> params);

    /**
     * 获取消息中心
     */
    @GET("/customer/app-message/exterior/message/getMessageCenter")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<MessageCenterBean>> getMessageCenter(@QueryMap HashMap<String, Object> params);

    /**
     * 邀请注册成功的用户列表
     */
    @GET("/customer/app-vip-user/exterior/invite/InvitationRegisterList")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<InvitationUserEntity>> getInvitationList(@QueryMap HashMap<String, Object> params);

    /**
     * 签到日历
     */
    @GET("/customer/app-vip-user/exterior/user/task/signInCalendar")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<SignInCalendarBean>> getSignInCalendar(@Query("year") int year, @Query("month") int month);

    /**
     * 每日签到
     */
    @GET("/customer/app-vip-user/exterior/user/task/signIn")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<UserSignInBean>> doSignInCalendar(@QueryMap HashMap<String, Object> params);

    /**
     * 获取个人信息
     */
    @GET("/customer/app-vip-user/exterior/user/getMe")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<UserInfoBean>> getMineInfo();

    /**
     * 推送消息
     */
    @GET("/customer/app-message/exterior/message/list")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<NewConcernBean>> getNewConcern(@QueryMap HashMap<String, Object> params);

    /**
     * Uses the same route as getNewConcern, but the items are parsed as MessageListBean instead of
     * NewConcernBean, and the entries the caller puts in params alone decide which messages come
     * back. Retrofit turns each map entry into a query parameter from its string value. It throws
     * an IllegalArgumentException when the request is built if the map holds a null key or a null
     * value.
     */
    @GET("/customer/app-message/exterior/message/list")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<MessageListBean>> getMessageList(@QueryMap HashMap<String, Object> params);

    /**
     * Pages through messages from the my-comment route. The items have the same MessageListBean
     * type as getMessageList, so code that parses or shows one of these lists also works with the
     * other. Paging keys go in params, as for the other list calls.
     */
    @GET("/customer/app-message/exterior/message/my-comment")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<MessageListBean>> getMyCommentMessageList(@QueryMap HashMap<String, Object> params);
    /**
     * 选择好友列表
     */
    @GET("/customer/app-vip-user/exterior/user/friend/list")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<SelectFriendBean>> getMySelectFriendList(@Query("nickname")String nickname);

    /**
     * 我的关注列表
     */
    @GET("/customer/app-vip-user/exterior/user/follow/list")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<IovListResponse<MyFollowBean>>> getFollowList(@QueryMap HashMap<String, Object> params);

    /**
     * 我的粉丝列表
     */
    @GET("/customer/app-vip-user/exterior/user/fans/list")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<IovListResponse<MyFollowBean>>> getMyFansList(@QueryMap HashMap<String, Object> params);

    /**
     * 获取我的黑名单列表
     */
    @GET("/customer/app-vip-user/exterior/user/blacklist/list")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<IovListResponse<MyBlacklistBean>>> getBlacklistList(@QueryMap HashMap<String, Object> params);

    /**
     * 消息已读
     */
    @POST("/customer/app-message/exterior/message/read")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> messageRead(@QueryMap HashMap<String, Object> params);

    /**
     * 取消佩戴勋章
     */
    @POST("/customer/app-vip-user/exterior/qidiansync/cancelWearMedal")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse> cancelWearMedal(@Body HashMap<String, Object> params);

    /**
     * 佩戴勋章接口
     */
    @POST("/customer/app-vip-user/exterior/qidiansync/wearMedal")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse> wearMedal(@Body HashMap<String, Object> params);

    /**
     * （我的页面）我的勋章墙
     */
    @GET("/customer/app-vip-user/exterior/qidiansync/getMedalWall")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<MedalResultBean>> getMineMedalInfo();

    /**
     * Loads the comment categories without any parameters. The list arrives in a BaseListResponse,
     * unlike getCommentDetail, which wraps a single CommentDetailBean in BaseResponse.
     */
    @GET("/customer/app-buy-car/comment/getCommentType")
    @Headers({"Add-Cookie: true"})
    Observable<BaseListResponse<CommentTypeBean>> getCommentType();

    /**
     * 评价详情
     */
    @GET("/customer/app-buy-car/comment/detail")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse<CommentDetailBean>> getCommentDetail(@QueryMap HashMap<String, Object> params);

    /**
     * Posts a CreateCommentRequest as the body, serialized by the converter the Retrofit instance
     * is configured with. The raw BaseResponse carries no typed payload, so callers can judge the
     * outcome only from the wrapper's own fields.
     */
    @POST("/customer/app-buy-car/comment/createComment")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse> createComment(@Body CreateCommentRequest params);

    /**
     * Takes no arguments and returns BaseResponse<Object>, so the payload stays in whatever form
     * the converter produces for an untyped field. The caller must check that payload's runtime
     * type before reading it. The JSON Content-Type header is sent with this GET even though the
     * request has no body.
     */
    @GET("/customer/app-vip-user/exterior/user/getTotalExpiredPoints")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<Object>> getTotalExpiredPoints();

    /**
     * 根据编码查询服务站
     */
    @GET("customer/app-service/exterior/service-station/v1/detail-by-code")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<MaintenanceStationBean>> getServiceStationForCode(@Query("code") String code);

    /**
     * 服务记录列表
     */
    @POST("customer/app-service/dms/serviceRecordList")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<List<ServiceRecordBean>>> getServiceList(@Body HashMap<String, Object> params);

    /**
     * 服务记录详情
     */
    @POST("customer/app-service/dms/serviceRecordInfo")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<ServiceRecordDetailBean>> getServiceDetail(@Body HashMap<String, Object> params);

    /**
     * 客服电话
     */
    @GET("/customer/app-vip-user/exterior/customer-service/phone")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<String>> getServicePhone();

    /**
     * Fetches the partner configuration as a List inside BaseResponse rather than through
     * BaseListResponse, so callers read the list from the data of the single-object wrapper.
     */
    @GET("/customer/app-vip-user/exterior/partner/getPartnerConfig")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<List<PartnerShipConfigEntity>>> getPartnerConfig();

    /**
     * 合伙人可分享的车系
     */
    @GET("/customer/app-vip-user/exterior/partner/getPartnerVehicle")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<List<PartnershipVehicleEntity>>> getPartnerVehicleData();

    /**
     * 合伙人注册
     */
    @POST("/customer/app-vip-user/exterior/partner/regPartner")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> registerPartnership(@Body RegisterPartnershipRequest params);

    /**
     * 自动注册合伙人
     */
    @POST("/customer/app-vip-user/exterior/partner/autoRegPartner")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<Boolean>> autoRegisterPartnership();


    /**
     * 查询重签权益
     */
    @GET("/customer/app-vip-user/exterior/user/task/getReSignEquity")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<ReSignEquityBean>> getReSignEquity();


    /**
     * Submits a partner clue by serializing a PartnershipCluesRequest into the body. The header
     * declares that body as UTF-8 JSON, and the untyped BaseResponse carries no payload beyond the
     * wrapper's own fields.
     */
    @POST("/customer/app-vip-user/exterior/partner/addClues")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> onSendClueRequest(@Body PartnershipCluesRequest params);

    /**
     * 权益卡列表
     */
    @GET("/customer/app-vip-user/exterior/coupon/myEquityCardList")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<MyCouponCenterBean>> myEquityCardList(@QueryMap HashMap<String, Object> params);

    /**
     * 会员权益卡列表
     */
    @GET("/customer/app-vip-user/exterior/coupon/memberReceiveList")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<MyRightsCardBean>> memberReceiveList(@QueryMap HashMap<String, Object> params);


    /**
     * 个性化推送使用目的接口
     */
    @GET("/customer/app-vip-user/exterior/user/carPurposeList")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<UserCarPurposesBean>> getCarPurposesList();

    /**
     * 获取用户职业列表
     */
    @GET("/customer/app-vip-user/exterior/user/professionList")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<UserProfessionBean>> getProfessionList();

    /**
     * 权益卡使用记录接口
     */
    @GET("/customer/app-vip-user/exterior/coupon/recordList")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<MyCouponCenterBean>> recordList(@QueryMap HashMap<String, Object> params);

    /**
     * 个人资料修改
     */
    @POST("/customer/app-vip-user/exterior/user/personalInformation/update")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> onModifyUserInfo(@Body ModifyUserInfoRequest params);

    /**
     * 获取用户资料
     */
    @GET("/customer/app-vip-user/exterior/user/personalInformation")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<AccountInfo>> getAccountInfo();

    /**
     * 校验电补资格
     *
     * @param phone
     */
    @GET("customer/app-service/exterior/electricitySubsidy/checkSubsidy")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<String>> checkSubsidy(@Query("phone") String phone);

    /**
     * Saves a subsidy application from a RequestBody the caller has already built, so its bytes go
     * out as given and skip the converter. The caller must make them valid JSON that matches the
     * declared Content-Type. The reply is parsed into a single AllowanceBean.
     */
    @POST("customer/app-service/exterior/electricitySubsidy/save")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<AllowanceBean>> electricitySubsidySave(@Body RequestBody params);

    //获取车辆认证信息的接口
    @GET("/customer/app-love-car/exterior/user-car/v1/authed-detail")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<Map<String,String>>> getExamineDetail(@Query("id") String accountPhone);

    /**
     * Follows the same caller-built RequestBody pattern as electricitySubsidySave on a sibling
     * route, but expects the car data as a list of AllowanceBean. Both subsidy calls therefore
     * share one bean type for their results.
     */
    @POST("customer/app-service/exterior/electricitySubsidy/getCarInfo")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseListResponse<AllowanceBean>> getCarInfo(@Body RequestBody params);

    /**
     * Posts a CancelManitenanceRequestBean through the converter. Unlike the subsidy calls it sets
     * no Content-Type header, so the media type comes from the converter. The BaseResponse<Object>
     * payload is untyped and must be inspected before use.
     */
    @POST("customer/app-service/dms/cancelMaintenance")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<Object>> cancelMaintenance(@Body CancelManitenanceRequestBean params);

    /**
     * 获取用户车辆列表
     */
    @GET("/customer/app-love-car/exterior/user-car/v1/list")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<VehicleBean>> getVehicleList(@QueryMap HashMap<String, Object> params);

    /**
     * 获取车系列表接口
     */
    @GET("/customer/app-scrm/exterior/series/v1/list")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<CarModelBean>> getVehicleModelList(@QueryMap HashMap<String, Object> params);


    /**
     * 领取令牌卡
     */
    @GET("customer/app-service/voucher/findCardInfoByOpenId")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<UserTokenCardBean>> getFindCardInfo(@Query("phone") String phone);

    /**
     * 保养提醒
     */
    @GET("customer/app-service/dms/maintenanceList")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<List<MaintenancePreListBean>>> getMaintenanceList(@QueryMap HashMap<String, Object> params);


    /**
     * 保养提醒详情
     */
    @GET("customer/app-service/dms/maintenanceDetail")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<MaintenancePreListBean>> getMaintenanceDetail(@QueryMap HashMap<String, Object> params);



    /**
     * 投诉与反馈提交
     */
    @POST("customer/app-dynamic/exterior/questionFeedback/create")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<String>> uploadFeedback(@Body FeedBackRequest params);

    /**
     * 我的反馈
     */
    @GET("customer/app-dynamic/exterior/questionFeedback/list")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<MyFeedbackBean>> getFeedbackList(@QueryMap HashMap<String, Object> params);
    /**
     * 上传图片
     */
    @Multipart
    @POST("customer/app-service/file/upLoadFiles")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<String>> upLoadFiles(@Part List<MultipartBody.Part> imgs, @Query("accountPhone") String phone);

    /**
     * 投诉与反馈详情
     */
    @GET("customer/app-dynamic/exterior/questionFeedback/detail")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<FeedbackDetailsBean>> getFeedbackDetail(@QueryMap HashMap<String, Object> params);



    @GET("/customer/app-vip-user/exterior/coupon/JumpTarget")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<Map<String, String>>> getJumpTarget(@Query("couponId") String couponId);


    /**
     * 获取专属任务活动海报
     */
    @GET("customer/app-activity/exterior/exclusiveActivity/activityPoster")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<String>> getExclusiveTaskPoster();

    /**
     * Sends the caller's HashMap as the JSON body of a POST. The field names the server receives
     * are therefore exactly the keys the caller inserted, and a misspelled key is serialized
     * without any error on this side.
     */
    @POST("customer/app-activity/exterior/activity/fillUserReceiAddress")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse> fillUserAddress(@Body HashMap<String, Object> params);

    /**
    * 电补记录列表
    */
    @GET("customer/app-service/exterior/electricitySubsidy/subsidyList")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseCoListResponse<AllowanceBean>> getSubsidyList(@Query("pageIndex") int pageIndex, @Query("status") Integer status);

    /**
     * 查询所有电补金额
     */
    @GET("customer/app-service/exterior/electricitySubsidy/getAllAmount")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse<String>> getAllAmount();

    /**
     * 获取用户地址列表
     */
    @GET("/customer/app-mall/exterior/customerAddress/list")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseListResponse<MineAddressBean>> getMineAddressList();

    /**
     * 新增地址
     */
    @POST("/customer/app-mall/exterior/customerAddress/add")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse>onAddAddress(@Body AddressRequest params);

    /**
     * 删除地址
     */
    @POST("/customer/app-mall/exterior/customerAddress/remove/{id}")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse>onAddressDelete(@Path("id") String id);

    /**
     * 修改地址
     */
    @POST("/customer/app-mall/exterior/customerAddress/update")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseResponse>onAddressUpdate(@Body AddressRequest params);

    /**
     * 商城券作废并重新发放
     */
    @POST("/customer/app-mall/exterior/couponTransfer/invalidAndSend")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<BaseListResponse<Object>> invalidAndSend(@Body HashMap<String, Object> params);

    /**
     * Requests the partner QR-code invitation with query parameters from the caller. The result is
     * a single String inside BaseResponse, and the caller decides how to use it.
     */
    @GET("/customer/app-vip-user/exterior/partner/partnerQrCodeInvite")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<String>> getPartnerQrCodeInvite(@QueryMap HashMap<String, Object> params);

    /**
     * Pages through maintenance invitations in the same BaseCoListResponse wrapper used by the
     * other paged lists here, such as the feedback, vehicle and invitation lists. Page keys and
     * filters go in params.
     */
    @GET("/customer/app-vip-user/exterior/user/myMaintenanceInvitationList")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<MaintenanceInvitationEntity>> getMaintenanceInvitation(@QueryMap HashMap<String, Object> params);

    /**
     * 获取商城券数量
     */
    @GET("/customer/app-vip-user/exterior/coupon/shoppingReceiveList")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<MallCouponEntity>> getMallCouponList();

}
