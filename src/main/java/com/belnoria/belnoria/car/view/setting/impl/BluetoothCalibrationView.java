/*
 * Runs a two-step phone-key Bluetooth calibration screen. In the first step the user stands a set
 * distance from the driver door; in the second the user stands close to it. One confirm button
 * drives the flow: its label ("开始校准", "继续" or "完成") and the string field calibrationState together
 * decide what the next click does. While a step is measured, a spinner replaces the button, and
 * the success and failure handlers then rewrite the texts, images, progress bar and state before
 * showing the button again. For version 2.5 the steps are stages 1 and 2 of
 * UserCalibrationManager, and its callback reports the results back. The progress bar value also
 * records where the flow is: 0 means the outside step is pending, 50 that it passed, 99 that the
 * in-car step failed and 100 that calibration is done.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.setting.impl.BluetoothCalibrationPresenter;
//import com.belnoria.belnoria.car.util.BluetoothZlingUtil; // pending: 2.6 key
import com.belnoria.dk.mobile.main_plugin.IBleCalibrationListener;
//import com.quariria.key.QuaririaSecureKeyManager; // pending: 2.0 key
//import com.quariria.key.callback.QuaririaCallback;
//import com.quariria.key.exception.QuaririaException;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;
import com.brinorix.digitalkey.yf.calibration.UserCalibrationCallback;
import com.brinorix.digitalkey.yf.calibration.UserCalibrationManager;

/**
 * Screen for the calibration flow, with its presenter type supplied through onCreatePresenter. The
 * view fields below are bound by view-binding annotations from the layout returned by
 * getLayoutResId, so they are only usable after binding, which onComplete relies on.
 */
