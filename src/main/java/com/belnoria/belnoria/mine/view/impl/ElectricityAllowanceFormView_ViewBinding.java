/*
 * Binds ElectricityAllowanceFormView to its layout in the Butter Knife style. The constructor
 * looks up each view by id in source and assigns it to the matching field of target. It also
 * attaches debounced click listeners to the VIN and submit views, which call onClickVin and
 * onClickSubmit. unbind reverses all of this and can run only once.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class ElectricityAllowanceFormView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ElectricityAllowanceFormView target;

  /**
   * Kept so that unbind can remove the listeners set in the constructor.
   */
  private View vinClickView;
  private View submitClickView;

  public ElectricityAllowanceFormView_ViewBinding(ElectricityAllowanceFormView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that includes the description string if the id is
    // missing from source or the view has another type. A layout change therefore shows up here,
    // at bind time.
    target.clStep = Utils.findRequiredViewAsType(source, R.id.cl_step, "field 'clStep'", ConstraintLayout.class);
    target.tvOneIcon = Utils.findRequiredViewAsType(source, R.id.tv_one_icon, "field 'tvOneIcon'", TextView.class);
    target.tvOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_one_title, "field 'tvOneTitle'", TextView.class);
    target.tvTwoIcon = Utils.findRequiredViewAsType(source, R.id.tv_two_icon, "field 'tvTwoIcon'", TextView.class);
    target.tvTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_two_title, "field 'tvTwoTitle'", TextView.class);
    target.tvFormTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_title, "field 'tvFormTitle'", TextView.class);
    target.tvFormRemark = Utils.findRequiredViewAsType(source, R.id.tv_form_remark, "field 'tvFormRemark'", TextView.class);
    // The VIN view is looked up once and used both for the field and for the click handler.
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_vin, "field 'tvVin' and method 'onClickVin'");
    target.tvVin = Utils.castView(view, R.id.tv_vin, "field 'tvVin'", TextView.class);
    vinClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVin();
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    // Cast as TextView to match the field type, despite the field's name.
    target.etUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'etUserId'", TextView.class);
    target.tvBuyCarDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_car_date, "field 'tvBuyCarDate'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.clUserInfoForm = Utils.findRequiredViewAsType(source, R.id.cl_user_info_form, "field 'clUserInfoForm'", ConstraintLayout.class);
    target.tvAllowanceNumber = Utils.findRequiredViewAsType(source, R.id.tv_allowance_number, "field 'tvAllowanceNumber'", TextView.class);
    target.etPayee = Utils.findRequiredViewAsType(source, R.id.et_payee, "field 'etPayee'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etAccountBank = Utils.findRequiredViewAsType(source, R.id.et_account_bank, "field 'etAccountBank'", EditText.class);
    target.etAccountBankUnionPayNum = Utils.findRequiredViewAsType(source, R.id.et_account_bank_union_pay_num, "field 'etAccountBankUnionPayNum'", EditText.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
    target.clAllowanceForm = Utils.findRequiredViewAsType(source, R.id.cl_allowance_form, "field 'clAllowanceForm'", ConstraintLayout.class);
    // Same pattern as the VIN view. Debouncing here also guards onClickSubmit against double taps.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClickSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResultMsg = Utils.findRequiredViewAsType(source, R.id.tv_result_msg, "field 'tvResultMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricityAllowanceFormView target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the object counts as unbound even before the field resets run.
    this.target = null;

    target.clStep = null;
    target.tvOneIcon = null;
    target.tvOneTitle = null;
    target.tvTwoIcon = null;
    target.tvTwoTitle = null;
    target.tvFormTitle = null;
    target.tvFormRemark = null;
    target.tvVin = null;
    target.etUserName = null;
    target.etUserPhone = null;
    target.etUserId = null;
    target.tvBuyCarDate = null;
    target.tvMileage = null;
    target.clUserInfoForm = null;
    target.tvAllowanceNumber = null;
    target.etPayee = null;
    target.etBank = null;
    target.etAccountBank = null;
    target.etAccountBankUnionPayNum = null;
    target.etBankNumber = null;
    target.clAllowanceForm = null;
    target.tvSubmit = null;
    target.rlResult = null;
    target.ivResult = null;
    target.tvResultMsg = null;

    // The anonymous listeners capture target. Detaching them drops that reference, and the views
    // are then released.
    vinClickView.setOnClickListener(null);
    vinClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
