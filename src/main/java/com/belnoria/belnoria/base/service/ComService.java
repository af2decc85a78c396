/*
 * Declares the app's backend HTTP calls as one Retrofit interface, so each method stands for one
 * endpoint rather than holding code. The method's annotations supply the verb, path, headers and
 * query or body, and Retrofit builds the request from them. Each call returns an RxJava
 * Observable, so nothing is sent until a caller subscribes. Results come back in one of two
 * envelope families: the kernel model's BaseResponse, BaseListResponse or BaseList2Response, or
 * the captcha package's BaseResponse used by the verification calls. Every method sends an
 * Add-Cookie: true header, so any code that reads that header sees it on every request declared
 * here.
 */
package com.belnoria.belnoria.base.service;

import com.belnoria.belnoria.base.aj_captcha.model.CaptchaCheckIt;
import com.belnoria.belnoria.base.aj_captcha.model.CaptchaGetIt;
import com.belnoria.belnoria.base.aj_captcha.model.WordCaptchaGetIt;
import com.belnoria.belnoria.base.aj_captcha.network.BaseResponse;
import com.belnoria.belnoria.base.entity.AdviserBean;
import com.belnoria.belnoria.base.entity.AgreementBean;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.entity.CarPayOrderDrawEntity;
import com.belnoria.belnoria.base.entity.ComQuestionnaireBean;
import com.belnoria.belnoria.base.entity.CreateComEvaluateRequest;
import com.belnoria.belnoria.base.entity.EventDialogEntity;
import com.belnoria.belnoria.base.entity.FunctionButtonEntity;
import com.belnoria.belnoria.base.entity.HuaweiVehUserInfoEntity;
import com.belnoria.belnoria.base.entity.JdAddressBean;
import com.belnoria.belnoria.base.entity.LogisticsEntity;
import com.belnoria.belnoria.base.entity.PartnerShipConfigEntity;
import com.belnoria.belnoria.base.entity.PartnerShipExamineEntity;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.entity.SplashBannerEntity;
import com.belnoria.belnoria.base.entity.UserGuideBean;
import com.belnoria.belnoria.base.entity.WxAppletInfoEntity;
import com.belnoria.belnoria.base.kernel.ConnectionTime;
import com.belnoria.belnoria.bean.account.UserInfoBean;
import com.belnoria.belnoria.bean.app.VersionUpdateBean;
import com.belnoria.belnoria.bean.car.FaceVerificationEntity;
import com.tencent.cloud.iov.common.util.pay.WxPayEntity;
import com.tencent.cloud.iov.kernel.model.BaseList2Response;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ComService {


    //获取账号详情
    @GET("/customer/app-vip-user/exterior/user/detail/{userId}")
    @Headers("Add-Cookie: true")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<UserInfoBean>> getAccountDetail(@Path("userId") String userId);

    //获取用户主页
    @GET("/customer/app-vip-user/exterior/homepage/user/{userId}")
    @Headers("Add-Cookie: true")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<UserInfoBean>> getUserHomepage(@Path("userId") String userId);

    //拉黑用户
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-vip-user/exterior/user/block/{id}")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse> sendBlockRequest(@Path("id") String id);

    //取消拉黑
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-vip-user/exterior/user/cancelBlock/{id}")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse> sendCancelBlockRequest(@Path("id") String id);

    //关注
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-vip-user/exterior/user/follow/{id}")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse> sendFollowRequest(@Path("id") String id);

    //取消关注
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-vip-user/exterior/user/cancelFollow/{id}")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse> sendUnFollowRequest(@Path("id") String id);

    //转发接口
    @Headers("Add-Cookie: true")
    @POST("{path}")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse> sendShareRequest(@Path(value = "path", encoded = true) String path, @Body HashMap<String, Object> body);

    //收藏接口
    @Headers("Add-Cookie: true")
    @POST("{path}")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse> sendCollectRequest(@Path(value = "path", encoded = true) String path, @Body HashMap<String, Object> body);

    //点赞接口
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("{path}")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse> sendLikeRequest(@Path(value = "path", encoded = true) String path, @Body HashMap<String, Object> body);

    //获取禁用状态
    @Headers("Add-Cookie: true")
    @POST("/customer/app-vip-user/exterior/appConfig/getForbidden")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<Integer>> getForbidden();

    //通过分享码查询参数
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("/customer/app-vip-user/exterior/shortLink/query")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<BannerEntity>> getAppLinksParams(@Query("shortCode") String shortCode);

    //验证app_manifest_hash
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("customer/app-service/exterior/appPackageHash/validate")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<Boolean>> verifyAppManifestHash(@Body HashMap<String, Object> params);

    //向消息中台获取sign
    @Headers("Add-Cookie: true")
    @GET("customer/app-message/exterior/im/getSign")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<String>> getSign();


    //获取banner数据
    @Headers("Add-Cookie: true")
    @GET("customer/app-club/exterior/carouselPicture/list")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<List<BannerEntity>>> getBannerData(@Query("bannerType") int bannerType);

    //获取悬浮bar数据
    @GET("/customer/app-mall/exterior/suspended/getInfoByPosition1/{position}")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<BannerEntity>> getHoverIcon(@Path("position") int position);

    //退出登录
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-vip-user/exterior/account/logout")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse> logout();

    //获取版本更新信息
    @Headers("Add-Cookie: true")
    @GET("/customer/app-vip-user/exterior/version/get")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<VersionUpdateBean>> getVersionInfo(@Query("appType") int appType, @Query("versionCode") long versionCode);

    //查询是否是推荐用户
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-vip-user/exterior/recommend/getRecommendUserStatus")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<Integer>> checkIsRecommendUser();

    //成为推荐用户
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-vip-user/exterior/recommend/regRecommendUser")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<Object>> regRecommendUser(@Body HashMap<String, Object> params);

    //获取省市区数据
    @Headers("Add-Cookie: true")
    @GET("/customer/base-data/v1/basedata/area/allList")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<BaseList2Response<SelectCityEntity>>>getRegionData();

    //提交SCRM线索
    @Headers("Add-Cookie: true")
    @POST("/customer/app-scrm/exterior/scrm/clue/sendScrmClue")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse>sendScrmClue(@Body HashMap<String,Object> body);

    //提交打分
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-buy-car/exterior/evaluate/submitEvaluate")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<Object>>createComment(@Body CreateComEvaluateRequest createComEvaluateRequest);

    //获取评价记录
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("/customer/app-buy-car//exterior/evaluate/getEvaluateRecord")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<List<ComQuestionnaireBean>>>getEvaluateRecord(@QueryMap HashMap<String, Object> body);

    //获取抽奖信息
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/activity/getRaffle")
    Observable<BaseListResponse<CarPayOrderDrawEntity>>getRaffle(@Body HashMap<String, Object> param);

    //获取奖品物流信息
    @Headers("Add-Cookie: true")
    @POST("customer/app-activity/exterior/activity/kuaiDiMessage")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<LogisticsEntity.Entity>> getRewardLogisticsData(@Body HashMap<String,Object>body);

    //获取快手openId
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("customer/app-activity/exterior/activity/kwai/getOpenId")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<String>>getKwaiOpenId(@Query("code") String code);

    //获取启动页轮播图数据
    @ConnectionTime(connectionTime = 2000L)
    @GET("customer/app-dynamic/exterior/splashScreen/list")
    @Headers("Add-Cookie: true")
    Observable<com.tencent.cloud.iov.kernel.model.BaseListResponse<SplashBannerEntity>> getSplashBanner(@Query("bannerType")Integer bannerType);

    //发放专属活动奖励
    @Headers("Add-Cookie: true")
    @GET("customer/app-activity/exterior/exclusiveActivityRecord/sendReward/{methodName}")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse> exclusiveSendReward(@Path("methodName") String methodName);

    //首页分享图片
    @Headers("Add-Cookie: true")
    @GET("customer/app-club/exterior/carouselPicture/homeShareCover")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<HashMap<String,String>>>getHomeShareCover();

    //获取微信小程序信息
    @Headers("Add-Cookie: true")
    @GET("/customer/app-vip-user/exterior/wxApplet/getWxAppletInfo/1")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<WxAppletInfoEntity>>getWxAppletInfo(@Query("userId") String userId);

    //获取华为用户信息
    @Headers("Add-Cookie: true")
    @POST("/customer/app-love-car/exterior/huawei/getUser")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<HuaweiVehUserInfoEntity>>getHwVehUser(@Body HashMap<String,Object> phone);

    //获取订单列表信息
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("/customer/app-mall/exterior/hlOrder/orderListInfo")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<String>>getHlOrderListInfo(@Query("qType") int qType);

    //发票物流
    @Headers("Add-Cookie: true")
    @GET("/customer/app-mall/exterior/orderInvoice/logistics/{orderId}")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<LogisticsEntity.Entity>>getInvoiceLogisticDetail(@Path("orderId") String orderId);

    //商城订单物流
    @Headers("Add-Cookie: true")
    @GET("/customer/app-mall/exterior/order/logisticsQuery")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<List<LogisticsEntity>>>getMallLogisticDetail(@QueryMap HashMap<String,Object> param);

    //商城售后退货物流
    @Headers("Add-Cookie: true")
    @GET("/customer/app-mall/exterior/jd/afterSales/afsServiceId")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<LogisticsEntity.Entity>>getMallReturnLogisticDetail(@QueryMap HashMap<String,Object> param);

    //获取评价问卷
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("/customer/app-buy-car/exterior/evaluate/getQuestionnaire")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<ComQuestionnaireBean>>getModelAmount(@Query("scene") int scene);

    //订单支付
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-mall/exterior/hlOrder/hlOrderPay")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<WxPayEntity>>hlOrderPay(@Body Map<String,Object> parameter);

    //获取合伙人配置
    @Headers("Add-Cookie: true")
    @GET("/customer/app-vip-user/exterior/partner/getPartnerConfig")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<List<PartnerShipConfigEntity>>>getPartnerConfig();

    //获取合伙人状态
    @Headers("Add-Cookie: true")
    @GET("/customer/app-vip-user/exterior/partner/getPartnerRegStatus")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<PartnerShipExamineEntity>>getPartnerRegStatus();

    //获取合伙人token
    @Headers("Add-Cookie: true")
    @GET("/customer/app-vip-user/exterior/partner/partnerToken")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<String>>getPartnerToken(@QueryMap HashMap<String,Object> param);

    //获取我的页面曝光配置
    @GET("customer/app-activity/exterior/activity/getMyPageExposure")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<String>>getMyPageExposure();

    //获取合伙人分享图片
    @Headers("Add-Cookie: true")
    @GET("/customer/app-vip-user/exterior/partner/shareCover")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<HashMap<String,String>>>getPartnerShareCover();

    //获取销售顾问列表
    @Headers("Add-Cookie: true")
    @POST("/customer/app-scrm/salesNet/employeeList")
    Observable<BaseListResponse<AdviserBean>>getEmpSales(@Body HashMap<String, Object> body);

    //获取文字协议
    @Headers("Add-Cookie: true")
    @GET("/customer/app-vip-user/exterior/agreement/type/{type}")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<AgreementBean>> getAgreement(@Path("type") int type);

    //获取文字协议
    @Headers("Add-Cookie: true")
    @GET("/customer/app-vip-user/exterior/agreement/type/{type}")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<AgreementBean>> getAgreementContent(@Path("type") int type);

    //获取功能按钮
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @GET("customer/app-service/exterior/serviceButton/list")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<HashMap<String,List<FunctionButtonEntity>>>>getFunctionButton(@Query("phone") String phone, @Query("owningPage") String owningPage);

    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("customer/app-activity/exterior/remind/activity/findUserEventUseCount")
    Observable<BaseListResponse<EventDialogEntity>>findUserEventUseCount(@Body HashMap<String, Object> map);

    /**
     * Starts the verified/v1 group that saveRealNameInfo and getDetectInfoEnhanced also use,
     * posting a caller-built map and typing the reply data as FaceVerificationEntity. All three
     * calls share the JSON Content-Type header and the leading-slash path, so they resolve from
     * the host root whatever path the base URL carries. Only this call in the group has a typed
     * entity; the other two return a HashMap or a plain Object, so callers handle their data
     * differently.
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-love-car/exterior/verified/v1/detect-auth")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<FaceVerificationEntity>>getRealNamePageUrl(@Body HashMap<String, Object> map);

    //获取京东省市区
    @Headers("Add-Cookie: true")
    @GET("/customer/app-mall/external/jd/area/allJdArea")
    Observable<BaseListResponse<JdAddressBean>> getRegionDataForJd();

    //保存实名认证信息
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-love-car/exterior/verified/v1/save-user-verified")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<HashMap<String, Object>>>saveRealNameInfo(@Body HashMap<String, Object> map);

    /**
     * Leaves the reply data typed as Object, so the converter picks the runtime shape and callers
     * must check and cast the payload before reading fields. If the server returns a structured
     * result, switching this to a concrete entity type changes what every subscriber receives. The
     * request body is the caller's map, sent as UTF-8 JSON through the same verified/v1 prefix as
     * the other real-name calls.
     */
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    @POST("/customer/app-love-car/exterior/verified/v1/get-detect-info-enhanced")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<Object>>getDetectInfoEnhanced(@Body HashMap<String, Object> map);

    //获取文字点选验证码
    @POST("customer/app-service/exterior/safetyVerify/getWordCaptcha")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<WordCaptchaGetIt>> getWordCaptcha(@Body HashMap<String, Object> param);


    //获取滑动验证码
    @GET("customer/app-service/exterior/safetyVerify/getCaptcha")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<CaptchaGetIt>> getSliderCaptcha(@QueryMap HashMap<String, Object> param);

    //滑动验证码校验
    @POST("customer/app-service/exterior/safetyVerify/checkCaptcha")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<CaptchaGetIt>> checkSliderCaptcha(@Body Map<String, Object> param);
    //验证码校验
    @POST("customer/app-service/exterior/safetyVerify/checkCaptcha")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<CaptchaGetIt>> checkCaptcha(@Body Map<String, Object> param);

    //文字点选验证码校验
    @POST("customer/app-service/exterior/safetyVerify/checkWordCaptcha")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<CaptchaCheckIt>> checkWordCaptcha(@Body Map<String, Object> param);

    @GET("/customer/app-vip-user/exterior/guide/check")
    @Headers({"Add-Cookie: true", "Content-Type: application/json;charset=UTF-8"})
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse<UserGuideBean>> checkUserGuide(
            @Query("touchPoint") String touchPoint,
            @Query("userId") String userId);

    @Headers("Add-Cookie: true")
    @POST("/customer/app-vip-user/exterior/open/launchApp")
    Observable<com.tencent.cloud.iov.kernel.model.BaseResponse> postAppLaunch();
}
