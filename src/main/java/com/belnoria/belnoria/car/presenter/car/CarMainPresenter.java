/*
 * Presenter for the car main screen. It loads the account's vehicles, picks the default one and
 * pushes its details, condition, control list and service list to the view. It also sends remote
 * commands and drives the Bluetooth key through setup, connection and a 15 second reconnect poll.
 * onSubscription wires RxBus listeners for command results, vehicle switches, all-close results,
 * Bluetooth connect and init events, alerts and logout. Loading one vehicle runs as a chain:
 * condition, then function info, then function list, then control data, then condition again.
 * Shared fields track the Bluetooth session's VIN, whether a disconnect was user-initiated, a
 * queued command, and whether a command is in flight.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.AppConfigUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.kernel.util.DeviceUtils;
import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.base.utils.CarAlertUtils;
import com.belnoria.belnoria.base.utils.CarLowPowerAlertUtils;
import com.belnoria.belnoria.base.utils.PinUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsDefaultParams;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.BluetoothInfoBean;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.bean.event.LogoutEvent;
import com.belnoria.belnoria.bean.event.NtfCheckCarAlertEvent;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CarControlItemBean;
import com.belnoria.belnoria.car.bean.CarViewItemBean;
import com.belnoria.belnoria.car.bean.CommonDeviceBean;
import com.belnoria.belnoria.car.bean.CommonDeviceRequest;
import com.belnoria.belnoria.car.bean.PinIsSetBean;
import com.belnoria.belnoria.car.bean.SignBluetoothRequest;
import com.belnoria.belnoria.car.bean.UserConfigBean;
import com.belnoria.belnoria.car.bean.UserPushStatusSubscribeBean;
import com.belnoria.belnoria.car.bean.VehicleLocationBean;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.CommandFunctionBean;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.FunctionBean;
import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.bean.ota.OtaInfoBean;
import com.belnoria.belnoria.car.bean.ota.OtaScheduleDetailBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.constants.ControlRemoteTimeEnum;
import com.belnoria.belnoria.car.event.BluConnectEvent;
import com.belnoria.belnoria.car.event.BluetoothInitEvent;
import com.belnoria.belnoria.car.event.CloseResultEvent;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.event.MainControlEvent;
import com.belnoria.belnoria.car.event.OnVehicleChange;
import com.belnoria.belnoria.car.listener.BleConnectStateListener;
import com.belnoria.belnoria.car.listener.BleEnableStateListener;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.util.AllCloseUtils;
import com.belnoria.belnoria.car.util.BluetoothManage;
import com.belnoria.belnoria.car.util.BluetoothNativeUtil;
import com.belnoria.belnoria.car.util.VehicleCmdNowHelper;
import com.belnoria.belnoria.car.util.VehicleControlManage;
import com.belnoria.belnoria.car.util.VehicleStateHelper;
import com.belnoria.belnoria.car.util.WidgetUtils;
import com.belnoria.belnoria.car.view.impl.CarMainView;
import com.belnoria.belnoria.map.helper.GpsUtils;
import com.belnoria.belnoria.map.helper.TencentMapHelper;
import com.google.gson.Gson;
import com.sina.weibo.sdk.utils.LogUtil;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.NetworkUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import retrofit2.HttpException;

/**
 * The network calls compose the inherited applySchedulers transformer and report through the base
 * helpers isSuccess, isSuccessWithDataNotNull, showErrorMsg and showNetError. Vehicle identity
 * (VIN, account id, phone, ownership) is always read from the VehicleUtil singleton, not from
 * fields. A method therefore acts on whichever vehicle onCheckDefaultVehicle last stored there.
 */
public class CarMainPresenter extends ComIovPresenter<CarMainView> {

    /**
     * VIN whose Bluetooth session was last set up by getCommandFunctionInfo or
     * initBluetoothFuncForCache. It stays null until the first vehicle loads. It is compared
     * against VehicleUtil's current VIN to detect a vehicle switch, which triggers disconnecting
     * the old VIN and initialising the new one.
     */
    private String mCurrentVehicleVin;
    /**
     * Each Disposable holds one RxBus subscription from onSubscription. Each is disposed before it
     * is reassigned, so calling onSubscription again replaces a listener instead of stacking a
     * second one. onDestroy disposes them all.
     */
    private Disposable mSubscribe;
    private Disposable mCloseSubscribe;
    private Disposable mVehicleRefreshSubscribe;
    private Disposable mSubConnect;
    private Disposable mSubConnectFail;
    private Disposable mSubAlert;
    private Disposable mSubInit;
    private Disposable mSubLogout;
    private String TAG = "CarMainPresenter";
    /**
     * A command saved by saveTempCommand, together with mTempPin and mSelectTime. It is replayed
     * by the MainControlEvent handler only after the next command result reports success. It is
     * cleared on every other result path.
     */
    private CommandBean mTempCommandBean;
    private String mTempPin;
    private ControlRemoteTimeEnum mSelectTime;
    /**
     * Handle of the 15 second Bluetooth reconnect interval. It is captured in onSubscribe because
     * subscribing with an Observer returns nothing. It is disposed by stopBleAutoConn, onDestroy,
     * onLoggedOut, and by checkBleInfo when the key is not activated.
     */
    private Disposable mBleAutoConnDisposable;
    /**
     * Wall-clock millis recorded each time the reconnect interval is subscribed.
     */
    private long mLastTimeBleAutoConnDisposable;
    /**
     * Set from the return value of VehicleControlManage.sendControl in sendCommand. Cleared as the
     * first step of every MainControlEvent, whatever its outcome. Exposed through ismIsCMDSending.
     */
    private boolean mIsCMDSending;//是否正在发送命令中
    /**
     * When true, a Bluetooth disconnect event does not call checkBleInfo, so no automatic
     * reconnect starts. It is set on a vehicle switch and when the user cancels the 2.6 connect
     * dialog. It is cleared on the next successful connect.
     */
    private boolean mDisconnectFromUser =false;

