/*
 * Checks the car's living-body alarm for a logged-in owner and, when the response calls for it,
 * shows a tip dialog that can lead to a PIN dialog and then to command 00201. The request runs on
 * the io scheduler, and its response is handled on the main thread, where it decides whether to
 * show the dialog or post a detection analytics event. Confirming a PIN builds the command, first
 * subscribes a one-shot RxBus listener for AlertControlEvent, and then sends the command. The
 * result closes the loading view and, when the alarm is being closed, shows a toast. Two pieces of
 * state are shared: isShowDialog, which keeps dialogs from stacking, and a static subscription.
 */
package com.belnoria.belnoria.car.bridging;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.bridging.CarAlertService;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.CarAlertBean;
import com.belnoria.belnoria.bean.car.CarAlertResponse;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.constants.ControlCons;
import com.belnoria.belnoria.car.event.AlertControlEvent;
import com.belnoria.belnoria.car.listener.OnPinClickListener;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.util.VehicleControlManage;
import com.belnoria.belnoria.car.widget.ControlStateToast;
import com.belnoria.belnoria.car.widget.PinDialog;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CarAlertServiceImpl implements CarAlertService {

    /**
     * Set just before the tip dialog is shown and cleared by its dismiss or cancel listener. While
     * it is true, showLivingCarAlert returns at once, so this instance opens only one alert dialog
     * at a time.
     */
    private volatile boolean isShowDialog = false;
    /**
     * Static, so every instance shares it. Each new subscription disposes the previous one, which
     * leaves at most one result listener alive.
     */
    private static Disposable mSubscribe;

    @Override
    public void init(Context context) {

    }

    /**
     * 判断登录是否，并检测车辆是否存在
     */
    @Override
    public void checkCarAlert(boolean isShow) {
        // A logged-out user sends no request at all, and the vehicle must both exist and be owned
        // by the account.
        if (!LoginManager.getInstance().isLogin()) return;
        if (VehicleUtil.getInstance().isHasVehicle() && VehicleUtil.getInstance().isOwned()) {
            getLivingCarAlert(isShow);
        }
    }

    /**
     * @param isShow 是否需要弹框提醒
     *               车内是否有人检测
     */
    private void getLivingCarAlert(boolean isShow) {
        if (!VehicleUtil.getInstance().isHasVehicle()) return;
        // Only a user-triggered check shows a loading view, and only when the top activity is a
        // ComBaseActivity with a base view. doFinally hides it again.
        if (isShow) {
            Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
            if (topActivity instanceof ComBaseActivity) {
                ComBaseActivity activity = (ComBaseActivity) topActivity;
                if (activity.getBaseIovView() != null) activity.getBaseIovView().showLoadingView();
            }
        }
        // The network call runs on io, and results come back on the main thread because the dialog
        // and toast code below creates views.
        VehicleRepository.getInstance().getLivingCarAlert(VehicleUtil.getInstance().getVin(),
                VehicleUtil.getInstance().getAccountPhone())
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the loading view is
                    // hidden on both success and failure.
                    if (isShow) hideLoadingView();
                })
                .subscribe(new SimpleObserver<BaseResponse<CarAlertResponse>>() {
                    @Override
                    public void onNext(BaseResponse<CarAlertResponse> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (mBaseResponse.getData() != null && mBaseResponse.getData().getBoxInfo() != null) {
                            CarAlertBean boxInfo = mBaseResponse.getData().getBoxInfo();
                            // Pairs below are box status, then alarm status. 1/1 always shows the
                            // dialog, 0/1 shows it only on a user-triggered check, and 1/0 shows
                            // it only on a silent check. Any other pair never shows it. For
                            // example, a background check that returns 1/0 opens the dialog, while
                            // a manual check with the same data falls through to analytics.
                            boolean mAlert = TextUtils.equals(boxInfo.getBoxStatus(), "1") &&
                                    TextUtils.equals(boxInfo.getAlarmStatus(), "1");
                            boolean mCurAlert = false;
                            if (mAlert) {
                                mCurAlert = true;
                            } else {
                                if (isShow) {
                                    mCurAlert = TextUtils.equals(boxInfo.getBoxStatus(), "0") &&
                                            TextUtils.equals(boxInfo.getAlarmStatus(), "1");
                                } else {
                                    mCurAlert = TextUtils.equals(boxInfo.getBoxStatus(), "1") &&
                                            TextUtils.equals(boxInfo.getAlarmStatus(), "0");
                                }
                            }
                            if (mCurAlert) {
                                // The alarm status chooses which dialog variant appears. Returning
                                // here skips the analytics below, so the detection event is posted
                                // only when no dialog is shown.
                                showLivingCarAlert(boxInfo.getMsg(), boxInfo.getAlarmStatus());
                                return;
                            }
                        }
                        //埋点
                        HashMap<String, Object> map = new HashMap<>();
                        // Success needs non-null data and code 0. The result text says passengers
                        // are still inside only when alarm status is 1, and says the car is empty
                        // otherwise, including when boxInfo is null.
                        if (mBaseResponse.getData() != null && mBaseResponse.getCode() == 0) {
                            map.put(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功");
                            CarAlertBean boxInfo = mBaseResponse.getData().getBoxInfo();
                            if (boxInfo != null && TextUtils.equals(boxInfo.getAlarmStatus(), "1")) {
                                map.put(QDEventLoveCarParamConst.RET_INFO, "车内仍有乘客");
                            } else {
                                map.put(QDEventLoveCarParamConst.RET_INFO, "车内无人");
                            }
                        } else {
                            map.put(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败");
                            // On failure, the server's own message is recorded as the result info.
                            map.put(QDEventLoveCarParamConst.RET_INFO, mBaseResponse.getMsg());
                        }
                        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_DETECTION_RSLT)
                                .addEventParams(map).postTrack();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A toast appears only for user-triggered checks, but the failure event
                        // with the exception message is posted either way.
                        if (isShow) ToastUtils.showShort("网络错误，请重试");
                        //埋点
                        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_DETECTION_RSLT)
                                .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                                .addEventParams(QDEventLoveCarParamConst.RET_INFO, e.getMessage())
                                .postTrack();
                    }
                });
    }

    /**
     * @param msg     报警信息
     * @param mStatus 显示哪种弹窗
     */
    private void showLivingCarAlert(String msg, String mStatus) {
        Activity mNowActivity = ActivityStackManager.getInstance().getTopActivity();
        // With no live top activity there is nothing to attach the dialog to, so the alert is
        // dropped without notice.
        if ((mNowActivity == null) || mNowActivity.isFinishing() || mNowActivity.isDestroyed()) {
            return;
        }
        if (isShowDialog) return;
        ComTipDialog dialog = new ComTipDialog(mNowActivity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitleText("活体检测数据提醒").setContentText(msg).setContentGravity(Gravity.START);
        // Both listeners clear the flag so that a later check can show a dialog again.
        dialog.setOnDismissListener(di -> isShowDialog = false);
        dialog.setOnCancelListener(di -> isShowDialog = false);
        // With alarm status 1 the dialog has two buttons: the left one sends parameter 0 (close
        // the alarm) and the right one sends 1 (keep it), each after PIN entry.
        if (TextUtils.equals(mStatus, "1")) {
            dialog.setBtnText("关闭报警", "保持报警");
            dialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                @Override
                public void OnRightBtnClick() {
                    showCloseCheckPin(mNowActivity, "1");
                }

                @Override
                public void OnLeftBtnClick() {
                    showCloseCheckPin(mNowActivity, "0");
                }
            });
        } else {
            // With any other status, a single acknowledge button is left, and it still goes
            // through the PIN dialog with parameter 1.
            dialog.hideLeftBtn().setRightBtnText("知道了");
            dialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                @Override
                public void OnRightBtnClick() {
                    showCloseCheckPin(mNowActivity, "1");
                }
            });
        }
        isShowDialog = true;
        dialog.show();
    }

    /**
     * @param status       判断弹框提醒类型
     */
    private void showCloseCheckPin(Activity mNowActivity, String status) {
        PinDialog dialog = new PinDialog(mNowActivity);
        dialog.setPinClickListener(new OnPinClickListener() {
            @Override
            public void checkRightPin(String pin) {
                // The command is sent only when PinDialog reports a PIN through checkRightPin, and
                // the alert status is passed on unchanged.
                closeCarAlert(pin, status);
            }
        });
        dialog.show();
    }

    /**
     * @param pin    PIN码
     * @param status 判断开启关闭
     */
    private void closeCarAlert(String pin, String status) {
        // Status 1 shows the loading view with an empty message, and any other status shows the
        // close-alarm progress text.
        showLoadingView(status);
        CommandBean bean = new CommandBean();
        // This code must match the control-key filter in onSubscription, or the result is ignored.
        // The status becomes the command parameter.
        bean.setCmdCode("00201");
        bean.setName("后排乘员检测");
        bean.setTypeId(201);
        bean.setCmdParams(status);
        CommandRequest request = new CommandRequest(bean);
        request.setPin(pin);
        // The owner flag is sent as the string "1" or "0", and the VIN serves as the device id.
        request.setIsVehOwner(VehicleUtil.getInstance().isOwned() ? "1" : "0");
        request.setDeviceId(VehicleUtil.getInstance().getVin());
        request.setDeviceType("tbox");
        request.setUserName(AccountInfoUtils.getAccountPhone());
        request.setAccountId(VehicleUtil.getInstance().getAccountId());
        AlertControlEvent event = new AlertControlEvent(VehicleUtil.getInstance().getVin(), bean.getCmdCode(), status);
        event.setCommandRequest(request);
        // Subscribing before sendControl means the listener is already in place when a result
        // event is posted.
        onSubscription();
        VehicleControlManage.getInstance().sendControl(VehicleUtil.getInstance().getVin(),
                ControlCons.COMMAND_TYPE_TSP,
                request, event);
    }

    /**
     * 订阅事件
     */
    private void onSubscription() {
        // Disposing the earlier listener first means repeated commands never stack subscriptions.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event that equals the one just before it.
        mSubscribe = RxBus.getInstance().toObservable(AlertControlEvent.class)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlertControlEvent>() {
                    @Override
                    public void accept(AlertControlEvent controlEvent) {
                        // The listener disposes itself on the first event it gets. Even an ignored
                        // event, with a null request or another control key, ends the listening,
                        // so each command gets one-shot handling.
                        RxUtils.dispose(mSubscribe);
                        if (controlEvent == null || controlEvent.getCommandRequest() == null) {
                            return;
                        }
                        if (!TextUtils.equals(controlEvent.getControlKey(), "00201")) {
                            return;
                        }
                        showResults(controlEvent);
                    }
                });
    }

    /**
     * 显示Loading界面
     */
    private void showLoadingView(String status) {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if ((topActivity == null) || topActivity.isFinishing() || topActivity.isDestroyed()) {
            return;
        }
        // For example, status "1" gives an empty action and so an empty loading message. Status
        // "0" gives the close-alarm text followed by a newline and the executing text.
        boolean isOpen = TextUtils.equals("1", status);
        String action = isOpen ? "" : "关闭";
        if (topActivity instanceof ComBaseActivity) {
            ComBaseActivity activity = (ComBaseActivity) topActivity;
            if (activity.getBaseIovView() != null)
                activity.getBaseIovView().showLoadingView(false, !TextUtils.isEmpty(action) ?
                        action.concat("报警\n正在执行...") : "");
        }
    }

    /**
     * 处理执行结果，如果开启报警，就没结果，直接消失
     * 关闭报警的话，显示命令执行结果
     */
    private void showResults(AlertControlEvent controlEvent) {
        // The loading view is hidden before either early return below, so it does not stay up
        // after a result arrives.
        hideLoadingView();
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if ((topActivity == null) || topActivity.isFinishing() || topActivity.isDestroyed()) {
            return;
        }
        // Keeping the alarm (parameter "1") ends without feedback, and only closing it shows the
        // result toast.
        if (controlEvent != null && TextUtils.equals("1", controlEvent.getAlertParams())) {
            return;
        }
        if (controlEvent != null && controlEvent.getCommandRequest() != null) {
            // The toast is built from the request's code, parameters and duration, together with
            // the event's success flag and reason.
            new ControlStateToast(topActivity).show(controlEvent.getCommandRequest().getCmdCode(),
                    controlEvent.getCommandRequest().getParams(), controlEvent.getCommandRequest().getDuration(),
                    controlEvent.isSuccess(), controlEvent.getReason());
        }
    }

    private void hideLoadingView() {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if ((topActivity == null) || topActivity.isFinishing() || topActivity.isDestroyed()) {
            return;
        }
        // Only a ComBaseActivity with a base view can hide the loading view, matching where
        // showLoadingView placed it.
        if (topActivity instanceof ComBaseActivity) {
            ComBaseActivity activity = (ComBaseActivity) topActivity;
            if (activity.getBaseIovView() != null) activity.getBaseIovView().hideLoadingView();
        }
    }
}
