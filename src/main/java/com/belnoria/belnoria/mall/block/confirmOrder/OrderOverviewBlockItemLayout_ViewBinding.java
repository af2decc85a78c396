/*
 * Connects an OrderOverviewBlockItemLayout to the views inside a source view. The constructor
 * looks up each required view by id, casts it to the type the target field expects and stores it
 * on the target. Six of those views also get debounced click listeners that forward to handler
 * methods on the target. Those six are kept in fields here so that unbind() can detach their
 * listeners after clearing every target field. unbind() works once per instance; a second call
 * throws.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.NumberEditText;
import com.belnoria.belnoria.mall.widget.OrderFormView;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;
import com.tencent.cloud.uikit.widget.shape.layout.ShapeLinearLayout;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class OrderOverviewBlockItemLayout_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null here means the bindings were already cleared, which is how
   * unbind() detects a repeated call.
   */
  private OrderOverviewBlockItemLayout target;

  /**
   * Kept only so unbind() can remove the click listener; the target's own field for this view is
   * nulled separately.
   */
  private View couponView;

  private View invoiceView;

  private View integralOrCashView;

  private View mixView;

  private View integralInputView;

  private View diyCoinView;

  /**
   * Each lookup fails with an exception naming the field when the id is missing from source. The
   * quoted description strings only appear in those failure messages.
   */
  public OrderOverviewBlockItemLayout_ViewBinding(OrderOverviewBlockItemLayout target, View source) {
    this.target = target;

    target.spline = Utils.findRequiredView(source, R.id.spline, "field 'spline'");
    target.mFormAmount = Utils.findRequiredViewAsType(source, R.id.form_amount, "field 'mFormAmount'", OrderFormView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.form_coupon, "field 'mFormCoupon' and method 'onClickCoupon'");
    target.mFormCoupon = Utils.castView(view, R.id.form_coupon, "field 'mFormCoupon'", OrderFormView.class);
    couponView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // runs onClickCoupon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCoupon();
      }
    });
    target.mFormDiscount = Utils.findRequiredViewAsType(source, R.id.form_discount, "field 'mFormDiscount'", OrderFormView.class);
    target.mFormPostage = Utils.findRequiredViewAsType(source, R.id.form_postage, "field 'mFormPostage'", OrderFormView.class);
    view = Utils.findRequiredView(source, R.id.form_invoice, "field 'mFormInvoice' and method 'onInvoiceClick'");
    target.mFormInvoice = Utils.castView(view, R.id.form_invoice, "field 'mFormInvoice'", OrderFormView.class);
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvoiceClick();
      }
    });
    target.mFormTotal = Utils.findRequiredViewAsType(source, R.id.form_total, "field 'mFormTotal'", OrderFormView.class);
    target.mPrivacyCheck = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'mPrivacyCheck'", FixSpanCheckBox.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    target.mTvUsableCoinTips = Utils.findRequiredViewAsType(source, R.id.tv_usable_coin_tips, "field 'mTvUsableCoinTips'", TextView.class);
    target.mTvMaxCoinTips = Utils.findRequiredViewAsType(source, R.id.tv_max_coin_tips, "field 'mTvMaxCoinTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_integral_or_cash, "field 'mStvIntegralOrCash' and method 'onClickIntegralOrCash'");
    target.mStvIntegralOrCash = Utils.castView(view, R.id.stv_integral_or_cash, "field 'mStvIntegralOrCash'", ShapeTextView.class);
    integralOrCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIntegralOrCash();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mix, "field 'mLlMix' and method 'onClickMix'");
    target.mLlMix = Utils.castView(view, R.id.ll_mix, "field 'mLlMix'", ShapeLinearLayout.class);
    mixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMix();
      }
    });
    // The integral input box forwards to the same onClickMix handler as the mix container, so
    // tapping either one behaves the same way.
    view = Utils.findRequiredView(source, R.id.et_integral, "field 'mEtIntegral' and method 'onClickMix'");
    target.mEtIntegral = Utils.castView(view, R.id.et_integral, "field 'mEtIntegral'", NumberEditText.class);
    integralInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMix();
      }
    });
    target.mTvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'mTvCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_diy_coin, "field 'mStvDiyCoin' and method 'onClickDiyCoin'");
    target.mStvDiyCoin = Utils.castView(view, R.id.stv_diy_coin, "field 'mStvDiyCoin'", ShapeTextView.class);
    diyCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onClickDiyCoin receives the clicked view.
        target.onClickDiyCoin(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderOverviewBlockItemLayout target = this.target;
    // Guards against a second unbind(); without it the listener fields below would already be null
    // and the calls on them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the target's references to views of a layout that is being
    // discarded.
    target.spline = null;
    target.mFormAmount = null;
    target.mFormCoupon = null;
    target.mFormDiscount = null;
    target.mFormPostage = null;
    target.mFormInvoice = null;
    target.mFormTotal = null;
    target.mPrivacyCheck = null;
    target.mTvTips = null;
    target.mTvNote = null;
    target.mTvUsableCoinTips = null;
    target.mTvMaxCoinTips = null;
    target.mStvIntegralOrCash = null;
    target.mLlMix = null;
    target.mEtIntegral = null;
    target.mTvCash = null;
    target.mStvDiyCoin = null;

    // The anonymous listeners capture the constructor's target, so a view that outlives the
    // binding would otherwise keep the layout reachable and could still fire a handler.
    couponView.setOnClickListener(null);
    couponView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    integralOrCashView.setOnClickListener(null);
    integralOrCashView = null;
    mixView.setOnClickListener(null);
    mixView = null;
    integralInputView.setOnClickListener(null);
    integralInputView = null;
    diyCoinView.setOnClickListener(null);
    diyCoinView = null;
  }
}
