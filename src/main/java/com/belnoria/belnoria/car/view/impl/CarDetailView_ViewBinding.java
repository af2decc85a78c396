/*
 * Puts the CarDetailView's image RecyclerView and purchase TextView into its fields, and attaches
 * debounced click handlers for purchase, test drive and VR to views found under the given source
 * view. The constructor looks up every view at once, so a layout missing any of these IDs, or
 * holding a view of the wrong type, fails at construction. unbind undoes all of it and may run
 * only once.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class CarDetailView_ViewBinding implements Unbinder {
  private CarDetailView target;

  /**
   * Kept only so unbind can detach this view's listener; the two View fields below exist for the
   * same reason and are read nowhere else.
   */
  private View tvPreviewBuyView;

  private View tvTestDriveView;

  private View tvVrView;

  public CarDetailView_ViewBinding(final CarDetailView target, View source) {
    this.target = target;

    View view;
    target.rvCarDetailImages = Utils.findRequiredViewAsType(source, R.id.rv_car_detail_images, "field 'rvCarDetailImages'", RecyclerView.class);
    // This view is both a field and a click target, so it is looked up once with findRequiredView
    // and then cast, rather than found twice.
    view = Utils.findRequiredView(source, R.id.tv_preview_buy, "field 'mTvPreviewBuy' and method 'onPurchaseNow'");
    target.mTvPreviewBuy = Utils.castView(view, R.id.tv_preview_buy, "field 'mTvPreviewBuy'", TextView.class);
    tvPreviewBuyView = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next frame, so a fast
    // double tap reaches onPurchaseNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchaseNow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_drive, "method 'onTestDrive'");
    tvTestDriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestDrive(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vr, "method 'onSeeVr'");
    tvVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeVr(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarDetailView target = this.target;
    // target is nulled before anything is cleared, so a second unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCarDetailImages = null;
    target.mTvPreviewBuy = null;

    // Each listener holds the constructor's final target parameter, not this.target, so nulling
    // the field alone would not release the view; the listener must be removed.
    tvPreviewBuyView.setOnClickListener(null);
    tvPreviewBuyView = null;
    tvTestDriveView.setOnClickListener(null);
    tvTestDriveView = null;
    tvVrView.setOnClickListener(null);
    tvVrView = null;
  }
}
