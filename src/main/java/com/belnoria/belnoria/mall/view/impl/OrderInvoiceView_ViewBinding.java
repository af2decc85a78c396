/*
 * Wires OrderInvoiceView to its layout. The constructor finds each bound field by id in the source
 * view, casts it to its declared type, and gives the four clickable views listeners that call the
 * matching handlers. It keeps those four views so unbind can detach the listeners later. unbind
 * clears the fields and listeners once; a second call throws because target is already null.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class OrderInvoiceView_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it before clearing the fields.
   */
  private OrderInvoiceView target;

  /**
   * These four fields keep the clickable views whose listeners unbind removes: view1804 is the
   * invoice-type row, view15f8 the head-type row, view1164 the address container and view1630 the
   * submit button.
   */
  private View view1804;

  private View view15f8;

  private View view1164;

  private View view1630;

  @UiThread
  public OrderInvoiceView_ViewBinding(OrderInvoiceView target, View source) {
    this.target = target;

    // Temporary holder reused for each view that needs both a field and a listener.
    View view;
    // Fails with an exception when the id is missing or the view has another type; the string
    // names the field in that message.
    target.mTvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'mTvInvoiceType'", TextView.class);
    // Looked up as a plain View first so the same object can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.rl_invoice_type, "field 'mRlInvoiceType' and method 'onInvoiceTypeClick'");
    target.mRlInvoiceType = Utils.castView(view, R.id.rl_invoice_type, "field 'mRlInvoiceType'", RelativeLayout.class);
    view1804 = view;
    // The debouncing listener drops clicks that arrive right after one already handled, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvoiceTypeClick();
      }
    });
    target.mTvHeadType = Utils.findRequiredViewAsType(source, R.id.tv_head_type, "field 'mTvHeadType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_head_type, "field 'mRlHeadType' and method 'onHeadTypeClick'");
    target.mRlHeadType = Utils.castView(view, R.id.rl_head_type, "field 'mRlHeadType'", RelativeLayout.class);
    view15f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTypeClick();
      }
    });
    target.mEtInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'mEtInvoiceTitle'", MultipleFormTextView.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mClEmail = Utils.findRequiredViewAsType(source, R.id.cl_email, "field 'mClEmail'", ConstraintLayout.class);
    target.mEtTaxpayerRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_registration_number, "field 'mEtTaxpayerRegistrationNumber'", MultipleFormTextView.class);
    target.mEtDepositBank = Utils.findRequiredViewAsType(source, R.id.et_deposit_bank, "field 'mEtDepositBank'", MultipleFormTextView.class);
    target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'mEtBankAccount'", MultipleFormTextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", MultipleFormTextView.class);
    target.mEtEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.et_enterprise_address, "field 'mEtEnterpriseAddress'", MultipleFormTextView.class);
    target.mLlPaperType = Utils.findRequiredViewAsType(source, R.id.ll_paper_type, "field 'mLlPaperType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'mClAddress' and method 'onAddressClick'");
    // Bound as a ViewGroup, which is what the field declares.
    target.mClAddress = Utils.castView(view, R.id.cl_address, "field 'mClAddress'", ViewGroup.class);
    view1164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    // Tapping submit runs onSubmitClick and all of its checks.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onSubmitClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", ShapeTextView.class);
    view1630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mGpAddress = Utils.findRequiredViewAsType(source, R.id.gp_address, "field 'mGpAddress'", Group.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInvoiceView target = this.target;
    // A second unbind call ends here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the target from keeping the view tree alive after unbinding.
    target.mTvInvoiceType = null;
    target.mRlInvoiceType = null;
    target.mTvHeadType = null;
    target.mRlHeadType = null;
    target.mEtInvoiceTitle = null;
    target.mEtEmail = null;
    target.mClEmail = null;
    target.mEtTaxpayerRegistrationNumber = null;
    target.mEtDepositBank = null;
    target.mEtBankAccount = null;
    target.mEtPhone = null;
    target.mEtEnterpriseAddress = null;
    target.mLlPaperType = null;
    target.mClAddress = null;
    target.mTvSubmit = null;
    target.mTvTips = null;
    target.mTvEmpty = null;
    target.mGpAddress = null;
    target.mTvCity = null;
    target.mTvStreet = null;

    // Removing each listener also drops its anonymous class's reference to target; the saved views
    // are then cleared.
    view1804.setOnClickListener(null);
    view1804 = null;
    view15f8.setOnClickListener(null);
    view15f8 = null;
    view1164.setOnClickListener(null);
    view1164 = null;
    view1630.setOnClickListener(null);
    view1630 = null;
  }
}
