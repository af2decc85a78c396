/*
 * Drives the system-prepare parking view from RpaCommandSender's RxBus events. One subscription
 * turns bluetooth-disconnect and parking-interrupt events into dialogs. A second waits for the
 * first lamp-flashing event, starts the sender once and then unsubscribes itself. A third receives
 * the ParkEvent replies the sender publishes and updates the view only when the compared vehicle
 * conditions change. These handlers share the isRunningRpaCommandSender flag and the cached
 * tempReceiveData, and onDestroy disposes all three subscriptions.
 */
package com.belnoria.belnoria.car.view.parking;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.event.ParkEvent;
import com.belnoria.belnoria.car.event.RpaFlashingControlEvent;
import com.google.gson.Gson;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.brinorix.digitalkey.yf.spa.ReceiveData;

import io.reactivex.disposables.Disposable;

public class SystemPreparePresenter extends ComIovPresenter<SystemPrepareView> {

    private String TAG = SystemPreparePresenter.class.getSimpleName();
    /**
     * Subscription to the ParkEvent replies from the sender's repeated command.
     */
    Disposable heartSubscribe;
    /**
     * True until the first non-null reply arrives; that reply always updates the view.
     */
    private boolean firstStatus = true;
    /**
     * The last reply shown in the view, used as the baseline for comparing the next reply.
     */
    ReceiveData tempReceiveData;

    Disposable mSubscribe;
    private Disposable mRpaFlashingSubscribe;

    /**
     * Guards against starting the sender twice. It is set on the first flashing event and cleared
     * only in onDestroy.
     */
    private boolean isRunningRpaCommandSender = false;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Each subscription is disposed before resubscribing, so repeated onSubscription calls do
        // not add extra handlers.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event that equals the one just before it, so back-to-back
        // equal events reach the handler once.
        mSubscribe = RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .distinctUntilChanged()
                .compose(this.applySchedulers()
                ).subscribe(e -> {
                    if (e.code == CarModelConst.BLUETOOTH_DISCONNECT) {
                        mBaseIovView.exitParkingDialog();
                    } else if (e.code == CarModelConst.PARKING_INTERRUPT) {
                        //通讯异常，泊车中断
                        mBaseIovView.showErrorDialog("条件自检页面订阅", "连接不畅，泊车中断");
                    }
                }
        );
        //订阅闪灯指令，收到后启动指令发送
        RxUtils.dispose(mRpaFlashingSubscribe);
        mRpaFlashingSubscribe = RxBus.getInstance()
                .toObservable(RpaFlashingControlEvent.class)
                .distinctUntilChanged()
                .compose(this.applySchedulers()
                ).subscribe(event -> {
                    LogUtils.i(TAG, "订阅到闪灯指令" + event);
                    if (!(event instanceof RpaFlashingControlEvent)) {
                        LogUtils.i(TAG, " event not RpaFlashingControlEvent");
                        return;
                    }
                    ToastUtils.showShort("订阅到闪灯指令");
                    // The sender starts at most once per presenter life. Later events return here,
                    // and the subscription is disposed below in any case.
                    if (isRunningRpaCommandSender) {
                        LogUtils.i(TAG, "RpaCommandSender is running");
                        return;
                    }
                    isRunningRpaCommandSender = true;
                    //记录开始通知时间
                    mBaseIovView.setBeginTime(System.currentTimeMillis());
                    LogUtils.i(TAG, "订阅到闪灯指令" + mBaseIovView.convertTimestampToHMS(mBaseIovView.getBeginTime()));
                    // Starts the command loop, whose repeated-command replies come back through
                    // heartSubscribe below.
                    RpaCommandSender.getInstance().startWork();
                    //查询状态
                    mBaseIovView.queryNotifyStatus();
                    // Disposes this subscription from inside its own handler, so flashing events
                    // after the first are no longer observed.
                    unSubscribeRpaFlashing();
                });

