/*
 * Connects ClubMemberView to its inflated layout. The base binding runs first, then the required
 * views are looked up by id, cast and stored in the view's fields. The remove and audit views get
 * click listeners that forward to onBatchDelete and onAudit. unbind undoes this in reverse and
 * then calls the base unbind.
 */
package com.belnoria.belnoria.find.view.impl.club;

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
   * Kept only so unbind can detach the listener.
   */
  private View viewTvRemove;

  /**
   * The audit button has no field on the view, so this reference is the only way to clear its
   * listener.
   */
  private View viewBtnAudit;

  public ClubMemberView_ViewBinding(ClubMemberView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onBatchDelete'");
    target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", ShapeTextView.class);
    viewTvRemove = view;
    // The debouncing listener drops rapid repeat clicks, which keeps the remove dialog from
    // opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBatchDelete(v);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlClubMemberAudit = Utils.findRequiredViewAsType(source, R.id.rl_club_member_audit, "field 'rlClubMemberAudit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_audit, "method 'onAudit'");
    viewBtnAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAudit(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClubMemberView target = this.target;
    // A second unbind fails here instead of clearing fields on a view that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemove = null;
    target.tvNumber = null;
    target.rlClubMemberAudit = null;

    viewTvRemove.setOnClickListener(null);
    viewTvRemove = null;
    viewBtnAudit.setOnClickListener(null);
    viewBtnAudit = null;

    super.unbind();
  }
}
