/*
 * Gives the app one shared gateway to the vehicle backend: getInstance lazily builds a single
 * VehicleRepository whose constructor creates an IVehicleService for ApiConst.getCommonUrl(), and
 * most public methods hand their arguments unchanged to the matching service method and return
 * that call's Observable. The class adds no caching, threading, retries or error handling, so
 * subscribers see whatever the service emits. Three methods build their request map here from
 * separate arguments. getRealNameAuthCheck alone bypasses the shared service and creates a fresh
 * one with longer OkHttp timeouts on each call. The constructor is private, so callers must go
 * through getInstance.
 */
package com.belnoria.belnoria.car.repo;

import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.base.kernel.ComKernel;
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
import com.belnoria.belnoria.car.service.IVehicleService;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Keeps no per-request state: the only instance data is the service proxy, so one instance can
 * serve every caller. Request data lives only in the arguments and in the returned Observable.
 */
public class VehicleRepository {
    /**
     * Built once in the constructor and final, so every delegating method below shares the same
     * service and base URL. getRealNameAuthCheck is the only method that does not use it.
     */
    private final IVehicleService mVehicleService;
    /**
     * Set lazily by getInstance and never cleared, so the first instance stays in use for the rest
     * of the process.
     */
    private static VehicleRepository mInstance;

    /**
     * Private, so getInstance is the only way to obtain the repository.
     */
    private VehicleRepository() {
        // The base URL is read once, when the singleton is built, and the final field is never
        // rebuilt. getRealNameAuthCheck, by contrast, reads it again on every call.
        mVehicleService = ServiceGenerator.createService(IVehicleService.class, ApiConst.getCommonUrl());
    }


    /**
     * Double-checked lazy creation: the instance is built on the first call, whichever thread
     * makes it.
     */
    public static VehicleRepository getInstance() {
        // Unlocked fast path, so calls after creation skip the monitor entirely.
        if (mInstance == null) {
            // Locks on the class object so that concurrent first callers are serialized.
            synchronized (VehicleRepository.class) {
                // Checked again under the lock because two threads may both have seen null above.
                // Without this check the second thread would build another instance and overwrite
                // the field.
                if (mInstance == null) {
                    mInstance = new VehicleRepository();
                }
            }
        }
        // Once the instance exists, every caller receives the same object.
        return mInstance;
    }

    /**
     * @Description 查询命令返回结果
     */
    public Observable<BaseResponse<TspControlResponse>> pollResponse(String bizSn) {
        // Looks up a TspControlResponse by bizSn. This class keeps no link between a command sent
        // through sendTspCommand and its result, so any repeat or stop logic belongs to the
        // caller.
        return mVehicleService.pollResponse(bizSn);
    }

    /**
     * @Description 透传指令接口
     */
    public Observable<BaseResponse<SendResponse>> sendTspCommand(CommandRequest tspCommand) {
        // No validation happens here: the CommandRequest reaches the service exactly as the caller
        // built it, and the reply payload is a SendResponse.
        return mVehicleService.sendTspCommand(tspCommand);
    }

    /**
     * @description 获取车型数据接口
     */
    public Observable<BaseCoListResponse<CarModelBean>> getVehicleModelList(HashMap<String, Object> mMap) {
        // Takes a free-form parameter map and yields a BaseCoListResponse. The two-string overload
        // used by getSeriesListBySalesNet returns a BaseListResponse instead.
        return mVehicleService.getVehicleModelList(mMap);
    }

    /**
     * @description 获取按销售门店下的品牌车型数据接口
     */
    public Observable<BaseListResponse<CarModelBean>> getSeriesListBySalesNet(String mCity, String mSalesNet) {
        // Calls the service's two-argument getVehicleModelList overload rather than a method of
        // its own name. City goes first and sales outlet second; both are strings, so swapping
        // them would still compile.
        return mVehicleService.getVehicleModelList(mCity, mSalesNet);
    }

    /**
     * @description 获取车型列表数据接口
     */
    public Observable<BaseListResponse<CarPraiseModelBean>> getCarList(HashMap<String, Object> pageMap) {
        return mVehicleService.getCarList(pageMap);
    }

