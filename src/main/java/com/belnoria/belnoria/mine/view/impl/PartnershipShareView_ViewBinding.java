/*
 * Connects PartnershipShareView to its layout. It assigns the share layout and uses the share
 * button both as the mBtnPositive field and as the click source for onShareClick. unbind clears
 * these once.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;

public class PartnershipShareView_ViewBinding implements Unbinder {
  private PartnershipShareView target;

  private View btnShareView;

  public PartnershipShareView_ViewBinding(final PartnershipShareView target, View source) {
    this.target = target;

    target.mLayoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'mLayoutShare'", ViewGroup.class);
    View view;
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnPositive' and method 'onShareClick'");
    // The cast throws if the view with this id is not a PositiveButton.
    target.mBtnPositive = Utils.castView(view, R.id.btn_share, "field 'mBtnPositive'", PositiveButton.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  public void unbind() {
    PartnershipShareView target = this.target;
    // Calling unbind again throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutShare = null;
    target.mBtnPositive = null;

    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
