/*
 * Shows a six-item checklist of parking preconditions and decides whether remote parking may
 * start. Items are stored in the adapter with status 1 for met and 2 for not met. updateUI writes
 * these statuses from vehicle data, but only once beginTime is above zero. queryNotifyStatus then
 * polls the count each second: when every item is met, preStart sends the start commands and opens
 * the park-operation page. Otherwise a countdown dialog closes the page. When static debugMode is
 * set and no real data has arrived, a timer started in initData instead marks every item met and
 * jumps straight to that page. isDialogShown and isPageJumped keep the dialog and the jump to one
 * each until onResume clears them.
 */
package com.belnoria.belnoria.car.view.parking;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.parking.SystemPrepareAdapter;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.parking.PrepareStatusBean;
import com.belnoria.belnoria.car.event.RpaFlashingControlEvent;
import com.belnoria.belnoria.car.util.VehicleControlManage;
import com.google.gson.Gson;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.ble.bean.SpaCommand;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Its presenter class is returned by onCreatePresenter and used through mPresenter to drop the
 * heartbeat subscription before leaving.
 */
public class SystemPrepareView extends BaseIovView<SystemPreparePresenter> {
    private String TAG = "SystemPrepareView";
    
    /**
     * Twenty-tick, one-second timer from initData. It is disposed by the first real updateUI, by
     * both count helpers, by onDataCallBackFail after five seconds, or at its own tick 10.
     */
    private Disposable loadDisposable;
    @BindView(R2.id.rv_system_prepare)
    RecyclerView mRecyclerView;
    private SystemPrepareAdapter mSystemPrepareAdapter;
    /**
     * Six-tick poll from queryNotifyStatus; disposed in preStart, finish and onDestroy.
     */
    private Disposable querySatisfiedDisposable;

    /**
     * Static, so it is shared by every instance. When true, updateUI marks Bluetooth as met
     * unconditionally, and the debug timer forces all items met and navigates.
     */
    public static boolean debugMode = false;

    /**
     * Read from the launch intent in initData; it picks both the label and the check used for item
     * 1.
     */
    public boolean outPark = false; // 是否为出库泊车
    /**
     * Holds the 700 ms debug timer started by debugModeNotifyStatus.
     */
    private Disposable disposable;

    /**
     * Epoch milliseconds set from outside through setBeginTime. While it is 0, updateUI ignores
     * incoming data, and onResume resets it to 0.
     */
    private long beginTime = 0; // 检测开始时间
    private static final long TIMER_5000 = 5 * 1000;
    private boolean isDialogShown = false; // 标记错误弹窗是否已显示
    private boolean isPageJumped = false; // 是否已跳转到下一页
    /**
     * Single 400 ms timer on the io scheduler; if it fires before cancelTimeoutTimer, the
     * start-timeout dialog is shown.
     */
    private Disposable mTimeoutDisposable; // 400ms 超时定时器

    @Override
    public int getLayoutResId() {
        return R.layout.activity_system_prepare;
    }

    @Override
    public void onComplete() {
        LogUtils.i("条件检测页面onComplete");
        // The adapter must exist before initData, which fills it.
        mSystemPrepareAdapter = new SystemPrepareAdapter(getActivity());
        mRecyclerView.setAdapter(mSystemPrepareAdapter);

        // 默认条件自检状态
        initData();

        sendBleControl();
    }

