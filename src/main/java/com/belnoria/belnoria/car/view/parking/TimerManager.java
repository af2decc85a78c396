/*
 * Process-wide singleton that repeatedly sends a parking command over Bluetooth for the current
 * vehicle and publishes each outcome as a ParkEvent on RxBus. startTimerTask launches a timer that
 * fires at once and then every 200 ms on the io scheduler. Each tick sends whatever currentCommand
 * holds at that moment, so the set…Command methods switch the command for later ticks without
 * restarting the timer. stopTimerTask disposes the timer.
 */
package com.belnoria.belnoria.car.view.parking;

import android.util.Log;

import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.event.ParkEvent;
import com.belnoria.belnoria.car.util.BluetoothDigitalUtil;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.ble.bean.SpaCommand;
import com.brinorix.icce.ble.callback.ISPACallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TimerManager {
    private static TimerManager instance;
    private Disposable mHeart;//心跳任务
    private String TAG = "TimerManager";
    // heartbeat指令
    private int currentCommand = 157;
    private static final long TIMER_DELAY = 200; // ms


    private TimerManager() {
    }

    /**
     * 线程安全的单例模式
     */
    public synchronized static TimerManager getInstance() {
        if (null == instance) {
            instance = new TimerManager();
        }
        return instance;
    }
    /**
     * 开始心跳任务
     */
    private void startHeartTask() {
        // Disposing any running timer first keeps at most one timer alive, so calling
        // startTimerTask twice does not double the send rate.
        stopHeartTask();

        // interval(0, 200 ms) emits 0 at once, then 1, 2 and so on; at 200 ms per tick that is
        // five sends per second until disposal.
        mHeart =Observable.interval(0, TIMER_DELAY, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(it -> {
                    LogUtils.i(TAG,
                            "heartCommand =====" + currentCommand +
                                    "  it==" + it);
                    Log.w("TimerManager log",
                            "heartCommand =====" + currentCommand +
                                    "  it==" + it);

                    heartCommand(currentCommand);

                });

    }
    /**
     * 结束心跳
     */
    private void stopHeartTask() {
        // Has no effect when no timer was started or when it is already disposed.
        if (mHeart != null && !mHeart.isDisposed()){
            mHeart.dispose();
        }

    }

    /**
     * 开始需要循环的定时任务
     */
    public void startTimerTask() {
         startHeartTask();
    }

    /**
     * 停止定时任务
     */
    public void stopTimerTask() {
          stopHeartTask();
    }
    /***
     * 修改 heart command
     */
    public void setForwardCommand(){
        currentCommand = 130;
    }
    public void setBackwardCommand(){
        currentCommand = 131;
    }
    public void setHeartbeatCommand(){
        currentCommand = 157;
    }


    /**
     * 发送心跳指令
     */
    private void heartCommand(int command) {

        BluetoothDigitalUtil.getInstance().sendParkCommand(VehicleUtil.getInstance().getVin(),
                command, new ISPACallback<ReceiveData, SpaCommand>() {
                    /**
                     * 成功回调
                     *
                     * @param receiveData 车端返回值
                     */
                    @Override
                    public void onDataCallBackSuccess(ReceiveData receiveData) {
                        LogUtils.i(TAG + " heart success parkstatus ===== ", receiveData.toString());
                        // On success this posts the command together with the vehicle's reply,
                        // which SystemPresenter's first ParkEvent handler checks for data.
                        RxBus.getInstance().post(new ParkEvent(command,receiveData));
                    }

                    /**
                     * 失败回调
                     *
                     * @param i          错误类别
                     * @param spaCommand 发送指令集合
                     */
                    @Override
                    public void onDataCallBackFail(int i, SpaCommand spaCommand) {
                        LogUtils.i(TAG + " heart fail parkstatus =====",
                                "spaCommand===" + spaCommand.toString() + "   i===" + i);
                        // On failure this posts a ParkEvent built from the command alone, without
                        // any reply.
                        RxBus.getInstance().post(new ParkEvent(command));
                    }
                });

    }
}