    /**
     * @Description 获取车控首页-命令及图标列表
     */
    public Observable<BaseResponse<CommandFunctionBean>> getCommandFunction(String mVin, String accountId, String userName) {
        // Argument order is vin, accountId, userName. All three are plain strings, so the compiler
        // cannot catch a swap.
        return mVehicleService.getCommandFunction(mVin, accountId, userName);
    }

    /**
     * @Description 校验PIN码
     */
    public Observable<BaseResponse> checkPin(String pinCode, String userName) {
        // Returns a raw BaseResponse with no typed payload, so the outcome of the PIN check can
        // only be read from the response wrapper itself.
        return mVehicleService.checkPin(pinCode, userName);
    }

    /**
     * @Description 获取车况
     */
    public Observable<BaseResponse<VehicleConditionBean>> getVehicleCondition(String mVin) {
        return mVehicleService.getVehicleCondition(mVin);
    }


    /**
     * 预唤醒车启动
     */
    public Observable<BaseResponse> preAwakeVehicle(String vin) {
        return mVehicleService.preAwakeVehicle(vin);
    }
    /**
     * 上报蓝牙指令结果
     */
    public Observable<BaseResponse> onPostBluControl(BluCommandResult bluCommandResult) {
        return mVehicleService.onPostBluControl(bluCommandResult);
    }


    /**
     * @Description 获取车位置信息
     */
    public Observable<BaseResponse<VehicleLocationBean>> getVehicleLocation(String mVin) {
        return mVehicleService.getVehicleLocation(mVin);
    }

    /**
     * @Description 获取车辆信息列表
     */
    public Observable<BaseCoListResponse<VehicleBean>> getVehicleList(HashMap<String, Object> mPage) {
        // Paged query: this class adds no keys, so whatever paging values are sent come from the
        // caller's map. The reply wraps VehicleBean items in a BaseCoListResponse.
        return mVehicleService.getVehicleList(mPage);
    }

    /**
     * @description 设置默认车辆
     */
    public Observable<BaseResponse> setDefaultVehicle(HashMap<String, Object> mMap) {
        // Which vehicle becomes the default depends entirely on the map contents. The raw
        // BaseResponse carries no payload confirming the new choice.
        return mVehicleService.setDefaultVehicle(mMap);
    }

    /**
     * @Description 更新车辆基础信息接口
     */
    public Observable<BaseResponse> updateCarBaseInfo(UpdateCarBaseRequest mUpdateCarBaseRequest) {
        // Takes a typed request object rather than a map, unlike updateCarPlate below, so the
        // fields sent are fixed by UpdateCarBaseRequest.
        return mVehicleService.updateCarBaseInfo(mUpdateCarBaseRequest);
    }

    /**
     * @description 更新车牌号
     */
    public Observable<BaseResponse> updateCarPlate(HashMap<String, Object> mMap) {
        return mVehicleService.updateCarPlate(mMap);
    }

    /**
     * @description 校验pin码是否设置
     */
    public Observable<BaseResponse<PinIsSetBean>> checkPinSet(String accountPhone) {
        // Looked up by account phone, not by VIN. checkPin and setPinCode are separate calls, and
        // the caller sequences them.
        return mVehicleService.checkPinSet(accountPhone);
    }

    /**
     * @description 获取用户配置
     */
    public Observable<BaseResponse<UserConfigBean>> getUserConfig(HashMap<String, Object> mMap) {
        return mVehicleService.getUserConfig(mMap);
    }

    /**
     * @description 设置用户配置
     */
    public Observable<BaseResponse<Object>> setUserConfig(HashMap<String, Object> mMap) {
        // The reply payload is typed only as Object, so callers get no structured data back from a
        // configuration write.
        return mVehicleService.setUserConfig(mMap);
    }

    /**
     * @description 设置/修改PIN码接口
     */
    public Observable<BaseResponse> setPinCode(PinSetRequest mPinSetRequest) {
        return mVehicleService.setPinCode(mPinSetRequest);
    }

    /**
     * @description 获取当前车手机蓝牙key信息
     */
    public Observable<BaseResponse<BluetoothInfoBean>> getBluetoothInfo(String vin, String accountId,String type) {
        // Three string arguments in the order vin, accountId, type; a swapped pair would still
        // compile.
        return mVehicleService.getBluetoothInfo(vin, accountId,type);
    }

