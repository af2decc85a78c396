/*
 * Drives a vehicle fridge screen by building a cached display state from vehicle-condition
 * updates, sending work-state, offline-switch and offline-duration commands, and reconciling the
 * view when command results come back over RxBus. onSubscription wires two inputs: the result
 * stream, and the vehicle-state observer. The first state fills cmdMap and the cache, and later
 * states are diffed against the cache. The public update methods do nothing until the cache
 * exists; they change the view first, show loading, and send a command tagged with a constant that
 * handleResult later switches on to confirm or roll back. onDestroy releases both inputs.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.CarFridgeDisplayBean;
import com.belnoria.belnoria.car.bean.CarFridgeState;
import com.belnoria.belnoria.car.bean.OfflineTime;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.FunctionBean;
import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.event.CarFridgeControlEvent;
import com.belnoria.belnoria.car.util.VehicleCmdNowHelper;
import com.belnoria.belnoria.car.util.VehicleControlManage;
import com.belnoria.belnoria.car.util.VehicleStateHelper;
import com.belnoria.belnoria.car.view.car.CarFridgeView;
import com.belnoria.belnoria.car.widget.OfflineModeSwitch;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * mBaseIovView, inherited from ComIovPresenter, is typed as CarFridgeView here, and every view
 * call below goes through it.
 */
public class CarFridgePresenter extends ComIovPresenter<CarFridgeView> {

    private final static String TAG = "CarFridgePresenter";
    /**
     * These tag strings serve as keys into cmdMap and as the cmdTag values that handleResult
     * switches on, so changing one changes how both sends and results are routed. CarFridgeState
     * and OfflineModeSwitch.State tags must equal them for lookups to succeed.
     */
    public static final String CMD_NAME_WORK_STATE_CLOSE = "关闭";
    public static final String CMD_NAME_WORK_STATE_COOLING = "制冷";
    public static final String CMD_NAME_WORK_STATE_HEATING = "制热";
    public static final String CMD_NAME_OFFLINE_MODE_OPEN = "打开离车持续工作";
    public static final String CMD_NAME_OFFLINE_MODE_CLOSE = "关闭离车持续工作";
    public static final String CMD_NAME_OFFLINE_MODE_TIME = "离线模式时长";

    /**
     * Empty until initCarFridgeDisplayBean runs initCmdMap, so any lookup before then misses. The
     * stored CommandBean objects are shared and mutated: updateFridgeWorkState writes cmdParams
     * into them before each send.
     */
    private final Map<String, CommandBean> cmdMap = new HashMap<>();

    /**
     * Null until the first usable vehicle state arrives. It holds the last confirmed state, which
     * the result handlers use to restore the view after a failed command.
     */
    private CarFridgeDisplayBean mCarFridgeDisplayBean; // 车载冰箱界面展示Bean

    /**
     * Kept so onDestroy can dispose the RxBus subscription.
     */
    private Disposable mSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // distinctUntilChanged drops an event equal to the one just before it, by its equals.
        // applySchedulers comes from the base presenter.
        mSubscribe = RxBus.getInstance().toObservable(CarFridgeControlEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(carFridgeControlEvent -> {
                    if (carFridgeControlEvent == null) {
                        return;
                    }
                    LogUtils.d(TAG, "onSubscription: carFridgeControlEvent = " + GsonUtils.toJson(carFridgeControlEvent));

                    // Hiding the loading view and handleResult touch the view, so they are posted
                    // to the UI thread. The state updates below are not posted and can run before
                    // this block.
                    ThreadUtils.runOnUiThread(() -> {
                        mBaseIovView.hideLoadingView();
                        this.handleResult(carFridgeControlEvent);
                    });

                    // 吐司后更新车辆状态，以及时刷新界面
                    if (carFridgeControlEvent.isSuccess()) {
                        // 指令执行成功，更新 VehicleStateHelper 中车辆的冰箱状态
                        VehicleStateHelper.getInstance().updateCarFridgeForSuccess(carFridgeControlEvent);
                    }

                    // TSP 指令结果，主动拉取车辆状态
                    if (carFridgeControlEvent.isTsp()) {
                        // A TSP result triggers a fresh pull of vehicle state for the current VIN.
                        // That state arrives through the observer registered below and is diffed
                        // in checkChanged.
                        VehicleStateHelper.getInstance().getVehicleState(VehicleUtil.getInstance().getVin());
                    }
                });

        // The observer is bound to the activity and removed in onDestroy. A null cache means the
        // first state is used for initialization; after that, each state is compared against the
        // cache.
        VehicleStateHelper.getInstance().addObserve(mBaseIovView.getActivity(), vehicleConditionBean -> {
            if (mCarFridgeDisplayBean == null) {
                initCarFridgeDisplayBean(vehicleConditionBean);
            } else {
                checkChanged(vehicleConditionBean);
            }
        });
    }