    private void initData() {
        // The order of the items added below fixes the indices updateUI writes: 0 Bluetooth, 1
        // power or slot, 2 system, 3 doors, 4 gear, 5 handbrake.
        outPark = getmIntent().getBooleanExtra("parameter_park_oritation_out", false);
        List<PrepareStatusBean> strings = new ArrayList<>();
        strings.add(new PrepareStatusBean("蓝牙连接稳定"));
        if (outPark) {
            strings.add(new PrepareStatusBean("OFF或远程ON"));
        } else {
            strings.add(new PrepareStatusBean("车辆已寻找到车位"));
        }
        strings.add(new PrepareStatusBean("系统状态正常"));
        strings.add(new PrepareStatusBean("车门、尾门已关闭"));
        strings.add(new PrepareStatusBean("挡位已挂P档"));
        strings.add(new PrepareStatusBean("电子手刹拉起"));
        mSystemPrepareAdapter.setData(strings);
        mSystemPrepareAdapter.notifyDataSetChanged();
        // 第10秒时切换到调试模式的状态检测
        loadDisposable = Observable.intervalRange(0, 20, 1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long i) throws Exception {
                        Log.w(TAG, "loadDisposable initData: " + i);
                        // The first tick arrives after one second, so i == 10 comes about eleven
                        // seconds after start. If updateUI or a count helper has already disposed
                        // this timer, the debug path never starts.
                        if (i == 10) {
                            debugModeNotifyStatus();
                            stopLoadDisposable();
                        }
                    }
                });
    }

    /**
     * intervalRange(0, 7, 100, 100 ms) emits 0 to 6, the first after 100 ms, so the ticks span
     * about 700 ms.
     */
    private void debugModeNotifyStatus() {
        // 使用RxJava的Observable和相关操作符创建一个间隔为100毫秒、持续700毫秒的定时任务
        disposable = Observable.intervalRange(0L, 7L, 100L, 100L, TimeUnit.MILLISECONDS).map(Math::toIntExact).observeOn(AndroidSchedulers.mainThread()).subscribe(i -> {
            // 打印当前状态信息，用于调试
            LogUtils.d("notifyStatus loadDisposable initData i=====" + String.valueOf(i));
            // debugMode is checked on every tick; while it is false, the ticks do nothing.
            if (debugMode) {
                debugModeSystemCondition(); // 调用自定义方法处理系统条件判断
                // Only the first tick navigates. finish() then disposes this timer, so the later
                // ticks do not arrive.
                if (!isPageJumped && i == 0) {
                    mPresenter.unSubscribeHeart();
                    // 构建名为"/vehicle/park_operate"的路由，并携带一个布尔值参数"parameter_park_oritation_out"，最后启动该路由对应的页面或服务
                    ARouter.getInstance().build("/vehicle/park_operate").withBoolean("parameter_park_oritation_out", outPark).navigation();
                    finish();
                    isPageJumped = true; // 处理完成，更新状态
                }
            }
        });
    }

    public void queryNotifyStatus() {
        // Any earlier poll is disposed first, so calling again restarts the six-second window.
        RxUtils.dispose(querySatisfiedDisposable);
        querySatisfiedDisposable = Observable.intervalRange(0, 6, 1, 1, TimeUnit.SECONDS).map(Math::toIntExact).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer i) throws Exception {
                // 计算并获取当前满足条件的项目数量
                int ok = updateAndCountOKs("querySatisfiedDisposable");
                LogUtils.d("queryNotifyStatus" + " querySatisfiedDisposable initData i=====" + String.valueOf(i) + " ok=====" + ok);
                // 如果所有条件均满足，则调用preStart方法
                if (ok == mSystemPrepareAdapter.getData().size()) {
                    preStart();
                } else if (i == 5) {
                    showErrorDialog("queryNotifyStatus" + " 条件项正确数不足", "未满足泊车状态");
                }
            }
        });
    }

    /**
     * 显示错误对话框，倒计时5秒后自动退出页面。
     */
    public void showErrorDialog(String tag, String message) {
        // The heartbeat is stopped only when this activity is on top of the stack, and it is
        // stopped on every call, even if a dialog is already shown.
        if (ActivityStackManager.getInstance().getTopActivity().equals(getActivity())) {
            stopHeartbeat();
        }
// 判断对话框是否已经显示，如果没有则创建并显示一个倒计时对话框
        if (!isDialogShown) {
            LogUtils.i(TAG, message + ": " + tag); // 记录日志，包括传入的消息
            ComTipDialog dialog = new ComTipDialog(getActivity());
            dialog.setTitle(message); // 设置对话框的标题
            dialog.setContentText("(5s后自动退出)"); // 初始化对话框文本，提示5秒后自动退出
            dialog.hideBtn(); // 隐藏默认按钮
            dialog.setCancelable(false); // 设置对话框不可取消
            dialog.setCanceledOnTouchOutside(false); // 不允许用户通过点击外部来关闭对话框
            dialog.show(); // 显示对话框

            // 创建一个Rx定时器，每秒触发一次，用于倒计时逻辑
            Observable.intervalRange(0L, 6, 1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).map(aLong -> 5 - aLong) // 将发射值转换为从5递减到0
                    .subscribe(aLong -> {
                        // 在主线程中更新对话框倒计时
                        dialog.setContentText("(" + String.valueOf(aLong) + "s后自动退出)");

                        // 当倒计时结束时，关闭对话框并结束活动
                        if (aLong == 0) {
                            // Values 5 down to 0 arrive one per second starting after one second,
                            // so this branch runs about six seconds after the dialog appears.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            finish();
                        }
                    });
            // Later calls, such as a poll ending after a start failure, log nothing and open no
            // second dialog until onResume clears the flag.
            isDialogShown = true;
        }
    }

    /**
     * 判断车辆的四个门及尾门是否都已关闭
     *
     * @param doorStatus 当前车辆的门状态信息，包括各门的开闭状态
     * @return 如果所有门都是关闭的，返回true；否则返回false
     */
    public boolean isDoorAllClose(ReceiveData.DoorStatus doorStatus) {
        // 任一车门或尾门状态为1（未关）时返回假
        return !(doorStatus.getDriverDoorAjarSt() == 1 || doorStatus.getPsngrDoorAjarSt() == 1 || doorStatus.getRLDoorAjarSt() == 1 || doorStatus.getRRDoorAjarSt() == 1 || doorStatus.getTrunkAjarSt() == 1);
    }

    /**
     * Stopping the heartbeat and the poll first keeps later poll ticks from calling preStart
     * again.
     */
    private void preStart() {
        // 在进行启动前，取消心跳同步和状态查询订阅
        mPresenter.unSubscribeHeart();
        stopQueryStatusDisposable();

        // 如果不是出库泊车，发送泊入预启动指令
        if (!getmIntent().getBooleanExtra("parameter_park_oritation_out", false)) {
            // The direction is read again from the intent extra that also set outPark, and the
            // pre-start-in command is sent only for inbound parking.
            RpaCommandSender.getInstance().sendRpaCommand(RpaCommand.RpaCommandType.PRE_START_IN, null);
        }

        // 发送电源模式启动命令
        LogUtils.i("start power mode command：128");
        // On success, the left and right values of APA2Status are passed on to the park-operation
        // page.
        RpaCommandSender.getInstance().sendRpaCommand(RpaCommand.RpaCommandType.START_ENGINE, new RpaCommand.IRpaCommandCallback() {
            @Override
            public void onSuccess(ReceiveData rpaStatus) {
                jumpToParkOperationPage(outPark, rpaStatus.getAPA2Status());
            }

            @Override
            public void onFail(int failCode, SpaCommand sendCommand) {
                // Failure reuses the countdown dialog, so the page closes unless a dialog is
                // already showing.
                showErrorDialog("启动遥控泊车电源模式====失败回调=====", "启动超时");
            }
        });
    }

    private void jumpToParkOperationPage(boolean isOutPark, ReceiveData.APA2Status apa2Status) {
        LogUtils.i(TAG, "是否可跳转到泊车操作页：" + !isPageJumped);
        // The flag keeps the success callback and the debug path from opening the page twice.
        if (!isPageJumped) {
            // If navigation throws, isPageJumped stays false, so a later call can retry.
            try {
                // 构建导航路径
                ARouter.getInstance().build("/vehicle/park_operate").withBoolean("parameter_park_oritation_out", isOutPark).withInt("leftWard", apa2Status.getLeft()).withInt("rightWard", apa2Status.getRight()).navigation();
                finish();
                isPageJumped = true; // 处理完成，更新状态
            } catch (Exception e) {
                LogUtils.i(TAG, "跳转到泊车操作页失败: " + e);
            }
        }

    }

    /**
     * Unlike showErrorDialog, this has no shown-flag guard, so each call opens another
     * Bluetooth-disconnected dialog with its own six-second countdown before finish().
     */
    public void exitParkingDialog() {
        if (ActivityStackManager.getInstance().getTopActivity().equals(getActivity())) {
            stopHeartbeat();
        }
// 创建一个自定义对话框，显示蓝牙断开的提示信息
        ComTipDialog dialog = new ComTipDialog(getActivity());
        dialog.setCancelable(false); // 设置对话框不可取消
        dialog.setCanceledOnTouchOutside(false); // 禁止点击外部关闭对话框
        dialog.hideBtn(); // 隐藏默认按钮
        dialog.setContentText("蓝牙已断开，请接管车辆\n\n (5s)后自动退出泊车"); // 设置并显示提示文本
        dialog.show(); // 显示对话框

        // 使用RxJava的intervalRange来实现对话框的倒计时退出逻辑
        Observable.intervalRange(0L, 6, 1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).map(aLong -> 5 - aLong) // 将发射值转换为从5递减到0
                .subscribe(aLong -> {
                    // 在主线程中更新对话框的倒计时显示
                    dialog.setContentText("蓝牙已断开，请接管车辆\n\n (" + String.valueOf(aLong) + "s)后自动退出泊车");

                    // 当倒计时结束时，关闭对话框并退出当前活动
                    if (aLong == 0) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        finish();
                    }
                });
    }

    @Override
    public Class onCreatePresenter() {
        return SystemPreparePresenter.class;
    }

    public void updateUI(ReceiveData receiveData) {
        // Marshals the update to the UI thread before touching the adapter.
        runOnUiThread(() -> {

            LogUtils.i(TAG, "updateUI beginTime：" + convertTimestampToHMS(getBeginTime()));
            // Data is dropped while beginTime is 0, for example right after onResume.
            if (getBeginTime() > 0) {
                if (debugMode) {
                    mSystemPrepareAdapter.getItem(0).setStatus(1);
                } else {
                    // Stable gives status 1; unstable gives status 2 and replaces the item text.
                    int bluetoothFlag = RpaCommandSender.getInstance().isBluetoothStable() ? 1 : 2;
                    String bluetoothErrorText = RpaCommandSender.getInstance().isBluetoothStable() ? "蓝牙连接稳定" : "蓝牙连接不稳定";
                    mSystemPrepareAdapter.getItem(0).setStatus(bluetoothFlag);
                    mSystemPrepareAdapter.getItem(0).setContent(bluetoothErrorText);
                }


                if (outPark) {
                    // Met when power status is 0, or when it is 2 with control mode 2. For
                    // example, power 2 with control mode 1 gives status 2.
                    boolean status = receiveData.getPowerStatus() == 0 || (receiveData.getPowerStatus() == 2 && receiveData.getControlMode() == 2);
                    mSystemPrepareAdapter.getItem(1).setStatus(status ? 1 : 2);
                } else {
                    // For inbound parking, item 1 is met only when APA1Status is 7.
                    mSystemPrepareAdapter.getItem(1).setStatus(receiveData.getAPA1Status() == 7 ? 1 : 2);
                }


                // Any APAStatus except 3 counts as met.
                mSystemPrepareAdapter.getItem(2).setStatus(receiveData.getAPAStatus() != 3 ? 1 : 2);

                mSystemPrepareAdapter.getItem(3).setStatus(isDoorAllClose(receiveData.getDoorStatus()) ? 1 : 2);

                mSystemPrepareAdapter.getItem(4).setStatus(receiveData.getShiftLeverPosition() == 7 ? 1 : 2);

                mSystemPrepareAdapter.getItem(5).setStatus(receiveData.getAPBStatus() == 2 ? 1 : 2);

                // The first accepted update cancels the load timer, so the debug switch at its
                // tick 10 no longer happens.
                stopLoadDisposable();

                mSystemPrepareAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A new SimpleDateFormat is built on every call and uses the default time zone. A beginTime of
     * 0 prints the epoch in local time.
     */
    public String convertTimestampToHMS(long timestamp) {
        // 创建Date对象, 传入时间戳
        Date date = new Date(timestamp);

        // 构造SimpleDateFormat, 注意: 24小时制使用HH, 12小时制(AM/PM)使用hh
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

        // 返回格式化后的日期字符串
        return sdf.format(date);
    }

    // 执行更新并返回错误计数
    private int updateAndCountErrors(String from) {
        // Counts items with status 2. An item whose status is neither 1 nor 2 counts in neither
        // helper.
        int errorCount = 0;
        List<PrepareStatusBean> data = mSystemPrepareAdapter.getData();
        // 遍历数据，检查状态
        for (int i = 0; i < data.size(); i++) {
            PrepareStatusBean item = data.get(i);
            LogUtils.i(TAG, from + " each item status: " + new Gson().toJson(item));
            // 状态为错误时进行统计
            if (item.getStatus() == 2) {
                errorCount++;
            }
        }
        stopLoadDisposable();
        return errorCount;
    }

    // 执行更新并返回正确计数
    private int updateAndCountOKs(String from) {
        // Counts items with status 1; queryNotifyStatus compares this count with the list size.
        int okCount = 0;

        List<PrepareStatusBean> data = mSystemPrepareAdapter.getData();

        // 遍历数据，检查状态
        for (int i = 0; i < data.size(); i++) {
            PrepareStatusBean item = data.get(i);
            LogUtils.i(TAG, from + " each item status: " + new Gson().toJson(item));
            // 状态为正确时进行统计
            if (item.getStatus() == 1) {
                okCount++;
            }
        }
        stopLoadDisposable();
        return okCount;
    }

    public void onDataCallBackFail() {
        long currentTime = System.currentTimeMillis(); // 当前时间
        // While beginTime is 0, the difference equals the current epoch time, which is far above
        // 5000, so the load timer stops on the first failure.
        long timeDifference = Math.abs(currentTime - getBeginTime());
        LogUtils.i(TAG, "onDataCallBackFail updateUI currentTime: " + convertTimestampToHMS(currentTime) + " beginTime: " + convertTimestampToHMS(getBeginTime()));
        if (timeDifference >= TIMER_5000) {
            // 当到达或超过5秒时，停止订阅
            stopLoadDisposable();
        }
    }

    /**
     * These stop helpers tolerate a timer that is null or already disposed, so finish and
     * onDestroy can both call them.
     */
    public void stopQueryStatusDisposable() {
        if (querySatisfiedDisposable != null && !querySatisfiedDisposable.isDisposed()) {
            querySatisfiedDisposable.dispose();
        }
    }

    public void stopLoadDisposable() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }

    public void stopDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDisposable();
        stopLoadDisposable();
        stopQueryStatusDisposable();
    }

    @Override
    public void finish() {
        // Stopping the timers here as well means a timer callback that calls finish() cancels its
        // own remaining ticks.
        super.finish();
        stopDisposable();
        stopLoadDisposable();
        stopQueryStatusDisposable();
    }

    public void sendBleControl() {
        LogUtils.i("发送闪灯");
        CommandBean bean = new CommandBean();
        // Builds the flash-lights command: code 00103, type 10, sent over Bluetooth with the VIN
        // as device id.
        bean.setCmdCode("00103");
        bean.setTypeId(10);
        bean.setName("闪灯");
        CommandRequest request = new CommandRequest(bean);
        request.setDuration(null);
        request.setIsVehOwner("1");   // 是否车主
        request.setDeviceId(VehicleUtil.getInstance().getVin());
        request.setDeviceType("bluetooth");
        request.setUserName(AccountInfoUtils.getAccountPhone());
        request.setAccountId(VehicleUtil.getInstance().getAccountId());
        request.setCmdCode(bean.getCmdCode());
        // The event carries the same VIN and command code, and is passed to VehicleControlManage
        // with the request.
        RpaFlashingControlEvent controlEvent = new RpaFlashingControlEvent(VehicleUtil.getInstance().getVin(), bean.getCmdCode());
        controlEvent.setName(bean.getName());
        // 控车命令
        VehicleControlManage.getInstance().sendBleControl(VehicleUtil.getInstance().getVin(), request, controlEvent);
    }

    private void debugModeSystemCondition() {
        // 将适配器中的全部状态置为1（正常状态）
        mSystemPrepareAdapter.getItem(0).setStatus(1);
        mSystemPrepareAdapter.getItem(1).setStatus(1);
        mSystemPrepareAdapter.getItem(2).setStatus(1);
        mSystemPrepareAdapter.getItem(3).setStatus(1);
        mSystemPrepareAdapter.getItem(4).setStatus(1);
        mSystemPrepareAdapter.getItem(5).setStatus(1);
        mSystemPrepareAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重置检测时间和状态标志
        setBeginTime(0);
        isDialogShown = false;
        isPageJumped = false;
    }

    public void stopHeartbeat() {
        // Stops the work of the shared RpaCommandSender instance that sends the commands on this
        // page.
        RpaCommandSender.getInstance().stopWork();
        LogUtils.i("条件自检页面暂停心跳");
    }

    private void startTimeoutTimer() {
        // Any pending timer is disposed first, so only the latest 400 ms window can fire.
        RxUtils.dispose(mTimeoutDisposable);
        mTimeoutDisposable = Observable.timer(400, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                aLong -> {
                    LogUtils.i(TAG, "start power mode Communication timeout after 400ms, handling timeout. ");
                    handleTimeout();
                });
    }

    private void cancelTimeoutTimer() {
        // Disposing before the 400 ms pass keeps handleTimeout from running.
        if (mTimeoutDisposable != null && !mTimeoutDisposable.isDisposed()) {
            mTimeoutDisposable.dispose();
            LogUtils.i(TAG, "start power mode Timeout timer cancelled");
        }
    }

    private void handleTimeout() {
        // Goes through showErrorDialog, so it has the same one-dialog guard and the same countdown
        // exit as the other failures.
        showErrorDialog("启动遥控泊车电源模式====超时=====", "启动超时");
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }
}
