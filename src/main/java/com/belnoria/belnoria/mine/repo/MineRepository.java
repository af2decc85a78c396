/*
 * Gives the "mine" screens one shared entry point to the backend through a lazily created
 * singleton that owns one `MineService` proxy bound to the common base URL. Almost every method
 * hands its arguments unchanged to the matching `MineService` method and returns that call's
 * `Observable` as it is, adding no scheduler, retry or error mapping. Three paths do more work:
 * `couponReceive` copies its map into a `HashMap` first, `getCarInfo` and `electricitySubsidySave`
 * turn a map into a JSON request body, and `upLoadFiles` builds a separate service on a client
 * with longer timeouts. `getInstance` must be used to get the instance, because the constructor is
 * private.
 */
package com.belnoria.belnoria.mine.repo;

import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.base.entity.PartnerShipConfigEntity;
import com.belnoria.belnoria.base.kernel.ComKernel;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.account.SelectFriendBean;
import com.belnoria.belnoria.bean.account.UserInfoBean;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.mine.bean.AddressRequest;
import com.belnoria.belnoria.mine.bean.PartnershipVehicleEntity;
import com.belnoria.belnoria.mine.bean.AllowanceBean;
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
import com.belnoria.belnoria.mine.service.MineService;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;
import com.tencent.cloud.iov.util.GsonHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.http.QueryMap;

public class MineRepository{
    /**
     * Built once while the first `getInstance` call runs the constructor. Since only one
     * repository exists, every method except `upLoadFiles` shares this proxy and its base URL.
     */
    private final MineService mService =
            ServiceGenerator.createService(MineService.class, ApiConst.getCommonUrl());

    private static final String SERVICE_BUTTONS_CACHE_KEY = "SERVICE_BUTTONS_%s";
    // 配置缓存15天
    private static final long SERVICE_BUTTONS_CACHE_TIME = 1296000000L;

    /**
     * Private, so `getInstance` is the only way to obtain the shared instance and its single
     * `mService`.
     */
    private MineRepository() {
    }

    /**
     * Double-checked locking. The outer null test skips the lock on every call after the first.
     * The inner test, made while holding the class lock, keeps two threads that both saw null from
     * each creating an instance. The pattern only works because `sInstance` is volatile, so
     * another thread never sees a reference whose `mService` field is not yet set.
     */
    public static MineRepository getInstance() {
        // DCL
        if (sInstance == null) {
            synchronized (MineRepository.class) {
                if (sInstance == null) {
                    sInstance = new MineRepository();
                }
            }
        }




        // Never null here: either an earlier call set it, or this call did inside the lock.
        return sInstance;
    }

    /**
     * Returns a raw `BaseResponse`, so callers get only the status of the update, with no typed
     * payload.
     */
    public Observable<BaseResponse> onModifyUserInfo(ModifyUserInfoRequest request) {
        return mService.onModifyUserInfo(request);
    }

    public Observable<BaseListResponse<UserProfessionBean>> getProfessionList() {
        return mService.getProfessionList();
    }

    public Observable<BaseListResponse<UserCarPurposesBean>> getCarPurposesList() {
        return mService.getCarPurposesList();
    }

    public Observable<BaseResponse<UserInfoBean>> getMineInfo() {
        return mService.getMineInfo();
    }

    public Observable<BaseResponse<AccountInfo>> getAccountInfo() {
        return mService.getAccountInfo();
    }

    /**
     * Like the other methods that take a `HashMap`, the map is passed on as the same object
     * without being copied or checked, so its keys and values must be the ones the service
     * endpoint expects.
     */
    public Observable<BaseCoListResponse<VehicleBean>> getVehicleList(HashMap<String, Object> param) {
        return mService.getVehicleList(param);
    }

    public Observable<BaseResponse<String>> getServicePhone() {
        return mService.getServicePhone();
    }

    public Observable<BaseResponse<String>> uploadFeedback(FeedBackRequest request) {
        return mService.uploadFeedback(request);
    }

    public Observable<BaseCoListResponse<MyFeedbackBean>> getFeedbackList(HashMap<String, Object> param) {
        return mService.getFeedbackList(param);
    }

    public Observable<BaseResponse<FeedbackDetailsBean>> getFeedbackDetail(HashMap<String, Object> param) {
        return mService.getFeedbackDetail(param);
    }

    /**
     * Forwards to `MineService.getFollowList`; the repository name adds "My" but the endpoint is
     * the same.
     */
    public Observable<BaseResponse<IovListResponse<MyFollowBean>>> getMyFollowList(HashMap<String, Object> param) {
        return mService.getFollowList(param);
    }

