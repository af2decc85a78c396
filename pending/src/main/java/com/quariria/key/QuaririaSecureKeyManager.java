package com.quariria.key;

import android.content.Context;
import android.text.TextUtils;

import com.quariria.key.business.BluetoothResetManager;
import com.quariria.key.business.BorrowKeyManager;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.KeyManager;
import com.quariria.key.business.MobileNumberUpdater;
import com.quariria.key.business.SharedKeyRevokeBusiness;
import com.quariria.key.business.VehicleBusiness;
import com.quariria.key.business.activate.SecureKeyEnableRegistry;
import com.quariria.key.business.bean.QuaririaSecureKey;
import com.quariria.key.business.bean.QuaririaSharedSecureKey;
import com.quariria.key.business.bean.QuaririaVehicleCommand;
import com.quariria.key.business.bean.QuaririaVehicleCustomData;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.calibrate.multi.MultiBleCalibrator;
import com.quariria.key.business.calibrate.single.SingleBleCalibrator;
import com.quariria.key.business.command.CustomDataSender;
import com.quariria.key.business.command.VehicleCommandSender;
import com.quariria.key.business.helper.ConnectionManager;
import com.quariria.key.business.profile.ProfileBusiness;
import com.quariria.key.business.init.QuaririaConfigBusiness;
import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.business.key.LocalKeyBusiness;
import com.quariria.key.business.key.ShareKeyFreezeState;
import com.quariria.key.callback.QuaririaCalibrateLogCallback;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaGetProfilesCallback;
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.key.callback.QuaririaKeysCallback;
import com.quariria.key.callback.QuaririaVehicleLogCallback;
import com.quariria.key.components.implementation.http.RequestHelper;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.QuaririaSdkConfig;
import com.quariria.key.config.QuaririaVersionInfo;
import com.quariria.key.config.SDKConfigBusiness;
import com.quariria.key.config.ble.BlePeripheralProperty;
import com.quariria.key.config.log.QuaririaLogListener;
import com.quariria.key.config.vehicleinfo.VehicleInfoRegulation;
import com.quariria.key.config.vehicleinfo.convert.VehicleInfoConvertor;
import com.quariria.key.debug.CalibrateDebugBusiness;
import com.quariria.key.debug.VehicleDebugLogBusiness;
import com.quariria.key.event.CalibrateLogBusiness;
import com.quariria.key.event.VehicleConnectListenerRegistry;
import com.quariria.key.core.cert.model.CertInfo;
import com.quariria.key.store.CertStore;
import com.quariria.key.listener.VehicleCommandListener;
import com.quariria.key.listener.VehicleCommandSendListener;
import com.quariria.key.listener.VehicleConnectListener;
import com.quariria.key.listener.VehicleCustomDataListener;
import com.quariria.key.listener.VehicleStatusDataListener;
import com.quariria.key.proxy.QuaririaSDKNetworkProxy;
import com.quariria.key.sdk.QuaririaSDKVersion;
import com.quariria.key.sdk.SDKDynamicConfiguration;
import com.quariria.key.sdk.SDKInfo;
import com.quariria.key.tools.DKString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Quariria SDK 接口集合
 */
public class QuaririaSecureKeyManager {

    /**
     * 初始化，请在使用 SDK 前调用
     * SDK对外的接口SDK初始化接口
     *
     * @param context   Context Android Context
     * @param config    QuaririaInitConfiguration SDK 静态配置信息
     * @param callback  QuaririaCallback 初始化结果回调
     */
    public static synchronized void initSecureKey(Context context, QuaririaInitConfiguration config,
            QuaririaCallback callback) {
        // Every synchronized entry point here locks the same class object, so these calls run one
        // at a time. Initialization is handed to InitBusiness, and the result arrives through the
        // callback.
        InitBusiness.getInstance().init3(context, config, callback);
    }

    /**
     * 获取初始化状态
     *
     * @param context application context
     * @return 返回初始化状态
     */
    public static synchronized int getInitializationStatus(Context context) {
        // This overload works from the supplied Context through the static check. The no-argument
        // overload reads the state held by the InitBusiness singleton instead.
        return InitBusiness.checkStatus(context);
    }

