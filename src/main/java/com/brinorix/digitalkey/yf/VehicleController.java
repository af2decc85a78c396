/*
 * Holds one BLE connection per vehicle id and routes connect, disconnect, commands and state
 * queries to it. startConnect must run for a vehicle first; until then the other methods find no
 * entry, log the known ids and either do nothing, fail the action, report a challenge error,
 * return a NONE state or return false. The connections' state listener reports through the most
 * recently stored auth callback and drives the shared connect queue: it is cleared on CONNECTED
 * and advanced on DISABLE. Connections stay in the map after stopConnect, so a later startConnect
 * reuses them.
 */
package com.brinorix.digitalkey.yf;

import android.app.Application;

import com.brinorix.common.utils.LogUtils;
import com.brinorix.digitalkey.bean.KeyAuthState;
import com.brinorix.digitalkey.yf.control.YFControlCarManager;
import com.brinorix.icce.VehicleKey;
import com.brinorix.icce.ble.BlePacket;
import com.brinorix.icce.ble.IBaseAction;
import com.brinorix.icce.ble.ICCEBleConnection;
import com.brinorix.icce.ble.actions.RKEChallengeAction;
import com.brinorix.icce.ble.actions.RpaAction;
import com.brinorix.icce.ble.callback.OnDataCallBack;
import com.brinorix.icce.ble.connect.BluetoothBond;
import com.brinorix.icce.ble.connect.QueueTask;

import java.util.Arrays;
import java.util.HashMap;

/**
 * <vehicleId ,ICCEBleConnection> BLE 数据交互管理器
 */
public class VehicleController {
    private static final String TAG = VehicleController.class.getSimpleName();
    private final Application application;
    // 蓝牙连接类集合<vehicleId ,Connection >
    private final HashMap<String, ICCEBleConnection> connectorMap = new HashMap<>();

    /**
     * Overwritten by each startConnect; because every connection's listener reads this field when
     * it fires, all connections report to the latest callback.
     */
    private KeyAuthStateCallback keyAuthStateCallBack;

    /**
     * This class only clears or advances the queue from connection state changes; it never adds
     * keys to it.
     */
    QueueTask<VehicleKey> connectQueueTask = new QueueTask<>();

    public VehicleController(Application application) {
        this.application = application;
    }


    /**
     * 开始连接,获取钥匙车辆鉴权状态（长连接）
     */
    public void startConnect(VehicleKey vehicleKey, KeyAuthStateCallback callback, OnDataCallBack<BlePacket> onDataCallBack, BluetoothBond.BluetoothPairListener bluetoothPairListener) {
        // The id bytes become a string with the platform charset; this same string is the map key
        // that all other methods look up.
        String vehicleId = new String(vehicleKey.getVehicleId());
        //停用钥匙不在启动连接
        if (vehicleKey.getKeyState() == 3) {
            LogUtils.i("startConnect() - vehicleId=%s key is already disabled", new String(vehicleKey.getVehicleId()));
            callback.onAuthState(new KeyAuthState(vehicleId, KeyAuthState.AuthState.DISABLE));
            return;
        }
        keyAuthStateCallBack = callback;
        ICCEBleConnection connection = connectorMap.get(vehicleId);
        // An existing connection is reused, so its state listener and pair listener stay the ones
        // from the first call; this call's bluetoothPairListener is then ignored.
        if (connection == null) {
            connection = new ICCEBleConnection(vehicleId, vehicleKey.getBleName(), application, keyAuthState -> {
                keyAuthStateCallBack.onAuthState(keyAuthState);
                //连接成功，清空连接队列
                if (KeyAuthState.AuthState.CONNECTED.equals(keyAuthState.getAuthState())) {
                    connectQueueTask.clear();
                } else if (KeyAuthState.AuthState.DISABLE.equals(keyAuthState.getAuthState())) {
                    //连接失败，连接下一个车辆
                    connectQueueTask.next();
                }
            }, bluetoothPairListener);
        }
        // The data callback is replaced on every call, including for a reused connection.
        connection.setDataArrayCallBack(onDataCallBack);
        LogUtils.i(TAG, "startConnect() - vehicleId = " + vehicleId);
        connectorMap.put(vehicleId, connection);
        connection.startWork();
    }

