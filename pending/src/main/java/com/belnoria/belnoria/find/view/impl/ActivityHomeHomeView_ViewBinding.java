/*
 * Attaches the publish button to ActivityHomeHomeView's mBtnCreate field and sends its clicks to
 * onPublishClick through a debouncing listener, on top of the base refresh-view bindings. unbind
 * clears the field and the listener, then lets the parent clear its own bindings.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.find.R;

public class ActivityHomeHomeView_ViewBinding extends BaseRefreshView_ViewBinding {
    private ActivityHomeHomeView target;

    private View view57c;

    @UiThread
    public ActivityHomeHomeView_ViewBinding(final ActivityHomeHomeView target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws if the layout has no btn_create view.
        view = Utils.findRequiredView(source, R.id.btn_create, "field 'mBtnCreate' and method 'onPublishClick'");
        target.mBtnCreate = view;
        view57c = view;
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
        // A second unbind call fails here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnCreate = null;

        view57c.setOnClickListener(null);
        view57c = null;

        super.unbind();
    }
}
