/*
 * Hosts MaintenanceProgressView with a fixed title and sends taps on the toolbar back image to
 * onBackPressed.
 */
package com.belnoria.belnoria.serve.activity;

import android.view.View;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.MaintenanceProgressView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class MaintenanceProgressActivity extends ComBaseActivity<MaintenanceProgressView> {
    @Override
    protected void initTitle(IovToolbar toolbar) {
        super.initTitle(toolbar);
        // This class does not override onBackPressed, so a tap here runs the inherited back
        // handling and behaves the same as the system back key.
        toolbar.getmBackImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected Class<MaintenanceProgressView> createView() {
        return MaintenanceProgressView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "签到维修进度";
    }
}
