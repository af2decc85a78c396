/*
 * Fills the view fields of GiftsOrderView from its inflated layout and routes coupon button clicks
 * to onCouponClick. unbind undoes both. Every lookup is required, so a layout without one of these
 * ids fails during binding and not later, when a field is first used.
 */
package com.belnoria.belnoria.mall.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GiftsOrderView_ViewBinding implements Unbinder {
  private GiftsOrderView target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's own field has
   * been set to null.
   */
  private View mBtnCouponView;

  @UiThread
  public GiftsOrderView_ViewBinding(GiftsOrderView target) {
    // Searches the view's own children, which matches the ButterKnife.bind(this, this) call in
    // GiftsOrderView.
    this(target, target);
  }

  @UiThread
  public GiftsOrderView_ViewBinding(final GiftsOrderView target, View source) {
    this.target = target;

    View view;
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvGiftsLabel = Utils.findRequiredViewAsType(source, R.id.tv_gifts_label, "field 'mTvGiftsLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_coupon, "field 'mBtnCoupon' and method 'onCouponClick'");
    target.mBtnCoupon = Utils.castView(view, R.id.btn_coupon, "field 'mBtnCoupon'", QMUIRoundButton.class);
    mBtnCouponView = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap does not navigate
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftsOrderView target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvCount = null;
    target.mTvTitle = null;
    target.mTvGiftsLabel = null;
    target.mBtnCoupon = null;

    mBtnCouponView.setOnClickListener(null);
    mBtnCouponView = null;
  }
}
