/*
 * Photo-taking guide screen with no title bar; its content is laid out under both the status bar
 * and the action bar.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.CameraGuideCardView;

/**
 * 拍摄引导界面
 */
public class CameraGuideCardActivity extends ComBaseActivity<CameraGuideCardView> {

    @Override
    protected Class<CameraGuideCardView> createView() {
        return CameraGuideCardView.class;
    }

    /**
     * Null is returned because isNeedActivityTitle below turns off the title.
     */
    @Override
    protected String getActivityTitle() {
        return null;
    }
    @Override
    protected boolean isNeedActivityTitle() {
        return false;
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