        unSubscribeHeart();
        heartSubscribe = RxBus.getInstance().toObservable(ParkEvent.class)
                .distinctUntilChanged()
                .compose(this.applySchedulers()
                ).subscribe(event -> {
                    LogUtils.i(TAG, "heartSubscribe receiveData:" + RpaCommandSender.getInstance().getCommandCount() + "=====" + new Gson().toJson(event.receiveData)
                    );
                    // A null payload is reported to the view as a failure, and the cached baseline
                    // is left unchanged.
                    if (event.receiveData != null) {
                        if (firstStatus) {
                            tempReceiveData = event.receiveData;
                            mBaseIovView.updateUI(event.receiveData);
                            firstStatus = false;
                        } else {
                            // Only a change in the compared fields reaches the view and replaces
                            // the baseline. For example, a reply that differs only in a field
                            // outside the compared set updates nothing.
                            boolean isSame = receiveDataEquals(tempReceiveData, event.receiveData);
                            if (!isSame) {
                                printConditionsNotEqual(tempReceiveData, event.receiveData);
                                mBaseIovView.updateUI(event.receiveData);
                                //更新temp
                                tempReceiveData = event.receiveData;
                            }
                        }

                    } else {
                        mBaseIovView.onDataCallBackFail();
                    }

                });
    }


    public void unSubscribeHeart() {
        if (null != heartSubscribe && !heartSubscribe.isDisposed()) {
            heartSubscribe.dispose();
        }
    }

    public void unSubscribeRpaFlashing() {
        if (null != mRpaFlashingSubscribe && !mRpaFlashingSubscribe.isDisposed()) {
            mRpaFlashingSubscribe.dispose();
        }
    }


    public void unSubscribe() {
        if (null != mSubscribe && !mSubscribe.isDisposed()) {
            mSubscribe.dispose();
        }
    }

    @Override
    public void onDestroy() {
        unSubscribe();
        unSubscribeHeart();
        unSubscribeRpaFlashing();
        // Cleared so that a later subscription can start the sender again.
        isRunningRpaCommandSender = false;
        super.onDestroy();
    }


    /**
     * Always compares APA status, shift lever position, APB status and door status. It also
     * compares power status and control mode when the view is parking out, or APA1 status when
     * parking in. Door status is compared as its Gson JSON text, so it matches by content. A null
     * argument gives false, which forces an update.
     */
    private boolean receiveDataEquals(ReceiveData temp, ReceiveData current) {
        if (temp == null || current == null) {
            return false;
        }
        boolean currentAPAStatus, currentShiftLeverPosition, currentAPBStatus, currentDoorStatus, currentPowerStatus, currentControlMode, currentAPA1Status;
        currentAPAStatus = temp.getAPAStatus() == current.getAPAStatus();
        currentShiftLeverPosition = temp.getShiftLeverPosition() == current.getShiftLeverPosition();
        currentAPBStatus = temp.getAPBStatus() == current.getAPBStatus();
        currentDoorStatus = TextUtils.equals(GsonUtils.toJson(temp.getDoorStatus()), GsonUtils.toJson(current.getDoorStatus()));
        if (mBaseIovView.outPark) {
            //泊出
            currentPowerStatus = temp.getPowerStatus() == current.getPowerStatus();
            currentControlMode = temp.getControlMode() == current.getControlMode();
            return currentAPAStatus && currentShiftLeverPosition && currentAPBStatus && currentDoorStatus && currentPowerStatus && currentControlMode;

        } else {
            //泊入
            currentAPA1Status = (temp.getAPA1Status() == current.getAPA1Status());
            return currentAPAStatus && currentShiftLeverPosition && currentAPBStatus && currentDoorStatus && currentAPA1Status;

        }

    }

    /**
     * Logs both replies field by field over the same fields that receiveDataEquals compares for
     * the current mode.
     */
    private void printConditionsNotEqual(ReceiveData temp, ReceiveData current) {
        StringBuilder builder = new StringBuilder();
        builder.append("receiveDataEquals：").append("\n")
                .append("tempAPAStatus:").append(temp.getAPAStatus()).append("====currentAPAStatus:").append(current.getAPAStatus()).append("\n")
                .append("tempShiftLeverPosition:").append(temp.getShiftLeverPosition()).append("====currentShiftLeverPosition:").append(current.getShiftLeverPosition()).append("\n")
                .append("tempAPBStatus:").append(temp.getAPBStatus()).append("=====currentAPBStatus:").append(current.getAPBStatus()).append("\n")
                .append("tempDoorStatus:").append(GsonUtils.toJson(temp.getDoorStatus())).append("=====currentDoorStatus:").append(GsonUtils.toJson(current.getDoorStatus()));
        if (mBaseIovView.outPark) {
            builder.append("\ntempPowerStatus:").append(temp.getPowerStatus()).append("====currentPowerStatus:").append(current.getPowerStatus()).append("\n")
                    .append("tempControlMode:").append(temp.getControlMode()).append("====currentControlMode:").append(current.getControlMode());
        } else {
            builder.append("\ntempAPA1Status:").append(temp.getAPA1Status()).append("====currentAPA1Status:").append(current.getAPA1Status());
        }
        LogUtils.i(TAG, builder.toString());
    }


}
