/*
 * Binds ClubMemberView on top of the base refresh bindings. It looks up tv_remove, tv_number and
 * rl_club_member_audit into the view's fields. Clicks on tv_remove go to onBatchDelete and clicks
 * on btn_audit go to onAudit, both through debouncing listeners. unbind detaches both listeners,
 * clears the fields and then lets the base class clear its own.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class ClubMemberView_ViewBinding extends BaseRefreshView_ViewBinding {
    private ClubMemberView target;

    /**
     * Kept only so that unbind can detach their click listeners.
     */
    private View tvRemoveView;
    private View btnAuditView;

    public ClubMemberView_ViewBinding(final ClubMemberView target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onBatchDelete'");
        target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", ShapeTextView.class);
        tvRemoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBatchDelete(p0);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.rlClubMemberAudit = Utils.findRequiredViewAsType(source, R.id.rl_club_member_audit, "field 'rlClubMemberAudit'", RelativeLayout.class);
        // btn_audit has no field in the view; it is looked up only to attach its click handler.
        view = Utils.findRequiredView(source, R.id.btn_audit, "method 'onAudit'");
        btnAuditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAudit(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws, so each binding can be released only once.
        ClubMemberView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRemove = null;
        target.tvNumber = null;
        target.rlClubMemberAudit = null;

        tvRemoveView.setOnClickListener(null);
        tvRemoveView = null;
        btnAuditView.setOnClickListener(null);
        btnAuditView = null;

        super.unbind();
    }
}
