package com.belnoria.belnoria.car.service;

import com.belnoria.belnoria.bean.car.BluetoothInfoBean;
import com.belnoria.belnoria.bean.car.CarAlertResponse;
import com.belnoria.belnoria.bean.car.CarImageBean;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.car.CarPraiseModelBean;
import com.belnoria.belnoria.bean.car.ConfigFunctionBean;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.car.bean.AuthCarRequest;
import com.belnoria.belnoria.car.bean.AuthCardListBean;
import com.belnoria.belnoria.car.bean.AuthFuncBean;
import com.belnoria.belnoria.car.bean.AuthUserBean;
import com.belnoria.belnoria.car.bean.CarBindInfoBean;
import com.belnoria.belnoria.car.bean.CarDetailsInfoBean;
import com.belnoria.belnoria.car.bean.CarScanQrcodeBean;
import com.belnoria.belnoria.car.bean.CommonDeviceBean;
import com.belnoria.belnoria.car.bean.DrivingAlbumBean;
import com.belnoria.belnoria.car.bean.DrivingTrackBean;
import com.belnoria.belnoria.car.bean.DrivingTrackLineBean;
import com.belnoria.belnoria.car.bean.HistoryRemoteControlBean;
import com.belnoria.belnoria.car.bean.HuLoginUserBean;
import com.belnoria.belnoria.car.bean.InspectionResultBean;
import com.belnoria.belnoria.car.bean.LoginMachineBean;
import com.belnoria.belnoria.car.bean.NetCarIsBean;
import com.belnoria.belnoria.car.bean.PinIsSetBean;
import com.belnoria.belnoria.car.bean.PinSetRequest;
import com.belnoria.belnoria.car.bean.RealNameAuthCarInfoBean;
import com.belnoria.belnoria.car.bean.RealNameResultBean;
import com.belnoria.belnoria.car.bean.SignBluetoothRequest;
import com.belnoria.belnoria.car.bean.SwitchIntelligentRechargeRequest;
import com.belnoria.belnoria.car.bean.UpdateCarBaseRequest;
import com.belnoria.belnoria.car.bean.UserConfigBean;
import com.belnoria.belnoria.car.bean.UserPushStatusSubscribeBean;
import com.belnoria.belnoria.car.bean.UserReportsBean;
import com.belnoria.belnoria.car.bean.VehicleLocationBean;
import com.belnoria.belnoria.car.bean.VehicleOwnerBean;
import com.belnoria.belnoria.car.bean.VehicleStatusBean;
import com.belnoria.belnoria.car.bean.VehicleTypeBean;
import com.belnoria.belnoria.car.bean.battery.CarLowPowerAlertResponse;
import com.belnoria.belnoria.car.bean.battery.CloseLowBatteryStatusResponse;
import com.belnoria.belnoria.car.bean.control.BluCommandResult;
import com.belnoria.belnoria.car.bean.control.CommandFunctionBean;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.FunctionBean;
import com.belnoria.belnoria.car.bean.control.SendResponse;
import com.belnoria.belnoria.car.bean.control.TspControlResponse;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.bean.ota.OtaInfoBean;
import com.belnoria.belnoria.car.bean.ota.OtaRemoteBean;
import com.belnoria.belnoria.car.bean.ota.OtaScheduleDetailBean;
import com.belnoria.belnoria.car.bean.ota.QueryOtaControlResultBean;
import com.belnoria.belnoria.car.bean.ota.ScheduleInfoBean;
import com.belnoria.belnoria.car.bean.ota.ScheduleStateBean;
import com.belnoria.belnoria.car.bean.situation.CarSituBaseInfoListBean;
import com.belnoria.belnoria.car.bean.situation.CarSituationalFuncListResponse;
import com.belnoria.belnoria.car.bean.situation.CustomizeSceneModeBean;
import com.belnoria.belnoria.car.bean.situation.DeleteSituationBean;
import com.belnoria.belnoria.car.bean.situation.SaveSituationEntity;
import com.belnoria.belnoria.car.bean.skyEye.InitSkyEyeBean;
import com.belnoria.belnoria.car.bean.skyEye.QuerySkyEyeRecordBean;
import com.belnoria.belnoria.car.bean.skyEye.SkyEyeUserSigBean;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 车辆相关
 *
 */
