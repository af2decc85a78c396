/*
 * Sends a list of vehicle control commands one after another and reports all their results
 * together. The constructor subscribes to AllCloseControlEvent on RxBus. startCommand sends the
 * command at indexCommand, and sendControl routes it over TSP or Bluetooth or fails it at once.
 * Each event reaching the subscriber is recorded, logged to analytics and advances the index
 * before startCommand runs again. Past the end of the list, the recorded events are posted as one
 * CloseResultEvent and the subscription is disposed; callers construct the object, then call
 * startCommand once to begin.
 */
package com.belnoria.belnoria.car.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.event.AllCloseControlEvent;
import com.belnoria.belnoria.car.event.CloseResultEvent;
import com.belnoria.belnoria.car.listener.BleConnectStateListener;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键关闭
 */
public class AllCloseUtils {
    private final String mPin;
    private final List<CommandBean> mCommandBeans;
    private Disposable mSubscribe;
    /**
     * Position of the next command to send; only the subscriber advances it, one step per received
     * result.
     */
    private volatile int indexCommand = 0;
    private List<AllCloseControlEvent> mCloseControlEvent;

    public AllCloseUtils(List<CommandBean> commandBeans, String pin) {
        this.mCommandBeans = commandBeans;
        this.mPin = pin;
        indexCommand = 0;
        this.mCloseControlEvent = new ArrayList<>();
        onSubscription();
    }

    private void onSubscription() {
        // Disposing first means a repeated call replaces rather than adds a subscriber, so one
        // result never advances the index twice.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event equal, by AllCloseControlEvent.equals, to the one
        // just before it, so that event is neither recorded nor counted; observeOn makes all
        // handling below run on the main thread.
        mSubscribe = RxBus.getInstance().toObservable(AllCloseControlEvent.class)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllCloseControlEvent>() {
                    @Override
                    public void accept(AllCloseControlEvent mControlEvent) {
                        if (null != mControlEvent) {
                            mCloseControlEvent.add(mControlEvent);
                            if (mControlEvent.isSuccess()) {
                                QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_SUPERESC_RSLT)
                                        .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功")
                                        .addEventParams(QDEventLoveCarParamConst.RET_INFO, mControlEvent.getName())
                                        .postTrack();
                            } else {
                                QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_SUPERESC_RSLT)
                                        .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                                        .addEventParams(QDEventLoveCarParamConst.RET_INFO, mControlEvent.getReason())
                                        .postTrack();
                            }
                            // Bluetooth 2.6 needs a pause between commands before the next one is sent
                            if ((!mControlEvent.isTsp()) && "2.6".equals(BluetoothManage.getInstance().getBluetoothVersion())) {
                                // Example: a successful result whose control key is "00120" waits
                                // 6000 ms before the next command; a failed one, or any other key,
                                // waits 500 ms.
                                int delayTime = "00120".equals(mControlEvent.getControlKey()) && mControlEvent.isSuccess() ? 6000 : 500;
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    // The index is advanced inside the delayed task, so the next
                                    // command cannot start before the pause ends.
                                    indexCommand++;
                                    startCommand();
                                }, delayTime);
                            } else {
                                indexCommand++;
                                startCommand();
                            }
                        }
                    }
                });
    }

    /**
     * With a null or empty list the first call goes straight to the else branch and posts a
     * CloseResultEvent holding no results.
     */
    public void startCommand() {
        if (null != mCommandBeans && indexCommand < mCommandBeans.size()) {
            sendCommand(mCommandBeans.get(indexCommand));
        } else {
            publishAllCloseEvent();
            onDestroy();
        }
    }

    public void sendCommand(CommandBean mCommandBean) {
        // The request combines the command with the current vehicle and account: no duration,
        // owner flag "1" or "0", the VIN as device id and device type "tbox"; the event carries
        // the VIN, command code and name for matching and analytics.
        CommandRequest request = new CommandRequest(mCommandBean);
        request.setPin(mPin);
        request.setDuration(null);
        request.setIsVehOwner(VehicleUtil.getInstance().isOwned() ? "1" : "0");
        request.setDeviceId(VehicleUtil.getInstance().getVin());
        request.setDeviceType("tbox");
        request.setUserName(AccountInfoUtils.getAccountPhone());
        request.setAccountId(VehicleUtil.getInstance().getAccountId());
        AllCloseControlEvent controlEvent = new AllCloseControlEvent(VehicleUtil.getInstance().getVin(),
                mCommandBean.getCmdCode());
        controlEvent.setName(mCommandBean.getName());
        sendControl(VehicleUtil.getInstance().getVin(), mCommandBean.getCommandType(), request, controlEvent);
    }

    public void sendControl(String vin, int type, CommandRequest mCommandBean, AllCloseControlEvent controlEvent) {
        // Type 0 fails at once by posting a failure event, which the subscriber handles like any
        // other result and so moves on to the next command.
        if (type == 0) {
            controlEvent.setSuccess(false);
            RxBus.getInstance().post(controlEvent);
            return;
        }

        // A cached Bluetooth version of "1.0" sends over TSP whatever the type; otherwise type 1
        // uses Bluetooth only and fails when not connected, type 3 falls back to TSP, and other
        // types use TSP.
        if (TextUtils.equals(BluetoothCacheUtil.getInstance().getBluetoothVersionForNow(), "1.0")) {
            VehicleControlManage.getInstance().sendTspControl(vin, mCommandBean, controlEvent);
        } else if (type == 1) {
            BluetoothManage.getInstance().getConnectState(vin, new BleConnectStateListener() {
                @Override
                public void onConnectState(boolean status) {
                    if (status) {
                        VehicleControlManage.getInstance().sendBleControl(vin, mCommandBean, controlEvent);
                    } else {
                        controlEvent.setSuccess(false);
                        RxBus.getInstance().post(controlEvent);
                    }
                }
            });
        } else if (type == 3) {
            BluetoothManage.getInstance().getConnectState(vin, new BleConnectStateListener() {
                @Override
                public void onConnectState(boolean status) {
                    if (status) {
                        VehicleControlManage.getInstance().sendBleControl(vin, mCommandBean, controlEvent);
                    } else {
                        VehicleControlManage.getInstance().sendTspControl(vin, mCommandBean, controlEvent);
                    }
                }
            });
        } else {
            VehicleControlManage.getInstance().sendTspControl(vin, mCommandBean, controlEvent);
        }
    }

    private void publishAllCloseEvent() {
        RxBus.getInstance().post(new CloseResultEvent(this.mCloseControlEvent));
    }

    private void onDestroy() {
        // Runs after the final post, so later AllCloseControlEvents on RxBus no longer reach this
        // instance.
        RxUtils.dispose(mSubscribe);
    }
}
