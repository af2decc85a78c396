/*
 * For a logged-in user who owns the current vehicle, fetches that vehicle's low-battery alarm and,
 * when the telematics status is "1", shows a tip dialog on the top activity. Battery status "1"
 * gives a two-button dialog: either button closes the alarm on the server, and the right one also
 * asks for a PIN, then sends the command found under code "00111". Status "2" gives a single
 * acknowledge button that closes the alarm. The isShowDialog flag blocks a second dialog until the
 * close call reports a telematics status other than "1". The loading view can be shown before the
 * fetch and is hidden when each request ends.
 */
package com.belnoria.belnoria.car.bridging;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.bridging.CarLowPowerAlertService;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.battery.CarBatteryStatusBean;
import com.belnoria.belnoria.car.bean.battery.CarLowPowerAlertResponse;
import com.belnoria.belnoria.car.bean.battery.CloseLowBatteryStatusResponse;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.constants.ControlRemoteTimeEnum;
import com.belnoria.belnoria.car.event.MainControlEvent;
import com.belnoria.belnoria.car.listener.OnPinClickListener;
import com.belnoria.belnoria.car.listener.PinRunnable;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.util.VehicleCmdNowHelper;
import com.belnoria.belnoria.car.util.VehicleControlManage;
import com.belnoria.belnoria.car.widget.PinDialog;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.validation.constraints.NotNull;

/**
 * 车辆低电提醒 - 服务 - Impl
 */
public class CarLowPowerAlertServiceImpl implements CarLowPowerAlertService {

    /**
     * Created on the first PIN prompt and reused while the prompting activity stays the same; a
     * prompt from another activity creates a new dialog bound to that activity.
     */
    private PinDialog mPinDialog;
    /**
     * The activity the cached PIN dialog was built for; showPinDialog compares it by identity to
     * decide whether the dialog can be reused.
     */
    private Activity mPinDialogActivity;
    private String TAG = "CarLowPowerAlertServiceImpl";
    private static Disposable mSubscribe;
    /**
     * Set once a status "1" or "2" dialog is shown, and cleared only when closeLowBatteryStatus
     * gets a telematics status other than "1"; while it is true, showLowPowerDialog returns at
     * once, so repeated checks never stack dialogs.
     */
    private boolean isShowDialog = false;

    @Override
    public void init(Context context) {

    }

    /**
     * Any failed check (logged out, no vehicle, vehicle not owned) returns silently with no
     * request; isShow only decides whether the loading view appears.
     */
    @Override
    public void checkCarPowerAlert(boolean isShow) {
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        if (!VehicleUtil.getInstance().isHasVehicle()) {
            return;
        }
        if (!VehicleUtil.getInstance().isOwned()) {
            return;
        }

        //车主
        getLowPowerCarAlert(isShow);
    }

    private void getLowPowerCarAlert(boolean isShow) {
        if (!VehicleUtil.getInstance().isHasVehicle()) {
            return;
        }
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();

        // Loading is shown only when asked for and only on a ComBaseActivity with a base view, but
        // the fetch's doFinally always calls hideLoadingView, so a hide can run with no matching
        // show.
        if (isShow && topActivity instanceof ComBaseActivity) {
            ComBaseActivity mComBaseActivity = (ComBaseActivity) topActivity;
            if (mComBaseActivity.getBaseIovView() != null) {
                mComBaseActivity.getBaseIovView().showLoadingView();
            }
        }

        getLowBatteryAlarm();
    }

