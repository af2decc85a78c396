/*
 * Pairs a parking command type with a callback for its result and maps the type to the integer
 * code used when sending it. Both fields can be replaced through setters, and getRkeCommand reads
 * the current type on each call.
 */
package com.belnoria.belnoria.car.view.parking;

import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.ble.bean.SpaCommand;

public class RpaCommand {

    /**
     * Held only for retrieval through getCallback; nothing in this class calls it.
     */
    IRpaCommandCallback callback;

    public enum RpaCommandType {
        PRE_START_IN,              // 预启动(泊入)
        PRE_START_OUT_HORIZONTAL,  // 预启动(水平泊出)
        PRE_START_OUT_VERTICAL,    // 预启动(垂直泊出)
        START_ENGINE,              // 启动车辆
        PARKING_IN,                // 泊入启动
        PARKING_OUT_LEFT,          // 左召启动
        PARKING_OUT_RIGHT,         // 右召启动
        PARKING_CONTINUE,          // 恢复
        PARKING_PAUSE,             // 暂停
        PARKING_FORWARD_START,     // 开始前进
        PARKING_FORWARD_STOP,      // 停止前进
        PARKING_BACKWARD_START,    // 开始后退
        PARKING_BACKWARD_STOP,     // 停止后退
    }

    RpaCommandType commandType;

    public RpaCommand(RpaCommandType commandType, IRpaCommandCallback callback) {
        this.commandType = commandType;
        this.callback = callback;
    }

    /**
     * Only the first nine types have a code. The four forward and backward start and stop types
     * fall through and return -1, which callers must check before sending. A null commandType
     * makes the switch throw NullPointerException.
     */
    public int getRkeCommand() {
        switch (commandType) {
            case PRE_START_IN: return 0x9B;                    // 预启动 泊入
            case PRE_START_OUT_HORIZONTAL: return 0x99;        // 预启动 水平泊出
            case PRE_START_OUT_VERTICAL: return 0x9A;          // 预启动 垂直泊出
            case START_ENGINE: return 0x80;                    // 启动车辆
            case PARKING_IN: return 0x9C;                      // 开始泊入
            case PARKING_OUT_LEFT: return 0x84;                // 开始左召
            case PARKING_OUT_RIGHT: return 0x85;               // 开始右召
            case PARKING_CONTINUE: return 0x98;                // 恢复
            case PARKING_PAUSE: return 0x89;                   // 暂停
        }
        return -1;
    }

    public RpaCommandType getCommandType() {
        return commandType;
    }

    public IRpaCommandCallback getCallback() {
        return callback;
    }

    public void setCallback(IRpaCommandCallback callback) {
        this.callback = callback;
    }

    public void setCommandType(RpaCommandType commandType) {
        this.commandType = commandType;
    }

    /**
     * onSuccess receives the reply data; onFail receives an error code and the command that
     * failed.
     */
    public interface IRpaCommandCallback {
        void onSuccess(ReceiveData receiveData);
        void onFail(int errorCode, SpaCommand spaCommand);
    }

}