    /**
     * Returns the same `MyFollowBean` page type as the follow list; only the endpoint differs.
     */
    public Observable<BaseResponse<IovListResponse<MyFollowBean>>> getMyFansList(HashMap<String, Object> param) {
        return mService.getMyFansList(param);
    }

    /**
     * Forwards to `MineService.getBlacklistList` under a different name, returning pages of
     * `MyBlacklistBean`.
     */
    public Observable<BaseResponse<IovListResponse<MyBlacklistBean>>> getMyBlacklistList(HashMap<String, Object> param) {
        return mService.getBlacklistList(param);
    }

    public Observable<BaseResponse<List<InvitationActionEntity>>> getInvitationData(HashMap<String, Object> param) {
        return mService.getInvitationData(param);
    }

    public Observable<BaseResponse<List<PartnerShipConfigEntity>>> getPartnerConfig() {
        return mService.getPartnerConfig();
    }

    public Observable<BaseResponse<List<PartnershipVehicleEntity>>> getPartnerVehicleData() {
        return mService.getPartnerVehicleData();
    }

    public Observable<BaseResponse> registerPartnership(RegisterPartnershipRequest request) {
        return mService.registerPartnership(request);
    }

    /**
     * Takes no input. The `Boolean` payload carries the server's answer, which callers must unwrap
     * from the `BaseResponse`.
     */
    public Observable<BaseResponse<Boolean>> autoRegisterPartnership() {
        return mService.autoRegisterPartnership();
    }

    public Observable<BaseResponse> onSendClueRequest(PartnershipCluesRequest request) {
        return mService.onSendClueRequest(request);
    }

    public Observable<BaseResponse<String>> getPartnerQrCodeInvite(HashMap<String, Object> param) {
        return mService.getPartnerQrCodeInvite(param);
    }

    public Observable<BaseResponse> fillUserAddress(HashMap<String, Object> param) {
        return mService.fillUserAddress(param);
    }

    public Observable<BaseListResponse<MineAddressBean>> getMineAddressList() {
        return mService.getMineAddressList();
    }

    /**
     * Only the address id is sent, not a whole `AddressRequest` as in update and add.
     */
    public Observable<BaseResponse> onAddressDelete(String addressId) {
        return mService.onAddressDelete(addressId);
    }

    public Observable<BaseResponse> onAddressUpdate(AddressRequest request) {
        return mService.onAddressUpdate(request);
    }

    public Observable<BaseResponse> onAddAddress(AddressRequest request) {
        return mService.onAddAddress(request);
    }

    public Observable<BaseResponse<InvitationBaseBean>> getRecommendData(HashMap<String, Object> param) {
        return mService.getRecommendData(param);
    }

    public Observable<BaseCoListResponse<InvitationUserEntity>> getInvitationList(HashMap<String, Object> param){
        return mService.getInvitationList(param);
    }

    public Observable<BaseCoListResponse<MaintenanceInvitationEntity>> getMaintenanceInvitation(HashMap<String, Object> param){
        return mService.getMaintenanceInvitation(param);
    }

    public Observable<BaseResponse<TaskCenterBean>> taskCenter(HashMap<String, Object> param){
        return mService.taskCenter(param);
    }

    /**
     * Forwards the map unchanged, like the other map-taking calls; the annotation on this
     * parameter does not change what this method does.
     */
    public Observable<BaseResponse<UserSignInBean>> doSignInCalendar(@QueryMap HashMap<String, Object> param) {
        return mService.doSignInCalendar(param);
    }

    /**
     * Year and month go through as plain ints with no range check here, so whether month counts
     * from 0 or 1 is whatever the service expects.
     */
    public Observable<BaseListResponse<SignInCalendarBean>> getSignInCalendar(int year,int month) {
        return mService.getSignInCalendar(year, month);
    }

    public Observable<BaseResponse<ReSignEquityBean>> getReSignEquity() {
        return mService.getReSignEquity();
    }

    /**
     * Shares `CoinsDetailBean` with `growthValueRecord`; the two calls differ only in the endpoint
     * they hit.
     */
    public Observable<BaseCoListResponse<CoinsDetailBean>> integralRecord(HashMap<String, Object> param){
        return mService.integralRecord(param);
    }

    public Observable<BaseCoListResponse<CoinsDetailBean>> growthValueRecord(HashMap<String, Object> param){
        return mService.growthValueRecord(param);
    }

