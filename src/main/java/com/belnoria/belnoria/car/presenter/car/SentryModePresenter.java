/*
 * Drives the sentry mode screen: it learns the current sentry state from vehicle condition
 * updates, keeps the on and off commands for the vehicle, and sends one of them when the user asks
 * for a change. Condition updates come through an observer registered in onSubscription; the first
 * one sets up the commands, car image and state, and later ones only correct the cached state when
 * the vehicle disagrees. Control results arrive on the RxBus as SentryModeControlEvent, and a
 * success overwrites the cached state from the request params. onDestroy disposes the bus
 * subscription and removes the observer.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.blankj.utilcode.util.GsonUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.car.bean.SentryModeState;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.FunctionBean;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.event.SentryModeControlEvent;
import com.belnoria.belnoria.car.util.VehicleCmdNowHelper;
import com.belnoria.belnoria.car.util.VehicleControlManage;
import com.belnoria.belnoria.car.util.VehicleStateHelper;
import com.belnoria.belnoria.car.view.car.SentryModeView;
import com.tencent.cloud.iov.util.ThreadUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

public class SentryModePresenter extends ComIovPresenter<SentryModeView> {
    private static final String TAG = "SentryModePresenter";


    /**
     * Switch-on and switch-off commands filled by initCmd; either stays null when the function
     * list has no matching entry, and updateSentryModeState then refuses to send that direction.
     */
    private CommandBean mCommandBeanOn;
    private CommandBean mCommandBeanOff;

    /**
     * Cached sentry state; null until the first condition update arrives, and
     * updateSentryModeState does nothing while it is null.
     */
    private SentryModeState mSentryModeState;

    private Disposable mSubscribe;

    /**
     * Flipped on every executeCommand call, so successive calls alternate between the success and
     * the fail runnable.
     */
    private boolean successOrFailed = false;


    @Override
    protected void onSubscription() {
        super.onSubscription();

        // distinctUntilChanged drops an event that equals the one just before it, as judged by the
        // event's equals.
        mSubscribe = RxBus.getInstance().toObservable(SentryModeControlEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(sentryModeControlEvent -> {
                    LogUtils.d(TAG, "onSubscription: sentryModeControlEvent = " + GsonUtils.toJson(sentryModeControlEvent));
                    if (sentryModeControlEvent.isSuccess()) {
                        String params = sentryModeControlEvent.getCommandRequest().getParams();
                        // Params "1" maps to mode "1" and ON; any other value, null included, maps
                        // to "2" and OFF.
                        String sentryMode = Objects.equals(params, "1") ? "1" : "2";
                        mSentryModeState = Objects.equals(params, "1") ? SentryModeState.SENTRY_MODE_ON : SentryModeState.SENTRY_MODE_OFF;
                        VehicleStateHelper.getInstance().updateSentryMode(sentryMode);
                        LogUtils.d(TAG, "onSubscription: sentryMode = " + sentryMode);
                    }

                    // The view gets every event, failed ones included, so it can report the
                    // outcome; the cached state changes only on success.
                    mBaseIovView.updateResult(sentryModeControlEvent);

                    // When isTsp() is true, a fresh state fetch is started; its result comes back
                    // through the observer below and passes through checkChanged, which corrects
                    // the cache if the vehicle reports otherwise.
                    if (sentryModeControlEvent.isTsp()) {
                        VehicleStateHelper.getInstance().getVehicleState(VehicleUtil.getInstance().getVin());
                    }
                });

        // The observer is tied to the activity; a null cache means no update has been handled yet,
        // so the first call initialises and every later call compares.
        VehicleStateHelper.getInstance().addObserve(mBaseIovView.getActivity(), vehicleConditionBean -> {
            if (mSentryModeState == null) {
                initSentryModeState(vehicleConditionBean);
            } else {
                checkChanged(vehicleConditionBean);
            }
        });

    }

    /**
     * Parses the reported state and, on a mismatch with the cache, adopts the vehicle's value and
     * makes the view resync. Missing data parses as OFF, so with the cache at ON a null bean
     * forces both cache and view to OFF.
     */
    private void checkChanged(VehicleConditionBean vehicleConditionBean) {
        LogUtils.d(TAG, "checkChanged: ");


        if (vehicleConditionBean == null || vehicleConditionBean.getGsvStatus() == null) {
            LogUtils.i(TAG, "checkChanged: 无法获取哨兵模式状态！！！");
        }

        SentryModeState sentryModeState = parseSentryModeState(vehicleConditionBean);
        LogUtils.d(TAG, "checkChanged: sentryModeState = " + sentryModeState);
        LogUtils.d(TAG, "checkChanged: mSentryModeState = " + mSentryModeState);

        if (mSentryModeState != sentryModeState) {
            LogUtils.i(TAG, "checkChanged: mSentryModeState != sentryModeState,说明状态保存不一致");
            mSentryModeState = sentryModeState;
            mBaseIovView.forceSyncSentryModeState(sentryModeState);
        }
    }

    /**
     * One-time setup run on the first condition update: it finds the sentry commands, shows the
     * car image and sets the initial state on the view.
     */
    public void initSentryModeState(VehicleConditionBean vehicleConditionBean){
        LogUtils.d(TAG, "initSentryModeState: ");

        if (vehicleConditionBean == null || vehicleConditionBean.getGsvStatus() == null) {
            LogUtils.i(TAG, "initSentryModeState: 无法获取哨兵模式状态！！！");
        }

        // The function entry with remote type id 14 carries the sentry commands and the command
        // type they are sent with.
        FunctionBean functionBean = VehicleCmdNowHelper.getInstance().getFunctionBeanByRemoteTypeId(14);

        if (functionBean != null && functionBean.getInfos() != null) {
            initCmd(functionBean.getInfos(), functionBean.getCommandType());
        } else {
            LogUtils.i(TAG, "initCarFridgeDisplayBean: 无法获取哨兵模式指令！！！");
        }

        VehicleBean vehicleBean = VehicleUtil.getInstance().getVehicleBean();
        // Image index 1 is requested; with no vehicle bean the view gets an empty string.
        String carImage = vehicleBean == null ? "" : vehicleBean.getCarImage(1);
        mBaseIovView.setCarImage(carImage);

        mSentryModeState = parseSentryModeState(vehicleConditionBean);

        LogUtils.d(TAG, "initSentryModeState: mSentryModeState = " + mSentryModeState);
        mBaseIovView.setGsvStatusBean(mSentryModeState);
    }
    /**
     * Stamps the function's command type on every command, then keeps code "00129" with params "1"
     * as the on command and params "2" as the off command; a later duplicate replaces an earlier
     * one.
     */
    private void initCmd(List<CommandBean> commandBeanList, int commandType) {
        for (CommandBean cmd : commandBeanList) {
            cmd.setCommandType(commandType);
            if (Objects.equals(cmd.getCmdCode(), "00129")) {
                if (Objects.equals(cmd.getCmdParams(), "1")) {
                    this.mCommandBeanOn = cmd;
                }
                if (Objects.equals(cmd.getCmdParams(), "2")) {
                    this.mCommandBeanOff = cmd;
                }
            }
        }

    }

    /**
     * Does nothing when the cache is unset, when the requested state equals the cache (for example
     * ON requested while ON), or when the matching command is missing. The cache itself is not
     * changed here; it follows only a successful control event.
     */
    public void updateSentryModeState(SentryModeState sentryModeState,String verifyPin) {

        if (mSentryModeState == null) {
            LogUtils.i(TAG, "updateSentryModeState: 没有初始化mSentryModeState的值 ");
            return;
        }

        if (mSentryModeState == sentryModeState) {
            LogUtils.d(TAG, "updateFridgeWorkState: 已经是该状态了;" + mSentryModeState);
            return;
        }

        CommandBean commandBean = sentryModeState == SentryModeState.SENTRY_MODE_ON ? mCommandBeanOn : mCommandBeanOff;

        if (commandBean == null) {
            LogUtils.i(TAG, "updateFridgeWorkState: commandBean is null;无法发生指令;");
            return;
        }

        //先更新界面状态，再发送指令
        mBaseIovView.setGsvStatusBean(sentryModeState);

        sendCommand(verifyPin, commandBean);

    }

    /**
     * Wraps the request in a SentryModeControlEvent carrying the VIN, command code, request,
     * command name and the label 哨兵模式, the same event type the bus subscription listens for, and
     * hands both to VehicleControlManage with the command type set by initCmd.
     */
    private void sendCommand(String pin, CommandBean cmd) {
        CommandRequest commandRequest = newCommandRequest(pin, cmd);
        SentryModeControlEvent sentryModeControlEvent = new SentryModeControlEvent(VehicleUtil.getInstance().getVin(),cmd.getCmdCode() , commandRequest, cmd.getName(),"哨兵模式");
        VehicleControlManage.getInstance().sendControl(VehicleUtil.getInstance().getVin(), cmd.getCommandType(), commandRequest, sentryModeControlEvent);


    }

    private CommandRequest newCommandRequest(String pin, CommandBean cmd) {
        CommandRequest commandRequest = new CommandRequest(cmd);
        commandRequest.setPin(pin);
        // The owner flag is "1" for an owned vehicle and "0" otherwise; the device id is the VIN
        // and the device type is fixed to "tbox".
        commandRequest.setIsVehOwner(VehicleUtil.getInstance().isOwned() ? "1" : "0");
        commandRequest.setDeviceId(VehicleUtil.getInstance().getVin());
        commandRequest.setDeviceType("tbox");

        commandRequest.setUserName(AccountInfoUtils.getAccountPhone());
        commandRequest.setAccountId(VehicleUtil.getInstance().getAccountId());
        return commandRequest;
    }


    /**
     * The first call runs success after 3000 ms on the UI thread, the second runs fail after the
     * same delay, and so on alternately.
     */
    private void executeCommand(Runnable success, Runnable fail) {
        successOrFailed = !successOrFailed;
        if (successOrFailed) {
            ThreadUtils.executeOnUiThread(success, 3000L);
        } else {
            ThreadUtils.executeOnUiThread(fail, 3000L);
        }
    }

    /**
     * Reads GVSSentryMode: "1" gives ON; any other value, or a missing bean or status, gives OFF.
     */
    private SentryModeState parseSentryModeState(VehicleConditionBean vehicleConditionBean) {
        if (vehicleConditionBean == null || vehicleConditionBean.getGsvStatus() == null) {
            return SentryModeState.SENTRY_MODE_OFF;
        } else {
            return Objects.equals(vehicleConditionBean.getGsvStatus().getGVSSentryMode(), "1")
                    ? SentryModeState.SENTRY_MODE_ON
                    : SentryModeState.SENTRY_MODE_OFF;
        }


    }


    @Override
    public void onDestroy() {
        // Both the bus subscription and the activity observer are released before the base
        // teardown.
        RxUtils.dispose(mSubscribe);
        VehicleStateHelper.getInstance().removeObserve(mBaseIovView.getActivity());
        super.onDestroy();
    }
}
