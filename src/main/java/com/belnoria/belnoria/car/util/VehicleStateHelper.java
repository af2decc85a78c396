/*
 * Keeps one shared vehicle-condition snapshot and publishes it through a LiveData that screens
 * observe. getVehicleState polls the repository every five seconds for up to five minutes, can
 * overlay Bluetooth-reported status on each result, and counts consecutive polls whose status JSON
 * equals the cached snapshot. From the second match on it publishes, and at the fourth it stops
 * polling. Successful control, close-all, fridge and sentry-mode results write the expected values
 * into the cached snapshot and publish at once, so the screen changes before polling confirms it.
 * Every publish goes through postValue, which fills air-conditioning and ignition fields from
 * earlier snapshots.
 */
package com.belnoria.belnoria.car.util;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.belnoria.belnoria.base.utils.CarAlertUtils;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.event.AllCloseControlEvent;
import com.belnoria.belnoria.car.event.CarFridgeControlEvent;
import com.belnoria.belnoria.car.event.VehicleStateThrowable;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.google.gson.Gson;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IBaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @description 处理车辆条件工具
 */
public class VehicleStateHelper {

    /**
     * Pause between polls in milliseconds (5 s), counted from the completion of one request to the
     * start of the next.
     */
    private static final long INTERVAL_TIME = 5 * 1000;
    /**
     * Polling limit of 300 s, measured from mPollingStarTime and checked before each repeat and
     * again in onError.
     */
    private static final long MAX_INTERVAL_TIME = 300 * 1000;
    /**
     * 连续轮询到相同车况达到该次数后更新界面
     */
    private static final int MIN_SAME_COUNT = 2;

    /**
     * 连续轮询到相同车况达到该次数后停止轮询
     */
    private static final int MAX_SAME_COUNT = 4;

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-constructed
     * instance.
     */
    private static volatile VehicleStateHelper sInstance;

    /**
     * 控制指令成功后修改过的车况
     */
    private VehicleConditionBean mControlConditionBean;

    /**
     * 轮询到的车况缓存
     */
    private VehicleConditionBean mTempConditionBean;

    /**
     * 当前车况的状态
     */
    private VehicleConditionBean mNowConditionBean;

    /**
     * 连续轮询到相同车况的次数
     */
    private static int mSameCount = 0;

    /**
     * 轮询开始时间
     */
    private long mPollingStarTime = 0;

    /**
     * Published snapshot; postValue here may be called from any thread, and observers receive the
     * value on the main thread.
     */
    private final MutableLiveData<VehicleConditionBean> mutableLiveData = new MutableLiveData<>();

