/*
 * Connects BuyCarPreviewConfigView's fields to views in its layout and routes four clickable views
 * to its handler methods. The constructor finds each view by id and casts it to its field type,
 * failing with the given description if a view is absent or of another type. Each clickable view
 * gets a debouncing listener that forwards the click to the target and is kept in a field, so
 * unbind can detach it. unbind clears the target's fields and those listeners; it works only once
 * and throws on any later call.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class BuyCarPreviewConfigView_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound state: unbind sets it to null, and a second unbind sees that and throws.
   */
  private BuyCarPreviewConfigView target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View totalMoneyView;

  private View saveView;

  private View previewBuyView;

  private View resetView;

  public BuyCarPreviewConfigView_ViewBinding(final BuyCarPreviewConfigView target, View source) {
    this.target = target;

    View view;
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
    // Found and cast in two steps because the same view also gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money' and method 'onShowDetailMoney'");
    target.tv_total_money = Utils.castView(view, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    totalMoneyView = view;
    // Debouncing drops rapid repeat taps, so the handler is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowDetailMoney(p0);
      }
    });
    target.mTvReducedPrice = Utils.findRequiredViewAsType(source, R.id.tv_reduced_price, "field 'mTvReducedPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onSaveLoveCar'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveLoveCar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview_buy, "field 'tv_preview_buy' and method 'onPreviewBuy'");
    target.tv_preview_buy = Utils.castView(view, R.id.tv_preview_buy, "field 'tv_preview_buy'", TextView.class);
    previewBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewBuy(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.rvQy = Utils.findRequiredViewAsType(source, R.id.rvQy, "field 'rvQy'", RecyclerView.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
    target.vc_bottom = Utils.findRequiredViewAsType(source, R.id.vc_bottom, "field 'vc_bottom'", ConstraintLayout.class);
    // The reset view gets no field on the target; only its click handler is wired, and the view is
    // held here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onReset'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReset(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyCarPreviewConfigView target = this.target;
    // Guards against a second unbind, which would otherwise hit the null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this instance counts as unbound even if a later step throws.
    this.target = null;

    target.iv_pic = null;
    target.tv_car_name = null;
    target.tv_sale_price = null;
    target.tv_total_money = null;
    target.mTvReducedPrice = null;
    target.tv_save = null;
    target.tv_preview_buy = null;
    target.content = null;
    target.rvQy = null;
    target.tv_ts = null;
    target.vc_bottom = null;

    // Removing listeners drops their references to the target so the screen can be released.
    totalMoneyView.setOnClickListener(null);
    totalMoneyView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    previewBuyView.setOnClickListener(null);
    previewBuyView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
