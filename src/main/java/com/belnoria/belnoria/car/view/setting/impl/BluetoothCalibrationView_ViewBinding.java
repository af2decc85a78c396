/*
 * Connects BluetoothCalibrationView to its layout with ButterKnife. The constructor finds 22
 * required views by id and stores each one in a field of the target. No click handlers are
 * registered. unbind nulls every one of those fields and may run only once.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class BluetoothCalibrationView_ViewBinding implements Unbinder {
    private BluetoothCalibrationView target;

    /**
     * Every lookup is required, so if any id is missing or has a different type, construction
     * throws before the target is usable.
     */
    public BluetoothCalibrationView_ViewBinding(BluetoothCalibrationView target, View source) {
        this.target = target;

        // This group of six views is the initial layout: its container, title, content, background
        // image and two distance labels.
        target.clInitLayout = Utils.findRequiredViewAsType(source, R.id.cl_initial_layout, "field 'clInitLayout'", ConstraintLayout.class);
        target.mTvInitTitle = Utils.findRequiredViewAsType(source, R.id.tv_initial_title, "field 'mTvInitTitle'", TextView.class);
        target.mTvInitContent = Utils.findRequiredViewAsType(source, R.id.tv_initial_content, "field 'mTvInitContent'", TextView.class);
        target.mIvCalibrationInit = Utils.findRequiredViewAsType(source, R.id.iv_initial_background, "field 'mIvCalibrationInit'", ImageView.class);
        target.mTvInitLeftDistance = Utils.findRequiredViewAsType(source, R.id.tv_initial_left_distance, "field 'mTvInitLeftDistance'", TextView.class);
        target.mTvInitBottomDistance = Utils.findRequiredViewAsType(source, R.id.tv_initial_bottom_distance, "field 'mTvInitBottomDistance'", TextView.class);
        // The calibration layout starts here, with its own container, note text and confirm
        // button.
        target.clCalibrationLayout = Utils.findRequiredViewAsType(source, R.id.cl_calibration_layout, "field 'clCalibrationLayout'", ConstraintLayout.class);
        target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
        // The confirm control is looked up and cast as a ShapeButton, so the layout must use that
        // widget type for this id.
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", ShapeButton.class);
        // The title, content and background of the calibration step, separate from the ones in the
        // initial layout.
        target.mIvCalibration = Utils.findRequiredViewAsType(source, R.id.iv_calibration_background, "field 'mIvCalibration'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // Each step has a pair of icons, a default one and another one, stored in separate fields
        // for the first and second steps.
        target.mIconFirstStepDefault = Utils.findRequiredViewAsType(source, R.id.icon_first_step_default, "field 'mIconFirstStepDefault'", ImageView.class);
        target.mIconSecondStepDefault = Utils.findRequiredViewAsType(source, R.id.icon_second_step_default, "field 'mIconSecondStepDefault'", ImageView.class);
        target.mIconFirstStep = Utils.findRequiredViewAsType(source, R.id.icon_first_step, "field 'mIconFirstStep'", ImageView.class);
        target.mIconSecondStep = Utils.findRequiredViewAsType(source, R.id.icon_second_step, "field 'mIconSecondStep'", ImageView.class);
        target.mTvLeftDistance = Utils.findRequiredViewAsType(source, R.id.tv_left_distance, "field 'mTvLeftDistance'", TextView.class);
        // The progress bar and distance label used during calibration.
        target.mStepProgress = Utils.findRequiredViewAsType(source, R.id.step_progress, "field 'mStepProgress'", ProgressBar.class);
        // Two text views tied to the ids for calibrating outside the car and in the car.
        target.outsideCalibration = Utils.findRequiredViewAsType(source, R.id.outside_calibration, "field 'outsideCalibration'", TextView.class);
        target.inCarCalibration = Utils.findRequiredViewAsType(source, R.id.in_car_calibration, "field 'inCarCalibration'", TextView.class);
        // The loading indicator is an ImageView held in tvLoadingView, and its container is a
        // RelativeLayout.
        target.tvLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'tvLoadingView'", ImageView.class);
        target.rlLoadingView = Utils.findRequiredViewAsType(source, R.id.rl_loadingView, "field 'rlLoadingView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BluetoothCalibrationView target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the order they were bound, so the target keeps no references to
        // the views once unbound.
        target.clInitLayout = null;
        target.mTvInitTitle = null;
        target.mTvInitContent = null;
        target.mIvCalibrationInit = null;
        target.mTvInitLeftDistance = null;
        target.mTvInitBottomDistance = null;
        target.clCalibrationLayout = null;
        target.mTvNote = null;
        target.mTvConfirm = null;
        target.mIvCalibration = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mIconFirstStepDefault = null;
        target.mIconSecondStepDefault = null;
        target.mIconFirstStep = null;
        target.mIconSecondStep = null;
        target.mTvLeftDistance = null;
        target.mStepProgress = null;
        target.outsideCalibration = null;
        target.inCarCalibration = null;
        target.tvLoadingView = null;
        target.rlLoadingView = null;
    }
}