    private void getLowBatteryAlarm() {
        // Queried by VIN and account phone on the io scheduler and delivered on the main thread;
        // doFinally hides the loading view on completion, error or disposal.
        VehicleRepository.getInstance().getLowBatteryAlarm(VehicleUtil.getInstance().getVin(), AccountInfoUtils.getAccountPhone())
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<CarLowPowerAlertResponse>>() {
                    @Override
                    public void onNext(BaseResponse<CarLowPowerAlertResponse> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Missing data or alarm info means no alarm: nothing is shown and
                        // isShowDialog keeps its value.
                        if (mBaseResponse.getData() == null) {
                            return;
                        }
                        if (mBaseResponse.getData().getAlarmInfo() == null) {
                            return;
                        }
                        CarBatteryStatusBean batteryStatus = mBaseResponse.getData().getAlarmInfo().getBatteryStatus();
                        // Only telematics status "1" leads to a dialog; TextUtils.equals treats
                        // null as unequal, so a null status is ignored.
                        if (TextUtils.equals(batteryStatus.getTboxStatus(), "1")) {
                            showLowPowerDialog(batteryStatus.getMsg(), batteryStatus.getBatteryStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 显示充分电Or启动车辆Dialog
     *
     * @param msg     提示内容
     * @param mStatus 低电状态
     */
    private void showLowPowerDialog(String msg, String mStatus) {
        if (isShowDialog) {
            return;
        }
        //获取当前界面
        Activity mNowActivity = ActivityStackManager.getInstance().getTopActivity();
        // With no live top activity the alarm is dropped without setting isShowDialog, so a later
        // check can still show it.
        if (mNowActivity == null || mNowActivity.isFinishing() || mNowActivity.isDestroyed()) {
            return;
        }
        ComTipDialog dialog = new ComTipDialog(mNowActivity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentText(msg).setContentGravity(Gravity.START);

        // Status "0" or any unlisted value builds the dialog but never shows it and leaves
        // isShowDialog false.
        switch (mStatus) {
            case "0":
                break;
            case "1":
                dialog.setBtnText("否", "是");
                dialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnRightBtnClick() {
                        // The alarm is closed before the PIN prompt, so it is cleared on the
                        // server even if no PIN is ever entered.
                        closeLowBatteryStatus();
                        showPinDialog(mNowActivity, new PinRunnable() {
                            @Override
                            public void doPinRunnable(String mPin) {
                                //App保存标志位
                                TXSharedPreferencesUtils.setBoolean("low_power_start_engine", true);
                                // The flag is saved before this lookup, so it stays set even when
                                // no command exists for "00111" and nothing is sent.
                                CommandBean commandForCode = VehicleCmdNowHelper.getInstance().getCommandForCode("00111");
                                if (commandForCode != null) {
                                    sendCommand(mPin, commandForCode, ControlRemoteTimeEnum.Time_15, "");
                                }
                            }
                        });
                    }

                    @Override
                    public void OnLeftBtnClick() {
                        closeLowBatteryStatus();
                    }
                }).show();
                // Set only after show(), so a dialog that was never shown never blocks later
                // alerts.
                isShowDialog = true;
                break;
            case "2":
                // An acknowledge-only dialog: the single right button just closes the alarm.
                dialog.hideLeftBtn().setRightBtnText("我知道了");
                dialog.setOnBtnClickListener(() -> {
                    closeLowBatteryStatus();
                }).show();
                isShowDialog = true;

                break;
        }
    }

    /**
     * Duration is null when selectTime is null; the owner flag is "1" or "0" from the current
     * vehicle, and both the device id and the control target are the VIN.
     */
    private void sendCommand(String pin, CommandBean mCommandBean, ControlRemoteTimeEnum selectTime, String partName) {
        CommandRequest commandRequest = new CommandRequest(mCommandBean);
        //设置PIN码
        commandRequest.setPin(pin);
        //设置持续时间
        commandRequest.setDuration(selectTime != null ? Long.valueOf(selectTime.getDuration()) : null);
        //是否车主
        commandRequest.setIsVehOwner(VehicleUtil.getInstance().isOwned() ? "1" : "0");
        //设备ID
        commandRequest.setDeviceId(VehicleUtil.getInstance().getVin());
        //设备类型
        commandRequest.setDeviceType("tbox");
        //账号
        commandRequest.setUserName(VehicleUtil.getInstance().getAccountPhone());
        //设置账号Id
        commandRequest.setAccountId(VehicleUtil.getInstance().getAccountId());

        // The event carries VIN, command code, command name and partName (empty from this class),
        // and also holds the request, so the control manager receives both together.
        MainControlEvent mEvent = new MainControlEvent(VehicleUtil.getInstance().getVin(),
                mCommandBean.getCmdCode(), mCommandBean.getName(), partName);
        mEvent.setCommandRequest(commandRequest);
        VehicleControlManage.getInstance().sendControl(VehicleUtil.getInstance().getVin(), mCommandBean.getCommandType(), commandRequest, mEvent);
    }

    /**
     * 关闭用户低压报警
     */
    private void closeLowBatteryStatus() {
        // Closed by VIN alone; doFinally hides the loading view even though this path never showed
        // one.
        VehicleRepository.getInstance().closeLowBatteryStatus(VehicleUtil.getInstance().getVin())
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CloseLowBatteryStatusResponse>>() {
                    @Override
                    public void onNext(BaseResponse<CloseLowBatteryStatusResponse> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (mBaseResponse.getData() == null) {
                            return;
                        }
                        // A null telematics status returns without clearing isShowDialog, so no
                        // further dialog can appear until a later close reports otherwise.
                        if (mBaseResponse.getData().getTboxStatus() == null) {
                            return;
                        }
                        // Status "1" means the alarm is still active, so it is fetched again;
                        // because isShowDialog is still true at that point, the refetch cannot
                        // open a new dialog.
                        if (TextUtils.equals(mBaseResponse.getData().getTboxStatus(), "1")) {
                            getLowBatteryAlarm();
                        } else {
                            isShowDialog = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 隐藏LoadingView
     */
    private void hideLoadingView() {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        // A finishing or destroyed activity is skipped, since its views may already be torn down.
        if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) {
            return;
        }
        if (topActivity instanceof ComBaseActivity) {
            ComBaseActivity mComBaseActivity = (ComBaseActivity) topActivity;
            if (mComBaseActivity.getBaseIovView() != null) {
                mComBaseActivity.getBaseIovView().hideLoadingView();
            }
        }
    }

    /**
     * 显示PIN码输入框
     */
    private void showPinDialog(Activity mNowActivity, @NotNull PinRunnable mRunnable) {
        // The dialog is bound to the activity it was created with, so switching activities forces
        // a new one; the same activity reuses it.
        if (mPinDialog == null || mPinDialogActivity != mNowActivity) {
            mPinDialog = new PinDialog(mNowActivity);
            mPinDialogActivity = mNowActivity;
        }
        // The listener is replaced on every call, so only the latest runnable receives the entered
        // PIN.
        mPinDialog.setPinClickListener(new OnPinClickListener() {
            @Override
            public void checkRightPin(String mCacheStr) {
                // Stores the entered PIN on the runnable before posting it to the dialog's
                // activity UI thread.
                mRunnable.setPin(mCacheStr);
                // The runnable runs on the UI thread of the activity captured here, which is
                // the one the dialog belongs to.
                mNowActivity.runOnUiThread(mRunnable);
            }
        });

        // Avoids calling show() on a dialog that is already visible when it is reused.
        if (!mPinDialog.isShowing()) {
            mPinDialog.show();
        }
    }

}
