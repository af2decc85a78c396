/*
 * Turns a BLE error code into fixed Chinese text: 100 to 102 cover the Bluetooth and GATT layer,
 * 201 to 205 cover sending and resending, and 301 to 303 cover received and reported messages.
 */
package com.quariria.key.components.dependence.ble.exception;

/**
 * 错误码
 */
public final class ErrorCodes {


    /**
     * 获取错误信息
     *
     * @param code 错误码
     * @return str
     */
    public static String getErrorDescription(int code) {
        switch (code) {
            case 100:
                return ("蓝牙层超时");
            case 101:
                return ("GATT异常");
            case 102:
                return ("其他错误");

            //--------------------发送异常--------------------------
            case 201:
                return ("有报文正在发送");
            case 202:
                return ("发送报文处理异常");
            //--------------------重发过程异常--------------------------
            case 203:
                return ("有报文正在重发");
            case 204:
                return ("发送超时");
            case 205:
                return ("重发异常");
            //----------------------上报异常-------------------------------
            case 301:
                return ("收到报文异常");
            case 302:
                return ("报文处理异常");
            case 303:
                return ("返回结果错误");
            // Every other code, such as 0, 103 or 999, falls through to the generic
            // unknown-Bluetooth-error text after the switch.
            default:
                break;
        }
        return ("未知蓝牙错误");
    }
}
