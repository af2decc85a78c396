/*
 * A pair of heartbeat state callbacks, so an implementer hears both the stop and the start
 * transitions.
 */
package com.hikvision.dashcamsdkpre.listener;

public interface HeartBeatListener {
    /**
     * 心跳丢包达到一定数，监听该回调
     */
    void onHeartBeatStop();

    /**
     * 心跳正常发送与接收，监听该回调
     */
    void onHeartBeatStart();
}
