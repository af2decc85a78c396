/*
 * Entry screen for the driving recorder. It hosts DrivingDrecorderMainView with no activity title
 * bar and lets that view block or run before back navigation.
 */
package com.belnoria.belnoria.car.activity.drivingDrecorder;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.drivingDrecorder.DrivingDrecorderMainView;

/**
 * 行车记录仪主页面，行车记录仪功能入口
 */
public class DrivingDrecorderMainActivity extends ComBaseActivity<DrivingDrecorderMainView> {

    @Override
    protected Class<DrivingDrecorderMainView> createView() {
        return DrivingDrecorderMainView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // If the view's checkState returns false, the back press is dropped and the activity stays
        // open.
        if (mBaseIovView != null && !mBaseIovView.checkState()) {
            return;
        }

        // Otherwise the view disconnects before the base back handling runs.
        if (mBaseIovView != null) {
            mBaseIovView.onDisconnect();
        }

        super.onBackPressed();
    }
}
