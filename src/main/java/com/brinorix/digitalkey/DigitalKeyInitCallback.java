package com.brinorix.digitalkey;

import com.brinorix.digitalkey.bean.KeyAuthState;
import com.brinorix.icce.ble.bean.CarMessage;
import com.brinorix.icce.ble.bean.CarMessageTip;

/**
 * 数字钥匙服务初始化接口
 */
public interface DigitalKeyInitCallback {
    
    /**
     * 当初始化状态变化
     *
     * @param state 0 表示初始化成功
     */
    void didInitState(int state);

    /**
     * 当接收到车端返回的配对码
     *
     * @param code 数字配对码
     */
    default void didReceivePairCode(String code, int tip) {
    }

    /**
     * 当接收车辆状态
     *
     * @param vehicleState vehicleState
     */
    void didReceiveVehicleInfo(CarMessage vehicleState);

    /**
     * 当钥匙的认证状态发生变更
     * @param keyAuthState 钥匙的认证状态
     */
    void didConnectVehicleState(KeyAuthState keyAuthState);


    /**
     * 当接收到离车提醒
     */
    void didReceiveLeaveAwayCarWarning(CarMessageTip vehicleMessageTip);

    /**
     * 当检测到钥匙有变更
     */
    void keyDidUpdate();
}
