/*
 * Uses the same window setup as SelectRegionActivity, a page with no title and with overlaid
 * status and action bars on BaseIovActivity, but hosts SelectRegionForJDView.
 */
package com.belnoria.belnoria.base.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.view.impl.SelectRegionForJDView;
import com.tencent.cloud.iov.base.BaseIovActivity;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class SelectRegionForJDActivity extends BaseIovActivity<SelectRegionForJDView> {

    @Override
    protected Class<SelectRegionForJDView> createView() {
        return SelectRegionForJDView.class;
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
     * Replaces the base background with the black_60 color resource, which is looked up again each
     * time this method runs.
     */
    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(ResourcesUtils.getColor(R.color.black_60));
    }
}