public class BluetoothCalibrationView extends BaseIovView<BluetoothCalibrationPresenter> {
    /**
     * Log tag used by most LogUtils calls; the 2.6 and 2.5 listeners log some lines under their
     * own literal tags instead.
     */
    private String TAG = "BluetoothCalibrationView";
    @BindView(R2.id.cl_calibration_layout)
    ConstraintLayout clCalibrationLayout;
    @BindView(R2.id.cl_init_layout)
    ConstraintLayout clInitLayout;
    @BindView(R2.id.iv_calibration)
    ImageView mIvCalibration;
    @BindView(R2.id.iv_calibration_init)
    ImageView mIvCalibrationInit;
    @BindView(R2.id.tv_init_title)
    TextView mTvInitTitle;
    @BindView(R2.id.tv_init_content)
    TextView mTvInitContent;
    @BindView(R2.id.tv_init_left_distance)
    TextView mTvInitLeftDistance;
    @BindView(R2.id.tv_init_bottom_distance)
    TextView mTvInitBottomDistance;
    @BindView(R2.id.tv_left_distance)
    TextView mTvLeftDistance;
    @BindView(R2.id.out_side_calibration)
    TextView outsideCalibration;
    @BindView(R2.id.in_car_calibration)
    TextView inCarCalibration;
    @BindView(R2.id.icon_first_step)
    ImageView mIconFirstStep;
    @BindView(R2.id.icon_first_step_default)
    ImageView mIconFirstStepDefault;
    @BindView(R2.id.icon_second_step)
    ImageView mIconSecondStep;
    @BindView(R2.id.icon_second_step_default)
    ImageView mIconSecondStepDefault;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.tv_note)
    TextView mTvNote;
    @BindView(R2.id.step_progress)
    ProgressBar mStepProgress;
    @BindView(R2.id.tv_confirm)
    ShapeButton mTvConfirm;
    @BindView(R2.id.iv_loading_view)
    ImageView tvLoadingView;
    @BindView(R2.id.rl_loading_view)
    RelativeLayout rlLoadingView;
    /**
     * Spinner animation, replaced by a new instance on every startRotation call; stopRotation and
     * onDestroy cancel whichever instance was created last.
     */
    private ObjectAnimator rotationAnimator;

    // 是否开始校准
    private boolean startCalibration = false;
    // 校准状态，默认："null"
    private String calibrationState = "null";

    // 初始状态：尚未开始校准
    private String unblockCalibration = "unblockCalibration";
    // 到达预定位置
    public final String reachedPosition = "reachedPosition";
    // 车外重新校准
    public final String recalibration = "recalibration";
    // 开启一键启动校准
    public final String startUpCalibration = "startUpCalibration";
    // 校准完成
    public final String calibrationCompleted = "calibrationCompleted";

    /**
     * Read once when the view object is built, so the version flags below stay fixed for the life
     * of this screen even if the cache changes later.
     */
    String bluetoothVersion = BluetoothCacheUtil.getInstance().getBluetoothVersionForNow();
    /**
     * VIN passed to UserCalibrationManager.init; it is captured at construction like the version.
     */
    String mVin = VehicleUtil.getInstance().getVin();
    /// 是否是蓝牙版本2.6
    boolean isVersion2_6 = TextUtils.equals(bluetoothVersion, "2.6");
    /// 是否是蓝牙版本2.5
    boolean isVersion2_5 = TextUtils.equals(bluetoothVersion, "2.5");
    // 是否是蓝牙版本2.0
    boolean isVersion2 = TextUtils.equals(bluetoothVersion, "2.0");
    /**
     * Snapshot of the vehicle used only for the S7 check; onComplete re-reads the vehicle from
     * VehicleUtil instead of using this field.
     */
    VehicleBaseBean vehicleBean = VehicleUtil.getInstance().getVehicleBean();
    /**
     * True only when a vehicle exists and its strain name is exactly "S7"; a null vehicle or a
     * null name gives false rather than throwing.
     */
    boolean isS7 = vehicleBean != null && vehicleBean.getStrainName() != null && vehicleBean.getStrainName().equals("S7");

    public BluetoothCalibrationView() {
    }

    /**
     * Layout whose ids are bound to the annotated fields above.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_bluetooth_calibration;
    }

    @Override
    public Class<BluetoothCalibrationPresenter> onCreatePresenter() {
        return BluetoothCalibrationPresenter.class;
    }

    /**
     * Called once the screen is ready: initView sets the texts and click logic first, then the
     * init image falls back to a bundled picture when there is no vehicle or its car image at
     * index 4 is empty.
     */
    @Override
    public void onComplete() {
        initView();
        if (VehicleUtil.getInstance().getVehicleBean() == null || TextUtils.isEmpty(VehicleUtil.getInstance().getVehicleBean().getCarImage(4))) {
            mIvCalibrationInit.setImageResource(R.mipmap.bg_calibration_unblock);
        }
    }

    /**
     * Sets the confirm button label from any thread by posting to the UI thread; the null check
     * covers a call arriving before the views are bound.
     */
    public void setTimerText(String mTextStr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mTvConfirm != null) {
                    // An empty or null text falls back to the label "重新校准" instead of leaving the
                    // button blank.
                    mTvConfirm.setText(!TextUtils.isEmpty(mTextStr) ? mTextStr : "重新校准");
                }
            }
        });
    }

    /**
     * Leaving while a calibration is running asks for confirmation first; otherwise the screen
     * closes at once.
     */
    public void showExitDialog() {
        // 如果正在校准弹窗，确认退出
        if (startCalibration) {
            ComTipDialog tipDialog = new ComTipDialog(getActivity());
            tipDialog.setCanceledOnTouchOutside(false);
            // Only the listener set here calls finish, so the screen closes through the dialog's
            // listener; the dialog's other button is left to ComTipDialog.
            tipDialog.setContentText("您正在蓝牙校准中，取消后下次将重新进行校准，确认取消").setBtnText("继续校准", "确认")
                    .setOnBtnClickListener(() -> finish())
                    .show();
            return;
        }
        finish();
    }

    /**
     * Picks the guidance text and distance labels from the S7 flag and the version, registers the
     * 2.5 callback, and installs the single click handler that drives the whole flow.
     */
    private void initView() {
        // S7 uses 1.5 m for every version, and the other vehicles use 1 m for 2.6 and 2.5 or 3 to
        // 4 m for 2.0. For example, an S7 with version 2.5 gets "1.5m" on both distance labels and
        // also initialises the 2.5 manager.
        if (isS7) {
            mTvInitContent.setText("请面向主驾车门，距离车门大约1.5m的位置。手机垂直于地面，与车窗高度平行。");
            mTvInitLeftDistance.setText("1.5m");
            mTvInitBottomDistance.setText("1.5m");
            // UserCalibrationManager must be initialised with the VIN and callback here, before
            // positionReached or startCalibration call startStage.
            if (isVersion2_5) {
                UserCalibrationManager.getInstance().init(getActivity(), mVin, userCalibrationCallback);
            } else if (isVersion2_6) {
                /* pending: 2.6 key */ // BluetoothZlingUtil.getInstance().addBleCalibrationListener(iBleCalibrationListener);
            }
        } else {
            if (isVersion2_6) {
                mTvInitContent.setText("请您在主驾门门把手正前方行走2步 (约1米)，面向车辆进行蓝牙解闭锁校准");
                mTvInitLeftDistance.setText("1m");
                mTvInitBottomDistance.setText("1m");
                /* pending: 2.6 key */ // BluetoothZlingUtil.getInstance().addBleCalibrationListener(iBleCalibrationListener);
            } else if (isVersion2_5) {
                mTvInitContent.setText("请您在主驾门门把手正前方行走2步 (约1米)，面向车辆进行蓝牙解闭锁校准");
                mTvInitLeftDistance.setText("1m");
                mTvInitBottomDistance.setText("1m");
                UserCalibrationManager.getInstance().init(getActivity(), mVin, userCalibrationCallback);
            } else if (isVersion2) {
                mTvInitContent.setText("请您在主驾门门把手正前方行走6步（约3-4米），面向车辆进行蓝牙解闭锁校准");
                mTvInitLeftDistance.setText("3-4m");
                mTvInitBottomDistance.setText("3-4m");
            }
        }

        // Marks the flow as not started; this value matches none of the cases in the handlers
        // below, so a callback arriving now changes nothing.
        calibrationState = unblockCalibration;

        // Dispatch is on the visible button text, so any label other than the three handled here
        // makes a click do nothing.
        mTvConfirm.setOnClickListener(view -> {
            LogUtils.w(TAG, "你点击了mTvConfirm按钮，按钮内容：" + mTvConfirm.getText().toString());
            // Switching on a String works because the constants used as case labels are final
            // fields with literal values, which makes them compile-time constants;
            // unblockCalibration is not final and could not be used as a label.
            switch (mTvConfirm.getText().toString()) {
                case "继续":
                    LogUtils.w(TAG, "你点击了继续，校准状态: " + calibrationState);
                    // Under "继续" the state selects the next action: reachedPosition runs the
                    // outside measurement, recalibration repeats a failed step, and
                    // startUpCalibration runs the in-car step.
                    switch (calibrationState) {
                        case reachedPosition:
                            positionReached();
                            break;
                        case recalibration:
                            recalibration();
                            break;
                        case startUpCalibration:
                            startCalibration();
                            break;
                    }
                    break;
                // "完成" only closes the screen once the state is calibrationCompleted, which both
                // in-car success handlers set.
                case "完成":
                    LogUtils.w(TAG, "你点击了完成，校准状态："+ calibrationState);
                    if (TextUtils.equals(calibrationState, calibrationCompleted)) {
                        finish();
                    }
                    break;
                // First click: the flag makes the exit dialog appear from now on, and the spinner
                // hides the button for half a second before the step-one layout is shown.
                case "开始校准":
                    startCalibration = true;
                    startRotation();
                    // The Handler is created in the click handler, so the delayed block runs on
                    // the UI thread that delivered the click, where it can safely touch the views.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopRotation();
                            mTvConfirm.setText("继续");
                            // After this, the next "继续" click runs positionReached.
                            calibrationState = reachedPosition;

                            // Swaps the init layout for the calibration layout and marks step one
                            // as in progress.
                            mIconFirstStepDefault.setVisibility(View.GONE);
                            mIvCalibrationInit.setVisibility(View.GONE);
                            clInitLayout.setVisibility(View.GONE);
                            mTvNote.setVisibility(View.GONE);

                            clCalibrationLayout.setVisibility(View.VISIBLE);
                            mIconFirstStep.setVisibility(View.VISIBLE);
                            mIconFirstStep.setImageResource(R.drawable.ic_calibration_progress_74d7ba);
                            mIvCalibration.setImageResource(R.mipmap.bg_calibration_reached_position);
                            String distance;
                            if (isS7) {
                                distance = "1.5";
                            } else {
                                // For a non-S7 vehicle, versions 2.5 and 2.6 give "1" and any
                                // other version gives "3-4", so the labels read "1m" or "3-4m".
                                distance = isVersion2_5 || isVersion2_6 ? "1" : "3-4";
                            }
                            mTvLeftDistance.setText(String.format("%sm", distance));
                            mTvContent.setText("请面向车辆站在侧正中间的位置，距离大约" + distance + "米，手机垂直于地面，与车门把手高度相同。");
                        }
                    }, 500);
                    break;
            }
        });
    }

    /**
     * 到达位置
     */
    private void positionReached() {
        // Runs the outside measurement: it marks step one as ongoing, shows the spinner and waits
        // for a result callback.
        mIconFirstStep.setImageResource(R.mipmap.ic_calibration_step_ongoing);
        outsideCalibration.setTextColor(ResourcesUtils.getColor(R.color.clr_74D7BA));
        mTvTitle.setText("正在收集数据");
        mTvContent.setText("请保持在此位置");
        mTvNote.setVisibility(View.GONE);
        LogUtils.w(TAG, "你已到达位置");
        startRotation();

        // The state stays reachedPosition so that a success result is routed to
        // outsideCalibrationSuccess and an error to the first-failure branch.
        if (isVersion2_6) {
            /* pending: 2.6 key */ // BluetoothZlingUtil.getInstance().requestBleCalibrationPE(mVin, iBleCalibrationListener);
            calibrationState = reachedPosition;
            mTvContent.setText(getPEContentText());
        } else if (isVersion2_5) {
            // Stage 1 is the outside step; the 2.5 callback reports its success as status 1.
            UserCalibrationManager.getInstance().startStage(1);
            calibrationState = reachedPosition;
            mTvContent.setText(getPEContentText());
        } else if (isVersion2) {
            /* pending: 2.0 key
            QuaririaSecureKeyManager.calibrateWithSingleBle(mVin == null ? "" : mVin,
                    4, new QuaririaCallback() {
                        @Override
                        public void onSuccess() {
                            outsideCalibrationSuccess();
                        }

                        @Override
                        public void onError(QuaririaException e) {
                            outsideCalibrationFailed();
                        }
                    }); */
        }
    }

    /**
     * 重新校准
     */
    private void recalibration() {
        // On 2.6 this always repeats the outside request. On 2.5 the in-car stage is repeated once
        // the outside step has passed. On 2.0 the outside call is repeated, and the progress bar
        // decides which handlers receive the result.
        startRotation();
        mTvTitle.setText("正在收集数据");
        mTvContent.setText("请保持在此位置");
        mTvNote.setVisibility(View.GONE);
        LogUtils.w(TAG, "重新校准");

        if (isVersion2_6) {
            calibrationState = recalibration;
            /* pending: 2.6 key */ // BluetoothZlingUtil.getInstance().requestBleCalibrationPE(mVin, iBleCalibrationListener);
        } else if (isVersion2_5) {
            calibrationState = recalibration;
            LogUtils.i(TAG, "recalibration UserCalibrationManager.getInstance().startStage(UserCalibrationCallback.STAGE_OUT_OF_VEHICLE)");
            // The progress bar decides which stage to repeat. Above 0 (50 or 99) the outside step
            // has passed, so stage 2 (in car) runs again; at 0, stage 1 runs again.
            UserCalibrationManager.getInstance().startStage(mStepProgress.getProgress() > 0 ? 2 : 1);
        } else if (isVersion2) {
            /* pending: 2.0 key
            QuaririaSecureKeyManager.calibrateWithSingleBle(mVin == null ? "" : mVin,
                    4, new QuaririaCallback() {
                        @Override
                        public void onSuccess() {
                            // A progress above 0 (50 or 99) means the outside step already passed,
                            // so the result is treated as the in-car retry. At 0 the outside step
                            // is still pending.
                            if (mStepProgress.getProgress() > 0) {
                                inCarRecalibrationSuccess();
                            } else {
                                outsideRecalibrationSuccess();
                            }
                        }

                        @Override
                        public void onError(QuaririaException e) {
                            if (mStepProgress.getProgress() > 0) {
                                inCarRecalibrationFailed();
                            } else {
                                outsideRecalibrationFailed();
                            }
                        }
                    }); */
        }
    }

    /**
     * 开始校准
     */
    private void startCalibration() {
        // Second step: the step icon first shows the progress drawable, then 100 ms later switches
        // to the ongoing icon through a delayed post on the UI thread.
        mIconSecondStepDefault.setVisibility(View.GONE);
        mIconSecondStep.setVisibility(View.VISIBLE);
        mIconSecondStep.setImageResource(R.drawable.ic_calibration_progress_74d7ba);
        new Handler().postDelayed(() -> mIconSecondStep.setImageResource(R.mipmap.ic_calibration_step_ongoing), 100);
        mTvTitle.setText("正在收集数据");
        mTvContent.setText("请保持在此位置");
        mTvNote.setVisibility(View.GONE);
        LogUtils.w(TAG, "开启一键启动校准开启一键启动校准");
        startRotation();
        outsideCalibration.setTextColor(ResourcesUtils.getColor(R.color.clr_74D7BA));

        // The state is set to startUpCalibration before the request, so an error is routed to
        // inCarRecalibrationFailed.
        if (isVersion2_6) {
            calibrationState = startUpCalibration;
            /* pending: 2.6 key */ // BluetoothZlingUtil.getInstance().requestBleCalibrationPS(mVin, iBleCalibrationListener);
        } else if (isVersion2_5) {
            calibrationState = startUpCalibration;
            LogUtils.i(TAG, "startCalibration UserCalibrationManager.getInstance().startStage(UserCalibrationCallback.STAGE_IN_VEHICLE)");
            // Stage 2 is the in-car step; its success arrives as status 2 and goes to
            // inCarCalibrationSuccess whatever the state is.
            UserCalibrationManager.getInstance().startStage(2);
        } else if (isVersion2) {
            /* pending: 2.0 key
            QuaririaSecureKeyManager.calibrateWithSingleBle(mVin == null ? "" : mVin,
                    5, new QuaririaCallback() {
                        @Override
                        public void onSuccess() {
                            inCarCalibrationSuccess();
                        }

                        @Override
                        public void onError(QuaririaException e) {
                            inCarCalibrationFailed();
                        }
                    }); */
        }
    }

    /**
     * 校准完成弹窗
     */
    private void calibrationComplete() {
        // Shown only after a repeated in-car step succeeds, and its listener calls finish.
        ComTipDialog tipDialog = new ComTipDialog(getActivity());
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setContentText("校准已完成").setBtnText("取消", "确定")
                .setOnBtnClickListener(() -> finish())
                .show();
    }

    /**
     * Releases the 2.5 manager and cancels the last spinner so that no callback or animation
     * outlives the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isVersion2_6) {
            /* pending: 2.6 key */ // BluetoothZlingUtil.getInstance().removeBleCalibrationListener(iBleCalibrationListener);
        }
        if (isVersion2_5) {
            UserCalibrationManager.getInstance().destroy();
        }
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
    }

    /**
     * 启动旋转
     */
    private void startRotation() {
        // The button is made INVISIBLE rather than GONE, so it keeps its place in the layout and
        // cannot be clicked again while a result is pending.
        rlLoadingView.setVisibility(View.VISIBLE);
        tvLoadingView.setVisibility(View.VISIBLE);
        mTvConfirm.setVisibility(View.INVISIBLE);
        LogUtils.w(TAG, "加载中");
        // 创建旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(tvLoadingView, "rotation", 0f, 359f);
        rotationAnimator.setDuration(1000);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.start(); // 启动动画
    }

    /**
     * 停止旋转
     */
    private void stopRotation() {
        // Reverses startRotation; every result handler calls it, so the button comes back and can
        // be clicked again.
        rlLoadingView.setVisibility(View.INVISIBLE);
        tvLoadingView.setVisibility(View.INVISIBLE);
        mTvConfirm.setVisibility(View.VISIBLE);
        // The null check covers a call made before any startRotation has created the animator.
        if (rotationAnimator != null) {
            rotationAnimator.cancel(); // 停止动画
        }
    }

    /**
     * 车外校准成功
     */
    private void outsideCalibrationSuccess() {
        // First outside success moves the flow to the in-car step: the next "继续" runs
        // startCalibration with the near-door (0.2 m) guidance.
        stopRotation();
        mTvConfirm.setText("继续");
        calibrationState = startUpCalibration;
        mIvCalibration.setImageResource(R.mipmap.bg_calibration_outside);
        mTvTitle.setText("请贴近主驾门");
        mTvContent.setText(getPSContentText());
        mTvNote.setVisibility(View.VISIBLE);
        mTvNote.setText("校准时需要站在车辆旁边，注意四周安全。");
        mIconFirstStep.setImageResource(R.mipmap.ic_calibration_step_completed);
        // 50 marks the outside step as passed; recalibration and the error handlers read this
        // value to tell which step to repeat.
        mStepProgress.setProgress(50);
        mStepProgress.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_74D7BA));
        // Only this first-success path hides the distance label and sets the outside image;
        // outsideRecalibrationSuccess leaves both as they were.
        mTvLeftDistance.setVisibility(View.GONE);
        LogUtils.w(TAG, "车外校准成功，progress = 50");
    }

    /**
     * 车外校准失败
     */
    private void outsideCalibrationFailed() {
        // Outside failure: the state becomes recalibration with progress 0, so the next "继续"
        // repeats the outside stage.
        mIconFirstStep.setImageResource(R.mipmap.ic_calibration_step_ongoing);
        mTvTitle.setText("请站在车辆左侧");
        mTvContent.setText(getPEContentText());
        stopRotation();
        mTvConfirm.setText("继续");
        calibrationState = recalibration;
        mStepProgress.setProgress(0);
        LogUtils.w(TAG, "车外校准失败，progress = 0");
    }

    /**
     * 车外重新校准成功
     */
    private void outsideRecalibrationSuccess() {
        // Same move to the in-car step as outsideCalibrationSuccess, reached when the outside step
        // passes on a retry.
        stopRotation();
        mTvConfirm.setText("继续");
        calibrationState = startUpCalibration;
        mTvTitle.setText("请贴近主驾门");
        mTvContent.setText(getPSContentText());
        mTvNote.setVisibility(View.VISIBLE);
        mTvNote.setText("校准时需要站在车辆旁边，注意四周安全。");
        mIconFirstStep.setImageResource(R.mipmap.ic_calibration_step_completed);
        mStepProgress.setProgress(50);
        mStepProgress.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_74D7BA));
        // Clearing the flag means showExitDialog closes the screen without asking from here on.
        startCalibration = false;
        LogUtils.w(TAG, "车外重新校准成功，progress = 50");
    }

    /**
     * 车内重新校准成功
     */
    private void inCarRecalibrationSuccess() {
        // Repeated in-car step succeeded: the button turns into "完成", and the completion dialog
        // offers a second way to close.
        mIconSecondStep.setImageResource(R.mipmap.ic_calibration_step_ongoing);
        stopRotation();
        mTvConfirm.setText("完成");
        mTvTitle.setText("手机钥匙校准成功");
        mTvContent.setText("");
        mTvNote.setVisibility(View.VISIBLE);
        mTvNote.setText("手机钥匙每次解锁、上锁距离可能受蓝牙信号影响。");
        mIvCalibration.setImageResource(R.mipmap.bg_calibration_in_car_completed);
        startCalibration = false;

        mIconSecondStepDefault.setVisibility(View.GONE);
        mIconSecondStep.setVisibility(View.VISIBLE);
        mIconSecondStep.setImageResource(R.mipmap.ic_calibration_step_completed);
        // 100 marks calibration as finished; the state is set to calibrationCompleted just below,
        // after the dialog is shown, and both must hold before the button closes the screen.
        mStepProgress.setProgress(100);
        calibrationComplete();
        calibrationState = calibrationCompleted;
        LogUtils.w(TAG, "车内重新校准成功，progress = 100");
    }

    /**
     * 车内重新校准失败
     */
    private void inCarRecalibrationFailed() {
        // 99 keeps the progress above 0, so a following recalibration still repeats the in-car
        // stage rather than the outside one.
        mStepProgress.setProgress(99);
        mIconSecondStep.setImageResource(R.mipmap.ic_calibration_step_ongoing);
        mIvCalibration.setImageResource(R.mipmap.bg_calibration_outside);
        mTvTitle.setText("请贴近主驾门");
        mTvContent.setText(getPSContentText());
        mTvNote.setVisibility(View.VISIBLE);
        mTvNote.setText("校准时需要站在车辆旁边，注意四周安全。");
        // With recalibration as the state, the next "继续" runs recalibration, which reads the 99
        // and picks stage 2.
        calibrationState = recalibration;
        stopRotation();
        mTvConfirm.setText("继续");
        LogUtils.w(TAG, "车内重新校准失败，progress = 99");
    }

    /**
     * 车外重新校准失败
     */
    private void outsideRecalibrationFailed() {
        // Failed outside retry: progress 0 and the recalibration state make the next click repeat
        // stage 1 again.
        mIconFirstStep.setImageResource(R.mipmap.ic_calibration_step_ongoing);
        mStepProgress.setProgress(0);
        mTvTitle.setText("请站在车辆左侧");
        mTvContent.setText(getPEContentText());
        calibrationState = recalibration;
        stopRotation();
        mTvConfirm.setText("继续");
        LogUtils.w(TAG, "车外重新校准失败，progress = 0");
    }

    /**
     * 车内校准成功
     */
    private void inCarCalibrationSuccess() {
        // First in-car success ends the flow without a dialog; the "完成" label together with
        // calibrationCompleted lets the next click call finish.
        stopRotation();
        mTvConfirm.setText("完成");
        mTvTitle.setText("手机钥匙校准成功");
        mTvContent.setText("");
        mTvNote.setVisibility(View.VISIBLE);
        mTvNote.setText("手机钥匙每次解锁、上锁距离可能受蓝牙信号影响。");
        mIvCalibration.setImageResource(R.mipmap.bg_calibration_in_car_completed);
        startCalibration = false;

        // Unlike inCarRecalibrationSuccess, this path also colours both step labels as done.
        mIconSecondStep.setImageResource(R.mipmap.ic_calibration_step_completed);
        outsideCalibration.setTextColor(ResourcesUtils.getColor(R.color.clr_74D7BA));
        inCarCalibration.setTextColor(ResourcesUtils.getColor(R.color.clr_74D7BA));
        mStepProgress.setProgress(100);
        calibrationState = calibrationCompleted;
        LogUtils.w(TAG, "车内校准成功，progress = 100");
    }

    /**
     * 车内校准失败
     */
    private void inCarCalibrationFailed() {
        // First in-car failure is handled like a failed retry: state recalibration and progress
        // 99, so the next "继续" repeats stage 2.
        mIconSecondStep.setImageResource(R.mipmap.ic_calibration_step_ongoing);
        mIvCalibration.setImageResource(R.mipmap.bg_calibration_outside);
        calibrationState = recalibration;
        stopRotation();
        mStepProgress.setProgress(99);
        mTvTitle.setText("请贴近主驾门");
        mTvContent.setText(getPSContentText());
        mTvNote.setVisibility(View.VISIBLE);
        mTvNote.setText("校准时需要站在车辆旁边，注意四周安全。");
        mTvConfirm.setText("继续");
        LogUtils.w(TAG, "车内校准成功，progress = 99");
    }

    // 监听蓝牙2.6 PE/PS校准状态
    public final IBleCalibrationListener iBleCalibrationListener = new IBleCalibrationListener() {

        // Outside (PE) result: type 0 is success and is routed by state, and a success arriving in
        // any other state is ignored. Every non-zero type goes to onError.
        @Override
        public void onBleCalibrationResultPE(String vin, long type) {
            LogUtils.i("BluetoothCalibrationView 蓝牙2.6校准", "PE蓝牙校准状态：" + type);
            if (type == 0) {
                switch (calibrationState) {
                    case reachedPosition:
                        outsideCalibrationSuccess();
                        break;
                    case recalibration:
                        outsideRecalibrationSuccess();
                        break;
                }
            } else {
                // Passes the non-zero code on; onError logs it but only the current state and
                // progress decide what happens next.
                onError(type);
            }
        }

        @Override
        public void onBleCalibrationResultPS(String vin, long type) {
            // In-car (PS) result: on success it goes straight to inCarCalibrationSuccess without
            // checking the state.
            LogUtils.i("BluetoothCalibrationView 蓝牙2.6校准", "PS蓝牙校准状态：" + type);
            if (type == 0) {
                LogUtils.i("蓝牙2.6校准", "自标定成功");
                inCarCalibrationSuccess();
            } else {
                onError(type);
            }
        }

        // Shared failure routing: a first outside failure resets to progress 0 inline, a retry
        // failure is split by progress, and a first in-car failure is treated as a failed in-car
        // retry.
        public void onError(long code) {
            LogUtils.i("蓝牙2.6校准", "onError: 自标定失败：" + calibrationState + ", code = " + code);
            switch (calibrationState) {
                case reachedPosition:
                    mIconFirstStep.setImageResource(R.mipmap.ic_calibration_step_ongoing);
                    mTvTitle.setText("请站在车辆左侧");
                    mTvContent.setText(getPEContentText());
                    stopRotation();
                    mTvConfirm.setText("继续");
                    calibrationState = recalibration;
                    mStepProgress.setProgress(0);
                    break;
                case recalibration:
                    // Progress 50 or 99 means the outside step already passed, so the failed retry
                    // was the in-car one; 0 means the outside step failed again.
                    if (mStepProgress.getProgress() > 0) {
                        inCarRecalibrationFailed();
                    } else {
                        outsideRecalibrationFailed();
                    }
                    break;
                case startUpCalibration:
                    inCarRecalibrationFailed();
                    break;
            }
        }
    };

    // 监听蓝牙2.5校准状态
    private final UserCalibrationCallback userCalibrationCallback = new UserCalibrationCallback() {

        @Override
        public void onStageFinish(int status) {
            LogUtils.i(TAG, "userCalibrationCallback BluetoothCalibrationView 蓝牙2.5校准", "蓝牙校准状态：" + status);
            if (status == 1) {
                // Outside success is routed by state: reachedPosition means a first attempt and
                // recalibration means a retry; in any other state the result is ignored.
                switch (calibrationState) {
                    case reachedPosition:
                        outsideCalibrationSuccess();
                        break;
                    case recalibration:
                        outsideRecalibrationSuccess();
                        break;
                }
            } else if (status == 2) {
                Log.w("蓝牙2.5校准", "自标定成功");
                inCarCalibrationSuccess();
            }
        }

        @Override
        public void onError(int errorCode) {
            LogUtils.i("蓝牙2.5校准", "onError: 自标定失败：" + calibrationState);
            switch (calibrationState) {
                case reachedPosition:
                    mIconFirstStep.setImageResource(R.mipmap.ic_calibration_step_ongoing);
                    mTvTitle.setText("请站在车辆左侧");
                    mTvContent.setText(getPEContentText());
                    stopRotation();
                    mTvConfirm.setText("继续");
                    calibrationState = recalibration;
                    mStepProgress.setProgress(0);
                    break;
                case recalibration:
                    // Progress above 0 means the failed stage was the in-car one, so it is
                    // repeated on the next click; at 0 the outside stage is repeated.
                    if (mStepProgress.getProgress() > 0) {
                        inCarRecalibrationFailed();
                    } else {
                        outsideRecalibrationFailed();
                    }
                    break;
                case startUpCalibration:
                    inCarRecalibrationFailed();
                    break;
            }
        }
    };

    /**
     * Guidance for the outside step: the 1.5 m wording for S7 and the 1 m wording for other
     * vehicles, with no version check here.
     */
    private String getPEContentText() {
        if (isS7) {
            return "请面向主驾车门，距离车门大约1.5m的位置。手机垂直于地面，与车窗高度平行。";
        } else {
            return "请您在主驾门门把手正前方行走2步（约1米），面向车辆进行蓝牙解闭锁校准。";
        }
    }

    /**
     * Guidance for the in-car step, the same for every vehicle and version: stand about 0.2 m from
     * the driver door.
     */
    private String getPSContentText() {
        return "请面向主驾车门，距离车门大约0.2m的位置。手机垂直于地面，与车窗高度平行。";
    }
}
