package com.brimenia.aifx.activity;

import com.brimenia.aifx.view.SplashView;
import com.belnoria.belnoria.base.base.ComBaseActivity;

/**
 * Splash页面
 */
public class SplashActivity extends ComBaseActivity<SplashView> {

    /**
     * The splash screen uses SplashView. It has no title and lies under the status and action bars.
     */
    @Override
    protected Class<SplashView> createView() {
        return SplashView.class;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }

}
