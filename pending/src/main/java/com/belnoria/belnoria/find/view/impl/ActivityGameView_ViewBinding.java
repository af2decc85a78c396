/*
 * Binds ActivityGameView's own fields and the confirm click on top of the base refresh-view
 * bindings. The constructor calls super first, then resolves each required view by id and type. It
 * wires btn_confirm to a debounced onSubmitClick. unbind clears this class's fields and listener
 * before delegating to super.unbind.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.find.R;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityGameView_ViewBinding extends BaseRefreshView_ViewBinding {
  /**
   * Non-null until unbind; null marks these bindings as cleared.
   */
  private ActivityGameView target;

  private View viewBtnConfirm;

  public ActivityGameView_ViewBinding(final ActivityGameView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mTvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_shareCount, "field 'mTvShareCount'", TextView.class);
    target.mTvHelpCount = Utils.findRequiredViewAsType(source, R.id.tv_helpCount, "field 'mTvHelpCount'", TextView.class);
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
    target.mTvBetween = Utils.findRequiredViewAsType(source, R.id.tv_between, "field 'mTvBetween'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // btn_confirm has no field on the target; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onSubmitClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityGameView target = this.target;
    // A second unbind throws before super.unbind can run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
    target.mTvShareCount = null;
    target.mTvHelpCount = null;
    target.mTvRanking = null;
    target.mTvBetween = null;
    target.mAppBarLayout = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    // The base bindings are released last, after this class's own fields and listener are cleared.
    super.unbind();
  }
}
