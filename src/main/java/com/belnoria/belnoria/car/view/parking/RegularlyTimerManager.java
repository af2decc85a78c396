/*
 * Sends a park command over Bluetooth every 200 ms for the current vehicle VIN and posts replies
 * on the RxBus as ParkEvents, starting from the fourth tick. One shared instance holds the timer
 * and the timing state. startTimerTask resets the start time and begins the ticks, and
 * stopTimerTask disposes them. The success callback compares each reply's arrival with its tick's
 * deadline to flag whether it came in time.
 */
package com.belnoria.belnoria.car.view.parking;

import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.event.ParkEvent;
import com.belnoria.belnoria.car.util.BluetoothDigitalUtil;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.ble.bean.SpaCommand;
import com.brinorix.icce.ble.callback.ISPACallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * @description: 蓝牙心跳命令管理
 */
@Deprecated
public class RegularlyTimerManager {
    /**
     * Tick period in milliseconds. The callbacks below multiply by a literal 200, so changing this
     * value alone changes what the timing check means.
     */
    private final static long TIMER_DELAY_200 = 200;

    private static RegularlyTimerManager instance;

    // 心跳
    private Disposable mHeart;

    /**
     * Time of the last successful reply; it stays 0 until the first success.
     */
    private long heartCallBackTime = 0L;

    long beginTime;

    /**
     * Command code sent on every tick, fixed at 157 because nothing in this class assigns it
     * again.
     */
    private int currentCommand = 157;

    private String TAG = RegularlyTimerManager.class.getSimpleName();

    private RegularlyTimerManager() {

    }

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public synchronized static RegularlyTimerManager getInstance() {
        if (instance == null) {
            instance = new RegularlyTimerManager();
        }
        return instance;
    }

    private void startHeartTask() {
        beginTime = System.currentTimeMillis();

        // interval emits tick 0 at once and then one tick every 200 ms, and the handler runs on an
        // io thread. The tick index is passed along with the command so the reply can be timed
        // against it.
        mHeart = Observable.interval(0, TIMER_DELAY_200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(it -> {
                    LogUtils.i(TAG, "heartCommand =====" + currentCommand + "  it==" + it);
                    heartCommand(currentCommand, it);
                });
    }

    /**
     * The null check covers a stop before any start.
     */
    private void stopHeartTask() {
        if (mHeart != null && !mHeart.isDisposed())
            mHeart.dispose();
    }

    public void startTimerTask() {
        // 开始发送心跳包
        startHeartTask();
    }

    public void stopTimerTask() {
        // 停止发送心跳包
        stopHeartTask();
    }

    private void heartCommand(int command, Long aLong) {
        BluetoothDigitalUtil.getInstance().sendParkCommand(VehicleUtil.getInstance().getVin(), command, new ISPACallback<ReceiveData, SpaCommand>() {
            @Override
            public void onDataCallBackSuccess(ReceiveData receiveData) {
                LogUtils.i(TAG + " heart success parkStatus ===== ", receiveData.toString());
                heartCallBackTime = System.currentTimeMillis();

                long value = heartCallBackTime - beginTime;
                // A reply to tick n counts as on time if it arrives within (n+1)*200 ms of
                // beginTime, when tick n+1 would fire. For tick 3, total is 800, so a reply at 750
                // ms gives true and one at 900 ms gives false.
                long total = (aLong + 1) * 200;

                if (aLong >= 3) {  // 从第四次心跳开始上报
                    boolean condition = value <= total;
                    LogUtils.i(TAG, "onDataCallBackSuccess heartCallBackTime: " + convertTimestampToHMS(heartCallBackTime) + " beginTime:" + convertTimestampToHMS(beginTime) + " value:" + value + " total:" + total + " condition：" + condition);
                    RxBus.getInstance().post(new ParkEvent(command, receiveData, condition));
                }
            }

            @Override
            public void onDataCallBackFail(int i, SpaCommand spaCommand) {
                LogUtils.i(TAG + " heart fail parkStatus =====", "spaCommand===" + spaCommand.toString() + "   i===" + i);

                if (aLong >= 3) {  // 从第四次心跳开始上报
                    // On failure the condition uses the time of the last successful reply and is
                    // only logged. The posted ParkEvent is built from the command alone and
                    // carries neither reply data nor the condition.
                    boolean condition = (heartCallBackTime - beginTime) <= (aLong + 1) * 200;
                    LogUtils.i(TAG, "onDataCallBackFail heartCallBackTime: " + convertTimestampToHMS(heartCallBackTime) + " beginTime:" + convertTimestampToHMS(beginTime) + "condition：" + condition);
                    RxBus.getInstance().post(new ParkEvent(command));
                }
            }
        });
    }

    /**
     * Long类型时间戳 转字符串
     */
    public static String convertTimestampToHMS(long currentTimeMillis) {
        // 创建一个SimpleDateFormat对象，用于格式化日期和时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

        // 格式化时间并输出
        Date currentDate = new Date(currentTimeMillis);
        String formattedDate = dateFormat.format(currentDate);

        return formattedDate;
    }
}
