/*
 * Hosts LiveView with no title text. It returns the base class flags for no title, no activity
 * title, and status-bar and action-bar overlay.
 */
package com.belnoria.belnoria.find.activity;

import android.os.Bundle;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.LiveView;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

public class LiveActivity extends ComBaseActivity<LiveView> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the base class setup has already finished before the dark
        // status-bar mode is applied.
        SystemUiUtils.setStatusBarDarkMode(this);
    }

    @Override
    protected Class<LiveView> createView() {
        return LiveView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected boolean isNoTitle() {
        return true;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }

    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }
}