    @Override
    protected void onSubscription() {
        // The base class subscription runs first. Then every listener below is (re)registered,
        // each composed with distinctUntilChanged. An event equal to the one just before it, by
        // equals, is therefore dropped.
        super.onSubscription();

        //监听远控指令
        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance().toObservable(MainControlEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(new Consumer<MainControlEvent>() {
                    @Override
                    public void accept(MainControlEvent controlEvent) {
                        // Cleared before any branching so that even the early return below, which
                        // replays a queued command, leaves the flag reset until sendCommand sets
                        // it again.
                        mIsCMDSending = false;//接收到命令结果后，解除命令发送中的状态
                        Map<String, Object> map = new HashMap<>();
                        if (controlEvent != null) {
                            //提交远控指令结果
                            map.put(QDEventLoveCarParamConst.REMOTE_CONTROL_PART, controlEvent.getRemote_control_part());
                            map.put(QDEventLoveCarParamConst.REMOTE_CONTROL_TIME, controlEvent.getCommandRequest().getDuration());
                            map.put(QDEventLoveCarParamConst.REMOTE_CONTROL_OP, controlEvent.getRemote_control_op());
                            // On success the shared vehicle state is updated from the request
                            // first, so a replayed command and the view both see the new state.
                            if (controlEvent.isSuccess()) {
                                VehicleStateHelper.getInstance().updateControlForSuccess(controlEvent.getCommandRequest());
                                // Example: saveTempCommand(pin, B, t) was called, then command A
                                // succeeds. Control enters here, startTempCommand sends B with the
                                // saved pin and time, and the fields are cleared. The return then
                                // skips A's analytics event, hideLoadingView and
                                // showControlResult, so the loading dialog stays up until B's own
                                // result arrives.
                                if (mTempCommandBean != null && mTempPin != null) {
                                    //执行暂存的命令
                                    startTempCommand();
                                    // startTempCommand must read the fields before they are
                                    // cleared here. Swapping these two calls would make
                                    // startTempCommand find nothing and only hide the loading
                                    // view.
                                    clearTempCommand();
                                    return;
                                }
                                map.put(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功");
                            } else {
                                //命令失败
                                map.put(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败");
                                // Failures also record the reason from the event, alongside the
                                // part, duration and operation added above.
                                map.put(QDEventLoveCarParamConst.RET_INFO, controlEvent.getReason());

                            }
                        } else {
                            //提交远控指令结果
                            map.put(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败");
                        }
                        // The analytics event is posted for plain success, for failure and for a
                        // null event. It is skipped only on the replay path above.
                        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_REMOTECAR_RSLT)
                                .addEventParams(map)
                                .postTrack();

                        // Reached on failure too, so a queued command is dropped when the command
                        // before it does not succeed.
                        clearTempCommand();
                        hideLoadingView();
                        // The view and state refresh are reached only when the event carries its
                        // request. A null event just posts analytics and hides loading.
                        if (controlEvent != null && controlEvent.getCommandRequest() != null) {
                            mBaseIovView.showControlResult(controlEvent);
                            // 电池预热
                            if ("00134".equals(controlEvent.getCommandRequest().getCmdCode())) {
                                // 设置状态 电池预热
                                if (controlEvent.isSuccess()) {
                                    // Icon key "19" is only turned on here; a failed preheat
                                    // leaves its current state untouched.
                                    mBaseIovView.setControlIconState("19", true);
                                }
                            } else {
                                LogUtils.i(TAG, "轮询-获取车况详情 controlEvent: " + new Gson().toJson(controlEvent));
                                // 车况状态查询
                                if (controlEvent.isTsp()) {
                                    // For any other command code, the vehicle state is re-queried
                                    // for the current VIN only when the event reports isTsp().
                                    // Other results rely on updateControlForSuccess above.
                                    VehicleStateHelper.getInstance().getVehicleState(VehicleUtil.getInstance().getVin());
                                }
                            }
                        }
                    }
                });
        //监听默认车辆切换
        RxUtils.dispose(mVehicleRefreshSubscribe);
        mVehicleRefreshSubscribe = RxBus.getInstance().toObservable(OnVehicleChange.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(new Consumer<OnVehicleChange>() {
                    @Override
                    public void accept(OnVehicleChange event) {
                        // runPostDelayed defers the reload. Passing true makes getDefaultVehicle
                        // show the cached default vehicle and cached control list at once, before
                        // the network list returns.
                        runPostDelayed(() -> getDefaultVehicle(true));

                    }
                });
        //一键关闭结果接收
        RxUtils.dispose(mCloseSubscribe);
        mCloseSubscribe = RxBus.getInstance().toObservable(CloseResultEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(new Consumer<CloseResultEvent>() {
                    @Override
                    public void accept(CloseResultEvent CloseResultEvent) {
                        // The loading dialog is hidden only if it still shows the all-close text,
                        // so a dialog opened for some other action is left alone.
                        if ("一键关闭指令\n正在执行...".equals(mBaseIovView.getLoadingContentText())) {
                            hideLoadingView();
                        }
                        if (CloseResultEvent != null) {
                            // The close result updates the shared vehicle state and the view. The
                            // connect-state check below then runs whether or not the event was
                            // null.
                            VehicleStateHelper.getInstance().updateControlForClose(CloseResultEvent.getCloseControlEvent());
                            mBaseIovView.showAllCloseResul(CloseResultEvent.getCloseControlEvent());
                        }
                        BluetoothManage.getInstance().getConnectState(VehicleUtil.getInstance().getVin(), new BleConnectStateListener() {
                            @Override
                            public void onConnectState(boolean isConnect) {
                                // When the key is not connected, the condition is fetched from the
                                // network; when it is connected, this handler requests nothing
                                // further.
                                if (!isConnect) {
                                    VehicleStateHelper.getInstance().getVehicleState(VehicleUtil.getInstance().getVin());
                                }
                            }
                        });
                    }
                });

        //蓝牙连接结果反馈
        RxUtils.dispose(mSubConnect);
        mSubConnect = RxBus.getInstance().toObservable(BluConnectEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(event -> {
                    if (event != null) {
                        LogUtils.i(TAG, "event isConnect " + event.isConnect() + "disconnect from user " + isDisconnectFromUser());
                        // As with the all-close dialog, only the Bluetooth-connecting dialog is
                        // dismissed here, matched by its exact text.
                        if (("正在连接车辆蓝牙\n请稍等...").equals(mBaseIovView.getLoadingContentText())) {
                            hideLoadingView();
                        }
                        // Icon key "5" mirrors the Bluetooth connection in every place this class
                        // learns the connect state.
                        mBaseIovView.setControlIconState("5", event.isConnect());
                        if (event.isConnect()) {
                            // A successful connect clears the user-disconnect mark and stops the
                            // reconnect poll, since there is nothing left to retry.
                            setDisconnectFromUser(false);
                            stopBleAutoConn();
                        } else {
                            // An unplanned disconnect restarts the connect flow through
                            // checkBleInfo, which also restarts the 15 second poll. A disconnect
                            // the user or a vehicle switch caused is left alone.
                            if (!isDisconnectFromUser()) {
                                checkBleInfo();
                            }
                        }
                    }
                });

        //整车报警弹窗
        RxUtils.dispose(mSubAlert);
        mSubAlert = RxBus.getInstance().toObservable(NtfCheckCarAlertEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(event -> {
                    if (event != null) {

                        // Both alert checks run with false, the same argument
                        // onCheckDefaultVehicle uses; sendAllCloseCommand is the only caller here
                        // that passes true.
                        CarAlertUtils.getInstance().checkCarAlert(false);
                        CarLowPowerAlertUtils.getInstance().checkCarPowerAlert(false);

                    }
                });
        //蓝牙初始化成功后的回调
        RxUtils.dispose(mSubInit);
        mSubInit = RxBus.getInstance().toObservable(BluetoothInitEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(event -> {
                    if (event != null) {
                        LogUtils.e("BLUETOOTH_LOG_APP_TAG————init Bluetooth SDK ,收到初始化成功通知:" + System.currentTimeMillis());
                        // checkBleInfo returns early while no Bluetooth implementation exists.
                        // This event re-runs it once the SDK reports it is ready, so the connect
                        // step is reached.
                        checkBleInfo();
                    }
                });
        //退出登录时，刷新车辆桌面小组件
        RxUtils.dispose(mSubLogout);
        mSubLogout = RxBus.getInstance().toObservable(LogoutEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(event -> {
                    if (event != null) {
                        // On logout, the home-screen car widgets are refreshed using the view's
                        // activity.
                        WidgetUtils.updateAllCarWidget(mBaseIovView.getActivity());
                    }
                });


        // The condition observer is bound to the fragment passed to VehicleStateHelper.addObserve.
        // Every condition posted by the methods below, network or Bluetooth, reaches the view
        // through this callback. The inner null check guards a view that is detached while a value
        // is still delivered.
        if (mBaseIovView != null && mBaseIovView.getFragment() != null) {
            VehicleStateHelper.getInstance().addObserve(mBaseIovView.getFragment(), bean -> {
                if (mBaseIovView != null) {
                    Log.w("zql更新按钮状态", "onSubscription:vehicleConditionBean " + new Gson().toJson(bean));
                    mBaseIovView.setVehicleCondition(bean);
                }
            });
        }

    }

    @Override
    public void onManualLoginSuccess() {
        // Only the base class behaviour runs on manual login.
        super.onManualLoginSuccess();
    }

    /**
     * Builds the service grid in a fixed order. "流量续费" is always present, some items require
     * vehicle ownership, and the rest need a non-null function bean with the matching flag.
     * Example: dynamic false, not owned and a null bean yields just "流量续费". dynamic true, owned
     * and a null bean yields "用户报告", "行程轨迹", "流量续费".
     */
    public void getCarServiceData(boolean dynamic, CommandFunctionBean mCommandFunctionBean) {
        List<CarViewItemBean> list = new ArrayList<>();
        // The user report entry needs both the dynamic argument and ownership; trip history below
        // needs ownership alone.
        if (dynamic && VehicleUtil.getInstance().isOwned()) {
            list.add(new CarControlItemBean("用户报告", R.drawable.ic_car_service_users_report));
        }
        if (VehicleUtil.getInstance().isOwned()) {
            list.add(new CarControlItemBean("行程轨迹", R.drawable.ic_car_service_travel_path));
        }
        if (mCommandFunctionBean != null && mCommandFunctionBean.isDrivingRecords()) {
            list.add(new CarControlItemBean("行车记录仪", R.drawable.ic_car_service_traffic_data_recorder));
        }
        list.add(new CarControlItemBean("流量续费", R.drawable.ic_car_service_flow_renewal));
        // OTA, battery preheat and smart recharge need ownership plus their flag. Dashcam, scene
        // mode, fridge, sentry and sky-eye need only their flag.
        if (mCommandFunctionBean != null && VehicleUtil.getInstance().isOwned() && mCommandFunctionBean.isOtaRemoteUpgrade()) {
            list.add(new CarControlItemBean("OTA升级", R.drawable.ic_car_service_ota_upgrade));
        }
        if (mCommandFunctionBean != null && mCommandFunctionBean.isSceneMode()) {
            list.add(new CarControlItemBean("情景模式", R.drawable.ic_car_service_situation_mode));
        }
        if (mCommandFunctionBean != null && VehicleUtil.getInstance().isOwned() && mCommandFunctionBean.isBatteryPreheat()) {
            list.add(new CarControlItemBean("电池预热", R.drawable.ic_car_service_battery_preheating));
        }
        if (mCommandFunctionBean != null && VehicleUtil.getInstance().isOwned() && mCommandFunctionBean.isIntelligentRecharge()) {
            list.add(new CarControlItemBean("智能补电", R.drawable.ic_car_service_intelligent_recharge));
        }
        if (mCommandFunctionBean != null) {
            if (mCommandFunctionBean.isFridgeMode()) {
                list.add(new CarControlItemBean("车载冰箱", R.drawable.ic_car_service_car_fridge));
            }
            if (mCommandFunctionBean.isSentryMode()) {
                list.add(new CarControlItemBean("哨兵模式", R.drawable.ic_car_service_sentry_mode));
            }
            if (mCommandFunctionBean.isSkyEyeMode()) {
                list.add(new CarControlItemBean("天眼模式", R.drawable.ic_car_service_sky_eye));
            }
        }
        mBaseIovView.setCarServiceData(list);
    }

    /**
     * Entry point for loading the default vehicle. With isFirst, the cached list and cached
     * command functions are rendered first, then the network list replaces them. Without it, only
     * the network request runs, falling back to the cache on failure.
     */
    public void getDefaultVehicle(boolean isFirst) {
        LogUtils.e("BLUETOOTH_LOG_APP_TAG————init Bluetooth 获取对应车辆:" + System.currentTimeMillis());
        if (isFirst) {
            // Passing isFirst here means onCheckDefaultVehicle also calls
            // processingCommandFunction, so the control data is rendered twice on a first load,
            // once there and once on the next line.
            tryCacheVehicleList(isFirst);
            processingCommandFunction();
        }


        // A fixed paging map (1, 5) plus the account phone is sent. doFinally hides loading on
        // success, failure and error alike.
        HashMap<String, Object> map = getPageMap(1, 5);
        map.put("userName", VehicleUtil.getInstance().getAccountPhone());
        VehicleRepository.getInstance().getVehicleList(map)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseCoListResponse<VehicleBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<VehicleBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // An empty list asks for the buy-car screen but does not stop.
                            // onCheckDefaultVehicle then finds no default and returns after its
                            // analytics update. The cache below is overwritten with the empty
                            // list.
                            if (mBaseResponse.getData().getDataList().size() < 1) {
                                //跳转购车界面
                                RxBus.getInstance().post(new CommonEvent(CarModelConst.SWITCH_BUY_CAR));
                            }
                            // false is passed because the first-load extras already ran from the
                            // cache path above. The cache is written only after the check, so the
                            // view is updated from the fresh list first.
                            onCheckDefaultVehicle(mBaseResponse.getData().getDataList(), false);
                            //默认车辆缓存
                            VehicleUtil.getInstance().setVehicleListCache(mBaseResponse.getData().getDataList());
                        } else {
                            // A non-success response shows its message and falls back to the
                            // cached list. Transport errors below fall back the same way without a
                            // message of their own.
                            showErrorMsg(mBaseResponse);
                            // 从缓存获取默认车辆
                            tryCacheVehicleList(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 从缓存获取默认车辆
                        tryCacheVehicleList(false);
                    }
                });

    }

    /**
     * 判断默认车辆
     */
    protected void onCheckDefaultVehicle(List<VehicleBean> mVehicleList, boolean isFirst) {

        //更新默认车辆信息
        QDAnalyticsDefaultParams.getInstance().updateCarInfo(mVehicleList);

        // Analytics is updated before this check, so even a null list clears the default car info
        // there.
        if (mVehicleList == null) {
            return;
        }
        // Picks the first vehicle whose status is exactly "default" and that reports isValid. If
        // none matches, the method returns and the previously shown vehicle stays on screen
        // unchanged.
        Optional<VehicleBean> optional = mVehicleList.stream().filter(new Predicate<VehicleBean>() {
            @Override
            public boolean test(VehicleBean vehicleBean) {
                return TextUtils.equals(vehicleBean.getStatus(), "default") && vehicleBean.isValid();
            }
        }).findFirst();

        VehicleBean bean = null;
        if (optional.isPresent()) {
            bean = optional.get();
        }
        if (bean == null) {
            return;
        }

        // Storing the bean in VehicleUtil comes first, because every later call in the chain reads
        // the VIN, ownership and account from there instead of from bean.
        VehicleUtil.getInstance().setVehicleBean(bean);
        mBaseIovView.setVehicleInfo(bean);
        preAwakeVehicle(bean.getVin());
        // Starts the load chain for this VIN. The condition is fetched, its doFinally calls
        // getCommandFunctionInfo, that one's doFinally calls getCommandFunctionList, and that
        // one's doFinally calls processingCommandFunction, which fetches the condition once more.
        getVehicleConditionOnce(bean.getVin());
        if (isFirst) {
            processingCommandFunction();
        }
        // Requests the "PIN_SWITCH" config, whose status decides PinUtil's check-PIN flag, then
        // runs the alert check and, for owners only, the push switch lookup.
        getUserConfig(VehicleUtil.getInstance().getAccountPhone(), bean.getVin(), "PIN_SWITCH");
        CarAlertUtils.getInstance().checkCarAlert(false);
        if (VehicleUtil.getInstance().isOwned()) {
            getUserPushSwitchStatus(bean.getStrainName(), bean.getVin());
        }
    }

    /**
     * 判断是否为常用设备
     */
    public void getIsCommonDeviceId() {
        // The request body carries device uid, account id and app version. The same account id is
        // also passed as a top-level parameter.
        CommonDeviceRequest dest = new CommonDeviceRequest();
        dest.setDeviceId(DeviceUtils.getInstance().getDeviceUid());
        dest.setAccountId(VehicleUtil.getInstance().getAccountId());
        dest.setAppVersion(AppConfigUtils.getInstance().getVersionName());
        VehicleRepository.getInstance().getIsCommonDevice(buildParameter("accountId", VehicleUtil.getInstance().getAccountId(), "device", dest))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CommonDeviceBean>>() {
                    @Override
                    public void onNext(BaseResponse<CommonDeviceBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // The common-device dialog appears only for a successful response that
                            // says the device is not common. Failed or empty responses show
                            // nothing here.
                            if (!mBaseResponse.getData().isCommonly()) {
                                mBaseIovView.showCommonDeviceDialog();
                            }
                        }
                    }
                });
    }

    /**
     * 设置为常用设备
     */
    public void setCommonDevice() {

        // Registers the current device uid under the account. Success toasts, a server failure
        // shows its message, and a transport error shows the network error.
        VehicleRepository.getInstance().setCommonDevice(buildParameter("accountId", VehicleUtil.getInstance().getAccountId(), "deviceId", DeviceUtils.getInstance().getDeviceUid()))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            showToast("设置常用设备成功");
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * Silent variant: the info is fetched and cached with no loading dialog, no error display and
     * no follow-up connect.
     */
    public void getBluetoothInfo(String mVin, String server_type) {
        getBluetoothInfo(mVin, server_type, false);
    }

    /**
     * With isShowTip true, this is the user-facing fetch started from changeBleStatus when version
     * "1.0" has no cached bean. Loading is shown, errors are displayed, and on success
     * changeBleStatus runs again to continue the connect flow with the bean now cached.
     */
    public void getBluetoothInfo(String mVin, String server_type, boolean isShowTip) {
        if (isShowTip) {
            showLoadingView();
        }
        LogUtils.e("BLUETOOTH_LOG_APP_TAG————init Bluetooth 从网络获取蓝牙信息:" + System.currentTimeMillis());

        VehicleRepository.getInstance().getBluetoothInfo(mVin, VehicleUtil.getInstance().getAccountId(), server_type)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<BluetoothInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<BluetoothInfoBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isShowTip) {
                            hideLoadingView();
                        }
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            LogUtils.e("BLUETOOTH_LOG_APP_TAG————init Bluetooth 从网络获取蓝牙信息完成:" + System.currentTimeMillis());
                            // The bean is cached per VIN and account id. checkBleInfo and
                            // changeBleStatus later read it through getBluetoothBeanForNow.
                            BluetoothCacheUtil.getInstance().setBluetoothBean(mBaseResponse.getData(), mVin, VehicleUtil.getInstance().getAccountId());
                            if(isShowTip){
                                changeBleStatus();
                            }
                        } else {
                            if (isShowTip) {
                                showErrorMsg(mBaseResponse);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isShowTip) {
                            hideLoadingView();
                            showNetError();
                        }
                    }
                });
    }

    /**
     * 查询车辆功能列表
     */
    public void getCommandFunctionList(String mVin) {
        // accountType is 1 for an owner and 2 otherwise. It is sent with the VIN, account id and
        // phone.
        HashMap<String, Object> map = buildParameter("vin", mVin, "accountId", VehicleUtil.getInstance().getAccountId());
        map.put("userName", VehicleUtil.getInstance().getAccountPhone());
        map.put("accountType", VehicleUtil.getInstance().isOwned() ? 1 : 2);

        VehicleRepository.getInstance().getCommandFunctionList(map)
                .compose(applySchedulers())
                .doFinally(this::processingCommandFunction)
                .subscribe(new SimpleObserver<BaseListResponse<FunctionBean>>() {
                    @Override
                    public void onNext(BaseListResponse<FunctionBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // The list is stored whenever a response object exists, even one that is
                        // not a success. The error message is shown after storing.
                        if (mBaseResponse != null) {
                            VehicleCmdNowHelper.getInstance().setCommandFunction(mBaseResponse.getData());
                        }
                        if (!isSuccess(mBaseResponse)) {
                            showErrorMsg(mBaseResponse);
                        }
                    }
                });
    }

    /**
     * 查询车辆功能信息
     */
    public void getCommandFunctionInfo(String mVin) {

        // Second step of the load chain. On success it pushes capability flags to the view and
        // sets up the Bluetooth key for this VIN; on failure it falls back to the cached Bluetooth
        // version. doFinally always continues the chain with getCommandFunctionList.
        VehicleRepository.getInstance().getCommandFunction(mVin, VehicleUtil.getInstance().getAccountId(), VehicleUtil.getInstance().getAccountPhone())
                .compose(applySchedulers())
                .doFinally(() -> getCommandFunctionList(mVin))
                .subscribe(new SimpleObserver<BaseResponse<CommandFunctionBean>>() {
                    @Override
                    public void onNext(BaseResponse<CommandFunctionBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            LogUtil.i("onNext command-list ", GsonHelper.jsonString(mBaseResponse.getData()));
                            //收费充电
                            mBaseIovView.setIsChargingCenter(mBaseResponse.getData().isChargingCenter());
                            //动力系统
                            String mDynamicsType = mBaseResponse.getData().getDynamicsType();
                            boolean batteryPreheat = mBaseResponse.getData().isBatteryPreheat();
                            boolean otaRemoteUpgrade = mBaseResponse.getData().isOtaRemoteUpgrade();
                            boolean pilotedParking = mBaseResponse.getData().isPilotedParking();
                            boolean sceneMode = mBaseResponse.getData().isSceneMode();
                            mBaseIovView.setIsPilotedParking(pilotedParking);
                            mBaseIovView.setIsDynamicsType(mDynamicsType, mBaseResponse.getData());
                            // Location is shown if the function info allows it or the user owns
                            // the vehicle.
                            mBaseIovView.setIsLocation(mBaseResponse.getData().isLocation() || VehicleUtil.getInstance().isOwned());
                            VehicleUtil.getInstance().setDynamicsType(mBaseResponse.getData().getDynamicsType());
                            Log.w(TAG, "电池预热: 获取车辆功能信息：" + VehicleUtil.getInstance().isOwned() + "-" + batteryPreheat);
                            // A non-empty Bluetooth version from the server drives setup. Version
                            // "1.0" fetches info with server type "tbox", and any other version
                            // fetches with "bluetooth". The fetch is silent and asynchronous, so
                            // the bean may not be cached yet when checkBleInfo runs below.
                            if (!TextUtils.isEmpty(mBaseResponse.getData().getBluetoothVersion())) {
                                if (TextUtils.equals(mBaseResponse.getData().getBluetoothVersion(), "1.0")) {
                                    getBluetoothInfo(mVin, "tbox");
                                } else {
                                    getBluetoothInfo(mVin, "bluetooth");
                                }
                                // The version is cached per VIN before the switch check.
                                // initBluetoothFunc and a later cache fallback can then use it.
                                BluetoothCacheUtil.getInstance().setBluetoothVersion(mVin, mBaseResponse.getData().getBluetoothVersion());
                                // Runs only on the first load, when the session VIN is null, or
                                // when VehicleUtil now points at another VIN. Example: session VIN
                                // A, new default B. The mark is set, A is disconnected, the
                                // session VIN becomes B, and the key is initialised for B's
                                // version. A's disconnect event is then ignored by the
                                // BluConnectEvent handler instead of reconnecting.
                                if (getCurrentVehicleVin() == null || !getCurrentVehicleVin().equals(VehicleUtil.getInstance().getVin())) {
                                    if (getCurrentVehicleVin() != null) {
                                        LogUtils.i(TAG,"切换车辆");
                                        setDisconnectFromUser(true);
                                    }
                                    // On the first load this passes null, the session VIN not yet
                                    // being set.
                                    BluetoothManage.getInstance().disconnect(getCurrentVehicleVin());
                                    setCurrentVehicleVin(VehicleUtil.getInstance().getVin());
                                    boolean isNeedInit = BluetoothManage.getInstance().initBluetoothFunc(mBaseResponse.getData().getBluetoothVersion());
                                    LogUtils.i(TAG,"isNeedInit "+isNeedInit);
                                    // When initBluetoothFunc reports no initialisation is needed,
                                    // the connect flow starts now. Otherwise the
                                    // BluetoothInitEvent subscription calls checkBleInfo once that
                                    // event arrives.
                                    if (!isNeedInit) {
                                        checkBleInfo();
                                    }
                                }
                            } else {
                                // No version from the server: the same switch handling runs, but
                                // setup comes from the version and bean cached on an earlier run.
                                if (getCurrentVehicleVin() == null || !getCurrentVehicleVin().equals(VehicleUtil.getInstance().getVin())) {
                                    if (getCurrentVehicleVin() != null) {
                                        LogUtils.i(TAG,"切换车辆");
                                        setDisconnectFromUser(true);
                                    }
                                    BluetoothManage.getInstance().disconnect(getCurrentVehicleVin());
                                    setCurrentVehicleVin(VehicleUtil.getInstance().getVin());
                                    initBluetoothFuncForCache(mVin);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request handles a vehicle switch the same way, relying only on
                        // cached Bluetooth data.
                        if (getCurrentVehicleVin() == null || !getCurrentVehicleVin().equals(VehicleUtil.getInstance().getVin())) {
                            if (getCurrentVehicleVin() != null) {
                                LogUtils.i(TAG,"切换车辆");
                                setDisconnectFromUser(true);
                            }
                            BluetoothManage.getInstance().disconnect(getCurrentVehicleVin());
                            setCurrentVehicleVin(VehicleUtil.getInstance().getVin());
                            initBluetoothFuncForCache(mVin);
                        }
                    }
                });
    }

    /**
     * Cache fallback for Bluetooth setup. It does nothing without a cached version. With a
     * version, it initialises the function. It only starts the connect flow when a cached bean
     * exists for this VIN and account and no initialisation was needed.
     */
    private void initBluetoothFuncForCache(String mVin) {
        //尝试从缓存中获取蓝牙信息初始化
        String bluetoothVersion = BluetoothCacheUtil.getInstance().getBluetoothVersion(mVin);
        if (TextUtils.isEmpty(bluetoothVersion)) {
            return;
        }
        LogUtils.e("BLUETOOTH_LOG_APP_TAG————init Bluetooth SDK 进入蓝牙初始化: " + System.currentTimeMillis());
        // Initialisation runs before the bean check, so the key implementation is prepared even
        // when no bean is cached.
        boolean isNeedInit = BluetoothManage.getInstance().initBluetoothFunc(bluetoothVersion);
        BluetoothInfoBean bluetoothInfoBean = BluetoothCacheUtil.getInstance().getBluetoothBean(mVin, VehicleUtil.getInstance().getAccountId());
        if (bluetoothInfoBean == null) {
            return;
        }
        if (!isNeedInit) {
            checkBleInfo();
        }
    }

    /**
     * 预开启车辆,待命
     */
    public void preAwakeVehicle(String mVin) {
        // Fire-and-forget request; the empty observer ignores both the result and any error.
        VehicleRepository.getInstance().preAwakeVehicle(mVin)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver() {
                });

    }

    /**
     * 查询车辆位置
     */
    public void getVehicleLocation(String mVin) {
        LogUtils.i(TAG, "getVehicleLocation start");
        // Shows the last converted position cached under "LatLng_key" plus the VIN at once. The
        // map is hidden when nothing is cached. The network result then replaces it through
        // geo2address.
        String mTempLatLngStr = CacheUtils.getInstance().getStringCache("LatLng_key" + mVin);
        LogUtils.i(TAG, "getVehicleLocation mTempLatLngStr: " + mTempLatLngStr);
        if (!TextUtils.isEmpty(mTempLatLngStr)) {
            // Unparseable cached JSON is only logged, leaving the map as it was.
            try {
                LatLng latLng = GsonHelper.jsonToBean(mTempLatLngStr, LatLng.class);
                LogUtils.i(TAG, "getVehicleLocation latLng: " + GsonHelper.jsonString(latLng));
                if (latLng != null) {
                    mBaseIovView.setCarLocation(latLng);
                }
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }
        } else {
            mBaseIovView.hideMapView();
        }
        LogUtils.i(TAG, "getVehicleLocation " + mVin);
        VehicleRepository.getInstance().getVehicleLocation(mVin)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<VehicleLocationBean>>() {
                    @Override
                    public void onNext(BaseResponse<VehicleLocationBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        LogUtils.i(TAG, "getVehicleLocation mBaseResponse :" + GsonHelper.jsonString(mBaseResponse));
                        // Only a successful response with data is converted and shown. Everything
                        // else, including HTTP errors, is logged and the cached position stays.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            geo2address(mBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.i(TAG, "getVehicleLocation error " + e.getMessage());
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            // For an HTTP error, the error body is read and logged. A failure
                            // reading it is caught and logged too.
                            if (exception.response() != null && exception.response().errorBody() != null) {
                                try {
                                    String msg = ((HttpException) e).response().errorBody().string();
                                    LogUtils.i(TAG, "getVehicleLocation errorBody " + msg);
                                } catch (IOException ex) {
                                    LogUtils.i(TAG, "getVehicleLocation ex: " + ex.getMessage());
                                }
                            }
                        }
                    }
                });

    }

    /*
    坐标转换并查询车辆所在地址
     */
    protected void geo2address(VehicleLocationBean mLocationBean) {
        LogUtils.i(TAG, "geo2address mLocationBean" + GsonHelper.jsonString(mLocationBean));
        // Missing coordinates or a pair rejected by checkLatLng end processing here, so neither
        // the map nor the cache changes.
        if (mLocationBean == null ||
                mLocationBean.getLatitude() == null || mLocationBean.getLongitude() == null) {
            LogUtils.i(TAG, "geo2address mLocationBean null return");
            return;
        }
        if (!TencentMapHelper.checkLatLng(mLocationBean.getLatitude(), mLocationBean.getLongitude())) {
            LogUtils.i(TAG, "geo2address checkLatLng return");
            return;
        }
        LatLng mLatLng = new LatLng();
        // The coordinates go through gps84ToGcj02. A result of exactly two values replaces both
        // the map point and the bean's own fields, so the passed-in bean is modified. Any other
        // length falls back to the raw values.
        double[] latlon = GpsUtils.gps84ToGcj02(mLocationBean.getLatitude(), mLocationBean.getLongitude());
        LogUtils.i(TAG, "geo2address latlon" + Arrays.toString(latlon));
        if (latlon.length == 2) {
            mLatLng.setLatitude(latlon[0]);
            mLatLng.setLongitude((latlon[1]));
            //更新经纬度
            mLocationBean.setLatitude(latlon[0]);
            mLocationBean.setLongitude(latlon[1]);
        } else {
            mLatLng.setLatitude(mLocationBean.getLatitude());
            mLatLng.setLongitude(mLocationBean.getLongitude());
        }
        LogUtils.i(TAG, "geo2address mLatLng" + GsonHelper.jsonString(mLatLng));
        mBaseIovView.setCarLocation(mLatLng);
        // The cache key uses the VIN from VehicleUtil, which getVehicleLocation reads as
        // "LatLng_key" plus its own argument on the next call.
        CacheUtils.getInstance().put("LatLng_key" + VehicleUtil.getInstance().getVin(), GsonHelper.jsonString(mLatLng));
        // 获取车辆所在地
        Geo2AddressParam param = new Geo2AddressParam(mLatLng);
        // Reverse geocoding asks for POIs within radius 1000 with policy 1.
        param.getPoi(true).setPoiOptions(new Geo2AddressParam.PoiOptions().setRadius(1000).setPolicy(1));
        TencentSearch tencentSearch = new TencentSearch(mBaseIovView.getActivity());
        tencentSearch.geo2address(param, new HttpResponseListener() {
            @Override
            public void onSuccess(int i, Object arg1) {
                LogUtils.i(TAG, "geo2address TencentSearch onSuccess i: " + i + ", arg1: " + arg1);
                // A null result object is ignored. Otherwise the result's address text is shown;
                // failures are only logged.
                if (arg1 == null) {
                    return;
                }
                Geo2AddressResultObject obj = (Geo2AddressResultObject) arg1;
                String mAddress = obj.result.address;
                LogUtils.e("mAddress:" + mAddress);

                if (mBaseIovView != null) {
                    mBaseIovView.setVehicleLocation(mAddress);
                }

            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                LogUtils.i(TAG, "geo2address TencentSearch onFailure i: " + i + ", s: " + s + " ,e" + throwable);
            }
        });

    }

    /**
     * The condition is chosen in this order. Connected with a current Bluetooth status means the
     * network data merged with that status. Connected without a status means the network data. Not
     * connected but online means the network data. Offline means the response only if no condition
     * was held yet. An error shows the network error, and doFinally still continues the chain.
     */
    public void getVehicleConditionOnce(String vin) {
        //手动触发获取一次车辆状态时，一次性，刷新车辆状态后，再刷新远控指令列表，避免两次网络请求顺序或超时问题导致的车辆状态丢失
        VehicleRepository.getInstance().getVehicleCondition(vin).compose(applySchedulers())
                .doFinally(() -> getCommandFunctionInfo(vin)
                ).subscribe(new SimpleObserver<BaseResponse<VehicleConditionBean>>() {
            @Override
            public void onNext(BaseResponse<VehicleConditionBean> mBaseResponse) {
                super.onNext(mBaseResponse);
                if (isSuccessWithDataNotNull(mBaseResponse)) {
                    LogUtils.i(TAG, "vehicleConditionBean 车辆数据 获取车况数据: " + new Gson().toJson(mBaseResponse.getData()));
                    BluetoothManage.getInstance().getConnectState(vin, (isConnect) -> {
                        if (isConnect) {
                            if (BluetoothManage.getInstance().getCurrentGsvStatus() != null) {
                                LogUtils.i(TAG, "getVehicleConditionOnce 蓝牙已连接，使用蓝牙车况");
                                VehicleStateHelper.getInstance().postBleStatus(mBaseResponse.getData(), BluetoothManage.getInstance().getCurrentGsvStatus());
                            } else {
                                VehicleStateHelper.getInstance().postValue(mBaseResponse.getData());
                            }
                        } else {
                            if (NetworkUtils.isAvailable(mBaseIovView.getActivity())) {
                                LogUtils.i(TAG, "getVehicleConditionOnce 蓝牙未连接，使用网络车况");
                                VehicleStateHelper.getInstance().postValue(mBaseResponse.getData());
                            } else {
                                if (VehicleStateHelper.getInstance().getData() == null) {
                                    LogUtils.i(TAG, "getVehicleConditionOnce 蓝牙未连接，网络未连接，原来无车况数据，使用缓存车况");
                                    VehicleStateHelper.getInstance().postValue(mBaseResponse.getData());
                                } else {
                                    LogUtils.i(TAG, "getVehicleConditionOnce 蓝牙未连接，网络未连接，保留当前车况不处理");
                                }
                            }
                        }
                    });
                } else {
                    showErrorMsg(mBaseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();
            }
        });
    }


    /**
     * Plain condition refresh with no completion callback.
     */
    public void getVehicleCondition(String mVin) {
        getVehicleConditionWithCallback(mVin, null);
    }

    /**
     * 车辆状态查询接口
     */
    public void getVehicleConditionWithCallback(String vin, Runnable onSuccess) {
        // Same selection as getVehicleConditionOnce, with one difference. When connected but no
        // Bluetooth status is held, a stored control-result condition is preferred over the
        // network data. onSuccess runs after that choice, inside the connect-state callback, only
        // for a successful response; failures never call it.
        VehicleRepository.getInstance().getVehicleCondition(vin).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<VehicleConditionBean>>() {
                    @Override
                    public void onNext(BaseResponse<VehicleConditionBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            LogUtils.i(TAG, "vehicleConditionBean 车辆数据 获取车况数据: " + new Gson().toJson(mBaseResponse.getData()));
                            BluetoothManage.getInstance().getConnectState(vin, (isConnect) -> {
                                if (isConnect) {
                                    if (BluetoothManage.getInstance().getCurrentGsvStatus() != null) {
                                        LogUtils.i(TAG, "getVehicleConditionWithCallback 蓝牙已连接，使用蓝牙车况");
                                        VehicleStateHelper.getInstance().postBleStatus(mBaseResponse.getData(), BluetoothManage.getInstance().getCurrentGsvStatus());
                                    } else {
                                        if (VehicleStateHelper.getInstance().getControlConditionBean() != null) {
                                            LogUtils.i(TAG, "getVehicleConditionWithCallback 蓝牙已连接，使用蓝牙控制结果车况");
                                            VehicleStateHelper.getInstance().postValue(VehicleStateHelper.getInstance().getControlConditionBean());
                                        } else {
                                            VehicleStateHelper.getInstance().postValue(mBaseResponse.getData());
                                        }
                                    }
                                } else {
                                    if (NetworkUtils.isAvailable(mBaseIovView.getActivity())) {
                                        LogUtils.i(TAG, "getVehicleConditionWithCallback 蓝牙未连接，使用网络车况");
                                        VehicleStateHelper.getInstance().postValue(mBaseResponse.getData());
                                    } else {
                                        if (VehicleStateHelper.getInstance().getData() == null) {
                                            LogUtils.i(TAG, "getVehicleConditionWithCallback 蓝牙未连接，网络未连接，原来无车况数据，使用缓存车况");
                                            VehicleStateHelper.getInstance().postValue(mBaseResponse.getData());
                                        } else {
                                            LogUtils.i(TAG, "蓝牙未连接，网络未连接，保留当前车况不处理");
                                        }
                                    }
                                }
                                if (onSuccess != null) {
                                    onSuccess.run();
                                }
                            });
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });

    }

    /**
     * 处理命令功能表
     */
    protected void processingCommandFunction() {
        // Renders the control grid from the stored function list. An empty or null list clears it
        // by passing null. Both branches then refresh the condition for the current VIN.
        List<FunctionBean> commandFunctionList = VehicleCmdNowHelper.getInstance().getCommandFunction();
        if (commandFunctionList == null || commandFunctionList.isEmpty()) {
            mBaseIovView.setCarControlData(null);
            getVehicleCondition(VehicleUtil.getInstance().getVin());
        } else {
            //排序 命令功能表
            commandFunctionList.sort(Comparator.comparingInt(FunctionBean::getOrder));

            //获取车控数据
            List<CarControlItemBean> carControlItemBeanList = VehicleCmdNowHelper.getInstance().getCarControlItemBeanList();


            mBaseIovView.setCarControlData(carControlItemBeanList);
            //更新车况数据
            getVehicleCondition(VehicleUtil.getInstance().getVin());
        }
    }

    /**
     * 尝试从缓存获取默认车辆
     */
    private void tryCacheVehicleList(boolean isFirst) {
        // Uses the cached vehicle list when non-empty. Otherwise only the analytics car info is
        // cleared, and the view keeps whatever it shows.
        List<VehicleBean> list = VehicleUtil.getInstance().getVehicleListForCache();
        if (list != null && !list.isEmpty()) {
            onCheckDefaultVehicle(list, isFirst);
        } else {
            //更新默认车辆信息
            QDAnalyticsDefaultParams.getInstance().updateCarInfo(null);
        }
    }

    public void startTempCommand() {
        // Replays the queued command with an empty part name. Without a queued command and PIN,
        // only the loading view is closed.
        if (mTempCommandBean != null && mTempPin != null) {
            sendCommand(mTempPin, mTempCommandBean, mSelectTime, "");
        } else {
            hideLoadingView();
        }
    }

    /**
     * Builds the request and sends it; the result arrives later as a MainControlEvent.
     * mCmdKeyFunctionScdd must not be null, since its code, name and type are read directly. A
     * null timeEnum sends a null duration.
     */
    public void sendCommand(String pin, CommandBean mCmdKeyFunctionScdd, ControlRemoteTimeEnum timeEnum, String partName) {
        CommandRequest commandRequest = new CommandRequest(mCmdKeyFunctionScdd);
        commandRequest.setPin(pin);
        commandRequest.setDuration(timeEnum != null ? Long.valueOf(timeEnum.getDuration()) : null);
        // Owner flag is "1" or "0". The VIN is used as the device id, with device type "tbox".
        commandRequest.setIsVehOwner(VehicleUtil.getInstance().isOwned() ? "1" : "0");
        commandRequest.setDeviceId(VehicleUtil.getInstance().getVin());
        commandRequest.setDeviceType("tbox");
        commandRequest.setUserName(VehicleUtil.getInstance().getAccountPhone());
        commandRequest.setAccountId(VehicleUtil.getInstance().getAccountId());
        MainControlEvent controlEvent = new MainControlEvent(VehicleUtil.getInstance().getVin(), mCmdKeyFunctionScdd.getCmdCode(), mCmdKeyFunctionScdd.getName(), partName);
        // The event carries the request, so the MainControlEvent handler can read its duration and
        // command code when the result comes back.
        controlEvent.setCommandRequest(commandRequest);
        // mIsCMDSending reflects whether sendControl accepted the command, and stays set until any
        // command result arrives.
        mIsCMDSending = VehicleControlManage.getInstance().sendControl(VehicleUtil.getInstance().getVin(),
                mCmdKeyFunctionScdd.getCommandType(), commandRequest, controlEvent
        );
    }

    /*
    商城
     */
    public void getMallUrl(String mVin, String mIccid) {
        // The loading view opens before the request; doFinally closes it on every outcome.
        showLoadingView();
        VehicleRepository.getInstance().getMallUrl(mVin,mIccid)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // A successful but empty URL does nothing; a non-empty one opens the
                            // shared web view route with it.
                            if (TextUtils.isEmpty(mBaseResponse.getData())) {
                                return;
                            }
                            RouterUtils.navigation("/common/web_view",
                                    "url", mBaseResponse.getData());
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // All listeners and the reconnect poll are disposed before the base teardown.
        RxUtils.dispose(mSubscribe);
        RxUtils.dispose(mVehicleRefreshSubscribe);
        RxUtils.dispose(mCloseSubscribe);
        RxUtils.dispose(mSubConnect);
        RxUtils.dispose(mSubConnectFail);
        RxUtils.dispose(mSubAlert);
        RxUtils.dispose(mSubInit);
        RxUtils.dispose(mBleAutoConnDisposable);
        RxUtils.dispose(mSubLogout);
        super.onDestroy();
    }

    public void updateControlView(VehicleConditionBean mData) {
        // The Bluetooth icon is updated from the live connect state even when mData is null.
        BluetoothManage.getInstance().getConnectState(VehicleUtil.getInstance().getVin(), new BleConnectStateListener() {
            @Override
            public void onConnectState(boolean isConnect) {
                mBaseIovView.setControlIconState("5", isConnect);
            }
        });

        // Maps condition fields to icon keys. Format and status strings count as on when non-empty
        // and not "0". Example: "2" turns the icon on, while "0", "" or null turn it off. Key "8"
        // is on when seat heating or ventilation equals "1".
        if (mData != null && mData.getGsvStatus() != null) {
            GsvStatusBean gsvStatusBean = mData.getGsvStatus();
            Log.w("zql更新按钮状态", "updateControlView: 更新按钮状态" + new Gson().toJson(gsvStatusBean));
            mBaseIovView.setControlIconState("1", gsvStatusBean.isDoorLock());
            mBaseIovView.setControlIconState("6", gsvStatusBean.isEngineOpen());
            mBaseIovView.setControlIconState("7", !TextUtils.isEmpty(gsvStatusBean.getGSVAirStatus()) && !TextUtils.equals(gsvStatusBean.getGSVAirStatus(), "0"));
            mBaseIovView.setControlIconState("2", !TextUtils.isEmpty(gsvStatusBean.getWindowFormat()) && !TextUtils.equals(gsvStatusBean.getWindowFormat(), "0"));
            mBaseIovView.setControlIconState("3", !TextUtils.isEmpty(gsvStatusBean.getSunroofFormat()) && !TextUtils.equals(gsvStatusBean.getSunroofFormat(), "0"));
            mBaseIovView.setControlIconState("4", gsvStatusBean.isTrunkOpen());
            mBaseIovView.setControlIconState("8", TextUtils.equals(gsvStatusBean.getGSVSeatHeatingStatus(), "1") || TextUtils.equals(gsvStatusBean.getGSVSeatVentilationStatus(), "1"));
        }
    }

    /**
     * Queues a command to replay after the next successful command result. Calling it again
     * overwrites the earlier one, and clearTempCommand empties it.
     */
    public void saveTempCommand(String pin, CommandBean bean, ControlRemoteTimeEnum timeEnum) {
        mTempCommandBean = bean;
        mTempPin = pin;
        mSelectTime = timeEnum;
    }

    /**
     * 一键关闭
     *
     * @param pin
     */
    public void sendAllCloseCommand(String pin) {
        //通过车辆状态获取，可关闭命令
        VehicleConditionBean vehicleConditionBean = VehicleStateHelper.getInstance().getData();
        // With a known condition, an active alarm first runs the alert check with true. The
        // command is skipped silently when none of the five checked flags is set. Without a known
        // condition, this check is skipped and the close commands are built anyway.
        if (vehicleConditionBean != null && vehicleConditionBean.getGsvStatus() != null) {
            if (vehicleConditionBean.getGsvStatus().isAlarmStatus()) {
                CarAlertUtils.getInstance().checkCarAlert(true);
            }
            if (!(vehicleConditionBean.getGsvStatus().isEngineOpen()
                    || vehicleConditionBean.getGsvStatus().isDoorLock()
                    || vehicleConditionBean.getGsvStatus().isTrunkOpen()
                    || vehicleConditionBean.getGsvStatus().isWindowOpen()
                    || vehicleConditionBean.getGsvStatus().isSunroofOpen())) {
                //无需关闭，不执行命令
                return;
            }
        }
        // The close list comes from the helper's open-state keys. An empty list closes loading and
        // tells the user there is nothing to close.
        List<CommandBean> allCloseCmds = VehicleCmdNowHelper.getInstance().getOpenStateKeys();
        if (allCloseCmds.isEmpty()) {
            hideLoadingView();
            showToast("无可执行关闭命令");
            return;
        }

        // The close commands run through AllCloseUtils with the given PIN; the CloseResultEvent
        // subscription above handles close results.
        new AllCloseUtils(allCloseCmds, pin).startCommand();
    }

    /**
     * Shared message for when the key is not yet usable. Used when the version is unknown or the
     * SDK is not initialised.
     */
    private void showBleError() {
        showToast("蓝牙钥匙正在初始化，请稍后再试");
    }

    /**
     * 每次获取车况都进行一次校验蓝牙的连接状态
     */
    public void checkBleInfo() {
        // Background connect flow, called after Bluetooth init, on unplanned disconnects, after
        // setup and on every poll tick. It never shows loading, and the permission check passes
        // false throughout.
        LogUtils.i(TAG, "checkBleInfo ");

        // Bit 0x1 of the cached forbidden flags disables the Bluetooth feature. Example: 3 gives 3
        // & 1 = 1 and returns before polling starts; 2 gives 0 and continues.
        Integer integer = CacheUtils.getInstance().getObjectCache("app_config_forbidden_key", Integer.class);
        if(integer!=null) {
            try {
                //禁用蓝牙功能时不开启连接
                if (((integer.intValue()) & 0x1) == 1) {
                    return;
                }
            } catch (Exception e) {
            }
        }
        // The poll is restarted before the checks that may return. A missing version, a missing
        // implementation or an unsigned "1.0" key is therefore retried 15 seconds later. Each call
        // restarts the timer, so ticks stay 15 seconds after the latest call.
        startBleAutoConn();
        //获取蓝牙信息
        if (TextUtils.isEmpty(BluetoothCacheUtil.getInstance().getBluetoothVersionForNow())) {
            LogUtils.e("checkBleInfo 蓝牙版本未知");
            return;
        }
        // Without an implementation, initialisation is started and this pass ends. The
        // BluetoothInitEvent handler re-enters once it completes.
        if (!BluetoothManage.getInstance().isHasBleImpl()) {
            LogUtils.e("checkBleInfo 蓝牙未初始化");
            //蓝牙未初始化
            BluetoothManage.getInstance().initBluetoothFunc(BluetoothCacheUtil.getInstance().getBluetoothVersionForNow());
            return;
        }

        // Version "1.0" needs a cached bean, a granted permission with the tip turned off, and
        // then connects if not already connected.
        if (TextUtils.equals(BluetoothCacheUtil.getInstance().getBluetoothVersionForNow(), "1.0")) {
            if (BluetoothCacheUtil.getInstance().getBluetoothBeanForNow() == null) {
                LogUtils.e("checkBleInfo 蓝牙1.0未签约");
                return;
            }
            //蓝牙1.0 校验权限
            BluetoothNativeUtil.getInstance().setIsShowTip(false);
            if (!checkPermissions(false)) {
                return;
            }
            BluetoothManage.getInstance().getConnectState(VehicleUtil.getInstance().getVin(), new BleConnectStateListener() {
                @Override
                public void onConnectState(boolean isConnect) {
                    LogUtils.i(TAG, "checkBleInfo 获取蓝牙连接状态 onConnectState: " + isConnect);
                    if (!isConnect) {
                        //蓝牙未连接上进行连接
                        BluetoothManage.getInstance().connect(VehicleUtil.getInstance().getVin());
                    }
                }
            });
        } else {
            //获取蓝牙服务初始化开关的状态
            BluetoothManage.getInstance().getInitState(new BleEnableStateListener() {
                @Override
                public void onEnableState(boolean isInit) {
                    LogUtils.i(TAG, "checkBleInfo 检测初始化蓝牙状态 isInit: " + isInit);
                    if (isInit) {
                        //回调地址中获取当前蓝牙服务激活状态
                        BluetoothManage.getInstance().getEnableState(VehicleUtil.getInstance().getVin(), (isEnable) -> {
                            LogUtils.i(TAG, "checkBleInfo 获取蓝牙激活状态 getEnableState: isEnable=" + isEnable);
                            if (isEnable) {
                                BluetoothManage.getInstance().getConnectState(VehicleUtil.getInstance().getVin(), (isConnect) -> {
                                    LogUtils.i(TAG, "getConnectState: 获取蓝牙连接状态：" + isConnect);
                                    if (!isConnect) {
                                        //蓝牙未连接上进行连接
                                        BluetoothManage.getInstance().connect(VehicleUtil.getInstance().getVin());
                                    }
                                    // The icon reflects the state read before connect was called;
                                    // the later BluConnectEvent updates it again.
                                    mBaseIovView.setControlIconState("5", isConnect);
                                });

                            } else {
                                RxUtils.dispose(mBleAutoConnDisposable);
                            }
                        });
                    } else {
                        //蓝牙未初始化，进行初始化
                        checkPermissions(false);
                    }
                }
            });
        }
    }

    /**
     * With isAutoConnection true, connects silently. Otherwise it checks Bluetooth through
     * checkBluetoothValid(activity, true) and shows the connecting dialog, whose text the
     * BluConnectEvent handler matches to close it. Either way the icon shows the state read first.
     */
    private void getStateAndConnect(boolean isAutoConnection) {

        BluetoothManage.getInstance().getConnectState(VehicleUtil.getInstance().getVin(), new BleConnectStateListener() {
            @Override
            public void onConnectState(boolean isConnect) {
                LogUtils.i(TAG, "getConnectState: 获取蓝牙连接状态：" + isConnect);
                if (!isConnect) {
                    if (isAutoConnection) {
                        BluetoothManage.getInstance().connect(VehicleUtil.getInstance().getVin());
                    } else {

                        //检测当前蓝牙状态，然后进行连接
                        if (BluetoothManage.getInstance().checkBluetoothValid(mBaseIovView.getActivity(), true)) {
                            showLoadingView("正在连接车辆蓝牙\n请稍等...");
                            BluetoothManage.getInstance().connect(VehicleUtil.getInstance().getVin());
                        }

                    }
                }

                mBaseIovView.setControlIconState("5", isConnect);
            }
        });
    }


    private void startBleAutoConn() {
        LogUtils.i(TAG, "startBleAutoConn 蓝牙轮询自动连接");
        RxUtils.dispose(mBleAutoConnDisposable);
        // interval emits its first tick after one full 15 seconds, on the main thread. Each tick
        // calls checkBleInfo, which disposes this subscription and starts a fresh one, so polling
        // continues every 15 seconds until stopped.
        Observable.interval(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The handle is stored here because subscribing with an Observer returns
                        // nothing. Later disposal has only this field to act on.
                        mBleAutoConnDisposable = d;
                        mLastTimeBleAutoConnDisposable = System.currentTimeMillis();
                        LogUtils.i(TAG, "蓝牙轮询自动连接 startBleAutoConn onSubscribe:" + d);
                    }

                    @Override
                    public void onNext(Long along) {
                        super.onNext(along);
                        LogUtils.i(TAG, "蓝牙轮询自动连接 startBleAutoConn onNext" + along);
                        checkBleInfo();
                    }
                });


    }


    /**
     * Stops the reconnect poll; the RxBus listeners stay active.
     */
    public void stopBleAutoConn() {
        RxUtils.dispose(mBleAutoConnDisposable);
    }

    @Override
    public void onLoggedOut() {
        // On logout, the Bluetooth manager is torn down, the cached command functions are cleared
        // and the poll is stopped, before the base logout handling.
        BluetoothManage.getInstance().onDestroy();
        VehicleCmdNowHelper.getInstance().onClear();
        RxUtils.dispose(mBleAutoConnDisposable);
        super.onLoggedOut();
    }

    /**
     * 获取蓝牙信息
     */
    public void getBluetoothInfoForActivate(boolean isSecondTimes) {
        // Activation fetch with server type "bluetooth". The account id is turned into a string by
        // concatenation.
        VehicleRepository.getInstance().getBluetoothInfo(VehicleUtil.getInstance().getVin(), "" + VehicleUtil.getInstance()
                .getAccountId(), "bluetooth")
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<BluetoothInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<BluetoothInfoBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            BluetoothCacheUtil.getInstance().setBluetoothBean(mBaseResponse.getData(),
                                    VehicleUtil.getInstance().getVin(), VehicleUtil.getInstance().getAccountId());

                            // The freshly cached bean decides the path. Version "1.0" connects
                            // straight away, and any other version opens the activation page.
                            if (TextUtils.equals(BluetoothCacheUtil.getInstance().getBluetoothVersionForNow(), "1.0")) {
                                BluetoothManage.getInstance().connect(VehicleUtil.getInstance().getVin());
                            } else {
                                ARouter.getInstance().build("/vehicle/path_car_activate_ble").navigation();
                            }
                        } else {
                            // Example: first call with false fails, so postSignBluetooth signs the
                            // key and, on success, calls back here with true. A second failure
                            // only shows the message, which limits the sign-and-retry cycle to one
                            // round.
                            if (!isSecondTimes) {
                                //当获取蓝牙信息失败时，重新尝试签约蓝牙
                                postSignBluetooth();
                            } else {
                                showErrorMsg(mBaseResponse);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // onError hides loading itself; doFinally hides it again afterwards.
                        hideLoadingView();
                        showNetError();
                    }
                });
    }

    /**
     * 蓝牙签约
     */
    private void postSignBluetooth() {
        // Signs the Bluetooth key for the current VIN with the account id and phone as operator.
        // Every outcome posts the key-result analytics event, and success retries the activation
        // fetch once.
        showLoadingView();
        SignBluetoothRequest request = new SignBluetoothRequest();
        request.setVin(VehicleUtil.getInstance().getVin());
        request.setOperId("" + VehicleUtil.getInstance().getAccountId());
        request.setOperName(VehicleUtil.getInstance().getAccountPhone());
        VehicleRepository.getInstance().postSignBluetooth(request)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_BLUEKEY_RSLT)
                                    .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功")
                                    .postTrack();

                            // Loading is re-opened before the retry fetch, whose own doFinally
                            // closes it.
                            showLoadingView();
                            getBluetoothInfoForActivate(true);
                        } else {
                            showErrorMsg(mBaseResponse);
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_BLUEKEY_RSLT)
                                    .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                                    .addEventParams(QDEventLoveCarParamConst.RET_INFO, mBaseResponse.getMsg())
                                    .postTrack();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_BLUEKEY_RSLT)
                                .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                                .addEventParams(QDEventLoveCarParamConst.RET_INFO, e.getMessage())
                                .postTrack();
                    }
                });
    }

    /**
     * 查询pin码是否设置
     */
    public void checkPinSet() {
        //已设置则不再调用该接口
        if(PinUtil.getInstance().isSetPin()){
            // Once PinUtil reports the PIN as set, the server is not asked again.
            return;
        }
        VehicleRepository.getInstance().checkPinSet(VehicleUtil.getInstance().getAccountPhone())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<PinIsSetBean>>() {
                    @Override
                    public void onNext(BaseResponse<PinIsSetBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {

                            // A null result counts as not set.
                            boolean isSetPin = mBaseResponse.getData().getResult() != null && mBaseResponse.getData().getResult();

                            PinUtil.getInstance().setPinSetting(isSetPin);
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 是否需要校验PIN码
     */
    public void getUserConfig(String userName, String vin, String confitType) {
        // The server config status decides whether a PIN is required. Any status other than "0",
        // including null, turns the check on.
        VehicleRepository.getInstance().getUserConfig(buildParameter("userName", userName, "vin", vin, "configType", confitType))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<UserConfigBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserConfigBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            PinUtil.getInstance().setCheckPin(!"0".equals(mBaseResponse.getData().getStatus()));
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void onResumeForBle() {
        // On resume, any version other than "1.0" gets a permission check without a prompt. When
        // permission exists, that also initialises the SDK.
        if (!TextUtils.equals(BluetoothCacheUtil.getInstance().getBluetoothVersionForNow(), "1.0")) {
            checkPermissions(false);
        }
    }

    /**
     * isRequest is passed to both permission arguments and to the SDK init. false checks quietly,
     * true may prompt the user. The SDK is initialised only when permission is present, and the
     * result is returned so callers can stop their flow.
     */
    public boolean checkPermissions(boolean isRequest) {
        //校验手机是否有权限开启sdk
        boolean hasPermission = BluetoothManage.getInstance().checkPermissions(isRequest, isRequest);
        //有权限,初始化SDK

        if (hasPermission) {
            BluetoothManage.getInstance().initBluetoothSdk(isRequest);
        }
        LogUtils.e("BLUETOOTH_LOG_APP_TAG————蓝牙权限检测: " + (hasPermission ? "有权限" : "无权限"));
        return hasPermission;

    }

    /**
     * 查询车辆OTA状态信息
     */
    public void queryOtVehicleState(String vin) {
        // Only a successful response with data reaches the view; failures and errors are silent
        // here.
        VehicleRepository.getInstance().queryOtVehicleState(buildParameter("vin", vin))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<OtaInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<OtaInfoBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.queryOtVehicleStateData(mBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 查询车辆OTA详情信息
     */
    public void upgradeTaskDetails(String taskId, String vin, String lang) {

        // Task id, VIN and language are sent. A failed response toasts the server message, and an
        // error stays silent.
        VehicleRepository.getInstance().upgradeTaskDetails(buildParameter("task_id", taskId, "vin", vin, "lang", lang))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<OtaScheduleDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<OtaScheduleDetailBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setScheduleDetailData(mBaseResponse.getData());
                        } else {
                            ToastUtils.showShort(mBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches a fresh condition only to read the charge status. It is not posted to
     * VehicleStateHelper, so the observed vehicle state does not change.
     */
    public void getGVSBatteryChargeStatus(String vin) {
        //获取车况中的电池充电状态
        VehicleRepository.getInstance().getVehicleCondition(vin).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<VehicleConditionBean>>() {
                    @Override
                    public void onNext(BaseResponse<VehicleConditionBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // A successful response without a status object gives a long "no
                            // condition data" toast instead of a charge status.
                            if (mBaseResponse.getData() != null && mBaseResponse.getData().getGsvStatus() != null) {
                                GsvStatusBean gsvStatusBean = mBaseResponse.getData().getGsvStatus();
                                mBaseIovView.getChargingStatus(gsvStatusBean.getGVSBatteryChargeStatus());
                            } else {
                                ToastUtils.showLong("暂无车况数据");
                            }
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * User-triggered counterpart of checkBleInfo. It checks the same conditions in the same order,
     * but shows messages and loading and may request permissions. When already connected, only the
     * icon is updated.
     */
    public void changeBleStatus() {
        //检测当前蓝牙状态，然后进行连接
        BluetoothManage.getInstance().getConnectState(VehicleUtil.getInstance().getVin(), new BleConnectStateListener() {
            @Override
            public void onConnectState(boolean isConnect) {
                LogUtils.i(TAG, "changeBleStatus 获取蓝牙连接状态 onConnectState: " + isConnect);
                mBaseIovView.setControlIconState("5", isConnect);
                if (!isConnect) {
                    if (TextUtils.isEmpty(BluetoothCacheUtil.getInstance().getBluetoothVersionForNow())) {
                        //未获取到蓝牙版本信息，提示蓝牙信息加载中
                        showBleError();
                        LogUtils.e("changeBleStatus 蓝牙版本未知");
                        return;
                    }
                    if (!BluetoothManage.getInstance().isHasBleImpl()) {
                        //蓝牙未初始化
                        LogUtils.e("changeBleStatus 蓝牙未初始化");
                        BluetoothManage.getInstance().initBluetoothFunc(BluetoothCacheUtil.getInstance().getBluetoothVersionForNow());
                        return;
                    }
                    if (TextUtils.equals(BluetoothCacheUtil.getInstance().getBluetoothVersionForNow(), "1.0")) {
                        //获取蓝牙信息
                        if (BluetoothCacheUtil.getInstance().getBluetoothBeanForNow() == null) {
                            LogUtils.e("changeBleStatus 蓝牙1.0未签约");
                            getBluetoothInfo(VehicleUtil.getInstance().getVin(), "tbox", true);
                            return;
                        }
                        // The tip is turned on, unlike the background flow, and permissions may be
                        // requested. Connecting then happens only if checkBluetoothValid accepts.
                        BluetoothNativeUtil.getInstance().setIsShowTip(true);
                        //校验权限
                        if (!checkPermissions(true)) {
                            return;
                        }
                        //连接蓝牙
                        if (BluetoothManage.getInstance().checkBluetoothValid(mBaseIovView.getActivity(), true)) {
                            //连接蓝牙
                            showLoadingView("正在连接车辆蓝牙\n请稍等...");
                            BluetoothManage.getInstance().connect(VehicleUtil.getInstance().getVin());
                        }
                    } else {
                        //获取蓝牙服务初始化开关的状态
                        BluetoothManage.getInstance().getInitState(new BleEnableStateListener() {
                            @Override
                            public void onEnableState(boolean isInit) {
                                LogUtils.i(TAG, "changeBleStatus 检测初始化蓝牙状态 isInit: " + isInit);
                                if (isInit) {
                                    //回调地址中获取当前蓝牙服务激活状态
                                    BluetoothManage.getInstance().getEnableState(VehicleUtil.getInstance().getVin(), (isEnable) -> {
                                        LogUtils.i(TAG, "changeBleStatus 获取蓝牙激活状态 getEnableState: isEnable=" + isEnable);
                                        if (!isEnable) {
                                            //蓝牙未激活,弹窗提示立即激活
                                            LogUtils.i(TAG, "changeBleStatus 未激活蓝牙钥匙,激活蓝牙弹窗提示");
                                            // A key that is not activated opens the activation
                                            // dialog instead of connecting.
                                            mBaseIovView.showBleInitDialog();
                                        } else {
                                            //连接蓝牙
                                            if (BluetoothManage.getInstance().checkBluetoothValid(mBaseIovView.getActivity(), true)) {
                                                //连接蓝牙
                                                showLoadingView("正在连接车辆蓝牙\n请稍等...");
                                                // The cancel listener is set before connect is
                                                // called. Cancelling while the connecting text is
                                                // showing on a "2.6" key marks the disconnect as
                                                // user-initiated, stops the poll and disconnects.
                                                // The resulting disconnect event then does not
                                                // restart the connect flow.
                                                mBaseIovView.getLoading().setOnCancelListener((dialog)->{
                                                    LogUtils.i("Loading 取消");
                                                    if (("正在连接车辆蓝牙\n请稍等...").equals(mBaseIovView.getLoadingContentText()) &&
                                                        "2.6".equals(BluetoothManage.getInstance().getBluetoothVersion())) {
                                                        LogUtils.i(TAG,"取消蓝牙连接");
                                                        setDisconnectFromUser(true);
                                                        stopBleAutoConn();
                                                        BluetoothManage.getInstance().disconnect(VehicleUtil.getInstance().getVin());

                                                    }
                                                });
                                                BluetoothManage.getInstance().connect(VehicleUtil.getInstance().getVin());
                                            }
                                        }

                                    });
                                } else {
                                    //蓝牙未初始化，进行初始化
                                    if (!checkPermissions(true)) {
                                        return;
                                    }

                                    showBleError();
                                    LogUtils.i("changeBleStatus 蓝牙未初始化");

                                }
                            }

                            @Override
                            public void onNetworkError() {
                                BleEnableStateListener.super.onNetworkError();

                                // A network failure while reading the init state runs the
                                // listener's default handling, then shows the network error.
                                showNetError();
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * 查询车辆推送订阅状态
     */
    public void getUserPushStatus(String vin) {

        // The subscription flag is stored under "getUserPushStatus_" plus the VIN; a null data
        // object stores false.
        VehicleRepository.getInstance().getUserPushStatus(vin)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<UserPushStatusSubscribeBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserPushStatusSubscribeBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            //true 已订阅  false 未订阅
                            boolean isSubscribe = mBaseResponse.getData() != null && "1".equals(mBaseResponse.getData().getSubscribe());
                            TXSharedPreferencesUtils.setBoolean("getUserPushStatus_" + vin, isSubscribe);
                        }
                    }
                });

    }

    /**
     * 查询车系推送开关状态
     */
    public void getUserPushSwitchStatus(String strainName, String vin) {

        // The series switch is stored under "getUserPushSwitchStatus_" plus the series name. Only
        // an open switch goes on to query this VIN's subscription, so with a closed switch the VIN
        // flag keeps its last value.
        VehicleRepository.getInstance().getUserPushSwitchStatus(strainName)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onNext(BaseResponse<Boolean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            boolean isSubscribe = mBaseResponse.getData() != null && mBaseResponse.getData();
                            if (isSubscribe) {
                                //开关已打开则去查询车辆订阅状态
                                getUserPushStatus(vin);
                            }
                            TXSharedPreferencesUtils.setBoolean("getUserPushSwitchStatus_" + strainName, isSubscribe);
                        }
                    }
                });

    }

    /**
     * Empties the queued command, its PIN and its time together, so startTempCommand then only
     * hides the loading view.
     */
    public void clearTempCommand() {
        mTempCommandBean = null;
        mTempPin = null;
        mSelectTime = null;
    }

    public String getCurrentVehicleVin() {
        return mCurrentVehicleVin;
    }

    /**
     * Written only when a vehicle switch or first load is detected in getCommandFunctionInfo.
     */
    public void setCurrentVehicleVin(String mCurrentVehicleVin) {
        this.mCurrentVehicleVin = mCurrentVehicleVin;
    }

    public boolean isDisconnectFromUser() {
        return mDisconnectFromUser;
    }

    public void setDisconnectFromUser(boolean mDisconnectFromUser) {
        this.mDisconnectFromUser = mDisconnectFromUser;
    }

    /**
     * True from a command accepted by sendControl until the next MainControlEvent arrives.
     */
    public boolean ismIsCMDSending() {
        return mIsCMDSending;
    }
}