    /**
     * 获取初始化状态
     *
     * @return 返回初始化状态
     */
    public static synchronized int getInitializationStatus() {
        // This reads the singleton's current state and needs no Context.
        return InitBusiness.getInstance().getState();
    }

    /**
     * 激活钥匙
     *
     * @param vin      vin 码
     * @param authCode 激活参数
     * @param callback QuaririaCallback 激活结果回调
     */
    @Deprecated
    public static synchronized void enableSecureKey(String vin, String authCode, QuaririaCallback callback) {
        // The old two-argument form passes an empty userId. The handler is looked up by vin, so
        // vin picks the handler and is also passed on.
        SecureKeyEnableRegistry.getInstance().get(vin).enableKey("", vin, authCode, callback);
    }

    /**
     * 激活钥匙
     *
     * @param userId   用户标识
     * @param vin      vin 码
     * @param authCode 激活参数
     * @param callback QuaririaCallback 激活结果回调
     */
    @Deprecated
    public static synchronized void enableSecureKey(String userId, String vin, String authCode,
            QuaririaCallback callback) {
        // The handler is chosen by vin from the registry, and the same vin is passed again to
        // enableKey.
        SecureKeyEnableRegistry.getInstance().get(vin).enableKey(userId, vin, authCode, callback);
    }

    /**
     * 激活钥匙
     *
     * @param vehicleProperty 车辆属性
     * @param callback        QuaririaCallback 激活结果回调
     * @return 结果码
     */
    public static synchronized int enableSecureKey(QuaririaVehicleProperty vehicleProperty, QuaririaCallback callback) {
        // getVin() is called on vehicleProperty directly, so a null property throws before the
        // registry is reached.
        return SecureKeyEnableRegistry.getInstance().get(vehicleProperty.getVin())
                .enableKeyWithProperty(vehicleProperty, callback);
    }

    /**
     * 查询钥匙激活状态
     *
     * @param vin      vin 码
     * @param callback QuaririaKeyEnabledStateCallback 查询结果回调
     */
    public static synchronized void getSecureKeyEnabledState(String vin,
            QuaririaKeyEnabledStateCallback callback) {
        // The handler is looked up by vin, and the same vin is passed to the query. The state is
        // reported through the callback.
        SecureKeyEnableRegistry.getInstance().get(vin).queryKeyEnabledState(vin, callback);
    }

    /**
     * 注销钥匙
     *
     * @param vin      vin 码
     * @param callback QuaririaCallback 注销结果回调
     */
    public static synchronized void disableSecureKey(String vin, QuaririaCallback callback) {
        KeyManager.getInstance().activate(vin, callback);
    }

    /**
     * 删除钥匙
     *
     * @param context ApplicationContext
     * @param vin     vin 码
     * @param bleId   蓝牙ID
     * @return 删除钥匙结果码
     */
    public static synchronized int deleteSecureKey(Context context, String vin, String bleId) {
        // Returns KeyManager's result code as-is.
        return KeyManager.deleteKey(context, vin, bleId);
    }

    /**
     * @deprecated 请使用 {@link #downloadSharedSecureKey(String, int, CertInfo, QuaririaCallback)}
     * 下载共享钥匙
     */
    @Deprecated
    public static synchronized void downloadSharedSecureKey(String accessKey,
            QuaririaCallback callback) {
        // Fixed defaults are passed here: callbackUrl "0000", notifyType 1 and a null CertInfo.
        // The newer overload lets the caller supply the last two.
        BorrowKeyManager.downloadSharedKey(accessKey, "0000", 1, null, callback);
    }

    /**
     * 更新共享密钥冻结状态
     *
     * @param vin         vin 码
     * @param freezeState 冻结状态
     * @param callback    结果回调
     * @see ShareKeyFreezeState
     */

