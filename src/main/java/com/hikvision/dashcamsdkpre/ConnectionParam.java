/*
 * Holds what DeviceCommunication needs to open a device connection: IP, port, a secure strategy
 * that may add a pipeline handler, a client type and a callback thread. Each option has a setter
 * named after it that returns this, so calls chain. Unset options keep the defaults NONE,
 * PHONE_APP and MAIN_THREAD, while IP and port start as null and 0.
 */
package com.hikvision.dashcamsdkpre;

import com.hikvision.dashcamsdkpre.enums.CallbackThread;
import com.hikvision.dashcamsdkpre.enums.ClientType;
import com.hikvision.dashcamsdkpre.enums.SecureStrategy;

public class ConnectionParam {

    /* 设备ip */
    private String         mIp;
    /* 设备端口号 */
    private int            mPort;
    /* 安全策略 */
    private SecureStrategy mSecureStrategy       = SecureStrategy.NONE;
    /* 客户端连接设备的类型 */
    private ClientType     mClientType           = ClientType.PHONE_APP;
    /* 回调线程的选择 */
    private CallbackThread mCallbackThread       = CallbackThread.MAIN_THREAD;

    public ConnectionParam() {
    }

    /**
     * Copies all five fields one by one; the String and the enums are immutable, so later changes
     * to either object do not reach the other.
     */
    public ConnectionParam(ConnectionParam connectParam) {
        mIp = connectParam.mIp;
        mPort = connectParam.mPort;
        mSecureStrategy = connectParam.mSecureStrategy;
        mClientType = connectParam.mClientType;
        mCallbackThread = connectParam.mCallbackThread;
    }

    @Override
    public String toString() {
        return "ConnectionParam{" + "mIp='" + mIp + '\'' + ", mPort=" + mPort + ", mSecureStrategy=" + mSecureStrategy + ", mClientType=" + mClientType + ", mCallbackThread=" + mCallbackThread + '}';
    }

    public ConnectionParam callbackThread(CallbackThread callbackThread) {
        mCallbackThread = callbackThread;
        return this;
    }

    public ConnectionParam client(ClientType clientType) {
        mClientType = clientType;
        return this;
    }

    public CallbackThread getCallbackThread() {
        return mCallbackThread;
    }

    public ClientType getClientType() {
        return mClientType;
    }

    public String getIp() {
        return mIp;
    }

    public int getPort() {
        return mPort;
    }

    public SecureStrategy getSecureStrategy() {
        return mSecureStrategy;
    }

    /**
     * No format check is made; DeviceCommunication hands the value to Netty's connect unchanged.
     */
    public ConnectionParam ip(String ip) {
        mIp = ip;
        return this;
    }

    public ConnectionParam port(int port) {
        mPort = port;
        return this;
    }

    public ConnectionParam secureStrategy(SecureStrategy strategy) {
        mSecureStrategy = strategy;
        return this;
    }
}
