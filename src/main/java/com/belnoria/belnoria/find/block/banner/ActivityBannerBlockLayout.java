/*
 * Shows a banner block. initView does nothing, and each bind hands the item's banner list to the
 * VideoOrPicBanner and starts it.
 */
package com.belnoria.belnoria.find.block.banner;

import androidx.lifecycle.LifecycleObserver;

import butterknife.BindView;

import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;

/**
 * 活动页 banner
 */
public class ActivityBannerBlockLayout extends BaseIovBlockLayout<IActivityBannerBlockItem> implements LifecycleObserver {

    @BindView(R2.id.banner)
    VideoOrPicBanner mBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_activity_banner;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bindView(IActivityBannerBlockItem iBlockItem, int position) {
        // The data is set before start, so the banner begins with the bound item's entries; each
        // rebind repeats both steps.
        mBanner.setDatas(iBlockItem.bindBannerData());
        mBanner.start();
    }
}
