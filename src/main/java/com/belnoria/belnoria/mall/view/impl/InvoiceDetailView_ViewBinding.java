/*
 * Connects the views in an inflated InvoiceDetailView layout to that class's annotated fields, and
 * later disconnects them. The constructor looks up each id under the given root view and stores it
 * in the target. A lookup fails if a required view is missing or has the wrong type. The logistics
 * button also gets a click listener that forwards to onLogisticClick. unbind reverses all of this
 * once: it clears every field and detaches that listener, so the target's views must not be used
 * afterwards.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.SettingView;
import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class InvoiceDetailView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private InvoiceDetailView target;

  /**
   * Holds the logistics button only so unbind can remove its listener after the target's own field
   * has been cleared.
   */
  private View view7f0b06bf;

  public InvoiceDetailView_ViewBinding(InvoiceDetailView target, View source) {
    this.target = target;

    View view;
    // The annotations use R2 ids while this code looks up R ids at runtime. The description string
    // is what appears in the exception if the view is absent or not a TextView.
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'mTvStatusDesc'", TextView.class);
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
    target.mSvInvoiceType = Utils.findRequiredViewAsType(source, R.id.sv_invoice_type, "field 'mSvInvoiceType'", SettingView.class);
    target.mSvHeadType = Utils.findRequiredViewAsType(source, R.id.sv_head_type, "field 'mSvHeadType'", SettingView.class);
    target.mSvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.sv_invoice_title, "field 'mSvInvoiceTitle'", SettingView.class);
    target.mSvEmail = Utils.findRequiredViewAsType(source, R.id.sv_email, "field 'mSvEmail'", SettingView.class);
    target.mSvTaxpayerRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.sv_taxpayer_registration_number, "field 'mSvTaxpayerRegistrationNumber'", SettingView.class);
    target.mSvDepositBank = Utils.findRequiredViewAsType(source, R.id.sv_deposit_bank, "field 'mSvDepositBank'", SettingView.class);
    target.mSvBankAccount = Utils.findRequiredViewAsType(source, R.id.sv_bank_account, "field 'mSvBankAccount'", SettingView.class);
    target.mSvPhone = Utils.findRequiredViewAsType(source, R.id.sv_phone, "field 'mSvPhone'", SettingView.class);
    target.mSvEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.sv_enterprise_address, "field 'mSvEnterpriseAddress'", SettingView.class);
    target.mSvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.sv_logistics_number, "field 'mSvLogisticsNumber'", SettingView.class);
    // The view is looked up once and shared between the field assignment and the listener, so the
    // error text names both of them.
    view = Utils.findRequiredView(source, R.id.tv_logistic, "field 'mTvLogistic' and method 'onLogisticClick'");
    target.mTvLogistic = Utils.castView(view, R.id.tv_logistic, "field 'mTvLogistic'", ShapeTextView.class);
    view7f0b06bf = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so a double tap opens the logistics screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogisticClick();
      }
    });
    target.mTvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'mTvInvoiceStatus'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
  }

  @Override
  public void unbind() {
    InvoiceDetailView target = this.target;
    // A second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before its fields, so a failure partway through still leaves
    // this binder marked as used.
    this.target = null;

    target.mTvPayType = null;
    target.mTvStatusDesc = null;
    target.mLlStatus = null;
    target.mSvInvoiceType = null;
    target.mSvHeadType = null;
    target.mSvInvoiceTitle = null;
    target.mSvEmail = null;
    target.mSvTaxpayerRegistrationNumber = null;
    target.mSvDepositBank = null;
    target.mSvBankAccount = null;
    target.mSvPhone = null;
    target.mSvEnterpriseAddress = null;
    target.mSvLogisticsNumber = null;
    target.mTvLogistic = null;
    target.mTvInvoiceStatus = null;
    target.iv3 = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view no
    // longer keeps the detached view object alive.
    view7f0b06bf.setOnClickListener(null);
    view7f0b06bf = null;
  }
}