    // 检查车辆状态是否变化
    private void checkChanged(VehicleConditionBean vehicleConditionBean) {
        // The check is skipped when the state or its fridge part is absent, and the cache stays as
        // it was.
        if (vehicleConditionBean == null || vehicleConditionBean.getGsvStatus() == null) {
            LogUtils.i(TAG, "checkChanged: 无法获取车载冰箱状态！！！");
            return;
        }
        GsvStatusBean gsvStatusBean = vehicleConditionBean.getGsvStatus();
        LogUtils.d(TAG, "checkChanged: " + " gsvStatusBean = " + GsonUtils.toJson(gsvStatusBean));
        // Parsing through the same converter as initialization keeps the same defaults, for
        // example an unknown work-time alias becomes HOUR_6, so a missing value does not look like
        // a change.
        CarFridgeDisplayBean carFridgeDisplayBean = convertToCarFridgeDisplayBean(gsvStatusBean);
        // Fields are compared with !=, so a field counts as changed only when a different object
        // comes back. The view is updated first, then the cache.
        if (mCarFridgeDisplayBean.getCarFridgeState() != carFridgeDisplayBean.getCarFridgeState()) { // 冰箱工作状态发生改变
            mCarFridgeDisplayBean.setCarFridgeState(carFridgeDisplayBean.getCarFridgeState());
            mBaseIovView.setOfflineModeStyle(carFridgeDisplayBean.isOperable());
            mBaseIovView.setCarFridgeWorkState(carFridgeDisplayBean.getCarFridgeState());
            mCarFridgeDisplayBean.setCarFridgeState(carFridgeDisplayBean.getCarFridgeState());
        }
        if (mCarFridgeDisplayBean.getSwitchState() != carFridgeDisplayBean.getSwitchState()) {
            mBaseIovView.setOfflineSwitchState(carFridgeDisplayBean.getSwitchState());
            mCarFridgeDisplayBean.setSwitchState(carFridgeDisplayBean.getSwitchState());
            mBaseIovView.setOfflineModeStyle(mCarFridgeDisplayBean.isOperable());
        }
        // The view receives the time's display name, and the cache takes the new OfflineTime.
        if (mCarFridgeDisplayBean.getOfflineTime() != carFridgeDisplayBean.getOfflineTime()) {
            mBaseIovView.setOfflineWorkTime(carFridgeDisplayBean.getOfflineTime().getName());
            mCarFridgeDisplayBean.setOfflineTime(carFridgeDisplayBean.getOfflineTime());
        }
    }

    // 初始化车辆冰箱界面
    private void initCarFridgeDisplayBean(VehicleConditionBean vehicleConditionBean) {
        GsvStatusBean gsvStatus;
        // With no fridge status, the screen is closed instead of showing controls with no state.
        if (vehicleConditionBean == null || (gsvStatus = vehicleConditionBean.getGsvStatus()) == null) {
            LogUtils.i(TAG, "initCarFridgeDisplayBean: 无法获取车载冰箱状态！！！");
            mBaseIovView.finish();
            return;
        }
        // Remote type id 17 selects the fridge function. Without it or its command list, the
        // screen closes and the cache stays null, so every update method returns early.
        FunctionBean functionBean = VehicleCmdNowHelper.getInstance().getFunctionBeanByRemoteTypeId(17);
        if (functionBean == null || functionBean.getInfos() == null) {
            LogUtils.i(TAG, "initCarFridgeDisplayBean: 无法获取车载冰箱指令！！！");
            mBaseIovView.finish();
        } else {
            // Commands are registered before the cache is set, because update methods check the
            // cache first and only then look up a command.
            initCmdMap(functionBean.getInfos(), functionBean.getCommandType());
            // 更新车辆信息
            mCarFridgeDisplayBean = convertToCarFridgeDisplayBean(gsvStatus);

            mBaseIovView.refreshUI(mCarFridgeDisplayBean);
        }
    }

