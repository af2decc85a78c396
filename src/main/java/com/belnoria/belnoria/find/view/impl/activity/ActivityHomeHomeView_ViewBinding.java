/*
 * Connects ActivityHomeHomeView to its layout. The constructor finds the header bar, banner,
 * content layout and create button, stores them in the view's fields and sends debounced
 * create-button clicks to onPublishClick. unbind clears these fields and the listener before the
 * parent binding releases its own.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.find.R;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityHomeHomeView_ViewBinding extends BaseRefreshView_ViewBinding {
    private ActivityHomeHomeView target;

    /**
     * Kept so unbind can detach the click listener from the create button.
     */
    private View view7f0800da;

    public ActivityHomeHomeView_ViewBinding(ActivityHomeHomeView target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar_detail, "field 'mAppBar'", AppBarLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", VideoOrPicBanner.class);
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_create, "field 'mBtnCreate' and method 'onPublishClick'");
        target.mBtnCreate = view;
        view7f0800da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishClick();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityHomeHomeView target = this.target;
        // Calling unbind twice throws rather than clearing an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppBar = null;
        target.mBanner = null;
        target.mRlContent = null;
        target.mBtnCreate = null;

        view7f0800da.setOnClickListener(null);
        view7f0800da = null;

        super.unbind();
    }
}
