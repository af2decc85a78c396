/*
 * Bluetooth calibration screen hosting BluetoothCalibrationView. Back is routed to the view's exit
 * dialog instead of closing the activity directly.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.BluetoothCalibrationView;

/**
 * 蓝牙校准
 */
public class BluetoothCalibrationActivity extends ComBaseActivity<BluetoothCalibrationView> {
    @Override
    protected Class<BluetoothCalibrationView> createView() {
        return BluetoothCalibrationView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "蓝牙校准";
    }

    @Override
    public void onBackPressed() {
        // Back never calls super here, so leaving the screen is handled by the view's exit dialog.
        mBaseIovView.showExitDialog();
    }


}
