/*
 * Attaches debouncing click listeners that forward taps on four menu views of FastServeView to its
 * onThreeSee, onEtc, onBreakRules and onOilPrice handlers. FastServeView declares no bound fields,
 * so this class only keeps the views so it can detach them later.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class FastServeView_ViewBinding implements Unbinder {
  private FastServeView target;

  private View rvThreeView;

  private View rvEtcView;

  private View tvBreakRulesView;

  private View rvOilPriceView;

  public FastServeView_ViewBinding(final FastServeView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv_three, "method 'onThreeSee'");
    rvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThreeSee(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_etc, "method 'onEtc'");
    rvEtcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_break_rules, "method 'onBreakRules'");
    tvBreakRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBreakRules(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_oil_price, "method 'onOilPrice'");
    rvOilPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOilPrice(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and clears the field directly because there are no target fields to null; a second
    // call still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the view's reference back to the target.
    rvThreeView.setOnClickListener(null);
    rvThreeView = null;
    rvEtcView.setOnClickListener(null);
    rvEtcView = null;
    tvBreakRulesView.setOnClickListener(null);
    tvBreakRulesView = null;
    rvOilPriceView.setOnClickListener(null);
    rvOilPriceView = null;
  }
}
