/*
 * Parking system preparation screen. Back is intercepted by a confirmation dialog whose listener
 * stops the view's heartbeat, logs that the condition check was cancelled, and finishes the
 * activity.
 */
package com.belnoria.belnoria.car.activity.parking;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.parking.SystemPrepareView;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class SystemPrepareActivity extends ComBaseActivity<SystemPrepareView> {
    @Override
    protected Class createView() {
        return SystemPrepareView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "系统准备中";
    }

    /**
     * 拦截返回键，提示取消
     */
    @Override
    public void onBackPressed() {
        ComTipDialog dialog = new ComTipDialog(this);
        // Back and outside taps cannot close the dialog. Unlike the parking operation dialog, its
        // title is not hidden.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The heartbeat is stopped before finish, so preparation ends before the activity closes.
        dialog.setContentText("正在准备中，退出将取消本次准备")
                .setBtnText("取消", "确定")
                .setOnBtnClickListener(() -> {
                    ((SystemPrepareView)mBaseIovView).stopHeartbeat();
                    LogUtils.i("取消本次条件检测准备");
                    finish();
                })
                .show();
    }

}
