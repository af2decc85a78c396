/*
 * Hosts the partnership share screen with PartnershipShareView, a fixed title and a mipmap window
 * background that is meant to show behind a transparent toolbar.
 */
package com.belnoria.belnoria.mine.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.view.impl.PartnershipShareView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class PartnershipShareActivity extends ComBaseActivity<PartnershipShareView> {

    @Override
    protected Class<PartnershipShareView> createView() {
        return PartnershipShareView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "合伙人计划分享";
    }

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);
        if (iovToolbar != null) {
            // Making the toolbar transparent after the base setup lets the window background from
            // getWindowBackground show through behind it instead of the toolbar's own colour.
            iovToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.bg_color_transparent));
        }
    }


    @Override
    protected Drawable getWindowBackground() {
        return ResourcesUtils.getDrawable(R.mipmap.bg_activity_gme);
    }

}
