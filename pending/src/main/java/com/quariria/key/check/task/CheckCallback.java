/*
 * Receives the result of the reflected call started by CheckRunnable. It stores whether the two
 * reported values differ, then wakes the EnvironmentCheckTask thread waiting on the shared lock.
 */
package com.quariria.key.check.task;

import com.guard.core.reflect.detect.DetectionService;
import com.quariria.key.components.implementation.log.LogUtils;

final class CheckCallback implements DetectionService.ResultListener {
    private CheckRunnable runnable;

    CheckCallback(CheckRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onResult(int okValue, int returnValue) {
        LogUtils.i("HookedCheck", "okValue is " + okValue + ", returnValue is " + returnValue);
        boolean result = okValue != returnValue;
        runnable.results[0] = result;
        synchronized (runnable.owner.lock) {
            runnable.owner.lock.notifyAll();
        }
    }

}
