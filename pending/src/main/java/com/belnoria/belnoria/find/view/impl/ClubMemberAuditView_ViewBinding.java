/*
 * Binds ClubMemberAuditView on top of the base refresh bindings. It finds the tv_by view, stores
 * it as tvAllPass and sends its clicks to OnBatchPass through a debouncing listener.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class ClubMemberAuditView_ViewBinding extends BaseRefreshView_ViewBinding {
    private ClubMemberAuditView target;

    private View tvAllPassView;

    public ClubMemberAuditView_ViewBinding(final ClubMemberAuditView target, View source) {
        // The base bindings run first, so the parent's fields are set before this view's.
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_by, "field 'tvAllPass' and method 'OnBatchPass'");
        target.tvAllPass = Utils.castView(view, R.id.tv_by, "field 'tvAllPass'", ShapeTextView.class);
        tvAllPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnBatchPass(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClubMemberAuditView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllPass = null;

        // Clearing the listener keeps a click after unbind from reaching the released view; the
        // base unbind runs last, mirroring the constructor.
        tvAllPassView.setOnClickListener(null);
        tvAllPassView = null;

        super.unbind();
    }
}