    /**
     * 断开连接
     */
    public void stopConnect(String vehicleId) {
        ICCEBleConnection connection = connectorMap.get(vehicleId);
        LogUtils.i(TAG, "stopConnect() - vehicleId=%s connIsNull=%b", vehicleId, connection == null);
        if (connection != null) {
            // The connection is stopped but stays in the map, so later sends and queries still
            // reach it and startConnect restarts the same object.
            connection.stopWork();
        } else {
            logNullConnection("stopConnect", vehicleId);
        }
    }

    public void sendControlCommand(String vehicleId, int control) {
        ICCEBleConnection connection = connectorMap.get(vehicleId);
        if (connection != null) {
            connection.sendAction(new RKEChallengeAction(control));
        } else {
            logNullConnection("sendControlCommand", vehicleId);
            // Without a connection, the failure still goes to the control manager, so whoever
            // waits on this control command gets an error.
            YFControlCarManager.getInstance().challengeError(control);
        }
    }

    public void send0301Action(String vehicleId, IBaseAction action) {
        LogUtils.e("sendAction : " + action.getClass().getName() + "  , vehicleId = " + vehicleId);
        ICCEBleConnection connection = connectorMap.get(vehicleId);
        if (connection != null) {
            connection.send0301Action(action);
        } else {
            logNullConnection("send0301Action", vehicleId);
            // The action's own failure hook is called so its owner is not left waiting.
            action.onFail();
        }
    }

    /**
     * 发送 RPA 数据
     */
    public void sendRPA(String vehicleId, byte[] data) {
        ICCEBleConnection connection = connectorMap.get(vehicleId);
        if (connection != null) {
            connection.sendAction(new RpaAction(data));
        } else {
            // With no connection the RPA data is dropped; only the log records it.
            logNullConnection("sendRPA", vehicleId);
        }
    }

    public void sendAction(String vehicleId, IBaseAction action) {
        ICCEBleConnection connection = connectorMap.get(vehicleId);
        if (connection != null) {
            connection.sendAction(action);
        } else {
            logNullConnection("sendAction", vehicleId);
        }
    }

    public void sendActionWithoutTask(String vehicleId, IBaseAction action) {
        ICCEBleConnection connection = connectorMap.get(vehicleId);
        if (connection != null) {
            connection.sendActionWithoutTask(action);
        } else {
            logNullConnection("sendActionWithoutTask", vehicleId);
        }
    }

    public void clearCommandQueue(String vehicleId) {
        ICCEBleConnection connection = connectorMap.get(vehicleId);
        if (connection != null) {
            connection.clearQueue();
        } else {
            logNullConnection("clearCommandQueue", vehicleId);
        }
    }

    /**
     * 查询车辆钥匙鉴权状态
     *
     * @return 车辆钥匙鉴权状态，无连接时为 AuthState.NONE
     */
    public KeyAuthState queryKeyAuthState(String vehicleId) {
        ICCEBleConnection connection = connectorMap.get(vehicleId);
        if (connection != null) {
            // A new state object is built on each call from the connection's current state.
            return new KeyAuthState(vehicleId, connection.getAuthState());
        } else {
            logNullConnection("queryKeyAuthState", vehicleId);
            return new KeyAuthState(vehicleId, KeyAuthState.AuthState.NONE);
        }
    }

    public boolean removeBond(String vehicleId) {
        ICCEBleConnection connection = connectorMap.get(vehicleId);
        if (connection != null) {
            return connection.removeBond();
        } else {
            logNullConnection("removeBond", vehicleId);
        }
        // False both when the connection fails to remove the bond and when no connection exists.
        return false;
    }

    public void set0301ReportCallback(String vehicleId, int type, com.brinorix.common.callback.Callback<BlePacket> callback) {
        ICCEBleConnection connection = connectorMap.get(vehicleId);
        // Unlike the other methods, a missing connection is not logged here; the callback is
        // simply not registered.
        if (connection != null) {
            connection.set0301ReportCallback(type, callback);
        }
    }


    private void logNullConnection(String method, String vehicleId) {
        // Logs every known vehicle id, so a mismatch between the requested id and the stored ids
        // can be seen.
        LogUtils.e(TAG, "%s() - vehicleId=%s ICCEBleConnection=NULL vehicleIdList=%s", method, vehicleId, Arrays.toString(connectorMap.keySet().toArray(new String[0])));
    }
}