    /**
     * @description 重置蓝牙KEY
     */
    public Observable<BaseResponse> resetBluetoothKey(HashMap<String, Object> mMap) {
        return mVehicleService.resetBluetoothKey(mMap);
    }

    /**
     * @description 获取车主基础信息
     */
    public Observable<BaseResponse<VehicleOwnerBean>> getVehicleOwnerInfo(String mVin) {
        return mVehicleService.getVehicleOwnerInfo(mVin);
    }

    /**
     * @description 设置紧急联系人
     */
    public Observable<BaseResponse> updateEmergencyContact(HashMap<String, Object> mMap) {
        return mVehicleService.updateEmergencyContact(mMap);
    }

    /**
     * @description 设置车主终点提醒
     */
    public Observable<BaseResponse> setReminderDestination(HashMap<String, Object> mMap) {
        return mVehicleService.setReminderDestination(mMap);
    }

    /**
     * @description 获取车主终点提醒的状态
     */
    public Observable<BaseResponse<VehicleStatusBean>> getReminderDestinationStatus(String accountId) {
        // Queried by accountId, while setReminderDestination takes a map, so the two sides of this
        // setting are keyed differently at this layer.
        return mVehicleService.getReminderDestinationStatus(accountId);
    }

    /**
     * @description 设置车主推送内容
     */
    public Observable<BaseResponse<BaseResponse>> setUserPushDestination(HashMap<String, Object> mMap) {
        // The payload type is itself BaseResponse, so the useful status sits one wrapper deeper
        // than in the other methods.
        return mVehicleService.setUserPushDestination(mMap);
    }

    /**
     * @description 获取车主推送内容信息
     */
    public Observable<BaseResponse<UserPushStatusSubscribeBean>> getUserPushStatus(String mVin) {
        return mVehicleService.getUserPushStatus(mVin);
    }

    /**
     * @description 获取用户推送开关状态
     */
    public Observable<BaseResponse<Boolean>> getUserPushSwitchStatus(String strainName) {
        // The payload is a boxed Boolean. A caller that unboxes it must allow for a missing value,
        // because unboxing null throws NullPointerException.
        return mVehicleService.getUserPushSwitchStatus(strainName);
    }


    /**
     * @Description 绑定车辆
     */
    public Observable<BaseResponse<Map<String, Object>>> bindCar(HashMap<String, String> params) {
        // Request values are all strings, while the reply payload is an untyped Map of String to
        // Object that callers read by key.
        return mVehicleService.bindCar(params);
    }

    /**
     * @Description 查询车辆绑定状态
     */
    public Observable<BaseResponse<Map<String, String>>> checkCarBindStatue(HashMap<String, String> params) {
        // Takes the same string-map input as bindCar, but here the reply map holds only String
        // values.
        return mVehicleService.checkCarBindStatue(params);
    }

    /**
     * @Description 人工审核
     */
    public Observable<BaseResponse<String>> manualReview(HashMap<String, String> params) {
        return mVehicleService.manualReview(params);
    }

    /**
     * @Description 判断车辆是否联网
     */
    public Observable<BaseResponse<NetCarIsBean>> isConnectCar(String vin) {
        // Reports connection status for one VIN as NetCarIsBean. unbindNoConnectCar is a separate
        // call, and nothing here checks this result before it runs.
        return mVehicleService.isConnectCar(vin);
    }

    /**
     * @Description 非联网车解绑
     */
    public Observable<BaseResponse<String>> unbindNoConnectCar(HashMap<String, String> params) {
        return mVehicleService.unbindNoConnectCar(params);
    }

    /**
     * @Description 查询实名认证车详情接口
     */
    public Observable<BaseResponse<RealNameAuthCarInfoBean>> getFindAuthCarDetails(String vin) {
        return mVehicleService.getFindAuthCarDetails(vin);
    }

    /**
     * @Description 查询实名认证车详情接口下的被授权人信息接口
     */
    public Observable<BaseResponse<AuthCardListBean>> getFindAuthCardList(String vin) {
        // Uses the same VIN as getFindAuthCarDetails but returns the authorised-person list
        // separately, as AuthCardListBean.
        return mVehicleService.getFindAuthCardList(vin);
    }