    /**
     * Disposable of the current poll chain, captured in onSubscribe, so cancelPolling can stop it,
     * including from inside the chain's own callbacks.
     */
    private Disposable mPollingDisposable;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static VehicleStateHelper getInstance() {
        if (sInstance == null) {
            synchronized (VehicleStateHelper.class) {
                if (sInstance == null) {
                    sInstance = new VehicleStateHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Reads the LiveData value, which can lag behind a postValue still queued for the main thread.
     */
    public VehicleConditionBean getData() {
        return mutableLiveData.getValue();
    }

    public void postValue(VehicleConditionBean conditionBean) {
        // The previously published air status is read before anything changes, because the new
        // bean is about to replace it.
        String oldGVSAirStatus = null;
        if (getData() != null && getData().getGsvStatus() != null) {
            oldGVSAirStatus = getData().getGsvStatus().getGSVAirStatus();
        }

        if (conditionBean != null && conditionBean.getGsvStatus() != null) {
            conditionBean.getGsvStatus().initGSVEngineEndDataTime();
            //空调处理 点火为0的时候空调是0
            if ("0".equals(conditionBean.getGsvStatus().getGVSIgnitionStatus())) {
                conditionBean.getGsvStatus().setGSVAirStatus("0");
            } else {
                //轮询未返回空调数据 并且当前页面已经有空调数据 以当前数据为准
                if (TextUtils.isEmpty(conditionBean.getGsvStatus().getGSVAirStatus())) {
                    if (!TextUtils.isEmpty(oldGVSAirStatus)) {
                        conditionBean.getGsvStatus().setGSVAirStatus(oldGVSAirStatus);
                    } else if (mControlConditionBean != null && !TextUtils.isEmpty(mControlConditionBean.getGsvStatus().getGSVAirStatus())) {
                        conditionBean.getGsvStatus().setGSVAirStatus(mControlConditionBean.getGsvStatus().getGSVAirStatus());
                    }
                }
            }
            //新车况点火状态无效时 沿用当前车况的有效点火状态
            if (!checkIgnValue(conditionBean.getGsvStatus().getGVSIgnitionStatus())) {
                // Only a valid ("0" to "3") ignition from mNowConditionBean is borrowed; if
                // neither value is valid the new one stays as it is. This runs after the air
                // handling, so a borrowed "0" does not zero the air status.
                if (mNowConditionBean != null && mNowConditionBean.getGsvStatus() != null) {
                    if (checkIgnValue(mNowConditionBean.getGsvStatus().getGVSIgnitionStatus())) {
                        conditionBean.getGsvStatus().setGVSIgnitionStatus(mNowConditionBean.getGsvStatus().getGVSIgnitionStatus());
                    }
                }
            }
        }

        // This field changes at once while the LiveData value changes later on the main thread, so
        // polling comparisons and command updates work from this field. A null bean is cached and
        // published as null.
        mNowConditionBean = conditionBean;
        mutableLiveData.postValue(conditionBean);
    }

    /**
     * Only the four strings "0" to "3" are valid; null, empty or any other value is not.
     */
    private boolean checkIgnValue(String ignValue) {
        return "0".equals(ignValue) || "1".equals(ignValue) || "2".equals(ignValue) || "3".equals(ignValue);
    }

    public void addObserve(LifecycleOwner owner, Observer<VehicleConditionBean> observer) {
        // The observer is tied to the owner's lifecycle; LiveData requires this call on the main
        // thread.
        mutableLiveData.observe(owner, observer);
    }

    public void removeObserve(LifecycleOwner owner) {
        // Removes every observer registered with this owner.
        mutableLiveData.removeObservers(owner);
    }

    /**
     * Clears both the cached and the published snapshot; setValue must run on the main thread.
     * Polling and the match counter are left as they are.
     */
    public void clear() {
        mNowConditionBean = null;
        mutableLiveData.setValue(null);
    }

    /**
     * Starts a fresh poll for the given VIN: any earlier chain is disposed and the match counter
     * reset before the start time is recorded.
     */
    public void getVehicleState(final String mVin) {
        cancelPolling();
        mPollingStarTime = System.currentTimeMillis();

        VehicleRepository.getInstance().getVehicleCondition(mVin)
                //轮询机制，重复请求
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> objectObservable) {

                        return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object trigger) {

                                if (System.currentTimeMillis() - mPollingStarTime > MAX_INTERVAL_TIME) {
                                    return Observable.error(new VehicleStateThrowable("轮询结束"));
                                }
                                // The single delayed emission makes repeatWhen subscribe to the
                                // request again after 5 s.
                                return Observable.just(1).delay(INTERVAL_TIME, TimeUnit.MILLISECONDS);
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<VehicleConditionBean>>() {
                    @Override
                    public void onNext(BaseResponse<VehicleConditionBean> response) {
                        super.onNext(response);
                        // Responses with a code other than 0 or 200, or with null data, are
                        // skipped and polling goes on.
                        if (isSuccessWithDataNotNull(response)) {
                            LogUtils.i("zql更新按钮状态", "VehicleStateHelper vehicleConditionBean: 轮询-获取车况详情" + new Gson().toJson(response.getData()));
                            // The rest of the handling waits for BluetoothManage's connection
                            // callback.
                            BluetoothManage.getInstance().getConnectState(mVin, isConnected -> {
                                if (isConnected) {
                                    if (BluetoothManage.getInstance().getCurrentGsvStatus() != null) {
                                        LogUtils.i("轮询 蓝牙已连接，使用蓝牙车况覆盖TSP车况");
                                        // 蓝牙连接状态，用蓝牙车况覆盖tsp车况
                                        mTempConditionBean = changeBleStatus2TspStatus(response.getData(), BluetoothManage.getInstance().getCurrentGsvStatus());
                                        response.setData(mTempConditionBean);
                                    } else {
                                        mTempConditionBean = response.getData();
                                    }
                                } else {
                                    // 没有蓝牙连接状态直接保存TSP车况
                                    mTempConditionBean = response.getData();
                                }

                                // isStateChange returns true when the polled status equals
                                // mNowConditionBean's, so this branch counts matches. Example:
                                // polls A, A, A, A after A was cached give counts 1 (no publish),
                                // 2 and 3 (publish), then 4 (publish and cancel).
                                if (isStateChange(response.getData())) {
                                    mSameCount++;
                                    if (mSameCount >= MIN_SAME_COUNT) {
                                        postValue(response.getData());
                                    }
                                    if (mSameCount >= MAX_SAME_COUNT) {
                                        cancelPolling();
                                    }
                                    LogUtils.i("zql更新按钮状态 isStateChange mSameCount:" + mSameCount);

                                    // The alarm check only runs on polls that match the cached
                                    // snapshot.
                                    checkCarAlert(response.getData());

                                } else {
                                    // A differing poll becomes the new comparison baseline without
                                    // being published; it is shown only after two further matching
                                    // polls bring the count to 2.
                                    mSameCount = 0;
                                    // 车况有变化，重新计数并缓存最新车况
                                    mNowConditionBean = response.getData();
                                }
                            });
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Stored before any result arrives, so cancelPolling in onNext can stop
                        // the chain.
                        mPollingDisposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e(e.getMessage());
                        // Outside the time limit, any error stops polling and publishes the last
                        // result. Other errors before the limit still end the chain, but nothing
                        // is published and the counter keeps its value.
                        if (e instanceof VehicleStateThrowable || System.currentTimeMillis() - mPollingStarTime > MAX_INTERVAL_TIME) {
                            cancelPolling();

                            if (mTempConditionBean != null) {
                                // Publishes the last polled snapshot so the screen ends on the
                                // newest data even if it never reached two matches.
                                postValue(mTempConditionBean);
                            }
                        }
                    }
                });
    }

    /**
     * 用蓝牙车况覆盖TSP车况
     *
     * @param nowConditionBean
     * @param gsvBleStatusBean
     */
    private VehicleConditionBean changeBleStatus2TspStatus(VehicleConditionBean nowConditionBean, GsvStatusBean gsvBleStatusBean) {
        // Returns null when either side is missing.
        if (gsvBleStatusBean == null || nowConditionBean == null) {
            return null;
        }

        // Only the listed fields take the Bluetooth values; the rest keep the TSP values. Ignition
        // is copied only when valid, so an invalid Bluetooth value keeps the TSP one. Without a
        // TSP status, the Bluetooth status bean is attached as the whole status.
        if (nowConditionBean.getGsvStatus() != null) {
            nowConditionBean.getGsvStatus().setGVSFourDoorLockStatus(gsvBleStatusBean.getGVSFourDoorLockStatus());
            nowConditionBean.getGsvStatus().setGVSLuggageDoorStatus(gsvBleStatusBean.getGVSLuggageDoorStatus());
            if (checkIgnValue(gsvBleStatusBean.getGVSIgnitionStatus())) {
                nowConditionBean.getGsvStatus().setGVSIgnitionStatus(gsvBleStatusBean.getGVSIgnitionStatus());
            }
            nowConditionBean.getGsvStatus().setGVSSunroofPostion(gsvBleStatusBean.getGVSSunroofPostion());
            nowConditionBean.getGsvStatus().setGSVSeatHeatingStatus(gsvBleStatusBean.getGSVSeatHeatingStatus());
            nowConditionBean.getGsvStatus().setGSVSeatVentilationStatus(gsvBleStatusBean.getGSVSeatVentilationStatus());
            nowConditionBean.getGsvStatus().setGVSFrontLeftWindowPostion(gsvBleStatusBean.getGVSFrontLeftWindowPostion());
            nowConditionBean.getGsvStatus().setGVSFrontRightWindowPostion(gsvBleStatusBean.getGVSFrontRightWindowPostion());
            nowConditionBean.getGsvStatus().setGVSRearLeftWindowPostion(gsvBleStatusBean.getGVSRearLeftWindowPostion());
            nowConditionBean.getGsvStatus().setGVSRearRightWindowPostion(gsvBleStatusBean.getGVSRearRightWindowPostion());
            //空调状态
            nowConditionBean.getGsvStatus().setGSVAirStatus(gsvBleStatusBean.getGSVAirStatus());
            //冰箱
            nowConditionBean.getGsvStatus().setGVSFridgeWorkStatus(gsvBleStatusBean.getGVSFridgeWorkStatus());
            nowConditionBean.getGsvStatus().setGVSFridgeOfflineStatus(gsvBleStatusBean.getGVSFridgeOfflineStatus());

        } else {
            nowConditionBean.setGsvStatus(gsvBleStatusBean);
        }
        return nowConditionBean;
    }

    /**
     * 检测是否弹出车辆告警弹框
     *
     * @param conditionBean
     */
    private void checkCarAlert(VehicleConditionBean conditionBean) {
        if (conditionBean == null || conditionBean.getGsvStatus() == null) {
            return;
        }
        // The alert check is triggered only when the status reports an alarm.
        if (conditionBean.getGsvStatus().isAlarmStatus()) {
            CarAlertUtils.getInstance().checkCarAlert(false);
        }
    }

    /**
     * 关闭所有 更新界面
     *
     * @param closeControlEvents
     */
    public void updateControlForClose(List<AllCloseControlEvent> closeControlEvents) {
        // Each successful event with a key is applied as a command code with empty params, so
        // codes that read params change nothing here. One publish follows all events.
        if (closeControlEvents == null || closeControlEvents.isEmpty()) {
            return;
        }

        for (AllCloseControlEvent closeControlEvent : closeControlEvents) {
            if (closeControlEvent.isSuccess() && !TextUtils.isEmpty(closeControlEvent.getControlKey())) {
                updateModifiedBean(closeControlEvent.getControlKey(), "");
            }
        }

        postValue(mNowConditionBean);
    }

    /**
     * 根据命令控制请求修改车况
     */
    public void updateControlForSuccess(CommandRequest mCommandRequest) {
        // Needs both a command code and a cached snapshot with a status; otherwise nothing changes
        // and nothing is published.
        if (mCommandRequest == null || TextUtils.isEmpty(mCommandRequest.getCmdCode())) {
            return;
        }

        if (mNowConditionBean == null || mNowConditionBean.getGsvStatus() == null) {
            return;
        }

        updateModifiedBean(mCommandRequest.getCmdCode(), mCommandRequest.getParams());
        postValue(mNowConditionBean);
    }

    public void updateSentryMode(String gsvSentryMode) {
        if (mNowConditionBean == null || mNowConditionBean.getGsvStatus() == null) {
            return;
        }
        // A null mode leaves the field as it is but the snapshot is still republished.
        if (gsvSentryMode != null) {
            mNowConditionBean.getGsvStatus().setGVSSentryMode(gsvSentryMode);
        }

        postValue(mNowConditionBean);
    }


    /**
     * 根据控制指令修改车厢冰箱的车况
     *
     * @param carFridgeControlEvent
     */
    public void updateCarFridgeForSuccess(CarFridgeControlEvent carFridgeControlEvent) {
        // getCmdTag must be non-null, since switching on a null String throws
        // NullPointerException.
        if (carFridgeControlEvent == null) {
            return;
        }
        if (mNowConditionBean == null || mNowConditionBean.getGsvStatus() == null) {
            return;
        }
        GsvStatusBean status = mNowConditionBean.getGsvStatus();

        // The three work-mode tags set fridge work status "1", "2" or "3", the two leave-car tags
        // set offline status "1" or "2", and the duration tag stores getDuration().intValue() as a
        // decimal string. Unknown tags change nothing but still republish.
        switch (carFridgeControlEvent.getCmdTag()) {
            case "制冷":
                status.setGVSFridgeWorkStatus("1");
                break;
            case "制热":
                status.setGVSFridgeWorkStatus("2");
                break;
            case "关闭":
                status.setGVSFridgeWorkStatus("3");
                break;
            case "打开离车持续工作":
                status.setGVSFridgeOfflineStatus("1");
                break;
            case "关闭离车持续工作":
                status.setGVSFridgeOfflineStatus("2");
                break;
            case "离线模式时长":
                // This tag also needs getCommandRequest() to be non-null.
                if (carFridgeControlEvent.getCommandRequest().getDuration() != null) {
                    status.setGVSFridgeOfflineWorkTime("" + carFridgeControlEvent.getCommandRequest().getDuration().intValue());
                }
                break;
            default:
                break;
        }

        // 无论什么指令触发都会通知成功
        postValue(mNowConditionBean);
    }

    /**
     * 根据不同命令，按钮更新界面
     */
    private void updateModifiedBean(String mCmdCode, String params) {
        // Writes into the cached snapshot the state a successful command is expected to produce;
        // unknown codes change nothing.
        if (mNowConditionBean == null || mNowConditionBean.getGsvStatus() == null) {
            return;
        }

        switch (mCmdCode) {
            case "00101":
                mNowConditionBean.getGsvStatus().setGVSFourDoorLockStatus("0");
                break;
            case "00102":
                mNowConditionBean.getGsvStatus().setGVSFourDoorLockStatus("1");
                break;
            case "00105":
                mNowConditionBean.getGsvStatus().setGVSFrontLeftWindowPostion("0");
                mNowConditionBean.getGsvStatus().setGVSFrontRightWindowPostion("0");
                mNowConditionBean.getGsvStatus().setGVSRearLeftWindowPostion("0");
                mNowConditionBean.getGsvStatus().setGVSRearRightWindowPostion("0");
                break;
            case "00106":
                // Params "1" set all four windows to "10", any other non-empty value sets "100",
                // and empty params change nothing.
                if (!TextUtils.isEmpty(params)) {
                    if (TextUtils.equals(params, "1")) {
                        mNowConditionBean.getGsvStatus().setGVSFrontLeftWindowPostion("10");
                        mNowConditionBean.getGsvStatus().setGVSFrontRightWindowPostion("10");
                        mNowConditionBean.getGsvStatus().setGVSRearLeftWindowPostion("10");
                        mNowConditionBean.getGsvStatus().setGVSRearRightWindowPostion("10");
                    } else {
                        mNowConditionBean.getGsvStatus().setGVSFrontLeftWindowPostion("100");
                        mNowConditionBean.getGsvStatus().setGVSFrontRightWindowPostion("100");
                        mNowConditionBean.getGsvStatus().setGVSRearLeftWindowPostion("100");
                        mNowConditionBean.getGsvStatus().setGVSRearRightWindowPostion("100");
                    }
                }
                break;
            case "00107":
                if (!TextUtils.isEmpty(params)) {
                    // Params "2" set the sunroof to "5", any other non-empty value sets "7".
                    if (TextUtils.equals(params, "2")) {
                        mNowConditionBean.getGsvStatus().setGVSSunroofPostion("5");
                    } else {
                        mNowConditionBean.getGsvStatus().setGVSSunroofPostion("7");
                    }
                }
                break;
            case "00108":
                mNowConditionBean.getGsvStatus().setGVSSunroofPostion("4");
                break;
            case "00110":
                mNowConditionBean.getGsvStatus().setGVSLuggageDoorStatus("1");
                break;
            case "00111":
                mNowConditionBean.getGsvStatus().setGVSIgnitionStatus("2");
                break;
            case "00112":
                mNowConditionBean.getGsvStatus().setGVSIgnitionStatus("0");
                mNowConditionBean.getGsvStatus().setGSVAirStatus("0");
                mNowConditionBean.getGsvStatus().setGSVSeatHeatingStatus("0");
                mNowConditionBean.getGsvStatus().setGSVSeatVentilationStatus("0");
                break;
            case "00113":
                if (!TextUtils.isEmpty(params)) {
                    // Only "2" and "12" are handled: "2" sets air "2", "12" sets air "1", and both
                    // set ignition "2"; other params change nothing.
                    if (TextUtils.equals(params, "2")) {
                        mNowConditionBean.getGsvStatus().setGSVAirStatus("2");
                        mNowConditionBean.getGsvStatus().setGVSIgnitionStatus("2");
                    } else if (TextUtils.equals(params, "12")) {
                        mNowConditionBean.getGsvStatus().setGSVAirStatus("1");
                        mNowConditionBean.getGsvStatus().setGVSIgnitionStatus("2");
                    }
                }
                break;
            case "00115":
                mNowConditionBean.getGsvStatus().setGVSIgnitionStatus("2");
                mNowConditionBean.getGsvStatus().setGSVSeatHeatingStatus("1");
                mNowConditionBean.getGsvStatus().setGSVSeatVentilationStatus("0");
                break;
            case "00120":
                mNowConditionBean.getGsvStatus().setGVSLuggageDoorStatus("0");
                break;
            case "00125":
                mNowConditionBean.getGsvStatus().setGVSIgnitionStatus("2");
                mNowConditionBean.getGsvStatus().setGSVSeatVentilationStatus("1");
                mNowConditionBean.getGsvStatus().setGSVSeatHeatingStatus("0");
                break;
            case "00134":
                mNowConditionBean.getGsvStatus().setGVSAuthStartStatus("2");
                break;
            default:
        }
        // Keeps a reference to the same object as mNowConditionBean, so a later poll that replaces
        // mNowConditionBean leaves this pointing at the command-modified snapshot, which postValue
        // uses to fill a missing air status.
        mControlConditionBean = mNowConditionBean;
    }

    /**
     * 检测轮询到的车况与当前车况是否相同
     *
     * @param mResStatusBean
     */
    public boolean isStateChange(VehicleConditionBean mResStatusBean) {
        // A missing side counts as a mismatch, so the first poll after start or clear always
        // becomes the baseline instead of a match.
        if (mNowConditionBean == null || mResStatusBean == null) {
            return false;
        }
        if (mNowConditionBean.getGsvStatus() == null || mResStatusBean.getGsvStatus() == null) {
            return false;
        }

        String nowJson = GsonHelper.jsonString(mNowConditionBean.getGsvStatus());
        String responseJson = GsonHelper.jsonString(mResStatusBean.getGsvStatus());
        if (TextUtils.isEmpty(nowJson) || TextUtils.isEmpty(responseJson)) {
            return false;
        }

        // Removing every space, including spaces inside values, means spacing alone never causes a
        // mismatch; any other difference in the serialized status does.
        nowJson = nowJson.replaceAll(" ", "");
        responseJson = responseJson.replaceAll(" ", "");
        LogUtils.i("isStateChange : " + TextUtils.equals(nowJson, responseJson));

        return TextUtils.equals(nowJson, responseJson);
    }

    public boolean isSuccessWithDataNotNull(IBaseResponse response) {
        // Success with data requires code 0 or 200 and a non-null payload.
        return response != null && isSuccess(response) && response.getData() != null;
    }

    public boolean isSuccess(IBaseResponse response) {
        return response != null && (response.getCode() == 0 || response.getCode() == 200);
    }

    public void cancelPolling() {
        // Resets the static counter together with the disposal, so the next poll counts matches
        // from zero.
        mSameCount = 0;
        RxUtils.dispose(mPollingDisposable);
    }

    /**
     * 更新蓝牙车况 没有蓝牙返回的空不处理
     *
     * @param vehicleConditionBean
     * @param gsvBleStatusBean
     */
    public void postBleStatus(VehicleConditionBean vehicleConditionBean, GsvStatusBean gsvBleStatusBean) {
        // Applies the same field overlay as changeBleStatus2TspStatus but publishes straight away
        // without touching polling; missing inputs publish nothing.
        if (gsvBleStatusBean == null || vehicleConditionBean == null) {
            return;
        }
        if (vehicleConditionBean.getGsvStatus() != null) {
            vehicleConditionBean.getGsvStatus().setGVSFourDoorLockStatus(gsvBleStatusBean.getGVSFourDoorLockStatus());
            vehicleConditionBean.getGsvStatus().setGVSLuggageDoorStatus(gsvBleStatusBean.getGVSLuggageDoorStatus());
            if (checkIgnValue(gsvBleStatusBean.getGVSIgnitionStatus())) {
                vehicleConditionBean.getGsvStatus().setGVSIgnitionStatus(gsvBleStatusBean.getGVSIgnitionStatus());
            }
            vehicleConditionBean.getGsvStatus().setGVSSunroofPostion(gsvBleStatusBean.getGVSSunroofPostion());
            vehicleConditionBean.getGsvStatus().setGSVSeatHeatingStatus(gsvBleStatusBean.getGSVSeatHeatingStatus());
            vehicleConditionBean.getGsvStatus().setGSVSeatVentilationStatus(gsvBleStatusBean.getGSVSeatVentilationStatus());
            vehicleConditionBean.getGsvStatus().setGVSFrontLeftWindowPostion(gsvBleStatusBean.getGVSFrontLeftWindowPostion());
            vehicleConditionBean.getGsvStatus().setGVSFrontRightWindowPostion(gsvBleStatusBean.getGVSFrontRightWindowPostion());
            vehicleConditionBean.getGsvStatus().setGVSRearLeftWindowPostion(gsvBleStatusBean.getGVSRearLeftWindowPostion());
            vehicleConditionBean.getGsvStatus().setGVSRearRightWindowPostion(gsvBleStatusBean.getGVSRearRightWindowPostion());
            //空调状态
            vehicleConditionBean.getGsvStatus().setGSVAirStatus(gsvBleStatusBean.getGSVAirStatus());
            //冰箱
            vehicleConditionBean.getGsvStatus().setGVSFridgeWorkStatus(gsvBleStatusBean.getGVSFridgeWorkStatus());
            vehicleConditionBean.getGsvStatus().setGVSFridgeOfflineStatus(gsvBleStatusBean.getGVSFridgeOfflineStatus());

        } else {
            vehicleConditionBean.setGsvStatus(gsvBleStatusBean);
        }
        postValue(vehicleConditionBean);
    }

    /**
     * Null until updateModifiedBean has run at least once.
     */
    public VehicleConditionBean getControlConditionBean() {
        return mControlConditionBean;
    }
}