    public static synchronized void updateShareKeyFreezeState(String vin,
            ShareKeyFreezeState freezeState, QuaririaCallback callback) {
        BorrowKeyManager.updateFreezeState(vin, freezeState, callback);
    }

    /**
     * @deprecated 请使用 {@link #downloadSharedSecureKey(String, int, CertInfo, QuaririaCallback)}
     * 下载共享密钥
     */
    @Deprecated
    public static synchronized void downloadSharedSecureKey(String accessKey, String callbackUrl,
            QuaririaCallback callback) {
        // Same as the one-argument form, except the caller's callbackUrl replaces the fixed
        // "0000". notifyType stays 1 and certInfo stays null.
        BorrowKeyManager.downloadSharedKey(accessKey, callbackUrl, 1, null, callback);
    }

    /**
     * 下载共享密钥
     */
    public static synchronized void downloadSharedSecureKey(String accessKey, int notifyType, CertInfo certInfo,
            QuaririaCallback callback) {
        // callbackUrl is fixed to "0000". notifyType and certInfo come from the caller.
        BorrowKeyManager.downloadSharedKey(accessKey, "0000", notifyType, certInfo, callback);
    }

    /**
     * 撤销分享密钥
     *
     * @param vehicleId 车辆id
     * @param accessKey 账号
     * @param callback  QuaririaCallback 撤销结果回调
     */
    public static synchronized void revokeSharedSecureKey(String vehicleId, String accessKey,
            QuaririaCallback callback) {
        SharedKeyRevokeBusiness.revokeSharedKey(vehicleId, accessKey, callback);
    }

    /**
     * 获取蓝牙连接状态
     *
     * @param vin vin 码
     * @return 蓝牙连接状态
     */
    public static synchronized int getVehicleConnectionStatus(String vin) {
        // The VehicleBusiness for this vin comes from ConnectionManager, and the vin is passed to
        // it again.
        return ConnectionManager.getInstance().get(vin).getConnectionStatus(vin);
    }

    /**
     * 更新手机号码
     *
     * @param vin      vin 码
     * @param newPhone 新手机号
     * @param callback 结果回调
     */
    public static synchronized void renewMobile(String vin, String newPhone,
            QuaririaCallback callback) {
        // Note the argument order: the new number comes first, then the vin.
        MobileNumberUpdater.getInstance().updateMobileNo(newPhone, vin, callback);
    }

    /**
     * 退出登录
     */
    public static synchronized void logout() {
        // Connections are released first. The initialization state is reset last, so
        // getInitializationStatus() reflects the reset once logout returns.
        ConnectionManager.getInstance().release();
        InitBusiness.getInstance().reset();
    }

    /***
     * 断开与车的连接
     * @param vehicleId vehicle id
     * */
    public static synchronized int disconnectVehicle(String vehicleId) {
        VehicleBusiness vehicleBusiness = ConnectionManager.getInstance().get(vehicleId);
        // The vehicle id is passed through DKString.captchaString before it is logged.
        LogUtils.d(VehicleBusiness.class, "app调用了主动断开车辆", DKString.captchaString(vehicleId));
        vehicleBusiness.disconnect(vehicleId);
        // Always returns 0, whatever the disconnect did.
        return 0;
    }

    /**
     * 分享钥匙
     */
    public static synchronized void shareSecureKey(QuaririaSharedSecureKey sharedKey,
            QuaririaCallback callback) {
        SharedKeyRevokeBusiness.shareKey(sharedKey, callback);
    }

    /**
     * 获取用户的有权限访问密钥
     */
    public static synchronized void getOwnedSecureKeys(List<String> vins, int startActivationTime,
            int endActivationTime, int currentPage, QuaririaKeysCallback callback) {
        // Paging and time-range filtering are handed to BorrowKeyManager. The results arrive
        // through the callback.
        BorrowKeyManager.queryOwnedKeys(vins, startActivationTime, endActivationTime, currentPage,
                callback);
    }

