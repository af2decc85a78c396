/*
 * Binds the layout's views to CollectionAndLikedView: the constructor looks up tab and vp in the
 * source view and stores them on the target, and unbind clears them again.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class CollectionAndLikedView_ViewBinding implements Unbinder {
    private CollectionAndLikedView target;

    public CollectionAndLikedView_ViewBinding(CollectionAndLikedView target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CommonTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CollectionAndLikedView target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
        target.vp = null;
    }
}
