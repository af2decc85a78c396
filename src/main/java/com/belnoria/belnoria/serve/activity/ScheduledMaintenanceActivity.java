/*
 * Hosts ScheduledMaintenanceView and puts a discard confirmation in front of every exit through
 * the back key or the toolbar back image.
 */
package com.belnoria.belnoria.serve.activity;

import android.view.View;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.ScheduledMaintenanceView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class ScheduledMaintenanceActivity extends ComBaseActivity<ScheduledMaintenanceView> {
    @Override
    protected void initTitle(IovToolbar toolbar) {
        super.initTitle(toolbar);
        // Sends the toolbar back image to onBackPressed, so both exits show the same dialog.
        toolbar.getmBackImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected Class<ScheduledMaintenanceView> createView() {
        return ScheduledMaintenanceView.class;
    }

    @Override
    public void onBackPressed() {
        // The left button finishes without setting a result; the right button's handler is empty,
        // so the activity stays open. super.onBackPressed is never called, so back alone does not
        // close the screen.
        new ComTipDialog(ScheduledMaintenanceActivity.this).setTitleText("提示")
                .setContentText("您正在编辑的内容尚未完成，确认放弃么？")
                .setRightBtnText("继续编辑")
                .setLeftBtnText("放弃")
                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnLeftBtnClick() {
                        finish();
                    }

                    @Override
                    public void OnRightBtnClick() {

                    }
                }).show();
    }

    @Override
    protected String getActivityTitle() {
        return "维保预约";
    }
}
