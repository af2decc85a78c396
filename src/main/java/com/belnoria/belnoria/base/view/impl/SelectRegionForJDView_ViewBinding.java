/*
 * Binds SelectRegionForJDView's title, confirm button, container and mask to views under the given
 * root, and routes confirm and close taps to onConfirmClick and onCloseClick through debouncing
 * click listeners. unbind clears the fields and detaches both listeners.
 */
package com.belnoria.belnoria.base.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;

public class SelectRegionForJDView_ViewBinding implements Unbinder {
  private SelectRegionForJDView target;

  /**
   * The confirm button and, below, the close icon are held so unbind can remove their listeners.
   */
  private View view2131427697;

  private View view2131427479;

  public SelectRegionForJDView_ViewBinding(final SelectRegionForJDView target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", PositiveButton.class);
    view2131427697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    // The mask is used as a plain View, so it is looked up without a type cast.
    target.mMask = Utils.findRequiredView(source, R.id.mask, "field 'mMask'");
    // The close icon has no field, only a click handler, so this stored reference is its one link
    // to the binding.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClick'");
    view2131427479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectRegionForJDView target = this.target;
    // A second unbind throws rather than acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnConfirm = null;
    target.mFlContainer = null;
    target.mMask = null;

    view2131427697.setOnClickListener(null);
    view2131427697 = null;
    view2131427479.setOnClickListener(null);
    view2131427479 = null;
  }
}
