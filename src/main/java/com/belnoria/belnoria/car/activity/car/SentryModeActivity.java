/*
 * Sentry mode screen that turns off the title bar and draws under the status bar. Unlike the
 * fridge and camera guide screens, it does not override the action bar overlay and leaves it at
 * the base default.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.SentryModeView;

public class SentryModeActivity extends ComBaseActivity<SentryModeView> {
    @Override
    protected Class<SentryModeView> createView() {
        return SentryModeView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "哨兵模式";
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }
}
