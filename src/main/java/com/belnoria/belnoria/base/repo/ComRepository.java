/*
 * Exposes the app's shared backend calls as RxJava Observables through one lazily created
 * singleton. Every request method goes through a single ComService instance, built at construction
 * against the common base URL from ApiConst, so all callers share that service. Most methods pass
 * their arguments straight through. A few build the request map themselves, adding the account
 * uid, the phone number, the app version or a fixed "ANDROID" marker, read from AccountInfoUtils
 * and AppConfigUtils at call time. No method here subscribes, so subscribing and threading are
 * left to the caller.
 */
package com.belnoria.belnoria.base.repo;

import com.belnoria.belnoria.base.AppConfigUtils;
import com.belnoria.belnoria.base.aj_captcha.model.CaptchaCheckIt;
import com.belnoria.belnoria.base.aj_captcha.model.CaptchaGetIt;
import com.belnoria.belnoria.base.aj_captcha.model.WordCaptchaGetIt;
import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.base.constant.BannerRouteEnum;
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
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.service.ComService;
import com.belnoria.belnoria.bean.account.UserInfoBean;
import com.belnoria.belnoria.bean.app.VersionUpdateBean;
import com.belnoria.belnoria.bean.car.FaceVerificationEntity;
import com.tencent.cloud.iov.common.util.pay.WxPayEntity;
import com.tencent.cloud.iov.kernel.model.BaseList2Response;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComRepository {

    /**
     * Written only inside the synchronized block of getInstance. It is volatile so that a thread
     * seeing it non-null on the unlocked first check also sees a fully constructed repository.
     */
    private static volatile ComRepository sInstance;
    /**
     * Created once in the constructor and never reassigned, so every call on the singleton uses
     * the same service, built for the ApiConst.getCommonUrl() value read when the singleton was
     * first created.
     */
    private final ComService mComService;

    private ComRepository() {
        mComService = ServiceGenerator.createService(ComService.class, ApiConst.getCommonUrl());
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each constructing a
     * repository.
     */
    public static ComRepository getInstance() {
        if (sInstance == null) {
            synchronized (ComRepository.class) {
                if (sInstance == null) {
                    sInstance = new ComRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * Forwards the id and the caller's action map unchanged, with no fields added; the collect and
     * share methods below follow the same shape.
     */
    public Observable<BaseResponse> sendLikeRequest(String id, HashMap<String, Object> action) {
        return mComService.sendLikeRequest(id, action);
    }

    public Observable<BaseResponse> sendCollectRequest(String id, HashMap<String, Object> action) {
        return mComService.sendCollectRequest(id, action);
    }

    public Observable<BaseResponse<BaseList2Response<SelectCityEntity>>> getRegionData() {
        return mComService.getRegionData();
    }

    //获取京东地址
    public Observable<BaseListResponse<JdAddressBean>> getRegionDataForJd() {
        return mComService.getRegionDataForJd();
    }

    /**
     * The flag picks the endpoint: true sends the unfollow request and false the follow request,
     * so sendFollowRequest(true, "42") issues sendUnFollowRequest("42").
     */
    public Observable<BaseResponse> sendFollowRequest(boolean flag, String id) {
        if (flag) {
            return mComService.sendUnFollowRequest(id);
        } else {
            return mComService.sendFollowRequest(id);
        }
    }

    /**
     * Same flag rule as sendFollowRequest: true cancels the block on id, false blocks it.
     */
    public Observable<BaseResponse> sendBlacklistRequest(boolean flag, String id) {
        if (flag) {
            return mComService.sendCancelBlockRequest(id);
        } else {
            return mComService.sendBlockRequest(id);
        }
    }

    /**
     * Sends route.getType() rather than the enum itself, so a null route throws
     * NullPointerException here before any request is made.
     */
    public Observable<BaseResponse<List<BannerEntity>>> getBannerData(BannerRouteEnum route) {
        return mComService.getBannerData(route.getType());
    }

    public Observable<BaseResponse<String>> getSign() {
        return mComService.getSign();
    }

    public Observable<BaseResponse<UserInfoBean>> getAccountDetail(String id) {
        return mComService.getAccountDetail(id);
    }

    public Observable<BaseResponse<UserInfoBean>> getUserHomepage(String id) {
        return mComService.getUserHomepage(id);
    }

    public Observable<BaseResponse> logout() {
        return mComService.logout();
    }

    /**
     * The version code is read from AppConfigUtils on every call, not cached in the repository.
     */
    public Observable<BaseResponse<VersionUpdateBean>> getVersionInfo() {
        // 安卓版本信息 deviceKey 2
        return mComService.getVersionInfo(2, AppConfigUtils.getInstance().getVersionCode());
    }

    public Observable<BaseResponse<List<LogisticsEntity>>> getMallLogisticDetail(HashMap<String, Object> hashMap) {
        return mComService.getMallLogisticDetail(hashMap);
    }

    public Observable<BaseResponse<LogisticsEntity.Entity>> getMallReturnLogisticDetail(HashMap<String, Object> hashMap) {
        return mComService.getMallReturnLogisticDetail(hashMap);
    }

    public Observable<BaseResponse<LogisticsEntity.Entity>> getInvoiceLogisticDetail(String invoiceId) {
        return mComService.getInvoiceLogisticDetail(invoiceId);
    }

    public Observable<BaseResponse<LogisticsEntity.Entity>> getRewardLogisticsData(HashMap<String, Object> hashMap) {
        return mComService.getRewardLogisticsData(hashMap);
    }

    /**
     * Forwards modelCode to the service's getModelAmount call; no other method here uses that
     * call.
     */
    public Observable<BaseResponse<ComQuestionnaireBean>> getCommentTypeList(int modelCode) {
        return mComService.getModelAmount(modelCode);
    }

    public Observable<BaseResponse<Object>> createComment(CreateComEvaluateRequest request) {
        return mComService.createComment(request);
    }

    /**
     * Wraps orderNum in a one-entry map under the key "orderNum". A null orderNum is still put
     * into the map, since HashMap accepts null values.
     */
    public Observable<BaseResponse<List<ComQuestionnaireBean>>> getEvaluateRecord(String orderNum) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNum", orderNum);
        return mComService.getEvaluateRecord(map);
    }

    public Observable<BaseResponse> sendShareRequest(String id, HashMap<String, Object> action) {
        return mComService.sendShareRequest(id, action);
    }

    public Observable<BaseListResponse<SplashBannerEntity>> getSplashBanner(Integer type) {
        return mComService.getSplashBanner(type);
    }

    public Observable<BaseResponse> postAppLaunch() {
        return mComService.postAppLaunch();
    }

    //埋点上报线索接口，默认带上userId、source（APP传10）和sourceType，HashMap参数中的同名字段会覆盖默认值
    public Observable<BaseResponse> sendScrmClue(HashMap<String, Object> map) {
        // A fresh map is built on each call, so the defaults never carry over between requests and
        // the caller's map is not modified.
        HashMap<String, Object> clueMap = new HashMap<String, Object>();
        clueMap.put("userId", AccountInfoUtils.getAccountUid());
        clueMap.put("source", 10);
        clueMap.put("sourceType", "ANDROID");
        // putAll runs after the defaults so caller entries win. For example, {source=5, page=home}
        // is sent as userId, source=5, sourceType=ANDROID and page=home. A null map makes putAll
        // throw NullPointerException.
        clueMap.putAll(map);
        return mComService.sendScrmClue(clueMap);
    }

    //获取功能按钮配置
    public Observable<BaseResponse<HashMap<String, List<FunctionButtonEntity>>>> getFunctionButton(String appCode, String code) {
        return mComService.getFunctionButton(appCode, code);
    }

    //通过appID获取相应小程序参数
    public Observable<BaseResponse<WxAppletInfoEntity>> getWxAppletInfo(String appId) {
        return mComService.getWxAppletInfo(appId);
    }

    //登录文字验证码
    public Observable<com.belnoria.belnoria.base.aj_captcha.network.BaseResponse<WordCaptchaGetIt>> getWordCaptcha(int action) {
        // The int action is boxed into the single "action" entry of a new map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        return mComService.getWordCaptcha(map);
    }

    //文字验证码校验
    public Observable<com.belnoria.belnoria.base.aj_captcha.network.BaseResponse<CaptchaCheckIt>> checkWordCaptcha(Map<String, Object> map) {
        return mComService.checkWordCaptcha(map);
    }

    //获取滑块验证码
    public Observable<com.belnoria.belnoria.base.aj_captcha.network.BaseResponse<CaptchaGetIt>> getSliderCaptcha(HashMap<String, Object> map) {
        return mComService.getSliderCaptcha(map);
    }

    //校验滑块验证码
    public Observable<com.belnoria.belnoria.base.aj_captcha.network.BaseResponse<CaptchaGetIt>> checkSliderCaptcha(Map<String, Object> map) {
        return mComService.checkSliderCaptcha(map);
    }

    //校验验证码
    public Observable<com.belnoria.belnoria.base.aj_captcha.network.BaseResponse<CaptchaGetIt>> checkCaptcha(Map<String, Object> map) {
        return mComService.checkCaptcha(map);
    }

    //奖品活动
    public Observable<BaseResponse> exclusiveSendReward(String awardUid) {
        return mComService.exclusiveSendReward(awardUid);
    }

    //判断用户是否被禁用
    public Observable<BaseResponse<Integer>> getForbidden() {
        return mComService.getForbidden();
    }

    //获取协议内容
    public Observable<BaseResponse<AgreementBean>> getAgreement(int type) {
        return mComService.getAgreement(type);
    }

    //获取抽奖活动抽奖
    public Observable<BaseListResponse<CarPayOrderDrawEntity>> getRaffle(String saleOrderCode) {
        // The sale order code is sent under the key "saleOrderCode", and the reply is a list
        // response of draw entries.
        HashMap<String, Object> map = new HashMap<>();
        map.put("saleOrderCode", saleOrderCode);
        return mComService.getRaffle(map);
    }

    //获取悬浮球
    public Observable<BaseResponse<BannerEntity>> getHoverIcon(int type) {
        return mComService.getHoverIcon(type);
    }

    //查询用户活动使用次数
    public Observable<BaseListResponse<EventDialogEntity>> findUserEventUseCount(HashMap<String, Object> map) {
        return mComService.findUserEventUseCount(map);
    }

    /**
     * 判断是否为朋友推荐注册用户
     */
    public Observable<BaseResponse<Integer>> checkIsRecommendUser() {
        return mComService.checkIsRecommendUser();
    }

    /**
     * 登记推荐人
     *
     * @param empId 推荐人参数
     */
    public Observable<BaseResponse<Object>> regRecommendUser(HashMap<String, Object> empId) {
        return mComService.regRecommendUser(empId);
    }

    /**
     * Passes the map straight through; the reply is a list response of AdviserBean.
     */
    public Observable<BaseListResponse<AdviserBean>> getEmpSales(HashMap<String, Object> map) {
        return mComService.getEmpSales(map);
    }

    /**
     * 快手授权
     *
     * @param authCode 授权第一步的AuthCode
     * @return openId
     */
    public Observable<BaseResponse<String>> getKwaiOpenId(String authCode) {
        return mComService.getKwaiOpenId(authCode);
    }

    /**
     * 校验APP清单哈希值
     *
     * @param key 哈希值
     * @return 校验结果
     */
    public Observable<BaseResponse<Boolean>> verifyAppManifestHash(String key) {
        // Besides the caller's hash, attaches the version name from the app config and the fixed
        // "ANDROID" package type. If getAppConfigInfo() returns null, this throws
        // NullPointerException before the service is called.
        HashMap<String, Object> map = new HashMap<>();
        map.put("hashValue", key);
        map.put("appVersion", AppConfigUtils.getInstance().getAppConfigInfo().getVersionName());
        map.put("packageType", "ANDROID");
        return mComService.verifyAppManifestHash(map);
    }

    /**
     * 获取URLscheme参数
     *
     * @param code appLinks地址最后一个参数
     */
    public Observable<BaseResponse<BannerEntity>> getAppLinksParams(String code) {
        return mComService.getAppLinksParams(code);
    }

    /**
     * 我的页随机图曝光
     */
    public Observable<BaseResponse<String>> getMyPageExposure() {
        return mComService.getMyPageExposure();
    }

    /**
     * 实名认证相关接口
     */

    // 保存实名认证信息
    public Observable<BaseResponse<HashMap<String, Object>>> saveRealNameInfo(HashMap<String, Object> map) {
        return mComService.saveRealNameInfo(map);
    }

    // 获取实名认证H5页面地址
    public Observable<BaseResponse<FaceVerificationEntity>> getRealNamePageUrl(HashMap<String, Object> map) {
        return mComService.getRealNamePageUrl(map);
    }

    //获取实名核验结果
    public Observable<BaseResponse<Object>> getDetectInfoEnhanced(String bizToken) {
        // Only the bizToken is sent, as a one-entry map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bizToken", bizToken);
        return mComService.getDetectInfoEnhanced(map);
    }

    /**
     * 获取协议内容
     */
    public Observable<BaseResponse<AgreementBean>> getAgreementContent(int type) {
        // Takes the same int type as getAgreement but calls the service's separate
        // getAgreementContent method.
        return mComService.getAgreementContent(type);
    }

    /**
     * 查询合伙人申请和审核状态
     */
    public Observable<BaseResponse<PartnerShipExamineEntity>> getPartnerRegStatus() {
        return mComService.getPartnerRegStatus();
    }

    /**
     * 获取合伙人信息
     *
     * @return PartnerShipConfigEntity
     */
    public Observable<BaseResponse<List<PartnerShipConfigEntity>>> getPartnerConfig() {
        return mComService.getPartnerConfig();
    }

    /**
     * 获取合伙人关联Token
     *
     * @return 关联token
     */
    public Observable<BaseResponse<String>> getPartnerToken(HashMap<String, Object> map) {
        return mComService.getPartnerToken(map);
    }

    /**
     * 获取首页分享封面
     */
    public Observable<BaseResponse<HashMap<String, String>>> getHomeShareCover() {
        return mComService.getHomeShareCover();
    }

    /**
     * 获取合伙人分享封面
     */
    public Observable<BaseResponse<HashMap<String, String>>> getPartnerShareCover() {
        return mComService.getPartnerShareCover();
    }

    /**
     * 检查用户新手引导状态
     *
     * @param pageName 页面名称
     */
    public Observable<BaseResponse<UserGuideBean>> checkUserGuide(String pageName) {
        // Adds the account uid from AccountInfoUtils as the second argument, read when this method
        // runs, so callers supply only the page name.
        return mComService.checkUserGuide(pageName, AccountInfoUtils.getAccountUid());
    }

    // 订单支付
    public Observable<BaseResponse<WxPayEntity>> hlOrderPay(Map<String, Object> map) {
        return mComService.hlOrderPay(map);
    }

    // 获取订单列表信息
    public Observable<BaseResponse<String>> getHlOrderListInfo(int equityCode) {
        return mComService.getHlOrderListInfo(equityCode);
    }

    // 查询华为车机用户信息
    public Observable<BaseResponse<HuaweiVehUserInfoEntity>> getHwVehUser() {
        // Builds the lookup from account data rather than parameters: accountId comes from the
        // account uid and mobile from the account phone, both read each time this method runs.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", AccountInfoUtils.getAccountUid());
        map.put("mobile", AccountInfoUtils.getAccountPhone());
        return mComService.getHwVehUser(map);
    }
}