    public Observable<BaseCoListResponse<CouponCenterBean>> couponCenter(HashMap<String, Object> param){
        return mService.couponCenter(param);
    }

    /**
     * `recordList` and `myEquityCardList` both yield `MyCouponCenterBean` lists from different
     * endpoints, so callers can use the same list handling for both.
     */
    public Observable<BaseListResponse<MyCouponCenterBean>> recordList(HashMap<String, Object> param){
        return mService.recordList(param);
    }

    public Observable<BaseListResponse<MyCouponCenterBean>> myEquityCardList(HashMap<String, Object> param){
        return mService.myEquityCardList(param);
    }

    public Observable<BaseListResponse<MyRightsCardBean>> memberReceiveList(HashMap<String, Object> param){
        return mService.memberReceiveList(param);
    }

    public Observable<BaseResponse<CouponDetailBean>> couponDetails(HashMap<String, Object> param) {
        return mService.couponDetails(param);
    }

    /**
     * The only method that copies its input. It accepts any `Map` with any value type, including
     * read-only maps, and passes a fresh `HashMap` holding the same entries. Later changes to the
     * caller's map therefore do not reach the request. A null map throws `NullPointerException`
     * from the `HashMap` copy constructor before any request is built.
     */
    public Observable<BaseResponse> couponReceive(Map<String, ?> param) {
        return mService.couponReceive(new HashMap<>(param));
    }

    public Observable<BaseResponse> couponPackageReceive(HashMap<String, Object> param) {
        return mService.couponPackageReceive(param);
    }

    /**
     * Both the VIN and the check code are forwarded as given, with no format or null check here.
     */
    public Observable<BaseResponse> bindVin(String vin, String checkCode) {
        return mService.bindVin(vin, checkCode);
    }

    public Observable<BaseCoListResponse<MallCouponEntity>> getMallCouponList() {
        return mService.getMallCouponList();
    }

    public Observable<BaseResponse<MessageCenterBean>> getMessageCenter(HashMap<String, Object> param){
        return mService.getMessageCenter(param);
    }

    public Observable<BaseCoListResponse<MessageListBean>> getMessageList(HashMap<String, Object> param){
        return mService.getMessageList(param);
    }

    public Observable<BaseCoListResponse<NewConcernBean>> getNewConcern(HashMap<String, Object> param){
        return mService.getNewConcern(param);
    }

    public Observable<BaseCoListResponse<MessageListBean>> getMyCommentMessageList(HashMap<String, Object> param){
        return mService.getMyCommentMessageList(param);
    }

    public Observable<BaseResponse> messageRead(HashMap<String, Object> param){
        return mService.messageRead(param);
    }

    public Observable<BaseResponse<InvitationRegisterEntity>> getInvitationRegisterData(HashMap<String, Object> param){
        return mService.getInvitationRegisterData(param);
    }

    /**
     * Takes no arguments; the `Object` payload is untyped, so callers should rely only on the
     * response status.
     */
    public Observable<BaseResponse<Object>> unBindRelation() {
        return mService.unBindRelation();
    }

    public Observable<BaseResponse<List<ServiceRecordBean>>> getServiceList(HashMap<String, Object> param) {
        return mService.getServiceList(param);
    }

    public Observable<BaseResponse<ServiceRecordDetailBean>> getServiceDetail(HashMap<String, Object> param) {
        return mService.getServiceDetail(param);
    }

    public Observable<BaseResponse> createComment(CreateCommentRequest request) {
        return mService.createComment(request);
    }

    public Observable<BaseListResponse<CommentTypeBean>> getCommentType() {
        return mService.getCommentType();
    }

    public Observable<BaseResponse<CommentDetailBean>> getCommentDetail(HashMap<String, Object> param) {
        return mService.getCommentDetail(param);
    }

    public Observable<BaseResponse<MaintenancePreListBean>> getMaintenanceDetail(HashMap<String, Object> param){
        return mService.getMaintenanceDetail(param);
    }

    public Observable<BaseResponse<List<MaintenancePreListBean>>> getMaintenanceList(HashMap<String, Object> param){
        return mService.getMaintenanceList(param);
    }

    public Observable<BaseResponse<Object>> cancelMaintenance(CancelManitenanceRequestBean param){
        return mService.cancelMaintenance(param);
    }

    /**
     * The card number string is passed through untouched.
     */
    public Observable<BaseResponse<UserTokenCardBean>> getFindCardInfo(String siNo){
        return mService.getFindCardInfo(siNo);
    }

    public Observable<BaseResponse<MaintenanceStationBean>> getServiceStationForCode(String stationCode) {
        return mService.getServiceStationForCode(stationCode);
    }