    /**
     * Each field is mapped independently. For example, work status "2", offline status "1" and an
     * unknown work-time alias yield HEATING, SWITCH_ON and HOUR_6.
     */
    private CarFridgeDisplayBean convertToCarFridgeDisplayBean(GsvStatusBean gsvStatusBean) {
        CarFridgeState carFridgeState = parseCarFridgeState(gsvStatusBean.getGVSFridgeWorkStatus());
        OfflineModeSwitch.State offlineState = parseOfflineStatus(gsvStatusBean.getGVSFridgeOfflineStatus());
        OfflineTime offlineTime = OfflineTime.getOfflineTimeByAlias(gsvStatusBean.getGVSFridgeOfflineWorkTime());
        // An alias that matches no OfflineTime falls back to HOUR_6.
        if (offlineTime == null) {
            offlineTime = OfflineTime.HOUR_6;
        }
        return new CarFridgeDisplayBean(carFridgeState, offlineState, offlineTime);
    }

    // ui上更新车载冰箱工作状态
    public void updateFridgeWorkState(CarFridgeState newState, OfflineTime offlineTime, String pin) {
        if (mCarFridgeDisplayBean == null) {
            LogUtils.i(TAG, "updateFridgeWorkState: 没有初始化mCarFridgeDisplayBean的值 ");
            return;
        }
        // The lookup uses the state's own tag, so a state whose tag is not one of the constants
        // above sends nothing.
        CommandBean commandBean = cmdMap.get(newState.getCmdTag());
        if (commandBean == null) {
            LogUtils.d(TAG, "updateFridgeWorkState: commandBean is null");
            return;
        }
        // The duration defaults to 6 when no time is given. Params are "mode,duration": cooling
        // with 6 gives "2,6", heating gives "3,6", and closing always sends "1,0" whatever the
        // duration.
        int duration;
        if (offlineTime != null) {
            duration = offlineTime.getDuration();
        } else {
            duration = 6;
        }
        if (CarFridgeState.COOLING.equals(newState)) {
            commandBean.setCmdParams("2," + duration);
        } else if (CarFridgeState.HEATING.equals(newState)) {
            commandBean.setCmdParams("3," + duration);
        } else if (CarFridgeState.CLOSED.equals(newState)) {
            commandBean.setCmdParams("1,0");
        }
        // The view shows the requested state before any result arrives. The cache is left
        // untouched, so a failure can restore the old state, and isOperable here still reflects
        // the old cached state.
        mBaseIovView.setCarFridgeWorkState(newState);
        mBaseIovView.setOfflineModeStyle(mCarFridgeDisplayBean.isOperable());
        mBaseIovView.showLoadingView(false, newState.getLoading());
        sendCommand(pin, commandBean, offlineTime, newState.getCmdTag());
    }

    // ui上更新离车持续工作的开关
    public void updateOfflineSwitchState(OfflineModeSwitch.State switchState, String pin) {
        if (mCarFridgeDisplayBean == null) {
            LogUtils.i(TAG, "updateOfflineSwitchState: 没有初始化mCarFridgeDisplayBean的值");
            return;
        }

        // Requesting the switch state already cached sends nothing and leaves loading hidden.
        if (mCarFridgeDisplayBean.getSwitchState() == switchState) {
            LogUtils.d(TAG, "updateOfflineSwitchState: 已经是该状态了;" + switchState);
            return;
        }

        CommandBean commandBean = cmdMap.get(switchState.getCmdTag());
        if (commandBean == null) {
            LogUtils.d(TAG, "updateOfflineSwitchState: commandBean is null");
            return;
        }

        mBaseIovView.setOfflineSwitchState(switchState);
        mBaseIovView.showLoadingView(false, switchState.getLoading());

        // No OfflineTime is passed, so this request carries no duration.
        sendCommand(pin, commandBean, switchState.getCmdTag());
    }

