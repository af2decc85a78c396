/*
 * Connects a MallSearchView to its layout. Each required view is looked up by id into the target's
 * fields, and the cancel and clear-history views get debounced listeners that call onCancelClick
 * and onClearHistoryClick. unbind nulls the fields, detaches both listeners and marks the binding
 * as used, so a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class MallSearchView_ViewBinding implements Unbinder {
  private MallSearchView target;

  /**
   * Kept so unbind can detach the cancel listener after the target's field is nulled.
   */
  private View tvMallCancelView;

  /**
   * Kept because tv_clear_history has no field on the target; this is the only reference unbind
   * has to it.
   */
  private View tvClearHistoryView;

  public MallSearchView_ViewBinding(MallSearchView target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException here, naming the quoted field
    // or method.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_mall_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mall_cancel, "field 'mTvCancel' and method 'onCancelClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_mall_cancel, "field 'mTvCancel'", TextView.class);
    tvMallCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvHistory'", RecyclerView.class);
    target.mFlRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'mFlRoot'", FrameLayout.class);
    target.mClHistory = Utils.findRequiredViewAsType(source, R.id.cl_history, "field 'mClHistory'", ConstraintLayout.class);
    target.mGroupHistory = Utils.findRequiredViewAsType(source, R.id.group_history_info, "field 'mGroupHistory'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'onClearHistoryClick'");
    tvClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistoryClick();
      }
    });
  }

  @Override
  public void unbind() {
    MallSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTvCancel = null;
    target.mRvHistory = null;
    target.mFlRoot = null;
    target.mClHistory = null;
    target.mGroupHistory = null;

    // Detaching drops each view's reference to its anonymous listener, which holds the target.
    tvMallCancelView.setOnClickListener(null);
    tvMallCancelView = null;
    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
  }
}