    /**
     * 获取用户的有权限访问密钥
     *
     * @param queryParams 接口查询参数
     */
    public static synchronized void getOwnedSecureKeys(HashMap<String, Object> queryParams,
            QuaririaKeysCallback callback) {
        // The map is passed unchanged as the query parameters.
        BorrowKeyManager.queryOwnedKeysByParams(queryParams, callback);
    }

    /**
     * 获取用户的被分享有权限访问密钥
     */
    public static synchronized void getSharedSecureKeys(List<String> vins, int startActivationTime,
            int endActivationTime, int currentPage, QuaririaKeysCallback callback) {
        BorrowKeyManager.querySharedKeys(vins, startActivationTime, endActivationTime, currentPage,
                callback);
    }

    /**
     * 获取用户的被分享有权限访问密钥
     *
     * @param queryParams 接口查询参数
     */
    public static synchronized void getSharedSecureKeys(HashMap<String, Object> queryParams,
            QuaririaKeysCallback callback) {
        BorrowKeyManager.querySharedKeysByParams(queryParams, callback);
    }

    /**
     * 车辆标定
     *
     * @param vin      vin
     * @param callback quariria callback
     */
    public static synchronized void calibrateWithMultipleBle(String vin,
            QuaririaCallback callback) {
        MultiBleCalibrator.getInstance().calibrate(vin, callback);
    }

    /**
     * 车辆标定
     *
     * @param vin         vin
     * @param accountType account type
     * @param callback    quariria callback
     */
    public static synchronized void calibrateWithSingleBle(String vin, int accountType,
            QuaririaCallback callback) {
        SingleBleCalibrator.getInstance().calibrate(vin, accountType, callback);
    }

    /**
     * 开启或关闭偏好设置功能
     * @param enable 为true时启用，为false时禁用
     * @return 设置结果
     */
    public static synchronized int enableProfileSetting(boolean enable) {
        return QuaririaConfigBusiness.enableProfileSetting(enable);
    }

    /**
     * 获取偏好设置选项
     * @param vin      vin码
     * @param callback 查询结果回调
     */
    public static synchronized void queryProfiles(String vin,
        QuaririaGetProfilesCallback callback) {
        ProfileBusiness.getInstance().queryProfiles(vin, callback);
    }

    /**
     * 偏好设置
     * @param vin      vin码
     * @param profiles 偏好设置项
     * @param callback 设置结果回调
     */
    public static synchronized void setProfile(String vin, Map<Integer, Boolean> profiles,
        QuaririaCallback callback) {
        ProfileBusiness.getInstance().setProfile(vin, profiles, callback);
    }

    /**
     * 车辆状态实时获取开关
     *
     * @param enable true开启，false关闭
     */
    public static synchronized int enableVehicleStatus(boolean enable) {
        // Only updates the dynamic configuration flag. The return value is always 0.
        SDKDynamicConfiguration.setEnableVehicleStatus(enable);
        return 0;
    }

    /**
     * 是否开启读取蓝牙设备
     *
     * @param enable true开启，false关闭
     */
    public static synchronized int enableReadBleDevice(boolean enable) {
        // Only updates the dynamic configuration flag. The return value is always 0.
        SDKDynamicConfiguration.setEnableReadBleDevice(enable);
        return 0;
    }

    /**
     * 触发连接
     *
     * @param vehicleId 此id用于标识被连接的车辆
     */
    @Deprecated
    public static synchronized void connectVehicle(String vehicleId) {
        // Only the vin is set here. The id is used both as the vin and as the key for choosing the
        // connection.
        QuaririaVehicleProperty vehicleProperty = new QuaririaVehicleProperty().setVin(vehicleId);
        ConnectionManager.getInstance().get(vehicleId).connect(vehicleProperty);
    }

    /**
     * 触发连接
     *
     * @param bleId     车辆蓝牙id用于连接蓝牙
     * @param vehicleId 此id用于标识被连接的车辆
     */
    @Deprecated
    public static synchronized void connectVehicle(String bleId, String vehicleId) {
        // The bleId and the vin are both set. vehicleId also picks the connection from
        // ConnectionManager.
        QuaririaVehicleProperty vehicleProperty = new QuaririaVehicleProperty().setBleId(bleId)
                .setVin(vehicleId);
        ConnectionManager.getInstance().get(vehicleId).connect(vehicleProperty);
    }

