/*
 * Assigns a LiveTabView's six widget fields from views found by id under a source view. No click
 * listeners are attached, so unbind only has to null the fields. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.youth.banner.Banner;

public class LiveTabView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target means the bindings were already cleared.
     */
    private LiveTabView target;

    public LiveTabView_ViewBinding(LiveTabView target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the layout lacks the id or the view has a
        // different type.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mBannerCategory = Utils.findRequiredViewAsType(source, R.id.banner_category, "field 'mBannerCategory'", RecyclerView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBar'", AppBarLayout.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy is read first so the check and the clearing use the same reference.
        LiveTabView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.mBannerCategory = null;
        target.tab = null;
        target.vp = null;
        target.mAppBar = null;
        target.mSrl = null;
    }
}