    // 修改设定工作时长
    public void updateOfflineTime(OfflineTime offlineTime, String pin) {
        if (mCarFridgeDisplayBean == null) {
            LogUtils.i(TAG, "updateOfflineTime: 没有初始化mCarFridgeDisplayBean的值 ");
            return;
        }
        // Asking for the time already cached sends nothing.
        if (mCarFridgeDisplayBean.getOfflineTime() == offlineTime) {
            LogUtils.d(TAG, "updateOfflineTime: 已经是该状态了;" + offlineTime.getName());
            return;
        }
        CommandBean commandBean = cmdMap.get(CMD_NAME_OFFLINE_MODE_TIME);
        if (commandBean == null) {
            LogUtils.d(TAG, "updateOfflineSwitchState: commandBean is null");
            return;
        }
        LogUtils.d(TAG, "updateOfflineTime: offlineTime = " + offlineTime.getName());
        mBaseIovView.setOfflineWorkTime(offlineTime.getName());
        mBaseIovView.showLoadingView(false, "正在执行修改设定工作时长指令");
        // The offline time sets the request duration, which handleResult later reads back to work
        // out which OfflineTime was confirmed.
        sendCommand(pin, commandBean, offlineTime, CMD_NAME_OFFLINE_MODE_TIME);
    }

    /**
     * Returns false rather than null when the cache is not yet built.
     */
    public Boolean isOperable() {
        return mCarFridgeDisplayBean != null && mCarFridgeDisplayBean.isOperable();
    }

    // 初始化指令
    private void initCmdMap(List<CommandBean> commandBeans, int commandType) {
        // Every command takes the function's commandType. Ids 26 to 31 map to the six tags, any
        // other id is ignored, and a repeated id overwrites the earlier entry.
        for (CommandBean commandBean : commandBeans) {
            commandBean.setCommandType(commandType);
            if (commandBean.getId() == 28) {
                cmdMap.put(CMD_NAME_WORK_STATE_CLOSE, commandBean);
            }
            if (commandBean.getId() == 26) {
                cmdMap.put(CMD_NAME_WORK_STATE_COOLING, commandBean);
            }
            if (commandBean.getId() == 27) {
                cmdMap.put(CMD_NAME_WORK_STATE_HEATING, commandBean);
            }
            if (commandBean.getId() == 29) {
                cmdMap.put(CMD_NAME_OFFLINE_MODE_OPEN, commandBean);
            }
            if (commandBean.getId() == 30) {
                cmdMap.put(CMD_NAME_OFFLINE_MODE_CLOSE, commandBean);
            }
            if (commandBean.getId() == 31) {
                cmdMap.put(CMD_NAME_OFFLINE_MODE_TIME, commandBean);
            }
        }
    }