public interface IVehicleService {
    /**
     * 获取当前车型列表
     *
     * @return
     */
    @GET("/customer/app-scrm/exterior/series/v1/getSeriesListBySalesNet")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<CarModelBean>> getVehicleModelList(@Query("cityId") String cityId, @Query("salesNetId") String salesNetId);

    /**
     * 车型列表
     */
    @GET("/customer/app-scrm/exterior/series/v1/list")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<CarModelBean>> getVehicleModelList(@QueryMap HashMap<String, Object> filter);

    /**
     * 查询车型数据列表
     *
     * @param requestMap
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/vehicle-center/vehicle_center/car_main_data_tree/select_list")
    Observable<BaseListResponse<CarPraiseModelBean>> getCarList(@Body HashMap<String, Object> requestMap);

    /**
     * 获取车辆列表
     *
     * @return
     */
    @Headers({"Add-Cookie: true"})
    @GET("/customer/app-love-car/exterior/user-car/v1/list")
    Observable<BaseCoListResponse<VehicleBean>> getVehicleList(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 设置车辆默认显示车辆接口
     * @param
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/app-love-car/exterior/user-car/v1/set-default-vehicle")
    Observable<BaseResponse> setDefaultVehicle(@Body HashMap<String, Object> requestMap);

    /*****************  车辆绑定解绑    ****************/

    /**
     * 车辆绑定
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/app-love-car/exterior/user-car/v1/bind-car")
    Observable<BaseResponse<Map<String,Object>>> bindCar(@Body HashMap<String, String> map);

    /**
     * 车辆解绑短息验证码发送
     * @param userName 手机号码
     * @return
     */
    @Headers("Add-Cookie: true")
    @GET("/customer/app-love-car/exterior/user-car/v1/unbind-sms")
    Observable<BaseResponse> sendUnbindVehicleSmsCode(@Query("userName") String userName);

    /**
     * 车辆解绑短信验证码校验
     * @param requestMap
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/app-love-car/exterior/user-car/v1/unbind")
    Observable<BaseResponse> checkUnbindVehicleSmsCode(@Body HashMap<String, Object> requestMap);

    /**
     * 车辆短信验证码发送
     * @param requestMap
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/app-love-car/inside/sms/v1/send-sms")
    Observable<BaseResponse> sendVehicleSmsCode(@Body HashMap<String, Object> requestMap);

    /**
     * 车辆短信验证码校验
     * @param requestMap
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/app-love-car/inside/sms/v1/check-sms")
    Observable<BaseResponse> checkVehicleSmsCode(@Body HashMap<String, Object> requestMap);

    /**
     * 更新车辆车牌号
     *
     * @param requestMap
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/app-love-car/exterior/user-car/v1/update-plate")
    Observable<BaseResponse> updateCarPlate(@Body HashMap<String, Object> requestMap);

    /**
     * 更新车辆紧急服务联系人
     *
     * @param requestMap
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/app-love-car/exterior/user-car/v1/update-contact")
    Observable<BaseResponse> updateEmergencyContact(@Body HashMap<String, Object> requestMap);

    /**
     * 校验车辆绑定
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/app-love-car/exterior/user-car/v1/check")
    Observable<BaseResponse<Map<String,String>>> checkCarBindStatue(@Body HashMap<String, String> map);

    /**
     * 车辆信息审核
     *
     * @param
     * @param
     * @return
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/app-love-car/exterior/user-car/v1/submit-review")
    Observable<BaseResponse<String>> manualReview(@Body HashMap<String, String> body);

    /**
     * 用户解绑车辆及申诉
     */
    @Headers("Add-Cookie: true")
    @POST("/customer/app-love-car/exterior/user-car/v1/appeal")
    Observable<BaseResponse<String>> unbindNoConnectCar(@Body HashMap<String, String> map);

    /**
     * 获取用户车辆车型具体信息
     */
    @GET("/customer/app-love-car/exterior/user-car/v1/queryByVin")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<VehicleTypeBean>> getVehicleTypeInfoForVin(@Query("vin") String vin);

    /**
     * 获取用户所绑定车主信息
     */
    @GET("/customer/app-love-car/exterior/user-car/v1/get-owner-info")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<VehicleOwnerBean>> getVehicleOwnerInfo(@Query("vin") String vin);

    /**
     * 实名认证-检测手机号是否绑定车辆
     * @param vin
     * @param mobilePhone  手机号码
     * @return
     */
    @GET("/customer/app-love-car/exterior/user-car/v1/get-bind-info")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<CarBindInfoBean>> getCarBindInfo(@Query("vin") String vin, @Query("mobilePhone") String mobilePhone);

    /**
     * 实名认证-步骤1-开启实名认证
     *
     * @param requestMap
     * @return
     */
    @POST("/customer/app-love-car/exterior/verified/v1/start-verified")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<Map<String, String>>> startRealNameAuth(@Body HashMap<String, Object> requestMap);

    /**
     * 实名认证-步骤1-预留手机号续发短信验证码
     *
     * @param mobile
     * @return
     */
    @GET("/customer/app-love-car/exterior/verified/v1/send-sms")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> sendRealNameAuthSmsCode(@Query("mobile") String mobile);

    /**
     * 实名认证-步骤1-校验验证码
     *
     * @param
     * @return
     */
    @POST("/customer/app-love-car/exterior/verified/v1/verify-sms")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> checkRealNameAuthSmsCode(@Body HashMap<String, Object> requestMap);

    /**
     * 实名认证-步骤2-获取认证协议
     *
     * @return
     */
    @GET("/customer/app-love-car/exterior/verified/v1/get-agreement")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<Map<String, String>>> getRealNameAuthAgreement();

    /**
     * 实名认证-下载认证模板
     *
     * @return
     */
    @GET("/customer/app-love-car/exterior/verified/v1/download-auth-file")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<String>> downloadTemplate();

    /**
     * 实名认证-步骤2-人脸识别验证
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/verified/v1/faceid-check")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<RealNameResultBean>> getRealNameAuthCheck(@Body Map<String, String> requestBody);

    /**
     * 实名认证-步骤三-获取人脸识别faceId
     *
     * @param orderId (userId)
     * @return
     */
    @GET("/customer/app-love-car/exterior/verified/v1/get-faceid")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<Map<String, String>>> getRealNameFaceCode(@Query("orderId") String orderId);

    /**
     * 实名认证-步骤5-个人客户提交审核
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/verified/v1/customer-upload")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> submitPersonInfo(@Body HashMap<String, String> requestBody);

    /**
     * 实名认證VIN码识别车辆信息
     * @param vin 车辆vin码
     * @return
     */
    @GET("/customer/app-love-car/exterior/user-car/v1/get-auth-info")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<RealNameAuthCarInfoBean>> getFindAuthCarDetails(@Query("vin") String vin);

    /**
     * 查询实名认证车辆认证卡列表
     * @param vin 车辆vin码
     * @return
     */
    @GET("/customer/app-love-car/exterior/verified/v1/get-auth-img")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<AuthCardListBean>> getFindAuthCardList(@Query("vin") String vin);


    /**********************  实名认证新版 ********************************/

    /**
     * 实名认证-步骤5-企业客户提交审核（企业信息）
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/verified/v1/company-info")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> submitCompanyInfo(@Body HashMap<String, String> requestBody);

    /**
     * 实名认证-步骤6-企业客户提交审核（上传管理者信息）
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/verified/v1/company-manager")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> submitCompanyManager(@Body HashMap<String, String> requestBody);

    /**
     * 实名认证-企业客户提交认证
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/verified/v1/company-submit")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> saveCompanyAuth(@Body Map<String, Object> requestBody);

    /**
     * 实名认证-个人客户提交认证
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/verified/v1/customer-submit")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> savePersonAuth(@Body Map<String, Object> requestBody);

    /**
     * 实名认证-企业客户解绑
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/verified/v1/company-unbind")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> unbindCompanyAuth(@Body Map<String, Object> requestBody);

    /**
     * 实名认证-个人客户解绑
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/verified/v1/customer-unbind")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> unbindPersonAuth(@Body Map<String, String> requestBody);




    /**********************  APP 访问 TSP服务器  ***************************/

    /**
     * 检测车机是否在线
     * @param vin
     * @return
     */
    @Headers("Add-Cookie: true")
    @GET("/customer/app-love-car/exterior/user-car/v1/is-netcar")
    Observable<BaseResponse<NetCarIsBean>> isConnectCar(@Query("vin") String vin);

    /**
     * 车机扫描二维码返回二维码是否有效
     * @param
     * @return
     */
    @POST("/customer/app-love-car/exterior/hu/v1/scan-qrcode")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<CarScanQrcodeBean>> onScanQrCode(@Body HashMap<String, Object> requestMap);

    /**
     * TSP 指令下发
     * @param body
     * @return
     */
    @POST("/customer/app-love-car/exterior/remote-command/v1/send-command")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<SendResponse>> sendTspCommand(@Body CommandRequest body);

    /**
     * 查询TSP指令消息处理结果
     *
     * @param sendId
     */
    @GET("/customer/app-love-car/exterior/remote-command/v1/command-result")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<TspControlResponse>> pollResponse(@Query("sendId") String sendId);

    /**
     * 查询车辆状态信息
     */
    @GET("/customer/app-love-car/exterior/car-info/v1/car-status")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<VehicleConditionBean>> getVehicleCondition(@Query("vin") String vin);

    /**
     * 获取车辆最新定位
     *
     * @param vin
     * @return
     */
    @GET("/customer/app-love-car/exterior/car-info/v1/latest-location")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<VehicleLocationBean>> getVehicleLocation(@Query("vin") String vin);

    /**
     * 查询远程控制历史记录
     *
     * @param requestMap
     * @return
     */
    @GET("/customer/app-love-car/exterior/remote-command/v1/command-history")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<HistoryRemoteControlBean>> getRemoteHistory(@QueryMap HashMap<String, Object> requestMap);

    /**
     * 蓝牙钥匙签名
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/remote-command/v1/sign-bluetooth")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> postSignBluetooth(@Body SignBluetoothRequest requestBody);


    /**********************  车机账号相关 ********************************/

    /**
     * 车机扫描二维码和用户绑定登录
     * @param cpuId
     * @return
     */
    @POST("/customer/app-love-car/exterior/hu/v1/login")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> onHuLogin(@Body CarScanQrcodeBean cpuId);

    /**
     * 退出车机用户账号解绑关系
     * @param requestMap
     * @return
     */
    @POST("/customer/app-love-car/exterior/hu/v1/login-out")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> onHuLoginOut(@Body HashMap<String, Object> requestMap);

    /**
     * 查询车辆信息登录情况
     *
     * @return
     */
    @Headers("Add-Cookie: true")
    @GET("/customer/app-love-car/exterior/hu/v1/hu-login-user")
    Observable<BaseResponse<HuLoginUserBean>> getHuLoginUser(@Query("vin") String vin);

    /**
     * 添加车机推送记录 vip
     *
     * @param requestBody
     * @return 添加成功
     */
    @POST("/customer/app-love-car/exterior/hu/v1/send-to-vehicle")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse> sendToVehicle(@Body Map<String, Object> requestBody);

    /**
     * 设置主驾驶是否登录车机账号
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/hu/v1/set-remand-status")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> setReminderDestination(@Body HashMap<String, Object> requestBody);

    /**
     * 查询是否提醒主驾驶离开
     * @param accountId
     * @return
     */
    @GET("/customer/app-love-car/exterior/hu/v1/get-remind-status")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<VehicleStatusBean>> getReminderDestinationStatus(@Query("accountId") String accountId);

    /**
     * 获取车辆登录信息
     *
     * @return
     */
    @GET("/customer/app-love-car/exterior/hu/v1/login-history")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<LoginMachineBean>> getHuLoginHistory(@QueryMap HashMap<String, Object> requestMap);

    /**
     * 设置车辆账号PIN码
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/pin/v1/update")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> setPinCode(@Body PinSetRequest requestBody);

    /**
     * 校验PIN码是否正确
     *
     * @param userName           当前车辆归属手机号码
     * @param huAccountPinnumber pin密码
     * @return
     */
    @GET("/customer/app-love-car/exterior/pin/v1/checkPin")
    @Headers({"Add-Cookie: true"})
    Observable<BaseResponse> checkPin(@Query("pin") String huAccountPinnumber, @Query("userName") String userName);

    /**
     * 查询车辆pin码是否设置成功
     *
     * @param userName 手机号码
     * @return
     */
    @GET("/customer/app-love-car/exterior/pin/v1/is-exist")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<PinIsSetBean>> checkPinSet(@Query("userName") String userName);

    /**
     * 获取NGTP权限功能列表
     *
     * @return
     */
    @GET("/customer/app-love-car/exterior/car-auth/v1/supported-funcs")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<AuthFuncBean>> getAuthFuncList(@Query("vin") String vin);

    /**
     * 获取已经授权用户列表
     *
     * @param vin
     * @param mobile
     * @return
     */
    @GET("/customer/app-love-car/exterior/car-auth/v1/authed-funcs")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<AuthUserBean>> getAuthUserList(@Query("vin") String vin, @Query("userName") String mobile);

    /**
     * 申请车辆权限
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/car-auth/v1/multipleAuth")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> requestAuthCar(@Body AuthCarRequest requestBody);

    /**
     * 取消指定授权
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/car-auth/v1/cancel-multipleAuth")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> onCancelAuth(@Body HashMap<String, Object> requestBody);

    /**
     * 查询指令功能列表
     */
    @GET("/customer/app-love-car/exterior/remote-command/v1/get-commands")
    @Headers("Add-Cookie: true")
    Observable<BaseListResponse<FunctionBean>> getCommandFunctionList(@QueryMap HashMap<String, Object> requestMap);


    /**********************  OTA服务 ********************************/

    /**
     * OTA状态查询
     *
     * @return
     */
    @POST("/customer/app-love-car/exterior/ota/schedule/state")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<ScheduleStateBean>> getOTAScheduleState(@Body HashMap<String, Object> requestMap);

    /**
     * OTA结果查询
     *
     * @return
     */
    @POST("/customer/app-love-car/exterior/ota/schedule/info")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<ScheduleInfoBean>> getOTAScheduleInfo(@Body HashMap<String, Object> requestMap);

    /**
     * ota上传最新版本信息
     *
     * @return
     */
    @POST("/customer/app-love-car/exterior/ota/schedule/detail")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<OtaScheduleDetailBean>> upgradeTaskDetails(@Body HashMap<String, Object> requestMap);

    /******************* 轨迹相关********************** */

    /**
     * 行程轨迹列表
     * @param filter
     * @return
     */
    @GET("/customer/app-love-car/exterior/car-travel/v1/list")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<DrivingTrackBean>> getTravelList(@QueryMap Map<String, Object> filter);

    /**
     * 轨迹坐标
     *
     * @param apiMap
     * @return
     */
    @GET("/customer/app-love-car/exterior/car-travel/v1/track-list")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<DrivingTrackLineBean>> getTrackLineList(@QueryMap HashMap<String, Object> apiMap);

    /**
     * 轨迹相册
     *
     * @param apiMap
     * @return
     */
    @GET("/customer/app-love-car/exterior/car-travel/v1/travel-image")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<DrivingAlbumBean>> getTrackAlbumList(@QueryMap HashMap<String, Object> apiMap);

    /**
     * 用户套餐跳转
     * @param vin
     * @param iccid
     * @return
     */
    @GET("/customer/app-love-car/exterior/mall/v1/mall-url")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<String>> getMallUrl(@Query("vin") String vin, @Query("iccid") String iccid);


    /*****************  智能情景模式  *******************/
    /**
     * 查询车辆是否在情景模式支持列表中
     *
     * @param vin 当前车辆
     * @return
     */
    @GET("/customer/app-love-car/exterior/customizeSceneMode/supportedCommands")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<List<CarSituationalFuncListResponse>>> getSituationalFunctionList(@Query("vin") String vin,@Query("accountId") Long accountId);

    /**
     * 1，获取情景模式配置
     */
    @GET("/customer/app-love-car/exterior/customizeSceneMode")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<List<CustomizeSceneModeBean>>> getcustomizeSceneMode(@Query("vin") String vin,@Query("accountId") Long accountId,@Query("customizeSceneModeId") Long customizeSceneModeId);

    /**
     * 3，新增自定义模式，response 新增情景模式的主键
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/customizeSceneMode")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<SaveSituationEntity>> saveSituationalMode(@Body HashMap<String, Object> requestBody);

    /**
     * 4，删除自定义模式，response 删除成功
     */
    @DELETE("/customer/app-love-car/exterior/customizeSceneMode")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<DeleteSituationBean>> deleteSituationalMode(@Query("vin") String vin, @Query("accountId") Long accountId, @Query("customizeSceneModeId") Long customizeSceneModeId);

    /**
     * 情景模式列表，1-基础模式、2-个性化模式
     *
     * @param vin 车辆vin码
     * @param accountId 账户Id
     * @return 情景模式列表
     */
    @GET("/customer/app-love-car/exterior/customizeSceneMode/baseInfoList")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<List<CarSituBaseInfoListBean>>> getBaseInfoList(@Query("vin") String vin, @Query("accountId") Long accountId);

    /***************** 蓝牙钥匙 ********************/

    /**
     * 6，查询蓝牙钥匙信息
     *
     * @return
     */
    @GET("/customer/app-love-car/exterior/remote-command/v1/query-bluetooth-info")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<BluetoothInfoBean>> getBluetoothInfo(@Query("vin") String vin, @Query("accountId") String accountId, @Query("type") String type);

    /**
     * 7，重置蓝牙钥匙
     */
    @POST("/customer/app-love-car/exterior/remote-command/v1/reset-bluetooth")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> resetBluetoothKey(@Body HashMap<String, Object> requestBody);

    /**
     * 8，车辆蓝牙钥匙ota升级控制
     *
     * @return
     */
    @POST("/customer/app-love-car/exterior/ota/control/action")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<OtaRemoteBean>> otaRemoteControl(@Body HashMap<String, Object> requestParams);

    /**
     * 9，查询蓝牙钥匙ota远控升级结果
     *
     * @return
     */
    @POST("/customer/app-love-car/exterior/ota/control/action/result")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<QueryOtaControlResultBean>> queryOtaRemoteControl(@Body HashMap<String, Object> requestParams);

    /**
     * 10，查询iKey蓝牙钥匙的软硬件版本信息
     *
     * @return
     */
    @POST("/customer/app-love-car/exterior/ota/vehicle/state")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<OtaInfoBean>> queryOtaVehicleState(@Body HashMap<String, Object> requestParams);

    /**
     * 11，蓝牙钥匙指令发送给车机
     *
     * @return
     */
    @POST("/customer/app-love-car/exterior/remote-command/v1/bluetooth-result")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> onPostBluControl(@Body BluCommandResult requestParams);

    /**
     * 查询车辆所有命令接口
     *
     * @param vin,accountId
     * @return
     */
    @GET("/customer/app-love-car/exterior/remote-command/v1/command-list")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<CommandFunctionBean>> getCommandFunction(@Query("vin") String vin, @Query("accountId") String accountId, @Query("userName") String mobile);

    /**
     * 休眠后预唤醒接口
     *
     * @return
     */
    @GET("/customer/app-love-car/exterior/remote-command/v1/pre-awake")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> preAwakeVehicle(@Query("vin") String vin);





    /**********************  NGTP-司机驾驶习惯 ***************************/

    /**
     * 查询车辆用车报告
     *
     * @param queryMap
     * @return
     */
    @GET("/customer/app-love-car/exterior/report/v1/month-report")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<UserReportsBean>> getUserReports(@QueryMap Map<String, String> queryMap);

    /**
     * 获取收货业态配置信息
     * @param
     * @return
     */
    @POST("/customer/app-love-car/exterior/userConfig/getConfig")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<UserConfigBean>> getUserConfig(@Body HashMap<String, Object> requestMap);
    /**
     * 设置收货业态配置信息
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/userConfig/setConfig")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<Object>> setUserConfig(@Body HashMap<String, Object> requestBody);


    /******************  NIOT-车辆低电量提醒 ******************/

    /**
     * NIOT-查询车辆低电量提醒状态
     *
     * @param vin,userName
     * @return
     */
    @GET("/customer/app-love-car/exterior/remoteControl/getLowBatteryStatus")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<CarLowPowerAlertResponse>> getLowBatteryAlarm(@Query("vin") String vin, @Query("userName") String userName);

    /**
     * NIOT-关闭车辆低电量提醒状态
     * @param vin 车辆vin码
     * @return
     */
    @GET("/customer/app-love-car/exterior/remoteControl/closeLowBatteryStatus")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<CloseLowBatteryStatusResponse>> closeLowBatteryStatus(@Query("vin") String vin);

    /**
     * 车辆指示灯报警类型查询
     *
     * @param vin,userName
     * @return
     */
    @GET("/customer/app-love-car/exterior/car-info/v1/car-alert")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<CarAlertResponse>> getLivingCarAlert(@Query("vin") String vin, @Query("userName") String userName);

    /******************  车辆账号账户相关 ******************/

    /**
     * 获取用户AID
     *
     * @return
     */
    @GET("/customer/app-vip-user/exterior/user/getAid")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<String>> getUserAid();

    /**
     * 设置车辆信息
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/user-car/v1/update-car-info")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> updateCarBaseInfo(@Body UpdateCarBaseRequest requestBody);

    /**
     * 查询推送配置
     *
     * @return
     */
    @GET("/customer/app-love-car/exterior/userPushStatus/getConfig")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<UserPushStatusSubscribeBean>> getUserPushStatus(@Query("vin") String vinCode);

    /**
     * 查询已经配置的推送车辆
     *
     * @param vinCode
     * @return
     */
    @GET("/customer/app-love-car/exterior/userPushStatus/switchStatus")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<Boolean>> getUserPushSwitchStatus(@Query("strainName") String vinCode);

    /**
     * 推送配置
     *
     * @param addMessageParam
     * @return
     */
    @POST("/customer/app-love-car/exterior/userPushStatus/configStatus")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<BaseResponse>> setUserPushDestination(@Body HashMap<String, Object> addMessageParam);

    /**
     * 上传识别车机车辆信息
     *
     * @param body
     * @return
     */
    @POST("/customer/app-love-car/exterior/user-car/v1/specialCarBinding")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> specialCarBinding(@Body HashMap<String, Object> body);


    /******************  车辆概览 ******************/

    /**
     * 是否设置默认账号
     *
     * @param hashMap
     * @return
     */
    @POST("/customer/app-love-car/exterior/device/v1/is-common")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<CommonDeviceBean>> getIsCommonDevice(@Body HashMap<String, Object> hashMap);

    /**
     * 是否设置默认设备
     *
     * @param hashMap
     * @return
     */
    @POST("/customer/app-love-car/exterior/device/v1/set-common")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> setCommonDevice(@Body HashMap<String, Object> hashMap);

    /**
     * 车辆智充智放切换
     *
     * @param requestBody
     * @return
     */
    @POST("/customer/app-love-car/exterior/remote-command/v1/configuration-status-switch")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse> switchIntelligentRecharge(@Body SwitchIntelligentRechargeRequest requestBody);

    /**
     * 查询车辆配置功能
     *
     * @param config
     * @return
     */
    @GET("/customer/app-love-car/exterior/vehicle/functions")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<ConfigFunctionBean>> getConfigFunctions(@QueryMap HashMap<String, Object> config);

    /**
     * 查询车辆最近一次检查
     *
     * @return
     */
    @GET("/customer/app-love-car/1")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<InspectionResultBean>> getLastInspection(@Query("vin") String vin);

    /**
     * 查询车辆当前检查
     *
     * @return
     */
    @GET("/customer/app-love-car/1")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<InspectionResultBean>> getNowInspection(@Query("vin") String vin);

    /**
     * 查询车辆检查历史
     *
     * @return
     */
    @GET("/customer/app-love-car/1")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<InspectionResultBean>> getInspectionHistory(@QueryMap HashMap<String, Object> config);
    
    /**
     * 查询车辆检查详情
     *
     * @return
     */
    @GET("/customer/app-love-car/1")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<InspectionResultBean>> getInspectionDetail(@Query("id")String id);

    /**
     * 根据认证ID查询认证车辆详情
     *
     * @return
     */
    @GET("/customer/app-love-car/exterior/user-car/v1/detail")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<CarDetailsInfoBean>> getCarInfoDetails(@Query("vin")String vin, @Query("authId") String authId);

    /**
     * 查询审核记录详情
     *
     * @return
     */
    @GET("/customer/app-love-car/exterior/user-car/v1/authed-detail")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<Map<String,String>>> getExamineDetail(@Query("id")String authId);

    /**
     * 根据车架获取车辆图片列表
     */
    @GET("/customer/app-love-car/exterior/car-picture/v1/list")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<List<CarImageBean>>> getCarImageList(@Query("biz")String biz, @Query("strainName")String strainName);

    /**
     * 获取维护站点列表
     * provinceId   省份id
     * cityId		城市id
     * longitude	经度
     * lantitude	纬度
     */
    @GET("customer/app-service//exterior/service-station/v1/page")
    @Headers("Add-Cookie: true")
    Observable<BaseCoListResponse<MaintenanceStationBean>> getServiceStationList(@QueryMap HashMap<String, Object> getMainTain);

    /*************** 天空之眼开启 *********************/
    /**
     * 获取TRTC配置信息
     *
     * @param filter
     * @return
     */
    @GET("/customer/app-love-car/exterior/car-sky-eye-control/v1/get-user-sig")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<SkyEyeUserSigBean>> getSkyEyeUserSig(@Query("accountId") String filter);

    /**
     * 创建天空之眼链接
     *
     * @param filter
     * @return
     */
    @POST("/customer/app-love-car/exterior/car-sky-eye-control/v1/initiation")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<InitSkyEyeBean>> initSkyEye(@Body HashMap<String, Object> filter);

    /**
     * 查询创建天空之眼的链接
     *
     * @param orderId
     * @return
     */
    @POST("/customer/app-love-car/exterior/car-sky-eye-control/v1/get-initiation")
    @Headers("Add-Cookie: true")
    Observable<BaseResponse<QuerySkyEyeRecordBean>> querySkyEyeRecord(@Query("orderId") String orderId);

}