    /**
     * @Description 查询车信息是否可以实名认证
     */
    public Observable<BaseResponse<CarDetailsInfoBean>> getCarInfoDetails(String vin, String authId) {
        return mVehicleService.getCarInfoDetails(vin, authId);
    }

    /**
     * @Description 查询车信息是否可以绑定
     */
    public Observable<BaseResponse<CarBindInfoBean>> getCarBindInfo(String vin, String phone) {
        // Parallel to getCarInfoDetails, except the second argument is a phone number rather than
        // an authId.
        return mVehicleService.getCarBindInfo(vin, phone);
    }

    /**
     * 查询远程操作历史记录
     */
    public Observable<BaseCoListResponse<HistoryRemoteControlBean>> getRemoteHistory(HashMap<String, Object> mPage) {
        // Paged history: the map is forwarded untouched, so any paging values come only from the
        // caller.
        return mVehicleService.getRemoteHistory(mPage);
    }

    /**
     * 卸载车时发送验证码
     */
    public Observable<BaseResponse> sendVehicleSmsCode(HashMap<String, Object> mPage) {
        // sendVehicleSmsCode and checkVehicleSmsCode are independent calls. This class does not
        // record that a code was sent, so ordering them is up to the caller.
        return mVehicleService.sendVehicleSmsCode(mPage);
    }

    /**
     * 卸载车辆验证验证码
     */
    public Observable<BaseResponse> checkVehicleSmsCode(HashMap<String, Object> mPage) {
        return mVehicleService.checkVehicleSmsCode(mPage);
    }

    /**
     * 查询当前车机登录用户信息
     */
    public Observable<BaseResponse<HuLoginUserBean>> getHuLoginUser(String vin) {
        return mVehicleService.getHuLoginUser(vin);
    }

    /**
     * 查询账户登录车机历史记录
     */
    public Observable<BaseCoListResponse<LoginMachineBean>> getHuLoginHistory(HashMap<String, Object> mPage) {
        return mVehicleService.getHuLoginHistory(mPage);
    }

    /**
     * 登录车机退出登录
     */
    public Observable<BaseResponse> onHuLoginOut(HashMap<String, Object> mPage) {
        return mVehicleService.onHuLoginOut(mPage);
    }

    /**
     * 解绑车辆发送验证码
     */
    public Observable<BaseResponse> sendUnbindVehicleSmsCode(String mobile) {
        return mVehicleService.sendUnbindVehicleSmsCode(mobile);
    }

    /**
     * 解绑车辆校验验证码
     */
    public Observable<BaseResponse> checkUnbindVehicleSmsCode(HashMap<String, Object> mPage) {
        return mVehicleService.checkUnbindVehicleSmsCode(mPage);
    }

    /**
     * 实名认证提交-车辆
     */
    public Observable<BaseResponse<Map<String, String>>> startRealNameAuth(HashMap<String, Object> mPage) {
        // Returns a map of strings. Later steps such as getRealNameFaceCode and savePersonAuth
        // take an orderId, which this class does not store between calls.
        return mVehicleService.startRealNameAuth(mPage);
    }

    /**
     * 实名认证发送验证码
     */
    public Observable<BaseResponse> sendRealNameAuthSmsCode(String mobile) {
        return mVehicleService.sendRealNameAuthSmsCode(mobile);
    }

    /**
     * 实名认证校验验证码
     */
    public Observable<BaseResponse> checkRealNameAuthSmsCode(HashMap<String, Object> mPage) {
        return mVehicleService.checkRealNameAuthSmsCode(mPage);
    }

    /**
     * 实名认证提交-车主身份信息
     */
    public Observable<BaseResponse> submitPersonInfo(HashMap<String, String> mPage) {
        // The person, company and manager submissions all take a String-to-String map, whereas
        // startRealNameAuth takes String-to-Object.
        return mVehicleService.submitPersonInfo(mPage);
    }

    /**
     * 实名认证提交-公司信息
     */
    public Observable<BaseResponse> submitCompanyInfo(HashMap<String, String> mPage) {
        return mVehicleService.submitCompanyInfo(mPage);
    }

