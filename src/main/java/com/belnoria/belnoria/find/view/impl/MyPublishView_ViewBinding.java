/*
 * Binds MyPublishView's sliding tab layout and pager from the view tree and nulls them on unbind.
 * Missing or wrongly typed views fail at bind time.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class MyPublishView_ViewBinding implements Unbinder {
    private MyPublishView target;

    public MyPublishView_ViewBinding(MyPublishView target, View source) {
        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyPublishView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so the guard above trips on any repeated unbind.
        this.target = null;

        target.tab = null;
        target.vp = null;
    }
}
