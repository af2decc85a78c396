/*
 * Hosts SelectRegionView directly on BaseIovActivity, not the shared ComBaseActivity, as a page
 * with no title bar and with the status and action bars overlaying the content.
 */
package com.belnoria.belnoria.base.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.view.impl.SelectRegionView;
import com.tencent.cloud.iov.base.BaseIovActivity;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * FileName: SelectRegionActivity
 */
public class SelectRegionActivity extends BaseIovActivity<SelectRegionView> {

    @Override
    protected Class<SelectRegionView> createView() {
        return SelectRegionView.class;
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
    protected boolean isActionBarOverlay() {
        return true;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }

    /**
     * Fills the window with the black_60 color resource instead of the base background, so the
     * region picker appears over that color.
     */
    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(ResourcesUtils.getColor(R.color.black_60));
    }
}
