/*
 * Fills MineLikedView's tab strip and pager fields from the inflated view tree and nulls them
 * again on unbind. Each lookup is required, so a missing id or wrong view type fails at bind time.
 * unbind can run only once: it clears target first, so a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class MineLikedView_ViewBinding implements Unbinder {
    private MineLikedView target;

    public MineLikedView_ViewBinding(MineLikedView target, View source) {
        this.target = target;

        target.mTabChildView = Utils.findRequiredViewAsType(source, R.id.tab_child_view, "field 'mTabChildView'", CommonTabLayout.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_mine_content, "field 'mVpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MineLikedView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabChildView = null;
        target.mVpContent = null;
    }
}
