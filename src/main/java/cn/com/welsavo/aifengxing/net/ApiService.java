/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds each call from the
 * annotations: the verb and path, query and form values, headers, JSON or multipart bodies. Every
 * method returns an RxJava Single that yields one parsed response or an error. Most replies are
 * parsed into ApiResp wrapping a bean, but some endpoints are parsed straight into a bean or a raw
 * body. Most paths are relative and resolve against the base URL the Retrofit instance was built
 * with. The few absolute URLs reach other hosts directly.
 */
package cn.com.welsavo.aifengxing.net;

import cn.com.welsavo.aifengxing.bean.TestTSPAccreditData;
import cn.com.welsavo.aifengxing.bean.AccountBean;
import cn.com.welsavo.aifengxing.bean.AcrreditBean;
import cn.com.welsavo.aifengxing.bean.ApplyMaintainBean;
import cn.com.welsavo.aifengxing.bean.AuthAppealBean;
import cn.com.welsavo.aifengxing.bean.AuthBean;
import cn.com.welsavo.aifengxing.bean.AuthVehicleInfoBean;
import cn.com.welsavo.aifengxing.bean.BleBean;
import cn.com.welsavo.aifengxing.bean.BlueToothProtocolBean;
import cn.com.welsavo.aifengxing.bean.CanAcrreditBean;
import cn.com.welsavo.aifengxing.bean.CarBeanList;
import cn.com.welsavo.aifengxing.bean.CarInfoBean;
import cn.com.welsavo.aifengxing.bean.CarStatusBean;
import cn.com.welsavo.aifengxing.bean.CommentContent;
import cn.com.welsavo.aifengxing.bean.CommentListBean;
import cn.com.welsavo.aifengxing.bean.DayJourneyBean;
import cn.com.welsavo.aifengxing.bean.DealerTestDriveBean;
import cn.com.welsavo.aifengxing.bean.DefaultDealerBean;
import cn.com.welsavo.aifengxing.bean.DeviceDetail;
import cn.com.welsavo.aifengxing.bean.DoReplyBean;
import cn.com.welsavo.aifengxing.bean.FindArtcleListBean;
import cn.com.welsavo.aifengxing.bean.FindBannerBean;
import cn.com.welsavo.aifengxing.bean.FindLatestBean;
import cn.com.welsavo.aifengxing.bean.FunctionButtonBean;
import cn.com.welsavo.aifengxing.bean.GMsgWarnBean;
import cn.com.welsavo.aifengxing.bean.GetCommonlyDeviceBean;
import cn.com.welsavo.aifengxing.bean.HuHistoryBean;
import cn.com.welsavo.aifengxing.bean.HuLoginBean;
import cn.com.welsavo.aifengxing.bean.HuNaviAddrBean;
import cn.com.welsavo.aifengxing.bean.IsAuthBean;
import cn.com.welsavo.aifengxing.bean.IsOpenLinkBean;
import cn.com.welsavo.aifengxing.bean.JourneyApiData;
import cn.com.welsavo.aifengxing.bean.JourneyFileBean;
import cn.com.welsavo.aifengxing.bean.JourneyFileGroupBean;
import cn.com.welsavo.aifengxing.bean.JourneyTrackBean;
import cn.com.welsavo.aifengxing.bean.LiveCodeBean;
import cn.com.welsavo.aifengxing.bean.LoginDeviceBean;
import cn.com.welsavo.aifengxing.bean.MaintainBean;
import cn.com.welsavo.aifengxing.bean.MaintainEvaluateBean;
import cn.com.welsavo.aifengxing.bean.MessageCounItem;
import cn.com.welsavo.aifengxing.bean.OwnerBean;
import cn.com.welsavo.aifengxing.bean.PraiseArtcelBean;
import cn.com.welsavo.aifengxing.bean.ProvinceCityBean;
import cn.com.welsavo.aifengxing.bean.QueryCommandBean;
import cn.com.welsavo.aifengxing.bean.ReadBean;
import cn.com.welsavo.aifengxing.bean.RecordDeviceBean;
import cn.com.welsavo.aifengxing.bean.RemoteEndTimeData;
import cn.com.welsavo.aifengxing.bean.RemoteMenuBean;
import cn.com.welsavo.aifengxing.bean.RepairContentBean;
import cn.com.welsavo.aifengxing.bean.ReplyListBean;
import cn.com.welsavo.aifengxing.bean.ReportDataBean;
import cn.com.welsavo.aifengxing.bean.ReportHDataBean;
import cn.com.welsavo.aifengxing.bean.RescueBean;
import cn.com.welsavo.aifengxing.bean.RescueCommentBean;
import cn.com.welsavo.aifengxing.bean.RescueDetailBean;
import cn.com.welsavo.aifengxing.bean.RescueLocationBean;
import cn.com.welsavo.aifengxing.bean.RodStatusBean;
import cn.com.welsavo.aifengxing.bean.ScanQrCodeBean;
import cn.com.welsavo.aifengxing.bean.SendCommandBean;
import cn.com.welsavo.aifengxing.bean.SendSmsAwakenBean;
import cn.com.welsavo.aifengxing.bean.SetCommonlyDeviceBean;
import cn.com.welsavo.aifengxing.bean.StationBean;
import cn.com.welsavo.aifengxing.bean.ThirdAccountBean;
import cn.com.welsavo.aifengxing.bean.UploadCommandBean;
import cn.com.welsavo.aifengxing.bean.UserBean;
import cn.com.welsavo.aifengxing.bean.VMaintainBean;
import cn.com.welsavo.aifengxing.bean.WxInfoItem;
import cn.com.welsavo.aifengxing.bean.tmap.PraiseCommentBean;
import cn.com.welsavo.aifengxing.bean.tmap.TMapAddr;
import cn.com.welsavo.aifengxing.bean.tmap.TMapPoi;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * The body is a ready-built RequestBody, so the caller chooses its media type and content. The
     * response carries a UserBean inside ApiResp.
     */
    @POST("user-center/v1/login/third")
    Single<ApiResp<UserBean>> uploadThirdData(@Body RequestBody jsonStr);

    /**
     * Same request shape as uploadThirdData, but a different user-center path.
     */
    @POST("user-center/v1/login/third/app_inner_bind")
    Single<ApiResp<UserBean>> bindInnerThirdData(@Body RequestBody jsonStr);

    /**
     * Both values are placed into the path segments. Retrofit URL-encodes them by default, and a
     * null value throws instead of producing a URL. The reply is parsed straight into
     * ThirdAccountBean, not into ApiResp.
     */
    @GET("user-center/v1/login/third/{accountId}/{type}")
    Single<ThirdAccountBean> getThirdAccountData(@Path("accountId") String accountId,
                                                 @Path("type") String type);

    @POST("user-center/v1/login/third_bind")
    Single<ApiResp<UserBean>> bindThirdData(@Body RequestBody jsonStr);

    @POST("user-center/v1/login/third_unbind")
    Single<ApiResp<UserBean>> unBindThirdData(@Body RequestBody jsonStr);

    /**
     * The leading slash sends this to the host root, whatever path the base URL has.
     */
    @POST("/message-push/bind")
    Single<ApiResp<Object>> bindPushToken(@Body RequestBody jsonStr);

    /**
     * An absolute URL, so the base URL is ignored and the request goes to this host. Both values
     * become query parameters. The reply is parsed straight into WxInfoItem.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Single<WxInfoItem> getWXData(@Query("access_token") String access_token,
                                 @Query("openid") String openid);

    /**
     * The key query parameter is fixed in the URL text. The caller's location is appended as one
     * more query parameter.
     */
    @GET("https://apis.map.qq.com/ws/geocoder/v1?key=YOUR_TMAP_KEY")
    Single<TMapAddr> tmap_getAddr(@Query("location") String location);

    /**
     * Results are ordered by distance, and page_size is fixed at 20 in the URL. The caller
     * supplies the page with page_index, plus the keyword and boundary. For example, page_index=2
     * together with the fixed page_size asks for the second block of 20.
     */
    @GET("https://apis.map.qq.com/ws/place/v1/search?key=YOUR_TMAP_KEY&orderby=_distance&page_size=20")
    Single<TMapPoi> tmap_searchPoi(@Query("keyword") String keyword,
                                   @Query("boundary") String boundary,
                                   @Query("page_index") int page_index);

    /**
     * Fire-and-record endpoint; the ApiResp payload is left untyped as Object.
     */
    @POST("burying-point-service/record")
    Single<ApiResp<Object>> record(@Body RequestBody jsonStr);

    /**
     * The raw ApiResp type declares no payload type, so any data field is not bound to a bean.
     */
    @POST("/vehicle-bluetooth/bluetooth/bluetoothSuccess")
    Single<ApiResp> blueToothSuccess(@Body RequestBody jsonStr);

    @FormUrlEncoded
    @POST("user/account/getCommonlyDevice/v2")
    Single<ApiResp<GetCommonlyDeviceBean>> getCommonlyDevice(@FieldMap Map<String, String> map);

    /**
     * Unlike getCommonlyDevice, this sends a JSON-style RequestBody rather than form fields.
     */
    @POST("user/account/setCommonlyDevice")
    Single<ApiResp<SetCommonlyDeviceBean>> setCommonlyDevice(@Body RequestBody body);

    /**
     * Takes no parameters; any user context has to travel in headers added outside this interface.
     */
    @GET("vehicle/authLive/getLiveCode")
    Single<ApiResp<LiveCodeBean>> liveCode();

    /**
     * The leading slash sends this to the host root; userName comes from the username argument.
     */
    @GET("/user/user/getUser")
    Single<ApiResp<AccountBean>> getAccountInfo(@Query("userName") String username);

    @GET("/user/account/getLoginVehAccount")
    Single<ApiResp<UserBean>> getLoginVehAccount(@Query("vin") String vin);

    /**
     * authTypes is repeated in the fixed query, so the server receives both AUTH and APPEAL. vin
     * and accountId are appended after them, and a null one is left out of the URL.
     */
    @GET("vehicle/vehicle2/getAuthInfoListByVin/v3?authTypes=AUTH&authTypes=APPEAL")
    public Single<ApiResp<List<AuthAppealBean>>> getAuthAppealInfoV2(@Query("vin") String vin,
                                                                     @Query("accountId") String accountId);

    @GET("vehicle/auth/getAuthInfoByVin")
    public Single<ApiResp<AuthBean>> getAuthInfo(@Query("vin") String vin);

    @GET("vehicle/owner/getVehOwnerByVin")
    public Single<ApiResp<OwnerBean>> getOwnerInfo(@Query("vin") String vin);

    @GET("/vehicle/vehicle/v2/getVehByVin")
    public Single<ApiResp<CarInfoBean>> getVehByVin(@Query("vin") String vin);

    /**
     * Form-encoded POST of the caller's map. The reply is parsed into JourneyApiData directly, not
     * wrapped in ApiResp.
     */
    @FormUrlEncoded
    @POST("/driving-behavior/drivingBehavior/getDrivingBehaviorByParams")
    Single<JourneyApiData> getCarJourneyList(@FieldMap Map<String, String> map);

    @GET("/driving-behavior-2/statistics")
    Single<ApiResp<List<DayJourneyBean>>> getCarJourneyListV2(@QueryMap Map<String, String> map);

    /**
     * The reply is parsed straight into CarBeanList, with no ApiResp wrapper.
     */
    @GET("/vehicle/vehicle/v3/queryVehsByUser")
    Single<CarBeanList> getCarListByUser(@Query("userName") String username);

    @GET("/vehicle/vehicle/v3/getMatlabConfigRemote")
    public Single<ApiResp<RemoteMenuBean>> getRemoteMenu(@Query("vin") String vin);

    /**
     * Same response type as getRemoteMenu, but this path also scopes the menu by userName as well
     * as vin.
     */
    @GET("/vehicle/vehicle/v3/getAccreditFouncInfo")
    public Single<ApiResp<RemoteMenuBean>> getRemoteMenuAcc(@Query("userName") String username,
                                                            @Query("vin") String vin);

    @GET("user-remote/getRodStatus")
    public Single<ApiResp<RodStatusBean>> getRodStatus(@Query("vin") String vin,
                                                 @Query("userName") String username);

    @GET("status/getLatestEVStatus")
    public Single<ApiResp<CarStatusBean>> getLatestEVStatus(@Query("deviceId") String deviceId);

    @GET("/status/getLatestStatusByGroup")
    Single<ApiResp<CarStatusBean>> getCarStatus(@Query("deviceType") String deviceType,
                                                @Query("deviceId") String deviceId,
                                                @Query("groupType") String groupType,
                                                @Query("groupKeys") String groupKeys,
                                                @Query("groupKeys") String groupKeys2,
                                                @Query("groupKeys") String groupKeys3,
                                                @Query("groupKeys") String groupKeys4,
                                                @Query("groupKeys") String groupKeys5,
                                                @Query("groupKeys") String groupKeys6,
                                                @Query("groupKeys") String groupKeys7);

    /**
     * The int sendId is rendered in decimal into the query string.
     */
    @GET("user-remote/findSendCommandStatus")
    public Single<ApiResp<QueryCommandBean>> queryCommand(@Query("sendId") int sendId);

    /**
     * The token is sent as a header named token, and a null token leaves the header out. The page
     * is fixed at index 1 with size 10 in the URL, so only accountId varies.
     */
    @GET("banner/api/v1?pageIndex=1&pageSize=10")
    Single<FindBannerBean> getFindBannerList(@Header("token") String token,
                                             @Query("accountId") int accountId);

    /**
     * A Boolean is rendered as "true" or "false". Passing null drops the enable parameter from the
     * URL entirely.
     */
    @GET("dflq-new-function/functions/list")
    Single<ApiResp<List<FunctionButtonBean>>> getFunctionButton(@Query("enable") Boolean enable);

    /**
     * The paging values are ints and always sent. A null columnName or null status is omitted from
     * the query.
     */
    @GET("article/api/v1")
    Single<FindArtcleListBean> getArtcleList(@Query("pageIndex") int pageIndex,
                                             @Query("pageSize") int pageSize,
                                             @Query("accountId") int accountId,
                                             @Query("columnName") String columnName,
                                             @Query("status") Boolean status);

    /**
     * Records an article read, using a body built by the caller.
     */
    @POST("dflq-content/article/addRead")
    Single<ApiResp<ReadBean>> addRead(@Body RequestBody body);

    @POST("dflq-content/article/praise")
    Single<ApiResp<PraiseArtcelBean>> doPraiseArtcle(@Body RequestBody body);

    /**
     * Adds a comment; the ApiResp carries the created CommentContent.
     */
    @POST("dflq-content/comment/add")
    Single<ApiResp<CommentContent>> doComment(@Body RequestBody body);

    /**
     * articleId is a String here, while replyList identifies its comment with an int. Paging
     * values pass through unchanged.
     */
    @GET("dflq-content/comment/list")
    Single<ApiResp<List<CommentListBean>>> commentList(@Query("articleId") String articleId,
                                                       @Query("accountId") int accountId,
                                                       @Query("pageIndex") int pageIndex,
                                                       @Query("pageSize") int pageSize);

    @POST("dflq-content/reply/add")
    Single<ApiResp<DoReplyBean>> doReply(@Body RequestBody body);

    /**
     * Pages through the replies to one comment, using an int commentId.
     */
    @GET("dflq-content/reply/list")
    Single<ApiResp<List<ReplyListBean>>> replyList(@Query("commentId") int commentId,
                                                   @Query("accountId") int accountId,
                                                   @Query("pageIndex") int pageIndex,
                                                   @Query("pageSize") int pageSize);

    /**
     * Same body-driven shape as doPraiseArtcle, but for comments, so the typed response differs.
     */
    @POST("dflq-content/comment/praise")
    Single<ApiResp<PraiseCommentBean>> doPraiseComment(@Body RequestBody body);

    /**
     * The body describes the timed command. The returned SendCommandBean has the same type as the
     * immediate send endpoints.
     */
    @POST("user-remote/sendTimingCommand")
    public Single<ApiResp<SendCommandBean>> sendTimingCommand(@Body RequestBody body);

    /**
     * Looks up by vin alone, with no user parameter.
     */
    @GET("user-remote/v2/getTimingEndTime")
    public Single<ApiResp<RemoteEndTimeData>> getRemoteEndTime(@Query("vin") String vin);

    /**
     * verifyType is fixed to SMS in the path string. eventId and eventType are appended after it.
     */
    @GET("/verify/verif-code?verifyType=SMS")
    Single<ApiResp<Object>> getVerifyCode(@Query("eventId") String eventId,
                                          @Query("eventType") String eventType);

    /**
     * Login and registration share this one form-encoded endpoint. The map's entries become the
     * form fields.
     */
    @FormUrlEncoded
    @POST("/user/account/loginOrRegister")
    public Single<ApiResp<UserBean>> loginOrRegister(@FieldMap Map<String, String> map);

    /**
     * Same form-encoded shape and UserBean response as loginOrRegister, on a separate path.
     */
    @FormUrlEncoded
    @POST("/user/account/mergeUserWithLogin")
    public Single<ApiResp<UserBean>> mergeUserWithLogin(@FieldMap Map<String, String> map);

    /**
     * Returns a raw ApiResp, so the payload is not parsed into a bean.
     */
    @POST("/user/user/saveUserInfo")
    public Single<ApiResp> saveAccountInfo(@Body RequestBody body);

    /**
     * All seven values go in the query string, and any null one is left out. For example, calling
     * with vin null sends six parameters.
     */
    @GET("/user/account/recordLoginInfo")
    public Single<ApiResp<RecordDeviceBean>> recordLoginInfo(@Query("userName") String userName,
                                                             @Query("vin") String vin,
                                                             @Query("phoneBrand") String phoneBrand,
                                                             @Query("phoneModel") String phoneModel,
                                                             @Query("phoneVersion") String phoneVersion,
                                                             @Query("appVersion") String appVersion,
                                                             @Query("phoneType") String phoneType);

    /**
     * Takes only vin; the reply is typed as SendSmsAwakenBean.
     */
    @GET("/remote-service/sendSmsAwaken")
    public Single<ApiResp<SendSmsAwakenBean>> sendSmsAwaken(@Query("vin") String vin);

    /**
     * eventId and eventType follow the same pairing as getVerifyCode, plus the code being checked.
     */
    @GET("/verify/verif-code/checkCode")
    public Single<ApiResp> checkVerifyCode(@Query("eventId") String eventId,
                                           @Query("eventType") String eventType,
                                           @Query("code") String code);

    @POST("/user/account/v2/updatePhone")
    public Single<ApiResp> updatePhone(@Query("oldUsername") String oldUsername,
                                       @Query("newUsername") String newUsername,
                                       @Query("code") String code);

    /**
     * Rescue comment endpoint with a caller-built body and an untyped ApiResp.
     */
    @POST("rescue/commentTask")
    public Single<ApiResp> commentRescue(@Body RequestBody body);

    @GET("rescue/getRescueDetail")
    public Single<ApiResp<RescueDetailBean>> getRescueDetail(@Query("taskId") int taskId);

    /**
     * Books maintenance from the body; the reply is typed as ApplyMaintainBean.
     */
    @POST("maintenance/subscribeMaintenance")
    public Single<ApiResp<ApplyMaintainBean>> applyMaintain(@Body RequestBody body);

    /**
     * The list is filtered by type=accountId fixed in the URL. The account id therefore goes in
     * the keyword parameter, not in a parameter named accountId.
     */
    @GET("maintenance/getMaintenInfoList?type=accountId")
    public Single<ApiResp<List<MaintainBean>>> getMaintainList(@Query("keyword") int accountId,
                                                               @Query("pageIndex") int pageIndex,
                                                               @Query("pageSize") int pageSize);

    /**
     * Returns the unparsed ResponseBody, so the caller reads and decodes the content itself.
     */
    @GET("maintenance/queryMaintenanceInfo")
    public Single<ResponseBody> queryMaintainTime(@Query("repairId") String repairId,
                                                  @Query("maintenanTime") String maintenanTime);

    /**
     * Also returns a raw ResponseBody, here keyed by the int maintenId.
     */
    @GET("maintenance/getMaintenContentInfo")
    public Single<ResponseBody> getMaintainDetail(@Query("maintenId") int maintenId);

    /**
     * Reuses the list endpoint of getMaintainList with type=id and a fixed page of one item. The
     * keyword carries the maintenance id, so the result is a list holding at most that page.
     */
    @GET("maintenance/getMaintenInfoList?type=id&pageIndex=1&pageSize=1")
    public Single<ApiResp<List<MaintainBean>>> queryMaintain(@Query("keyword") int maintenId);

    /**
     * Fetches the functions already granted for this user and vehicle.
     */
    @GET("/vehicle/vehicle/v3/getUserAccreditFouncInfo")
    public Single<ApiResp<AcrreditBean>> getAccreditedFuncList(@Query("userName") String userName,
                                                               @Query("vin") String vin);

    /**
     * Keyed only by vin, and typed as CanAcrreditBean rather than AcrreditBean.
     */
    @GET("/vehicle/vehicle/v3/getFuncList")
    public Single<ApiResp<CanAcrreditBean>> getCanAccreditFuncList(@Query("vin") String vin);

    /**
     * Version v3 of setUpAccredit returns an untyped payload, while the v4 call in TSPAccredit
     * returns TestTSPAccreditData.
     */
    @POST("/vehicle/auth/setUpAccredit/v3")
    public Single<ApiResp<Object>> setupAccredit(@Body RequestBody body);

    /**
     * source=CAR is fixed in the path. getHuLoginHistory calls the same endpoint with the same
     * parameters but parses the list as HuHistoryBean.
     */
    @GET("/user/account/filterHistory?source=CAR")
    public Single<ApiResp<List<HuLoginBean>>> huLoginHistory(@Query("vin") String vin,
                                                             @Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize);

    /**
     * A POST without a body. The id, a long, and accountId go in the query string, and the token
     * goes in a header.
     */
    @POST("user/device/unbind")
    Single<ApiResp> deleteDeviceHistory(@Query("id") long id,
                                        @Header("token") String token,
                                        @Query("accountId") int accountId);

    /**
     * Every map entry becomes a query parameter on the POST, and null keys or values throw.
     */
    @POST("/vehicle/auth/unbindAuthInfo/v2")
    Single<ApiResp<Object>> unbindCar(@QueryMap Map<String, String> param);

    /**
     * Body-driven, with an untyped ApiResp.
     */
    @POST("maintenance/setDefaultDealer")
    Single<ApiResp> setDefaultDealer(@Body RequestBody body);

    @GET("maintenance/getDefaultDealerInfo")
    Single<ApiResp<List<DefaultDealerBean>>> getDefaultDealer(@Query("accountId") int accountId);

    @GET("/maintenance/getVehiclesMaintenance")
    Single<ApiResp<List<VMaintainBean>>> getVehicleMaintains(@Query("userName") String userName);

    /**
     * Takes no parameters; the reply is typed as a list of RepairContentBean.
     */
    @GET("/maintenance/getMaintenances")
    Single<ApiResp<List<RepairContentBean>>> maintenanceList();

    /**
     * Sends its two values in the query string. A null remark is omitted.
     */
    @POST("maintenance/maintenanceConfirm")
    Single<ApiResp> cancelMaintain(@Query("maintenId") int maintenId,
                                   @Query("remark") String remark);

    /**
     * The payload is a raw Map, so callers read its keys without a typed bean.
     */
    @GET("/remote-service/getSvtSwitchStatusByVin")
    Single<ApiResp<Map>> getSvtStatus(@Query("vin") String vin);

    @POST("/remote-service/svtSwitch")
    Single<ApiResp<Object>> switchSvt(@Body RequestBody body);

    /********Rescue Api******Start******/
    @GET("/rescue/getRescueStation")
    public Single<ApiResp<List<StationBean>>> getDealerStations(@Query("latitude") double latitude,
                                                                @Query("longitude") double longitude,
                                                                @Query("deviceType") String vin,
                                                                @Query("dealerCount") int dealerCount,
                                                                @Query("radius") int radius);

    /**
     * Creates a rescue task from the body; the ApiResp is untyped.
     */
    @POST("rescue/addTask")
    Single<ApiResp> addRescueTask(@Body RequestBody body);

    /**
     * Declared with the raw ApiResp, so the record payload is not bound to a type.
     */
    @GET("rescue/getRecord")
    public Single<ApiResp> get(@Query("taskId") int taskId);

    /**
     * Uses the same int taskId key as getRescueDetail.
     */
    @GET("rescue/getComment")
    public Single<ApiResp<RescueCommentBean>> getRescueComment(@Query("taskId") int taskId);

    /**
     * Reuses the queryTask endpoint with a fixed status=RESCUEING and pageSize=1. It therefore
     * asks for at most one page of one in-progress task for the vin.
     */
    @GET("rescue/queryTask?pageSize=1&status=RESCUEING")
    Single<ApiResp<List<RescueBean>>> queryRescueTask(@Query("vin") String vin);

    /**
     * Same endpoint without the fixed status filter; paging is left to the caller.
     */
    @GET("rescue/queryTask")
    Single<ApiResp<List<RescueBean>>> getRescueList(@Query("vin") String vin,
                                                    @Query("pageIndex") int pageIndex,
                                                    @Query("pageSize") int pageSize);

    /**
     * The leading slash resolves this against the host root.
     */
    @GET("/rescue/queryRescueLocation")
    Single<ApiResp<RescueLocationBean>> queryRescueLocation(@Query("taskId") int taskId);
    /********Rescue Api******End******/

    @GET("common-data/division/find?level=PROVINCE&sub=1")
    public Single<ApiResp<List<ProvinceCityBean>>> findProvincesAndCities();

    /**
     * Version v4 of setUpAccredit, whose payload is typed as TestTSPAccreditData.
     */
    @POST("/vehicle/auth/setUpAccredit/v4")
    public Single<ApiResp<TestTSPAccreditData>> TSPAccredit(@Body RequestBody body);

    /**
     * Cancels using a body, while cancelAccredit takes query parameters on v2.
     */
    @POST("/vehicle/auth/cancelAccredit/v3")
    public Single<ApiResp<Object>> TSPCancelAccredit(@Body RequestBody body);

    /**
     * Both testdrive calls return the payload as a plain String.
     */
    @POST("/testdrive/testdriveCar/setUpAccredit")
    public Single<ApiResp<String>> centerAccredit(@Body RequestBody body);

    @POST("/testdrive/testdriveCar/cancelAccredit")
    public Single<ApiResp<String>> centerCancelAccredit(@Body RequestBody body);

    /**
     * Updates the vehicle-user relation from the body.
     */
    @POST("/vehicle/tservice/updateVehUserRel")
    Single<ApiResp<Object>> updateCarInfo(@Body RequestBody body);

    /**
     * Sets a PIN; the reply is an untyped ApiResp.
     */
    @POST("/vehicle/tservice/setupPin")
    Single<ApiResp> setupPin(@Body RequestBody body);

    /**
     * A POST whose two values travel only in the query string.
     */
    @POST("/vehicle/tservice/updateLincensePlate")
    Single<ApiResp<Object>> updateLincensePlate(@Query("vehicleId") String vehicleId,
                                                @Query("licensePlate") String licensePlate);

    /**
     * Same query-only POST shape as updateLincensePlate, keyed by ownerId.
     */
    @POST("/vehicle/tservice/updateOwnerContactMobilePhone")
    Single<ApiResp<Object>> updateOwnerContactMobilePhone(@Query("ownerId") String ownerId,
                                                          @Query("contactMobilePhone") String contactMobilePhone);

    /**
     * Submits an appeal body; the reply is a raw ApiResp.
     */
    @POST("vehicle/auth/requestAppeal")
    Single<ApiResp> requestppeal(@Body RequestBody body);

    /**
     * v2 cancel, sending formAccountId and vehicleId as query parameters.
     */
    @POST("/vehicle/auth/cancelAccredit/v2")
    public Single<ApiResp<Object>> cancelAccredit(@Query("formAccountId") String formAccountId,
                                                  @Query("vehicleId") String vehicleId);

    /**
     * The payload is a Boolean. A missing or null data field leaves it null, not false.
     */
    @GET("vehicle/tservice/getPinStatus")
    public Single<ApiResp<Boolean>> checkSetPin(@Query("userName") String userName);

    /**
     * Both values go in the query string of this GET.
     */
    @GET("/vehicle/tservice/checkPin")
    public Single<ApiResp<Object>> checkPin(@Query("userName") String userName,
                                            @Query("pin") String pin);

    /**
     * This and the next two lifecycle calls parse replies directly into their beans, without
     * ApiResp.
     */
    @GET("user-vehicle-lifecycle/user/authInfo")
    public Single<IsAuthBean> IsAuth(@Query("mobilePhone") String mobilePhone);

    /**
     * A POST carrying accountId and vin only as query parameters.
     */
    @POST("user-vehicle-lifecycle/user/authVehicleInfo")
    public Single<AuthVehicleInfoBean> getAuthVehicleInfo(@Query("accountId") String accountId,
                                                          @Query("vin") String vin);

    /**
     * Query-only POST keyed by vin.
     */
    @POST("user-vehicle-lifecycle/vehicle/open/link/status")
    public Single<IsOpenLinkBean> isOpenLink(@Query("vin") String vin);

    /**
     * Sends vehicleId and userName as query parameters.
     */
    @POST("/vehicle/tservice/setDefaultVeh")
    public Single<ApiResp<Object>> setDefaultVeh(@Query("vehicleId") String vehicleId,
                                                 @Query("userName") String userName);

    /**
     * version=v2 is fixed in the URL. startTime and endTime are longs rendered in decimal, and the
     * paging values are ints passed through.
     */
    @GET("/driver-records/queryRecords?version=v2")
    public Single<ApiResp<List<JourneyFileBean>>> getJourneyFileRecords(@Query("vin") String vin,
                                                                        @Query("aid") String aid,
                                                                        @Query("startTime") long startTime,
                                                                        @Query("endTime") long endTime,
                                                                        @Query("pageIndex") int pageIndex,
                                                                        @Query("pageSize") int pageSize);

    /**
     * Same parameters as getJourneyFileRecords, but a different path that returns grouped records.
     */
    @GET("/driver-records/queryRecordsAndGrp?version=v2")
    public Single<ApiResp<List<JourneyFileGroupBean>>> getJourneyFileRecordsByGroup(@Query("vin") String vin,
                                                                                    @Query("aid") String aid,
                                                                                    @Query("startTime") long startTime,
                                                                                    @Query("endTime") long endTime,
                                                                                    @Query("pageIndex") int pageIndex,
                                                                                    @Query("pageSize") int pageSize);

    /**
     * Deletes by int id in the query string, with no body.
     */
    @POST("/driver-records/deleteRecord")
    public Single<ApiResp<Object>> deleteJourneyFileRecords(@Query("id") int id);

    /**
     * An HTTP DELETE whose values all go in the query string. The ids arrive as one String, so any
     * joining is done by the caller. deleteImages is rendered as "true" or "false".
     */
    @DELETE("driving-behavior-2/delete")
    public Single<ApiResp> deleteDrivingRecord(@Query("vin") String vin,
                                               @Query("ids") String ids,
                                               @Query("deleteImages") boolean deleteImages);

    /**
     * deviceType=VEHICLE is fixed, and the vin argument is sent as deviceId.
     */
    @GET("/location/findLatest?deviceType=VEHICLE")
    public Single<ApiResp<FindLatestBean>> findLatest(@Query("deviceId") String vin);

    /**
     * A relative path with no service prefix, so it resolves directly under the base URL's path.
     */
    @POST("getMiniIntelligentCenter")
    public Single<ApiResp<Object>> hasDealerTestReport(@Body RequestBody body);

    /**
     * Leading slash, so this resolves at the host root.
     */
    @GET("/Dealer_test_drive")
    public Single<ApiResp<DealerTestDriveBean>> dealerTestDrive(@Query("vin") String vin);

    /**
     * Uses the same deviceType=VEHICLE and deviceId-from-vin mapping as findLatest. It adds a long
     * time window and paging.
     */
    @GET("/location/findAllLocationListWithPage?deviceType=VEHICLE")
    public Single<ApiResp<List<JourneyTrackBean>>> getJourneyTrack(@Query("deviceId") String vin,
                                                                   @Query("startTime") long startTime,
                                                                   @Query("endTime") long endTime,
                                                                   @Query("pageIndex") int pageIndex,
                                                                   @Query("pageSize") int pageSize);

    /**
     * Confirms the QR-code login with a body built by the caller.
     */
    @POST("/qrcode/loginConfirm")
    public Single<ApiResp<Object>> loginVehicle(@Body RequestBody body);

    /**
     * This logout path has a leading slash, while logoutHu has none. The two reach the same URL
     * only when the base URL has no path segment.
     */
    @POST("/user/account/logoutVehicle")
    public Single<ApiResp<Object>> logoutVehicle(@Query("aid") int aid,
                                                 @Query("vin") String vin);

    /**
     * The int aid and the uuid are sent as query parameters on a POST with no body.
     */
    @POST("qrcode/scanQRCode")
    public Single<ApiResp<ScanQrCodeBean>> scanQRCode(@Query("uuid") String uuid,
                                                      @Query("aid") int aid);

    /**
     * pageAll=true is fixed, so only cityCode varies.
     */
    @GET("vehicle/dealer/getVehDealerList?pageAll=true")
    public Single<ApiResp<List<StationBean>>> getStationByCityId(@Query("cityCode") String cityCode);

    /**
     * type=name is fixed in the URL, so the keyword is matched as a dealer name.
     */
    @GET("vehicle/dealer/getVehDealerList?type=name&pageAll=true")
    public Single<ApiResp<List<StationBean>>> getStationByName(@Query("keyword") String keyword);

    /**
     * A null installStatus is omitted from the query. The reply parses directly into DeviceDetail.
     */
    @GET("vehicle/device/getVehDeviceInfoList")
    Single<DeviceDetail> getVehDeviceInfoList(@Query("type") String type,
                                              @Query("keyword") String keyword,
                                              @Query("installStatus") Boolean installStatus);

    /**
     * Settings are read by int accountId.
     */
    @GET("message-center/userMsgSeting/getMsgSetingOfAccount")
    public Single<ApiResp<GMsgWarnBean>> getMessageWarn(@Query("accountId") int accountId);

    /**
     * Writes message settings from the body.
     */
    @POST("message-center/userMsgSeting/addOrUpdateMsgSeting")
    Single<ApiResp> updateMsgWarn(@Body RequestBody body);

    /**
     * Returns counts as a MessageCounItem for the account and device type.
     */
    @GET("message-center/getUserTotalCountByGroups")
    Single<ApiResp<MessageCounItem>> getMessageCount(@Query("accountId") int accountId,
                                                @Query("deviceType") String deviceType);

    /**
     * A trailing slash comes before the fixed query, which sends authTypes twice.
     * getAuthAppealInfoV2 uses a different path and also sends accountId.
     */
    @GET("/vehicle/auth/getAuthInfoListByVin/?authTypes=AUTH&authTypes=APPEAL")
    public Single<ApiResp<List<AuthAppealBean>>> getAuthAppealInfo(@Query("vin") String vin);

    /**
     * Both identifiers go in the query string of a POST.
     */
    @POST("/vehicle/auth/v2/deleteAuthInfo")
    public Single<ApiResp<Object>> deleteAuthInfo(@Query("authId") String authId,
                                                  @Query("authType") String authType);

    /**
     * Body-driven auth upload with an untyped payload.
     */
    @POST("vehicle/vehicle/v2/auth/putAuthInfo")
    Single<ApiResp<Object>> putAuthInfo(@Body RequestBody body);

    /**
     * putLiveAuthInfoV2 sends the same body shape to the /v2 path.
     */
    @POST("vehicle/authLive/putLiveAuthInfo")
    Single<ApiResp<Object>> putLiveAuthInfo(@Body RequestBody body);

    @POST("vehicle/authLive/putLiveAuthInfo/v2")
    Single<ApiResp<Object>> putLiveAuthInfoV2(@Body RequestBody body);

    /**
     * The enterprise variants return a raw ApiResp, unlike the personal ones, which use
     * ApiResp<Object>.
     */
    @POST("vehicle/vehicle/v2/auth/putEnterpriseAuthInfo")
    Single<ApiResp> putEnterpriseAuthInfo(@Body RequestBody body);

    @POST("vehicle/authLive/putEnterpriseLiveAuthInfo")
    Single<ApiResp> putEnterpriseLiveAuthInfo(@Body RequestBody body);

    @POST("vehicle/authLive/putEnterpriseLiveAuthInfo/v2")
    Single<ApiResp> putEnterpriseLiveAuthInfoV2(@Body RequestBody body);

    /**
     * The token goes in the token header and is omitted when null. accountId goes in the query
     * string.
     */
    @GET("user/device/list")
    Single<ApiResp<List<LoginDeviceBean>>> getDeviceList(@Header("token") String token,
                                                    @Query("accountId") int accountId);

    /**
     * A GET that carries deviceId and accountId in the query string.
     */
    @GET("user/account/loginOut")
    Single<ApiResp> logout(@Query("deviceId") String deviceId,
                           @Query("accountId") int accountId);

    /**
     * This path has no leading slash, unlike logoutVehicle, so it resolves under the base URL's
     * path.
     */
    @POST("user/account/logoutVehicle")
    Single<ApiResp> logoutHu(@Query("aid") int aid,
                             @Query("vin") String vin);

    /**
     * One of three command-sending paths; each takes a caller-built body and returns
     * SendCommandBean.
     */
    @POST("/remote-service/sendCommand/v2")
    Single<ApiResp<SendCommandBean>> sendCommandWithAuthType(@Body RequestBody body);

    /**
     * Same return type as the other two command-sending paths, on the user-remote service.
     */
    @POST("/user-remote/sendCommand")
    Single<ApiResp<SendCommandBean>> sendCommandWithPin(@Body RequestBody body);

    /**
     * Shares the remote-service prefix with sendCommandWithAuthType, but without /v2.
     */
    @POST("/remote-service/sendCommand")
    Single<ApiResp<SendCommandBean>> sendCommandWithoutPin(@Body RequestBody body);

    /**
     * Its response type, UploadCommandBean, differs from the send paths.
     */
    @POST("/remote-service/uploadCommand")
    Single<ApiResp<UploadCommandBean>> uploadCommand(@Body RequestBody body);

    /**
     * Checks a command code for the given vin and userName via query parameters.
     */
    @GET("/remote-decide/decide")
    public Single<ApiResp<Object>> checkCommand(@Query("cmdCode") String cmdCode,
                                                @Query("vin") String vin,
                                                @Query("userName") String userName);

    /**
     * Same endpoint and parameters as huLoginHistory. Only the order of pageSize and pageIndex in
     * the signature differs, which does not affect the URL meaning.
     */
    @GET("/user/account/filterHistory?source=CAR")
    public Single<ApiResp<List<HuHistoryBean>>> getHuLoginHistory(@Query("vin") String vin,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("pageIndex") int pageIndex);

    /**
     * Lists vehicles for the int accountId.
     */
    @GET("/user/account/getLoginVehicle")
    public Single<ApiResp<List<HuLoginBean>>> huLoginList(@Query("accountId") int accountId);

    /**
     * Reads by vin and returns a HuNaviAddrBean.
     */
    @GET("/navigation/car/getDestinationInfo")
    public Single<ApiResp<HuNaviAddrBean>> getHuNaviAddr(@Query("vin") String vin);

    /**
     * Posts the location body built by the caller.
     */
    @POST("/navigation/car/sendLocationInfoToCar")
    public Single<ApiResp<Object>> send2Car(@Body RequestBody body);

    /**
     * The reply parses directly into BlueToothProtocolBean, without ApiResp.
     */
    @POST("/vehicle-bluetooth/bluetoothSet/bluetoothProtocol/bluetooth")
    public Single<BlueToothProtocolBean> getBluetoothProtocol(@Body RequestBody body);

    /**
     * vin, accountId and type are all sent as query parameters.
     */
    @GET("/vehicle-bluetooth/bluetooth/getBluetooth/v2")
    public Single<ApiResp<BleBean>> getBluetooth(@Query("vin") String vin,
                                                 @Query("accountId") int accountId,
                                                 @Query("type") String type);

    /**
     * Uploads the caller's body and returns an untyped payload.
     */
    @POST("dflq-continental-gateway/continental-gateway/realTimeUploadData/bluetooth")
    public Single<ApiResp<Object>> uploadCarInfo(@Body RequestBody body);

    /**
     * Keyed by the same int maintenId used by the other maintenance lookups.
     */
    @GET("maintenance/getMaintenEvaluationInfo")
    Single<ApiResp<List<MaintainEvaluateBean>>> getMaintainEvaluate(@Query("maintenId") int maintenId);

    /**
     * Submits the evaluation body; the reply is a raw ApiResp.
     */
    @POST("maintenance/maintenanceEvaluation")
    Single<ApiResp> maintainEvaluation(@Body RequestBody body);

    /**
     * This and getHReportData parse directly into report beans, without ApiResp.
     */
    @GET("/driving-behavior-statistics/monthlyReport/info")
    Single<ReportDataBean> getReportData(@Query("vin") String vin);

    @GET("/driving-behavior-statistics/monthlyReport/index")
    Single<ReportHDataBean> getHReportData(@Query("vin") String vin);

    /**
     * Feedback body, raw ApiResp.
     */
    @POST("user-feedback-service/feedback/api/v1/addFeedback")
    Single<ApiResp> addFeedback(@Body RequestBody body);

    @Multipart
    @POST("file-service/upload/ali")
    Single<ApiResp<String>> uploadFile(@Part MultipartBody.Part file,
                                       @Part("path") RequestBody path);

}