    // 接收指令执行结果广播
    private void handleResult(CarFridgeControlEvent carFridgeControlEvent) {
        // An event whose tag matches no case gets no handling beyond the hidden loading view.
        switch (carFridgeControlEvent.getCmdTag()) {
            case CMD_NAME_WORK_STATE_CLOSE:
                this.handleSetCarFridgeStateCmdResult(carFridgeControlEvent.isSuccess(), CarFridgeState.CLOSED, carFridgeControlEvent);
                break;
            case CMD_NAME_WORK_STATE_COOLING:
                this.handleSetCarFridgeStateCmdResult(carFridgeControlEvent.isSuccess(), CarFridgeState.COOLING, carFridgeControlEvent);
                break;
            case CMD_NAME_WORK_STATE_HEATING:
                this.handleSetCarFridgeStateCmdResult(carFridgeControlEvent.isSuccess(), CarFridgeState.HEATING, carFridgeControlEvent);
                break;
            case CMD_NAME_OFFLINE_MODE_OPEN:
                this.handleOffLineModeCmdResult(carFridgeControlEvent.isSuccess(), OfflineModeSwitch.State.SWITCH_ON, carFridgeControlEvent);
                break;
            case CMD_NAME_OFFLINE_MODE_CLOSE:
                this.handleOffLineModeCmdResult(carFridgeControlEvent.isSuccess(), OfflineModeSwitch.State.SWITCH_OFF, carFridgeControlEvent);
                break;
            case CMD_NAME_OFFLINE_MODE_TIME: {
                // The confirmed duration comes from the request sent, not from vehicle state. A
                // request sent with 6 maps through getOfflineTimeByDuration(6).
                int duration = carFridgeControlEvent.getCommandRequest().getDuration().intValue();
                LogUtils.d(TAG, "handleResult: handleOfflineTimeCmdResult duration = " + (duration));
                OfflineTime offlineTime = OfflineTime.getOfflineTimeByDuration(duration);
                LogUtils.d(TAG, "handleResult: handleOfflineTimeCmdResult offlineTime = " + offlineTime);
                this.handleOfflineTimeCmdResult(carFridgeControlEvent.isSuccess(), offlineTime, carFridgeControlEvent);
                break;
            }
        }
    }

    // 处理冰箱工作状态变更的回调，对应指令为：关闭制冷、打开制冷、打开制热
    private void handleSetCarFridgeStateCmdResult(boolean isSuccess, CarFridgeState hopeState, CarFridgeControlEvent carFridgeControlEvent) {
        LogUtils.d(TAG, "handleSetCarFridgeStateCmdResult: isSuccess = " + isSuccess + " , carFridgeState = " + hopeState);
        if (isSuccess) {
            // On success the cache is updated and the operable style follows it, because the view
            // already shows the requested state.
            mCarFridgeDisplayBean.setCarFridgeState(hopeState);
            mBaseIovView.setOfflineModeStyle(mCarFridgeDisplayBean.isOperable());
            mBaseIovView.showResultToast(true, hopeState.getSuccess(), carFridgeControlEvent.getReason());
        } else {
            // On failure the cache still holds the pre-request state, so the view is reset to it
            // and the operable style is recomputed from it.
            mBaseIovView.setCarFridgeWorkState(mCarFridgeDisplayBean.getCarFridgeState());
            mBaseIovView.setOfflineModeStyle(mCarFridgeDisplayBean.isOperable());
            mBaseIovView.showResultToast(false, hopeState.getFailed(), carFridgeControlEvent.getReason());
        }
    }

    // 处理离车持续工作状态的回调，对应指令为：开关离车持续工作
    private void handleOffLineModeCmdResult(boolean isSuccess, OfflineModeSwitch.State hopeState, CarFridgeControlEvent carFridgeControlEvent) {
        LogUtils.d(TAG, "handleSetCarFridgeStateCmdResult: isSuccess = " + isSuccess + " , switchState = " + hopeState);
        if (isSuccess) {
            // The view was switched before sending, so the cache takes the new value and the
            // operable style follows it.
            mCarFridgeDisplayBean.setSwitchState(hopeState);
            mBaseIovView.setOfflineModeStyle(mCarFridgeDisplayBean.isOperable());
            mBaseIovView.showResultToast(true, hopeState.getSuccess(), carFridgeControlEvent.getReason());
        } else {
            // The switch is put back to the cached value; the operable style is left as it was,
            // since the cache did not change.
            mBaseIovView.setOfflineSwitchState(mCarFridgeDisplayBean.getSwitchState());
            mBaseIovView.showResultToast(false, hopeState.getFailed(), carFridgeControlEvent.getReason());
        }
    }

