/*
 * Defines the parking callbacks as a class with empty bodies, so a caller subclasses it and
 * overrides only the events it needs. An instance is handed to
 * QuaririaParkManager.setParkListener. The events cover raw status frames, park-in start, revoke,
 * completion and warnings, park-out start and completion, self-check, pause, resume and stop.
 */
package com.quariria.key.park.rpa.listener;

import com.quariria.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.park.internal.rpa.business.exception.QuaririaParkInWarning;

import java.util.List;

/**
 * The class is not abstract, so any callback that is not overridden does nothing when invoked.
 */
public class QuaririaParkListener {

    /**
     * 收到车辆底层的 RPA 状态，返回当前 RPA 信息的字节码
     */
    public void onReceiveParkStatus(byte[] ba) {

    }


    /**
     * 泊入发起结果
     *
     * @param what 结果码
     */
    public void onReceiveParkIn(int what) {

    }

    /**
     * 撤回泊入
     */
    public void onRevokeParkIn() {

    }

    /**
     * 泊入完成
     */
    public void onParkInComplete() {

    }

    /**
     * 泊入完成时的警告信息回调
     */
    public void onParkInCompleteWarning(List<QuaririaParkInWarning> list) {

    }

    /**
     * 泊出发起结果
     */
    public void onStartParkOutResult(boolean success, List<QuaririaException> exceptions, QuaririaVehicleCommandResponse response) {

    }

    /**
     * 泊出完成
     */
    public void onParkOutComplete() {

    }

    /**
     * @param what 结果码
     */
    public void onParkSelfCheckResult(int what, List<QuaririaException> exceptions) {

    }

    /**
     * 泊车暂停，暂停原因
     */
    public void onParkPause(List<QuaririaException> exceptions) {

    }

    /**
     * 泊车恢复
     */
    public void onParkResume() {

    }

    /**
     * 泊车停止，停止原因
     */
    public void onParkStop(List<QuaririaException> exceptions) {

    }

}
