/*
 * Butter Knife binding for the shopping cart view. The constructor looks up each required view by
 * id, casts it into the target's fields, and attaches debounced click handlers that call onPay and
 * onDeleteClick. unbind clears the fields and listeners and then calls the base class's unbind, so
 * it works only once per binding.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.mall.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;

public class ShoppingView_ViewBinding extends BaseRefreshView_ViewBinding {
  private ShoppingView target;

  /**
   * These two fields keep the pay and delete views so unbind can remove their click listeners.
   */
  private View view2af5;

  private View viewaec;

  public ShoppingView_ViewBinding(ShoppingView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvCoinTips = Utils.findRequiredViewAsType(source, R.id.tv_coin_tips, "field 'mTvCoinTips'", TextView.class);
    target.mTvCoinShortage = Utils.findRequiredViewAsType(source, R.id.tv_coin_shortage, "field 'mTvCoinShortage'", TextView.class);
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvTotalIntegral = Utils.findRequiredViewAsType(source, R.id.tv_total_integral, "field 'mTvTotalIntegral'", TextView.class);
    // The lookup fails with an exception if the layout lacks this id; the message names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onPay'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", PositiveButton.class);
    view2af5 = view;
    // Debounced so that repeated rapid taps do not trigger several payment navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onDeleteClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", QMUIRoundButton.class);
    viewaec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    target.mGroupNormal = Utils.findRequiredViewAsType(source, R.id.group_normal, "field 'mGroupNormal'", Group.class);
  }

  @Override
  public void unbind() {
    ShoppingView target = this.target;
    // A second unbind throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCoinTips = null;
    target.mTvCoinShortage = null;
    target.mCbAll = null;
    target.mTvTotalPrice = null;
    target.mTvTotalIntegral = null;
    target.mTvPay = null;
    target.mBtnDelete = null;
    target.mGroupNormal = null;

    view2af5.setOnClickListener(null);
    view2af5 = null;
    viewaec.setOnClickListener(null);
    viewaec = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
