package com.belnoria.belnoria.car.listener;

import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.event.IControlEvent;
import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.ble.bean.SpaCommand;
import com.brinorix.icce.ble.callback.ISPACallback;

import javax.validation.constraints.NotNull;

/**
 * 蓝牙操作接口
 */
public interface IBluetoothFuncListener {

    /**
     * 初始化 ble sdk
     */
    void initBluetoothSdk();

    /**
     * 判断 ble sdk 是否是初始化
     *
     * @return true sdk 已初始化 false sdk 为初始化
     */
    boolean isInitSDK();

    /**
     * 获取 ble enable 状态
     * @param listener 状态回调
     */
    void getInitState(BleEnableStateListener listener);

    /**
     * 获取 ble enable 状态
     * @param vin 车架号
     */
    void getEnableState(@NotNull String vin, @NotNull BleEnableStateListener listener);

    /**
     * ble 连接
     *
     * @param vin 车架号
     */
    boolean connect(String vin);

    /**
     * ble 断开连接
     */
    default void disconnect(String vin){

    };

    /**
     * ble 置 ble 标定开关
     *
     * @param vin 设置车架号
     */
    void setBleCalibration(String vin, BleKeyComListener listener);

    /**
     * 查询 ble 连接状态
     */
    void getConnectState(@NotNull String vin,@NotNull BleConnectStateListener bleConnectStateListener);

    /**
     * 点击开关按钮获取的状态 ble
     *
     * @param vin 车架号
     */
    void enableBleKey(@NotNull String vin, @NotNull BleKeyComListener listener);

    /**
     *  ble 向 Tbox 发物理钥匙指令
     *
     * @param commandRequest 指令封装实体
     * @param iControlEvent tbox 回包 ui 回应接口
     */
    void sendBleControl(CommandRequest commandRequest, IControlEvent iControlEvent);

    /**
     * 获取当前 GSV 状态
     * @return 当前 GSV 状态
     */
    GsvStatusBean getCurrentGsvStatus();

    /**
     * Has no default body, so every implementation must provide it. The disconnect,
     * sendParkPreCommand and sendParkCommand methods below default to doing nothing, so an
     * implementation may leave those out. Exceptions raised here propagate to the caller.
     */
    void onDestroy();

    /**
     * 发送分阶段泊车指令
     * @param vin 车架号
     * @param rkeCommand 泊车指令
     */
    default void sendParkPreCommand(String vin, int rkeCommand){

    }

    /**
     * 分阶段发送泊车指令车辆回包
     * @param vin 车架号
     * @param rkeCommand 泊车指令
     * @param ispaCallback 车辆回包
     */
    default void sendParkCommand(String vin, int rkeCommand,
                                 ISPACallback<ReceiveData, SpaCommand> ispaCallback){

    }
}
