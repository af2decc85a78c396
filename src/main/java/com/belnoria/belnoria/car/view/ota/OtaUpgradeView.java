/*
 * Shows one over-the-air upgrade task for the current vehicle and lets the user start installing
 * it once the terms checkbox is checked. onComplete reads the task from the intent, stores its id
 * in shared preferences and asks the presenter for task details and, 200 ms later, the first
 * schedule state. The presenter answers through setScheduleDetail, setFirstScheduleStateData and
 * setScheduleStateData, and each of these passes its outcome to upgradeOperation, which sets the
 * button label, colour and clickability. Polling runs either on a 5-second Timer or on a 30-second
 * Rx interval; both read the task id from preferences, and timerCancel stops both.
 */
package com.belnoria.belnoria.car.view.ota;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.kernel.util.DeviceUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.ota.OptionDTO;
import com.belnoria.belnoria.car.bean.ota.OtaInfoBean;
import com.belnoria.belnoria.car.bean.ota.OtaScheduleDetailBean;
import com.belnoria.belnoria.car.bean.ota.ScheduleStateBean;
import com.belnoria.belnoria.car.dialog.UpgradeAgreeDialog;
import com.belnoria.belnoria.car.presenter.ota.OtaUpgradePresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class OtaUpgradeView extends ComBaseIovView<OtaUpgradePresenter> {
    private String TAG = "OtaUpgradeView Sign";
    @BindView(R.id.btn_ota_upgrade)
    ShapeTextView btnUpgrade;
    @BindView(R.id.fstv_agreement)
    FixSpanCheckBox btnAgree;
    @BindView(R.id.version_number)
    TextView versionNumber;
    @BindView(R.id.upgrade_target_content)
    TextView targetText;
    @BindView(R.id.change_content)
    TextView briefText;
    OtaInfoBean otaInfoBean;
    /**
     * Reused for every install request; only its task id and a zero schedule time are set before
     * sending.
     */
    OptionDTO optionDTO = new OptionDTO();
    public boolean repeatQuery = false;
    /**
     * Number of 5-second timer polls so far; reset to 0 whenever an install is requested.
     */
    int count = 0;
    /**
     * Poll limit checked in two places: idle states only refresh the button while count is below
     * it, and the timer gives up once count exceeds it.
     */
    int timeoutLimit = 24;
    /**
     * Replaced by a fresh Timer in checkForTimeout, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    Timer timer = new Timer();
    /**
     * Subscription of the 30-second poll; null or disposed means that poll is not running.
     */
    private Disposable mQuery;
    boolean isInUpgrade = true;
    /**
     * Vehicle id read once when the view is built and sent with every request.
     */
    String tvVin = VehicleUtil.getInstance().getVin();
    /**
     * Set once the user starts an install, so later idle states keep the in-progress label instead
     * of offering the button again.
     */
    boolean isClickUpgrade = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ota_upgrade;
    }

    @Override
    public Class<OtaUpgradePresenter> onCreatePresenter() {
        return OtaUpgradePresenter.class;
    }

    @Override
    public void onComplete() {
        otaInfoBean = (OtaInfoBean) getmIntent().getSerializableExtra("otaInfoData");
        if (otaInfoBean != null) {
            // Stored so the install request and every poll, including those on timer threads, read
            // the same task id later.
            TXSharedPreferencesUtils.setValue("task_id", otaInfoBean.getActive_task_id());
            mPresenter.upgradeTaskDetails(otaInfoBean.getActive_task_id(), tvVin, "zh-CN");
            //第一次请求显示内容
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getFirstOTAScheduleState(otaInfoBean.getActive_task_id(), tvVin);
                }
            }, 200);
        }
    }

    @OnClick(R.id.fstv_agreement)
    public void onClickAgree(View view) {
        // Every tap clears the checkbox; it only becomes checked when the user presses agree in
        // the dialog after the countdown.
        btnAgree.setChecked(false);
        showUpgradeAgreeDialog();
    }

    @OnClick(R.id.btn_ota_upgrade)
    public void onClickUpgrade(View view) {

        if (btnAgree.isChecked()) {
            isClickUpgrade = true;
            // The button is greyed and disabled at once, before the presenter replies.
            upgradeOperation("车辆升级中...", false);
            String task_id = TXSharedPreferencesUtils.getValue("task_id");
            String to = tvVin;
            long schedule_time = 0;
            optionDTO.setSchedule_time(schedule_time);
            optionDTO.setTask_id(task_id);
            // The current time in milliseconds serves as the action id of this request.
            long actionId = System.currentTimeMillis();
            String fromId = DeviceUtils.getInstance().getDeviceUid();
            count = 0;
            mPresenter.otaRemoteControl(to,
                    "ota.msg.vcp.install", actionId, optionDTO, fromId);
        } else {
            ToastUtils.showShort("请阅读并同意《升级条款》");
            showUpgradeAgreeDialog();
        }
    }

    //首次 升级进度
    public void setFirstScheduleStateData(ScheduleStateBean mScheduleState) {
        if (mScheduleState != null) {
            Log.w(TAG, "setScheduleStateData result: " + mScheduleState.getResult());
            // Result 0 is neither the success case 1 nor the failure cases 2 and 3; within it,
            // installing -1 offers the button and 0 locks the screen in progress. This first check
            // never starts or stops polling.
            switch (mScheduleState.getResult()) {
                case 0:
                    if (mScheduleState.getInstalling() == -1) {
                        Log.w(TAG, "首次进入页面查询超时 timeout: " + mScheduleState.getTimeout());
                        // A timeout flag of 1 shows the clickable retry label; any other value
                        // shows the clickable upgrade label.
                        if (mScheduleState.getTimeout() == 1) {
                            upgradeOperation("唤醒失败，请重试", true);
                        } else {
                            upgradeOperation("立即升级", true);
                        }
                    } else if (mScheduleState.getInstalling() == 0) {
                        upgradeOperation("车辆升级中...", false);
                        // Checked and made unclickable so the terms cannot be toggled during
                        // installation.
                        btnAgree.setChecked(true);
                        btnAgree.setClickable(false);
                    }
                    break;
                case 1:
                    //升级成功
                    upgradeOperation("升级成功", false);
                    break;
                case 2:
                case 3:
                    //升级失败
                    upgradeOperation("升级失败，请到车端重试", false);
                    break;
                default:
                    break;
            }
        }
    }

    //任意次查询，升级中时间超时判断
    public void setScheduleStateData(ScheduleStateBean mScheduleState) {
        if (mScheduleState != null) {
            Log.w(TAG, "setScheduleStateData result: " + mScheduleState.getResult());
            switch (mScheduleState.getResult()) {
                case 0:
                    if (mScheduleState.getInstalling() == -1) {
                        Integer isTimeout = mScheduleState.getTimeout();
                        // While fewer than 24 timer polls have run, an idle state keeps the
                        // in-progress label if the user already tapped upgrade, and otherwise
                        // re-enables the upgrade button.
                        if (count < timeoutLimit) {
                            upgradeOperation(isClickUpgrade ? "车辆升级中..." :"立即升级", !isClickUpgrade);
                        }

                        // A timeout flag of 1 replaces the label just set with the clickable retry
                        // label and stops both pollers.
                        if (isTimeout == 1) {
                            Log.w(TAG, "setScheduleStateData timeout: " + mScheduleState.getTimeout());
                            upgradeOperation("唤醒失败，请重试", true);
                            timerCancel();
                        }

                    } else if (mScheduleState.getInstalling() == 0) {
                        upgradeOperation("车辆升级中...", false);
                        btnAgree.setChecked(true);
                        btnAgree.setClickable(false);
                        //定时查询30秒
                        if (timer != null) timer.cancel();
                        if (mQuery == null || mQuery.isDisposed()) startSecondQuery();
                    }

                    break;
                case 1:
                    //升级成功
                    upgradeOperation("升级成功", false);
                    // Success and both failure results stop all polling.
                    timerCancel();
                    break;
                case 2:
                case 3:
                    //升级失败
                    upgradeOperation("升级失败，请到车端重试", false);
                    timerCancel();
                    break;
                default:
                    break;
            }
        }
    }

    public void setScheduleDetail(OtaScheduleDetailBean model) {
        if (model != null) {
            String str = String.format("版本号 %s", model.getVersion());
            versionNumber.setText(str);
            targetText.setText(model.getTitle());
            briefText.setText(model.getBrief());
            // Result 1 shows success and 3 shows failure, each hiding the loading view; other
            // values leave the button to the schedule-state callbacks.
            long isComplete = model.getResult();
            if (isComplete == 1) {
                upgradeOperation("升级成功", false);
                hideLoadingView();
            } else if (isComplete == 3) {
                upgradeOperation("升级失败，请到车端重试", false);
                hideLoadingView();
            }
        }
    }

    public void checkForTimeout() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, which is why upgradeOperation posts its view
                // changes to the UI thread.
                String task_id = TXSharedPreferencesUtils.getValue("task_id");
                mPresenter.getOTAScheduleState(task_id, tvVin);
                count++;
                Log.w(TAG, "count:" + count + " task_id:" + task_id + " vin:" + tvVin);
                // Ticks fire at 0, 5, 10 … s, so count reaches 25 on the tick at 120 s; then both
                // pollers stop and the retry label appears.
                if (count > timeoutLimit) {
                    timerCancel();
                    timer.purge();
                    Log.w(TAG, " count 已超时");
                    upgradeOperation("唤醒失败，请重试", true);
                }
            }
        };
        timer.scheduleAtFixedRate(task, 0, 5000);
    }

    //每30秒轮询升级进度
    public void startSecondQuery() {
        // Emits at once and then every 30 s on an io thread until timerCancel disposes it; the map
        // only turns the 0-based tick into a 1-based number for the log.
        mQuery = Observable.interval(0, 30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(aLong -> aLong + 1)
                .subscribe(it -> {
                    Log.w(TAG, "Sign startSecondQuery it:" + String.valueOf(it));
                    mPresenter.getOTAScheduleState(TXSharedPreferencesUtils.getValue("task_id"), tvVin);
                });
    }

    /**
     * 按钮显示
     * @param recallText
     * @param clickBoolean
     */
    public void upgradeOperation(String recallText, boolean clickBoolean) {
        // Callers include timer and io threads, so all view changes are posted to the UI thread.
        // The label text picks the background: the upgrade and retry labels each have their own
        // colour, and any other text gets the third one.
        getActivity().runOnUiThread(() -> {
            switch (recallText) {
                case "立即升级":
                    btnUpgrade.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_376C80));
                    break;
                case "唤醒失败，请重试":
                    btnUpgrade.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FFAD2424));
                    break;
                default:
                    btnUpgrade.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FFCBCBCB));
                    break;
            }
            btnUpgrade.setText(recallText);
            btnUpgrade.setClickable(clickBoolean);
        });
    }

    public void timerCancel() {
        // Disposing a disposed subscription or cancelling a cancelled Timer has no further effect,
        // so terminal results and onDestroy can both call this.
        if (mQuery != null) {
            mQuery.dispose();
        }
        if (timer != null) timer.cancel();
    }

    public void showUpgradeAgreeDialog() {
        UpgradeAgreeDialog dialog = new UpgradeAgreeDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("蓝湾企业升级服务条款");
        //倒计时
        dialog.setRightBtnText(String.format("同意(还需阅读5秒)"));
        dialog.setRightBtnEnable(false);
        dialog.setContentGravity(Gravity.START).setLeftBtnText("不同意")
                .setContentText(ResourcesUtils.getString(R.string.ota_upgrade_upgrade_terms)).show();
        // Only the dialog's two buttons change the checkbox, since closing by touching outside is
        // turned off above.
        dialog.setOnBtnClickListener(new UpgradeAgreeDialog.OnBtnClickListener() {
            @Override
            public void OnLeftBtnClick() {
                btnAgree.setChecked(false);
            }

            @Override
            public void OnRightBtnClick() {
                btnAgree.setChecked(true);
            }
        });
        // Emits 0 to 5, one per second, starting now; 5 minus each value gives 5, 4 … 0, so after
        // 5 s the label becomes plain agree and the button is enabled.
        Observable.intervalRange(0, 5 + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> 5 - aLong)
                .subscribe(aLong -> {
                    dialog.setRightBtnText(String.format("同意(还需阅读%s秒)", aLong));
                    if (aLong == 0) {
                        dialog.setRightBtnText("同意")
                                .setRightBtnEnable(true);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both pollers so no presenter calls run after destroy.
        timerCancel();
    }
}