    /**
     * 触发车辆连接
     *
     * @param vehicleProperty properties of vehicle for connecting
     */
    public static synchronized void connectVehicle(QuaririaVehicleProperty vehicleProperty) {
        // getVin() is called directly, so the property must be non-null.
        ConnectionManager.getInstance().get(vehicleProperty.getVin()).connect(vehicleProperty);
    }

    /**
     * 自动触发车辆连接
     *
     * @param vehicleProperty properties of vehicle for connecting, must contain vin.
     */
    public static synchronized void connectVehicleAutomatic(QuaririaVehicleProperty
        vehicleProperty) {
        // A null property or an empty vin is only logged. No connection is attempted and the
        // caller gets no other signal.
        if (vehicleProperty == null || TextUtils.isEmpty(vehicleProperty.getVin())) {
            LogUtils.e("VehicleConnectBusiness", "vehicleProperty is invalid");
        } else {
            ConnectionManager.getInstance().get(vehicleProperty.getVin()).connect(vehicleProperty);
        }

    }

    /**
     * 设置车辆连接监听器
     *
     * @param listener 监听器
     */
    public static synchronized void setVehicleConnectListener(VehicleConnectListener listener) {
        // Only one listener is kept by the registry through setListener.
        VehicleConnectListenerRegistry.getInstance().setListener(listener);
    }

    /**
     * 设置车辆指令监听器
     *
     * @param listener 监听器
     */
    public static void setVehicleCommandListener(VehicleCommandListener listener) {
        // Unlike the other entry points, this method is not synchronized, so it does not wait for
        // the class lock.
        VehicleCommandSender.getInstance().setCommandListener(listener);
    }

    /**
     * 车联网指令发送
     *
     * @param command command
     */
    public static synchronized void sendVehicleCommand(QuaririaVehicleCommand command) {

        // A null listener is passed, so this overload reports no send result.
        VehicleCommandSender.getInstance().send(command, null);
    }

    /**
     * 发送车联网不可靠数据
     *
     * @param unreliableVehicleId 车联网vin码
     * @param data                报文内容
     * @return 发送结果
     */
    public static synchronized int sendUnreliableData(String unreliableVehicleId, byte[] data) {
        // Returns the sender's result code directly.
        return VehicleCommandSender.getInstance().sendUnreliableData(unreliableVehicleId, data);
    }

    /**
     * 发送车联网不可靠数据
     *
     * @param unreliableVehicleId 车联网vin码
     * @param data                报文内容
     * @param callback            发送结果回调
     * @return 固定返回0
     */
    public static synchronized int sendUnreliableData(String unreliableVehicleId, byte[] data,
            QuaririaCallback callback) {
        // The outcome is delivered only through the callback. The returned 0 does not depend on
        // it.
        VehicleCommandSender.getInstance().sendUnreliableDataWithCallback(unreliableVehicleId, data, callback);
        return 0;
    }

    /**
     * 车联网指令发送
     *
     * @param command  command
     * @param listener 发送结果回调
     */
    public static synchronized void sendVehicleCommand(QuaririaVehicleCommand command,
            VehicleCommandSendListener listener) {
        // The send result is reported to the given listener.
        VehicleCommandSender.getInstance().send(command, listener);
    }

    /**
     * 触发蓝牙标定（空实现）
     */
    public static synchronized void sendBleCalibrationData(String vehicleId, byte[] calData,
            QuaririaCallback callback) {

    }

    /**
     * 蓝牙复位
     *
     * @param context    context
     * @param identifier 车辆标识
     * @param callback   结果回调
     */
    public static synchronized void resetBle(Context context, String identifier,
            QuaririaCallback callback) {
        // The Context and identifier are passed to the reset unchanged. The result comes through
        // the callback.
        BluetoothResetManager.getInstance().resetBluetooth(context, identifier, callback);
    }

