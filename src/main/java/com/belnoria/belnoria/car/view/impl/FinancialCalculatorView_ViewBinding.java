package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

/**
 * Butter Knife binding for FinancialCalculatorView.
 */
public class FinancialCalculatorView_ViewBinding implements Unbinder {
  private FinancialCalculatorView target;

  public FinancialCalculatorView_ViewBinding(FinancialCalculatorView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recyclerView'", RecyclerView.class);
    target.buyCarTab = Utils.findRequiredViewAsType(source, R.id.buy_car_tab, "field 'buyCarTab'", SlidingTabLayout.class);
    target.mBtnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'mBtnAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    FinancialCalculatorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.buyCarTab = null;
    target.mBtnAgreement = null;
  }
}
