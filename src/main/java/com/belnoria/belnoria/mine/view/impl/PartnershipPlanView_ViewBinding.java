/*
 * Connects PartnershipPlanView to its layout. The constructor assigns the banner and share-layout
 * fields and attaches debounced click listeners that call onRecommendClick and onShareClick.
 * unbind reverses this and may run only once.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.banner.SmartBanner;
import com.belnoria.belnoria.mine.R;

public class PartnershipPlanView_ViewBinding implements Unbinder {
  private PartnershipPlanView target;

  private View btnRecommendView;

  private View btnShareView;

  public PartnershipPlanView_ViewBinding(final PartnershipPlanView target, View source) {
    this.target = target;

    // Required lookups throw if the view is missing from the layout or has the wrong type, naming
    // the field in the message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", SmartBanner.class);
    target.mLayoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'mLayoutShare'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_recommend, "method 'onRecommendClick'");
    btnRecommendView = view;
    // The debouncing listener drops rapid repeated taps, so each click handler runs at most once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShareClick'");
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
    PartnershipPlanView target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mLayoutShare = null;

    // Listeners are detached and references dropped so the views no longer hold the page object.
    btnRecommendView.setOnClickListener(null);
    btnRecommendView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