    /**
     * 获取 SDK 版本
     */
    @Deprecated
    public static synchronized QuaririaSDKVersion getVersion(Context context) {
        return SDKInfo.getSDKVersion(context);
    }

    /**
     * 设置车辆激活类型
     *
     * @param type 激活类型
     */
    public static synchronized int setVehicleActivationType(int type){
        return QuaririaConfigBusiness.setVehicleActivationType(type);
    }

    /**
     *设置离线共享密钥有效时间
     *@param expires 离线分享钥匙有效时间
     */
    public static synchronized int setShareKeyOfflineUsageTime(int expires) {
        return QuaririaConfigBusiness.setShareKeyOfflineUsageTime(expires);
    }

    /**
     *设置蓝牙设备属性
     */
    public static synchronized int setBlePeripheralProperty(BlePeripheralProperty property) {
        return QuaririaConfigBusiness.setBlePeripheralProperty(property);
    }

    /**
     * 设置车辆RTC标定类型
     * @param type RTC标定类型
     * @return 设置结果
     */
    public static synchronized int setRtcCalibrationType(int type){
        return QuaririaConfigBusiness.setRtcCalibrateType(type);
    }

    /**
     * 设置车辆日志回调函数
     *
     * @param callback 日志回调
     * @return 设置结果
     */
    public static synchronized int setVehicleDebugCallback(QuaririaVehicleLogCallback callback){
        // Returns the result code of registering the callback.
        return VehicleDebugLogBusiness.getInstance().setLogCallback(callback);
    }

    /**
     * 设置车辆调试日志开关状态
     *
     * @param vin      车辆vin
     * @param debug    是否调试模式
     * @param console  输出方式
     * @param callback 执行结果回调
     */
    public static synchronized void enableBleDebug(String vin, boolean debug, int console,
            QuaririaCallback callback){
        VehicleDebugLogBusiness.getInstance().enableDebug(vin, debug, console, callback);
    }

    /**
     * 设置标定记录回调函数
     *
     * @param callback 标定信息回调
     * @return 设置结果
     */
    public static synchronized int setCalibrateLogCallback(QuaririaCalibrateLogCallback callback){
        // Returns the result code of registering the callback.
        return CalibrateLogBusiness.getInstance().setLogCallback(callback);
    }

    /**
     * 开启标定记录回调
     *
     * @param vin      车辆vin
     * @param debug    是否调试模式
     * @param callback 执行结果回调
     */
    public static synchronized void enableCalibrateDebug(String vin, boolean debug,
            QuaririaCallback callback){
        CalibrateDebugBusiness.getInstance().enableDebug(vin, debug, callback);
    }

    /**
     * 设置gatt版本
     *
     * @param version gatt 版本
     */
    public static synchronized int setGattVersion(int version) {
        return QuaririaSdkConfig.setGattVersion(version);
    }

    /**
     * 日志开关
     *
     * @param enable true开启，false关闭
     */
    public static synchronized void enableLog(boolean enable) {
        LogUtils.setLogPrintEnable(enable);
    }

    /**
     * 日志监听器
     *
     * @param listener 监听器
     */
    public static synchronized void setLogListener(QuaririaLogListener listener) {
        LogUtils.setLogProxy(listener);
    }

    /**
     * 注册网络数据代理
     */
    public static synchronized void registerNetworkDataProxy(QuaririaSDKNetworkProxy proxy) {
        RequestHelper.setProxy(proxy);
    }

    /**
     * 重置安全数据
     */
    public static synchronized void resetSecureData() {
        // Stored data is cleared before the store is released.
        CertStore.clearData();
        CertStore.release();
    }

    /**
     * 从文件路径重新加载SDK支持列表
     *
     * @param jsonFilePath filePath
     * @return 加载结果
     */
    public static synchronized int reloadSupportFileWithPath(String jsonFilePath){
        // The current support list is replaced by the contents of the file. Returns the load
        // result code.
        return SDKConfigBusiness.loadSupportFile(jsonFilePath);
    }