    // 处理离线时长的回调
    private void handleOfflineTimeCmdResult(boolean isSuccess, OfflineTime hopeTime, CarFridgeControlEvent carFridgeControlEvent) {
        LogUtils.d(TAG, "handleSetCarFridgeStateCmdResult: isSuccess = " + isSuccess + " , offlineTime = " + hopeTime);
        if (isSuccess) {
            // The view already shows this time from updateOfflineTime, so only the cache and the
            // toast change.
            mCarFridgeDisplayBean.setOfflineTime(hopeTime);
            mBaseIovView.showResultToast(true, "修改设定工作时长成功", carFridgeControlEvent.getReason());
        } else {
            // The view is reset to the name of the cached time.
            mBaseIovView.setOfflineWorkTime(mCarFridgeDisplayBean.getOfflineTime().getName());
            mBaseIovView.showResultToast(false, "修改设定工作时长失败", carFridgeControlEvent.getReason());
        }
    }

    /**
     * Overload for commands that carry no duration; it passes a null OfflineTime.
     */
    private void sendCommand(String pinVerifyToken, CommandBean cmd, String cmdTag) {
        this.sendCommand(pinVerifyToken, cmd, null, cmdTag);
    }

    private void sendCommand(String pinVerifyToken, CommandBean cmd, OfflineTime offlineTime, String cmdTag) {
        CommandRequest commandRequest = this.newCommandRequest(pinVerifyToken, cmd);
        // Only a non-null time sets the request duration, in the same units as
        // OfflineTime.getDuration.
        if (offlineTime != null) {
            commandRequest.setDuration((long) (offlineTime.getDuration()));
        }
        // The event carries the VIN, command code, request, tag and command name. A
        // CarFridgeControlEvent received later is routed by that tag in handleResult.
        CarFridgeControlEvent carFridgeControlEvent = new CarFridgeControlEvent(VehicleUtil.getInstance().getVin(),
                cmd.getCmdCode(), commandRequest, cmdTag,
                cmd.getName(), "车载冰箱");
        VehicleControlManage.getInstance().sendControl(VehicleUtil.getInstance().getVin(), cmd.getCommandType(), commandRequest, carFridgeControlEvent);
    }

    private CommandRequest newCommandRequest(String pinVerifyToken, CommandBean command) {
        CommandRequest request = new CommandRequest(command);
        request.setPin(pinVerifyToken);
        // Ownership is sent as "1" or "0". The device id is the VIN, and the device type is always
        // "tbox".
        request.setIsVehOwner(VehicleUtil.getInstance().isOwned() ? "1" : "0");
        request.setDeviceId(VehicleUtil.getInstance().getVin());
        request.setDeviceType("tbox");
        request.setUserName(AccountInfoUtils.getAccountPhone());
        request.setAccountId(VehicleUtil.getInstance().getAccountId());
        return request;
    }

    /**
     * "1" means cooling and "2" means heating. Any other value, null included, becomes CLOSED,
     * because Objects.equals handles null.
     */
    private CarFridgeState parseCarFridgeState(String GVSFridgeWorkStatus) {
        LogUtils.d(TAG, "parseCarFridgeState: GVSFridgeWorkStatus = " + GVSFridgeWorkStatus);
        if (Objects.equals(GVSFridgeWorkStatus, "1")) {
            return CarFridgeState.COOLING;
        } else if (Objects.equals(GVSFridgeWorkStatus, "2")) {
            return CarFridgeState.HEATING;
        } else {
            return CarFridgeState.CLOSED;
        }
    }

    /**
     * Only "1" turns the switch on; every other value, null included, gives SWITCH_OFF.
     */
    private OfflineModeSwitch.State parseOfflineStatus(String GVSFridgeOfflineStatus) {
        Log.d(TAG, "parseCarFridgeState: GVSFridgeOfflineStatus = " + GVSFridgeOfflineStatus);
        if (Objects.equals(GVSFridgeOfflineStatus, "1")) {
            return OfflineModeSwitch.State.SWITCH_ON;
        } else {
            return OfflineModeSwitch.State.SWITCH_OFF;
        }
    }

    @Override
    public void onDestroy() {
        // The RxBus subscription is disposed and the observer is removed for the same activity it
        // was added with, before the base cleanup runs.
        RxUtils.dispose(mSubscribe);
        VehicleStateHelper.getInstance().removeObserve(mBaseIovView.getActivity());
        super.onDestroy();
    }
}
