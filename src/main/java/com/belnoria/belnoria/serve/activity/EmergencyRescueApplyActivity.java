/*
 * Hosts EmergencyRescueApplyView and guards leaving it: the toolbar back image and the system back
 * key both reach onBackPressed, which asks for confirmation in a two-button dialog before the
 * screen finishes.
 */
package com.belnoria.belnoria.serve.activity;

import android.view.View;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.EmergencyRescueApplyView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class EmergencyRescueApplyActivity extends ComBaseActivity<EmergencyRescueApplyView> {
    @Override
    protected void initTitle(IovToolbar toolbar) {
        super.initTitle(toolbar);
        // Sends the toolbar back image through onBackPressed, so it gets the same confirmation as
        // the back key.
        toolbar.getmBackImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected Class<EmergencyRescueApplyView> createView() {
        return EmergencyRescueApplyView.class;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone never closes the screen; only the
        // dialog's left button does.
        new ComTipDialog(EmergencyRescueApplyActivity.this).setTitleText("提示")
                .setContentText("您正在编辑的内容尚未完成，确认放弃么？")
                .setLeftBtnText("放弃")
                .setRightBtnText("编辑")
                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnLeftBtnClick() {
                        // RESULT_OK is set before finish so the caller receives it as the activity
                        // result; ScanSignActivity and ScheduledMaintenanceActivity finish without
                        // setting one.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void OnRightBtnClick() {

                    }
                }).show();
    }

    @Override
    protected String getActivityTitle() {
        return "紧急救援申请";
    }
}
