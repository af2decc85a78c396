/*
 * Extends the base refresh view binding with the batch-pass button: the constructor binds it to
 * tvAllPass and forwards its clicks to OnBatchPass. unbind clears this class's field and listener
 * first, then lets the base class clear its own.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class ClubMemberAuditView_ViewBinding extends BaseRefreshView_ViewBinding {
  private ClubMemberAuditView target;

  private View tvByView;

  public ClubMemberAuditView_ViewBinding(final ClubMemberAuditView target, View source) {
    // The base binding runs first so the inherited list views are bound before this class adds its
    // own.
    super(target, source);
    this.target = target;

    // A missing tv_by id throws here, naming both the field and the method in the message.
    View view = Utils.findRequiredView(source, R.id.tv_by, "field 'tvAllPass' and method 'OnBatchPass'");
    target.tvAllPass = Utils.castView(view, R.id.tv_by, "field 'tvAllPass'", ShapeTextView.class);
    tvByView = view;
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
    // Nulling target before clearing means a second unbind throws at the check instead of calling
    // into views already released.
    this.target = null;

    target.tvAllPass = null;

    tvByView.setOnClickListener(null);
    tvByView = null;

    // The base class clears its own bindings last, after this subclass has released the button.
    super.unbind();
  }
}