    /**
     * 实名认证提交-公司管理员身份信息
     */
    public Observable<BaseResponse> submitCompanyManager(HashMap<String, String> mPage) {
        return mVehicleService.submitCompanyManager(mPage);
    }


    /**
     * 获取实名认证活体认证码
     */
    public Observable<BaseResponse<Map<String, String>>> getRealNameFaceCode(String orderId) {
        return mVehicleService.getRealNameFaceCode(orderId);
    }

    /**
     * 获取实名认证结果，使用单独的超时设置
     */
    public Observable<BaseResponse<RealNameResultBean>> getRealNameAuthCheck(Map<String, String> mPage) {
        // Timeouts are given in milliseconds: 50 * 1000 is 50,000 ms (50 s) to connect, and 40 *
        // 1000 is 40 s each for reads and writes. They apply only to the client built from this
        // builder.
        OkHttpClient.Builder builder = ComKernel.getOkHttpClientBuilder()
                .connectTimeout(50 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(40 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(40 * 1000, TimeUnit.MILLISECONDS);
        // A new service is created on every call rather than stored, so the longer timeouts never
        // reach mVehicleService and the shared requests keep their own settings. The cost is
        // building a client and a service each time this method runs.
        IVehicleService service = ServiceGenerator.createService(IVehicleService.class, ApiConst.getCommonUrl(), builder.build());
        // Unlike the other methods, the request goes through this local service; the Map is
        // forwarded as given.
        return service.getRealNameAuthCheck(mPage);
    }

    /**
     * 实名认证提交签名-车主身份信息
     */
    public Observable<BaseResponse> savePersonAuth(String orderId, String signImg) {
        // A new map is built per call, so nothing is shared between requests. HashMap accepts null
        // values, so a null orderId or signImg still produces its key with a null value.
        Map<String, Object> mPage = new HashMap<>();
        mPage.put("orderId", orderId);
        mPage.put("signImg", signImg);
        // The map holds exactly these two entries; renaming a key here changes the map the service
        // receives.
        return mVehicleService.savePersonAuth(mPage);
    }

    /**
     * 实名认证提交签名-公司管理员身份信息
     */
    public Observable<BaseResponse> saveCompanyAuth(String orderId, String signImg) {
        // Builds the same two-key map as savePersonAuth; the two methods differ only in which
        // service method they call.
        Map<String, Object> mPage = new HashMap<>();
        mPage.put("orderId", orderId);
        mPage.put("signImg", signImg);
        return mVehicleService.saveCompanyAuth(mPage);
    }

    /**
     * 实名认证个人车主解绑接口
     */
    public Observable<BaseResponse> unbindPersonAuth(HashMap<String, String> mPage) {
        // Passes the caller's String map as is, whereas the company variant below builds its own
        // map from three arguments.
        return mVehicleService.unbindPersonAuth(mPage);
    }

    /**
     * 实名认证公司车主解绑接口
     */
    public Observable<BaseResponse> unbindCompanyAuth(String orderId, boolean isAppeal, String vin) {
        Map<String, Object> mPage = new HashMap<>();
        mPage.put("orderId", orderId);
        // isAppeal is autoboxed to Boolean because the map holds Objects, so the entry keeps a
        // boolean value rather than a string.
        mPage.put("isAppeal", isAppeal);
        mPage.put("vin", vin);
        // The service receives exactly three entries: orderId, isAppeal and vin.
        return mVehicleService.unbindCompanyAuth(mPage);
    }

    /**
     * 查询授权用户列表
     */
    public Observable<BaseResponse<AuthUserBean>> getAuthUserList(String vin, String accountPhone) {
        return mVehicleService.getAuthUserList(vin, accountPhone);
    }

    /**
     * 取消授权他人
     */
    public Observable<BaseResponse> onCancelAuth(HashMap<String, Object> mPage) {
        return mVehicleService.onCancelAuth(mPage);
    }

    /**
     * 查询被授权人功能权限
     */
    public Observable<BaseResponse<AuthFuncBean>> getAuthFuncList(String vin) {
        return mVehicleService.getAuthFuncList(vin);
    }

    /**
     * 申请授权其他人
     */
    public Observable<BaseResponse> requestAuthCar(AuthCarRequest request) {
        // Sends a typed AuthCarRequest, whereas onCancelAuth takes a free-form map.
        return mVehicleService.requestAuthCar(request);
    }

    /**
     * 查询车辆告警
     */
    public Observable<BaseResponse<CarAlertResponse>> getLivingCarAlert(String vin,String accountPhone) {
        // Alerts are fetched per VIN and account phone; getLowBatteryAlarm below uses the same
        // pair for the battery-specific alarm.
        return mVehicleService.getLivingCarAlert(vin,accountPhone);
    }

    /**
     * 获取车控功能列表
     */
    public Observable<BaseListResponse<FunctionBean>> getCommandFunctionList(HashMap<String, Object> mPage) {
        // Returns FunctionBean items in a BaseListResponse, while getCommandFunction above returns
        // a single CommandFunctionBean for one VIN.
        return mVehicleService.getCommandFunctionList(mPage);
    }

    /**
     * APP查询车辆行程记录
     */
    public Observable<BaseCoListResponse<DrivingTrackBean>> getTravelList(Map<String, Object> mPage) {
        // Accepts any Map, not only a HashMap, unlike the track-line and album queries that also
        // page through trip data.
        return mVehicleService.getTravelList(mPage);
    }

    /**
     * APP查询车辆行程轨迹
     */
    public Observable<BaseCoListResponse<DrivingTrackLineBean>> getTrackLineList(HashMap<String, Object> mPage) {
        return mVehicleService.getTrackLineList(mPage);
    }

    /**
     * 获取实名认证协议
     */
    public Observable<BaseResponse<Map<String, String>>> getRealNameAuthAgreement() {
        return mVehicleService.getRealNameAuthAgreement();
    }

    /**
     * 提交举报
     */
    public Observable<BaseResponse<UserReportsBean>> getUserReports(Map<String, String> mPage) {
        // Despite the get prefix, the caller's String map is forwarded as the report submission,
        // and the reply is a UserReportsBean.
        return mVehicleService.getUserReports(mPage);
    }

    /**
     * 获取商城链接
     */
    public Observable<BaseResponse<String>> getMallUrl(String vin, String iccid) {
        // Takes vin and iccid, in that order; the link arrives as a plain String payload.
        return mVehicleService.getMallUrl(vin, iccid);
    }

    /**
     * 下载附件模板信息
     */
    public Observable<BaseResponse<String>> downloadTemplate() {
        return mVehicleService.downloadTemplate();
    }

    /**
     * 发送到车
     */
    public Observable<BaseResponse> sendToVehicle(Map<String, Object> mPage) {
        return mVehicleService.sendToVehicle(mPage);
    }

    /**
     * 获取服务站列表
     */
    public Observable<BaseCoListResponse<MaintenanceStationBean>> getServiceStationList(HashMap<String, Object> mPage) {
        return mVehicleService.getServiceStationList(mPage);
    }

    /**
     * 扫描二维码接口
     */
    public Observable<BaseResponse<CarScanQrcodeBean>> onScanQrCode(HashMap<String, Object> mPage) {
        // Yields a CarScanQrcodeBean, the same type onHuLogin accepts, so a scan result can be
        // passed straight to the login call.
        return mVehicleService.onScanQrCode(mPage);
    }

    /**
     * 扫码登录车机
     */
    public Observable<BaseResponse> onHuLogin(CarScanQrcodeBean qrcodeBean) {
        return mVehicleService.onHuLogin(qrcodeBean);
    }

    /**
     * @Description 特殊车型绑定
     */
    public Observable<BaseResponse> specialCarBinding(HashMap<String, Object> mPage) {
        return mVehicleService.specialCarBinding(mPage);
    }

    /**
     * @Description 查询是否为常用设备
     */
    public Observable<BaseResponse<CommonDeviceBean>> getIsCommonDevice(HashMap<String, Object> mPage) {
        // Common-device status is read here and written through setCommonDevice. Both take
        // caller-built maps, and nothing is cached between them.
        return mVehicleService.getIsCommonDevice(mPage);
    }

    /**
     * @Description 设置常用设备
     */
    public Observable<BaseResponse> setCommonDevice(HashMap<String, Object> mPage) {
        return mVehicleService.setCommonDevice(mPage);
    }

    /**
     * @Description 查询全车检历史记录
     */
    public Observable<BaseCoListResponse<InspectionResultBean>> getInspectionHistory(HashMap<String, Object> mMap) {
        // Inspection lookups come in four forms: paged history by map, latest and current by VIN,
        // and a single record by inspection id. All of them return InspectionResultBean items.
        return mVehicleService.getInspectionHistory(mMap);
    }

    /**
     * @Description 获取最近一次全车检记录
     */
    public Observable<BaseResponse<InspectionResultBean>> getLastInspection(String vin) {
        return mVehicleService.getLastInspection(vin);
    }

    /**
     * @Description 查询全车检详情
     */
    public Observable<BaseResponse<InspectionResultBean>> getInspectionDetail(String mInspectionId) {
        return mVehicleService.getInspectionDetail(mInspectionId);
    }

    /**
     * @Description 获取当前正在进行的全车检信息及详情
     */
    public Observable<BaseResponse<InspectionResultBean>> getNowInspection(String vin) {
        return mVehicleService.getNowInspection(vin);
    }

    /**
     * @Description 获取车型图
     */
    public Observable<BaseResponse<List<CarImageBean>>> getCarImageList(String biz, String strainName) {
        // Takes two strings, biz then strainName; the payload is a plain List rather than a
        // list-wrapper response.
        return mVehicleService.getCarImageList(biz, strainName);
    }

    /**
     * @Description 根据vin获取车型信息
     */
    public Observable<BaseResponse<VehicleTypeBean>> getVehicleTypeInfoForVin(String vinCode) {
        return mVehicleService.getVehicleTypeInfoForVin(vinCode);
    }

    /**
     * @Description 获取用户 Aid
     */
    public Observable<BaseResponse<String>> getUserAid() {
        return mVehicleService.getUserAid();
    }


    /**
     * 获取审核详情
     */
    public Observable<BaseResponse<Map<String, String>>> getExamineDetail(String id) {
        return mVehicleService.getExamineDetail(id);
    }

    /**
     * 签名并发送数字钥匙接口
     */
    public Observable<BaseResponse> postSignBluetooth(SignBluetoothRequest signBluetoothRequest) {
        return mVehicleService.postSignBluetooth(signBluetoothRequest);
    }


    /**
     * APP查询车辆轨迹相册
     */
    public Observable<BaseCoListResponse<DrivingAlbumBean>> getTrackAlbumList(HashMap<String, Object> mPage) {
        return mVehicleService.getTrackAlbumList(mPage);
    }

    /**
     * 查询低电量告警状态
     */
    public Observable<BaseResponse<CarLowPowerAlertResponse>> getLowBatteryAlarm(String vin,String accountPhone) {
        return mVehicleService.getLowBatteryAlarm(vin,accountPhone);
    }
    /**
     * 清除低电量告警状态
     */
    public Observable<BaseResponse<CloseLowBatteryStatusResponse>> closeLowBatteryStatus(String vin) {
        // Clearing needs only the VIN, whereas the alarm query also takes an account phone.
        return mVehicleService.closeLowBatteryStatus(vin);
    }

    /**
     * 获取 OTA 升级信息
     */
    public Observable<BaseResponse<ScheduleInfoBean>> getOTAScheduleInfo(HashMap<String, Object> mPage) {
        // From here on, each OTA method takes a caller-built map and returns its own bean type.
        // The class holds no OTA state between them.
        return mVehicleService.getOTAScheduleInfo(mPage);
    }

    /**
     * 获取 OTA 升级状态
     */
    public Observable<BaseResponse<ScheduleStateBean>> getOTAScheduleState(HashMap<String, Object> mPage) {
        return mVehicleService.getOTAScheduleState(mPage);
    }

    /**
     * 查询 OTA 车辆升级状态
     */
    public Observable<BaseResponse<OtaInfoBean>> queryOtVehicleState(HashMap<String, Object> mPage) {
        // The public name is queryOtVehicleState, but it forwards to the service's
        // queryOtaVehicleState, so a search for one name will not find the other.
        return mVehicleService.queryOtaVehicleState(mPage);
    }
    /**
     * OTA 升级远程控制
     */
    public Observable<BaseResponse<OtaRemoteBean>> otaRemoteControl(HashMap<String, Object> mPage) {
        // otaRemoteControl and queryOtaRemoteControl are separate requests; the caller drives any
        // repeated querying for a result.
        return mVehicleService.otaRemoteControl(mPage);
    }

    /**
     * OTA 升级远程控制结果查询
     */
    public Observable<BaseResponse<QueryOtaControlResultBean>> queryOtaRemoteControl(HashMap<String, Object> mPage) {
        return mVehicleService.queryOtaRemoteControl(mPage);
    }

    /**
     * 获取 OTA 升级任务详情
     */
    public Observable<BaseResponse<OtaScheduleDetailBean>> upgradeTaskDetails(HashMap<String, Object> mPage) {
        return mVehicleService.upgradeTaskDetails(mPage);
    }

    /**
     * 获取车控板块配置功能列表(与车控功能不同)
     */
    public Observable<BaseResponse<ConfigFunctionBean>> getConfigFunctions(HashMap<String, Object> mPage) {
        // Returns a ConfigFunctionBean, a different payload from the FunctionBean list returned by
        // getCommandFunctionList.
        return mVehicleService.getConfigFunctions(mPage);
    }
    /**
     * 初始化天眼服务
     */
    public Observable<BaseResponse<InitSkyEyeBean>> initSkyEye(HashMap<String, Object> mPage) {
        return mVehicleService.initSkyEye(mPage);
    }
    /**
     * 天眼服务记录查询
     */
    public Observable<BaseResponse<QuerySkyEyeRecordBean>> querySkyEyeRecord(String orderId) {
        // initSkyEye takes a map, while querySkyEyeRecord takes an orderId and getSkyEyeUserSig a
        // userId, each as a single string.
        return mVehicleService.querySkyEyeRecord(orderId);
    }
    /**
     * 获取天眼服务用户签名
     */
    public Observable<BaseResponse<SkyEyeUserSigBean>> getSkyEyeUserSig(String userId) {
        return mVehicleService.getSkyEyeUserSig(userId);
    }
    /**
     * 获取情景模式功能列表
     */
    public Observable<BaseResponse<List<CarSituationalFuncListResponse>>> getSituationalFunctionList(String vin , long accountId) {
        // accountId is a primitive long here, unlike the String accountId used by
        // getCommandFunction, so callers must convert it.
        return mVehicleService.getSituationalFunctionList(vin,accountId);
    }

    /**
     * 情景模式-基础信息列表
     */
    public Observable<BaseResponse<List<CarSituBaseInfoListBean>>> getBaseInfoList(String vin, long accountId) {
        return mVehicleService.getBaseInfoList(vin, accountId);
    }

    /**
     * 情景模式-自定义模式列表
     */
    public Observable<BaseResponse<List<CustomizeSceneModeBean>>> getcustomizeSceneMode(String vin, long accountId, long customizeSceneModeId) {
        // Passes vin, accountId and customizeSceneModeId. The two longs sit side by side, so
        // swapping them would still compile.
        return mVehicleService.getcustomizeSceneMode(vin, accountId, customizeSceneModeId);
    }

    /**
     * 情景模式-自定义模式删除
     */
    public Observable<BaseResponse<DeleteSituationBean>> deleteSituationalMode(String vin, long accountId, long customizeSceneModeId) {
        return mVehicleService.deleteSituationalMode(vin, accountId, customizeSceneModeId);
    }

    /**
     * 情景模式-自定义模式-保存
     */
    public Observable<BaseResponse<SaveSituationEntity>> saveSituationalMode(HashMap<String, Object> mPage) {
        // Saving takes a free-form map rather than the vin and id arguments used by the read and
        // delete calls.
        return mVehicleService.saveSituationalMode(mPage);
    }

    /**
     * 切换智能补电
     */
    public Observable<BaseResponse> switchIntelligentRecharge(SwitchIntelligentRechargeRequest request) {
        // Forwards the SwitchIntelligentRechargeRequest object as given; the raw BaseResponse
        // result carries no payload.
        return mVehicleService.switchIntelligentRecharge(request);
    }
}