    public Observable<BaseResponse<MedalResultBean>> getMineMedalInfo() {
        return mService.getMineMedalInfo();
    }

    public Observable<BaseResponse> wearMedal(HashMap<String, Object> param) {
        return mService.wearMedal(param);
    }

    public Observable<BaseResponse> cancelWearMedal(HashMap<String, Object> param) {
        return mService.cancelWearMedal(param);
    }


    /**
     * The payload is a string-to-string map whose keys are defined by the server.
     */
    public Observable<BaseResponse<Map<String, String>>> getExamineDetail(String id) {
        return mService.getExamineDetail(id);
    }

    public Observable<BaseListResponse<SelectFriendBean>> getMySelectFriendList(String searchKey){
        return mService.getMySelectFriendList(searchKey);
    }

    public Observable<BaseListResponse<PushConfigBean>> getRecommendConfig(){
        return mService.getRecommendConfig();
    }

    public Observable<BaseResponse> setRecommendConfig(PushConfigBean pushConfigBean){
        return mService.setRecommendConfig(pushConfigBean);
    }

    public Observable<BaseCoListResponse<CarModelBean>> getVehicleModelList(HashMap<String, Object> param) {
        return mService.getVehicleModelList(param);
    }

    public Observable<BaseListResponse<String>> checkSubsidy(String id){
        return mService.checkSubsidy(id);
    }

    public Observable<BaseResponse<String>> getAllAmount() {
        return mService.getAllAmount();
    }

    /**
     * `page` is a primitive and cannot be null, while `id` is a boxed `Integer` and may be null;
     * how a null id is sent is decided by the service method.
     */
    public Observable<BaseCoListResponse<AllowanceBean>> getSubsidyList(int page, Integer id){
        return mService.getSubsidyList(page, id);
    }

    /**
     * Unlike the map-forwarding calls, the map is serialized to JSON here and sent as the raw
     * request body with a UTF-8 JSON content type. For example, a map holding key `a` with value 1
     * is sent as a JSON object with that single member, not as query or form fields.
     */
    public Observable<BaseListResponse<AllowanceBean>> getCarInfo(HashMap<String, Object> params){
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), GsonHelper.jsonString(params));
        return mService.getCarInfo(requestBody);
    }

    /**
     * Same body building as `getCarInfo`, but the map holds only `String` values, so every member
     * of the JSON object is a JSON string.
     */
    public Observable<BaseResponse<AllowanceBean>> electricitySubsidySave(HashMap<String, String> params){
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), GsonHelper.jsonString(params));
        return mService.electricitySubsidySave(requestBody);
    }

    /**
     * Untyped `Object` payload; callers must interpret its shape themselves.
     */
    public Observable<BaseResponse<Object>> getTotalExpiredPoints() {
        return mService.getTotalExpiredPoints();
    }

    public Observable<BaseListResponse<Object>> invalidAndSend(HashMap<String, Object> param){
        return mService.invalidAndSend(param);
    }

    public Observable<BaseResponse<String>> getExclusiveTaskPoster(){
        return mService.getExclusiveTaskPoster();
    }

    public Observable<BaseResponse<Map<String, String>>> getJumpTarget(String num){
        return mService.getJumpTarget(num);
    }

    /**
     * Uploads need more time than ordinary calls, so this path sets its own timeouts instead of
     * using `mService`.
     */
    public Observable<BaseResponse<String>> upLoadFiles(List<MultipartBody.Part> photoParts, String uploadType) {
        OkHttpClient.Builder builder = ComKernel.getOkHttpClientBuilder();
        // 50 × 1000 ms gives a 50-second connect timeout; 40 × 1000 ms gives 40-second read and
        // write timeouts. The timeouts are set on the builder before `build`, so the client built
        // next carries them.
        builder.connectTimeout(50 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(40 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(40 * 1000, TimeUnit.MILLISECONDS);

        // A new client is built on each upload call, not cached.
        OkHttpClient client = builder.build();

        // A fresh `MineService` proxy is created against the same base URL but with the
        // longer-timeout client, so the upload does not run under the timeouts of the shared
        // `mService` client.
        return ServiceGenerator.createService(MineService.class, ApiConst.getCommonUrl(), client)
                .upLoadFiles(photoParts, uploadType);
    }

    /**
     * Declared at the end of the class but static, so its position has no effect. `volatile` is
     * what makes the double-checked locking in `getInstance` publish a fully constructed instance
     * to other threads.
     */
    private static volatile MineRepository sInstance;
}
