/*
 * Callbacks through which parking logic reports slot checks, the park-out start result, stops,
 * park-in warnings, park-in and park-out completion, and when an exit direction may be chosen.
 */
package com.brinorix.digitalkey.yf.rpa;

import com.brinorix.common.web.ResponseResult;

public interface OnRpaParkListener {

    /**
     * 车位检测回调
     */
    void onParkCheckCallback(int checkState, int checkResult);

    void onStartParkOutResult(ResponseResult<RpaResponseBean> result);

    /**
     * 泊车停止回调，辅助上层UI交互状态控制
     */
    void onParkStop(int stopReason);

    /**
     * 泊入完成预警，上层UI可刷新停车按钮状态
     */
    void onParkInCompleteWarning(int warningCode);

    /**
     * 泊车入库成功,下层回传下,辅助上层UI显示
     */
    void onParkInComplete();

    /**
     * 泊车出库完成,下层回传下,辅助上层UI显示
     */
    void onParkOutComplete();

    /**
     * 可以选择出库方向,上层拉起UI呈现出库方向选择
     */
    void enableSetParkOutDirection();
}
