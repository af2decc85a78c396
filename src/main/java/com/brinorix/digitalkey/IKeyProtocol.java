/*
 * Declares what a digital-key protocol implementation offers. It covers initialisation through
 * ProtocolInitCallback, per-vehicle connection state, bond and command-queue handling, BLE
 * calibration, key-function permissions, share listing and teardown.
 */
package com.brinorix.digitalkey;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.callback.Callback;
import com.brinorix.digitalkey.bean.KeyAuthState;
import com.brinorix.digitalkey.bean.SharedKey;

import java.util.HashMap;
import java.util.List;

public interface IKeyProtocol {
    String protocolName();

    void init(ProtocolInitCallback callback);

    KeyAuthState queryVehicleConnectionState(String vehicleId);

    boolean removeBond(String content);

    void clearCommandQueue(String content);

    void getBleCalibration(String targetId, BaseCallback<String> callback);

    void destroy();

    //获取功能权限
    void queryKeyFunction(String vehicleId, BaseCallback<Integer> callback);

    //设置功能权限
    void enableKeyFunction(HashMap<String, String> spans, BaseCallback<Object> callback);

    /**
     * 分享管理
     */
    void listShare(String vehicleId, BaseCallback<List<SharedKey>> callback);

    /**
     * Callback typed on IKeyProtocol itself; onKeyDidUpdate adds a second notification on top of
     * the base callback contract.
     */
    public interface ProtocolInitCallback extends Callback<IKeyProtocol> {
        void onKeyDidUpdate();
    }

}
