/*
 * Sends a vehicle control command by Bluetooth or by remote (TSP) delivery. sendControl first
 * checks the VIN, the command, the vehicle's authorization and the login state. It then chooses a
 * channel from the command code, the Bluetooth version, the command type and, for most types, an
 * asynchronous Bluetooth connection check. Every rejection marks the event failed with a reason,
 * posts it on RxBus, and hides loading and shows a toast on the top activity. Both send methods
 * stamp the VIN and the channel flag on the event and the VIN as the command's device id before
 * handing it on.
 */
package com.belnoria.belnoria.car.util;

import android.app.Activity;
import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.constants.ControlCons;
import com.belnoria.belnoria.car.event.IControlEvent;
import com.belnoria.belnoria.car.listener.BleConnectStateListener;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;

public class VehicleControlManage {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile VehicleControlManage sInstance;

    public static VehicleControlManage getInstance() {

        if (sInstance == null) {
            synchronized (VehicleControlManage.class) {
                if (sInstance == null) {
                    sInstance = new VehicleControlManage();
                }
            }
        }
        return sInstance;
    }

    private VehicleControlManage() {
    }

    /**
     * With a null event, only the UI part runs.
     */
    private void hideLoadingAndShow(final String msgInfo, IControlEvent controlEvent) {

        if (controlEvent != null) {
            controlEvent.setSuccess(false);
            controlEvent.setReason(msgInfo);
            RxBus.getInstance().post(controlEvent);
        }

        Activity tActivity = ActivityStackManager.getInstance().getTopActivity();

        // UI feedback is given only when the top activity is a live ComBaseActivity with a view.
        if (tActivity != null && !tActivity.isFinishing() && !tActivity.isDestroyed()) {
            if (tActivity instanceof ComBaseActivity) {
                ComBaseActivity comBaseActivity = (ComBaseActivity) tActivity;
                if (comBaseActivity.getBaseIovView() != null) {
                    comBaseActivity.getBaseIovView().hideLoadingView();
                    comBaseActivity.getBaseIovView().showToast(msgInfo);
                }
            }
        }
    }

    /**
     * 下发指令
     *
     * @param vin            车辆唯一标识
     * @param commandType    指令类型 0:未授权; 1:仅蓝牙下发; 3:蓝牙已连接则蓝牙下发,否则远程下发; 其他:蓝牙未连接时远程下发
     * @param mCommandBean   指令bean类
     * @param mControlEvent  用于状态更新回调
     */
    public boolean sendControl(String vin, int commandType, CommandRequest mCommandBean, IControlEvent mControlEvent) {

        if (TextUtils.isEmpty(vin)) {
            hideLoadingAndShow("车辆信息不正确", mControlEvent);
            return false;
        }

        if (mCommandBean == null) {
            hideLoadingAndShow("控制信息为空", mControlEvent);
            return false;
        }

        if (!VehicleUtil.getInstance().isValid()) {
            hideLoadingAndShow("车辆授权已过期", mControlEvent);
            return false;
        }

        // 判断一下当前账号有没有登录
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            hideLoadingAndShow("当前未登录", mControlEvent);
            return false;
        }

        // 指令 00201 或蓝牙版本 1.0 时直接远程下发
        if (TextUtils.equals(mCommandBean.getCmdCode(), "00201")
                || TextUtils.equals(BluetoothCacheUtil.getInstance().getBluetoothVersionForNow(), "1.0")) {
            sendTspControl(vin, mCommandBean, mControlEvent);
            // Returns false, as the rejection paths do, although the command has been handed to
            // TSP.
            return false;
        }

        if (commandType == ControlCons.COMMAND_TYPE_NONE) {
            hideLoadingAndShow("该功能未授权，暂时无法使用", mControlEvent);
            return false;

        } else if (commandType == ControlCons.COMMAND_TYPE_BLE) {
            // 仅蓝牙下发
            BluetoothManage.getInstance().getConnectState(vin, new BleConnectStateListener() {
                @Override
                public void onConnectState(boolean hasConnect) {

                    if (hasConnect) {
                        sendBleControl(vin, mCommandBean, mControlEvent);
                    } else {
                        hideLoadingAndShow("蓝牙暂未连接，暂时无法使用", mControlEvent);
                    }
                }
            });
        } else if (commandType == ControlCons.COMMAND_TYPE_BOTH) {
            // 蓝牙已连接则蓝牙下发,否则远程下发
            LogUtils.i("蓝牙远控都有：执行查询");
            BluetoothManage.getInstance().getConnectState(vin, new BleConnectStateListener() {
                @Override
                public void onConnectState(boolean hasConnect) {

                    LogUtils.i("蓝牙连接状态：" + (hasConnect ? "已连接" : "未连接"));

                    if (hasConnect) {
                        sendBleControl(vin, mCommandBean, mControlEvent);
                    } else {
                        sendTspControl(vin, mCommandBean, mControlEvent);
                    }
                }
            });
        } else {
            // 仅在蓝牙未连接时远程下发
            BluetoothManage.getInstance().getConnectState(vin, new BleConnectStateListener() {
                @Override
                public void onConnectState(boolean hasConnect) {

                    if (hasConnect) {
                        hideLoadingAndShow("蓝牙已连接，暂时无法使用远控指令", mControlEvent);
                    } else {
                        sendTspControl(vin, mCommandBean, mControlEvent);
                    }
                }
            });
        }

        // True only when a connection check was started; the final result arrives later through
        // the event.
        return true;
    }

    public void sendTspControl(String vin, CommandRequest mCommandBean, IControlEvent mControlEvent) {

        if (mControlEvent != null) {
            mControlEvent.setVin(vin);
            // The flag records the chosen channel on the event for whoever receives it.
            mControlEvent.setTsp(true);
        }

        // The command's device id is set to the VIN before it is sent.
        mCommandBean.setDeviceId(vin);
        TspCommandUtil.getInstance().sendControlTsp(mCommandBean, mControlEvent);
    }

    public void sendBleControl(String vin, CommandRequest mCommandBean, IControlEvent mControlEvent) {

        if (mControlEvent != null) {
            mControlEvent.setVin(vin);
            mControlEvent.setTsp(false);
        }

        mCommandBean.setDeviceId(vin);
        BluetoothManage.getInstance().sendBleControl(mCommandBean, mControlEvent);
    }
}
