/*
 * Starts a Bluetooth calibration through the shared BluetoothManage instance and turns its
 * callback into view updates and an analytics result event. Each callback records a success or
 * failure result event.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.car.listener.BleKeyComListener;
import com.belnoria.belnoria.car.util.BluetoothManage;
import com.belnoria.belnoria.car.view.setting.impl.BluetoothCalibrationView;

/**
 * 蓝牙校准 Presenter
 **/
public class BluetoothCalibrationPresenter extends ComIovPresenter<BluetoothCalibrationView> {

    public void onBleCalibration() {
        BluetoothManage.getInstance().setBleCalibration(new BleKeyComListener() {
            @Override
            public void onFailure(int code, String msg) {
                // Shows the reported message when there is one, and otherwise the default "校准失败"
                // text. The same text goes into the tracked event, so the toast and the analytics
                // result match.
                if (!TextUtils.isEmpty(msg)) {
                    mBaseIovView.runOnUiThread(() -> mBaseIovView.showToast(msg));
                    QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_BLUECALIBR_RSLT)
                            .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                            .addEventParams(QDEventLoveCarParamConst.RET_INFO,msg)
                            .postTrack();
                } else {
                    mBaseIovView.runOnUiThread(() -> mBaseIovView.showToast("校准失败"));
                    QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_BLUECALIBR_RSLT)
                            .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                            .addEventParams(QDEventLoveCarParamConst.RET_INFO,"校准失败")
                            .postTrack();
                }
                // Clears the timer text after every failure, in both branches.
                mBaseIovView.setTimerText("");
            }

            @Override
            public void onSuccess() {
                // Success replaces the timer text with the success message instead of showing a
                // toast.
                mBaseIovView.setTimerText("校准成功");
                QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_BLUECALIBR_RSLT)
                        .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功")
                        .addEventParams(QDEventLoveCarParamConst.RET_INFO,"校准成功")
                        .postTrack();
            }
        });
    }
}
