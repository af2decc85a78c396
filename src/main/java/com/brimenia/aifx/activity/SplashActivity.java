package com.brimenia.aifx.activity;

import com.brimenia.aifx.view.SplashView;
import com.belnoria.belnoria.base.base.ComBaseActivity;

/**
 * Splash页面
 */
public class SplashActivity extends ComBaseActivity<SplashView> {

    /**
     * The splash screen uses SplashView. The title and overlay settings come from native methods.
     */
    @Override
    protected Class<SplashView> createView() {
        return SplashView.class;
    }

    @Override
    protected native boolean isNeedActivityTitle();

    @Override
    protected native String getActivityTitle();

    @Override
    protected native boolean isStatusBarOverlay();

    @Override
    protected native boolean isActionBarOverlay();

}