    /***
     * 传入支持列表Json字符串用于覆盖当前SDK支持列表
     *
     * @param jsonString json string for update
     * @return 加载结果
     */
    public static synchronized int reloadSupportFileWithJson(String jsonString){
        // The current support list is overwritten with the given JSON. Returns the load result
        // code.
        return SDKConfigBusiness.loadSupportJson(jsonString);
    }

    /**
     * 发送自定义数据
     *
     * @param customData 自定义数据
     * @param listener   事件回调
     */
    public static synchronized void sendCustomData(QuaririaVehicleCustomData customData,
            VehicleCustomDataListener listener) {
        // A new sender is created for each call instead of a shared one.
        CustomDataSender customDataSender = new CustomDataSender();
        customDataSender.send(customData, listener);
    }

    /**
     * 外部传入车辆状态 Raw Data 并解析
     *
     * @param vin vehicle id
     * @param data 车辆状态 raw data
     * @param listener 解析结果回调
     */
    public static synchronized void pushExternalVehicleStatusData(String vin, byte[] data,
            VehicleStatusDataListener listener) {
        // With a null listener nothing is converted and the call does nothing. When a listener is
        // present, conversion runs on the calling thread while the class lock is held, and
        // onSuccess is called before this method returns.
        if (listener != null) {
            String result = VehicleInfoConvertor
                    .convert(data, VehicleInfoRegulation.get().getRegulation());
            listener.onSuccess(result);
        }
    }

    /***
     * 设置是否启用车辆信息握手协议
     *
     * @param enable 是否启用
     */
    public static synchronized void enableHandshakeProtocol(boolean enable) {
        QuaririaSdkConfig.setEnableHandshakeProtocol(enable);
    }

    /***
     * 设置握手超时时间
     *
     * @param timeOutTime 超时时间
     */
    public static synchronized void setHandshakeProtocolTimeOut(int timeOutTime) {
        QuaririaSdkConfig.setHandshakeProtocolTimeOut(timeOutTime);
    }

    /**
     * 获取SDK版本信息
     *
     * @return 版本信息
     */
    public static synchronized QuaririaVersionInfo getVersionInfo() {
        // check() runs on the singleton before it is returned. Every call returns the same
        // instance.
        QuaririaVersionInfo.getInstance().check();
        return QuaririaVersionInfo.getInstance();
    }

    /**
     * 查询本地钥匙
     *
     * @param vin 车辆vin
     * @return 本地钥匙
     */
    public static synchronized QuaririaSecureKey queryLocalKey(String vin) {
        // The returned instance is not used. The call is made before the static queryKey reads the
        // local key.
        LocalKeyBusiness.getInstance();
        return LocalKeyBusiness.queryKey(vin);
    }

    /**
     * 设置是否支持自动配对
     *
     * @param enable 是否支持
     */
    public static synchronized void supportAutoPair(boolean enable) {
        QuaririaSdkConfig.setSupportAutoPair(enable);
    }

    /**
     * 设置是否支持直连
     *
     * @param enable 是否支持
     */
    public static synchronized void supportDirectConnect(boolean enable){
        QuaririaSdkConfig.setSupportDirectConnect(enable);
    }

    /**
     * 更新App token
     *
     * @param newToken 新的token
     */
    public static synchronized void updateAppToken(String newToken) {
        // The new token is saved through InitBusiness.
        InitBusiness.getInstance().saveToken(newToken);
    }

    /**
     * 开启无限连接车辆开关
     *
     * @param enable 是否开启
     */
    public static synchronized void supportInfiniteConnectVehicle(boolean enable) {
        QuaririaSdkConfig.setInfiniteConnectVehicle(enable);
    }

    /***
     * 是否使用兼容模式进行安全区域的读写
     *
     * @param enable 是否开启兼容模式
     */
    public static synchronized void setCompatSecureStorage(boolean enable) {
        InitBusiness.getInstance().setLogEnabled(enable);
    }

}
