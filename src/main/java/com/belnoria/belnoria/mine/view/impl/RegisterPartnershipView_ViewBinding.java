/*
 * Wires a RegisterPartnershipView to its layout. Each field is looked up by id in the source view
 * and assigned. Each clickable id gets a DebouncingOnClickListener that forwards to the matching
 * handler. Views that carry listeners are also kept in the view* fields so that unbind() can
 * detach those listeners later. A missing id or a wrong view type makes construction fail.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;

public class RegisterPartnershipView_ViewBinding implements Unbinder {
  private RegisterPartnershipView target;

  /**
   * Views holding click listeners, kept only so unbind() can remove them.
   */
  private View view5320;

  private View view5336;

  private View view5342;

  private View view5318;

  private View view5319;

  private View view4668;

  public RegisterPartnershipView_ViewBinding(final RegisterPartnershipView target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // rb_user_vehicle is both a field and clickable, so it is found once and then cast to
    // RadioButton separately.
    view = Utils.findRequiredView(source, R.id.rb_user_vehicle, "field 'mRbUserVehicle' and method 'onUserTypeClick'");
    target.mRbUserVehicle = Utils.castView(view, R.id.rb_user_vehicle, "field 'mRbUserVehicle'", RadioButton.class);
    view5320 = view;
    // DebouncingOnClickListener ignores a click that follows right after another, so a fast double
    // tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onUserTypeClick picks the role from its id.
        target.onUserTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'mRlCity' and method 'onCityClick'");
    target.mRlCity = Utils.castView(view, R.id.rl_city, "field 'mRlCity'", RelativeLayout.class);
    view5336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dlr, "field 'mRlDlr' and method 'onDlrClick'");
    target.mRlDlr = Utils.castView(view, R.id.rl_dlr, "field 'mRlDlr'", RelativeLayout.class);
    view5342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDlrClick();
      }
    });
    target.mTvDlr = Utils.findRequiredViewAsType(source, R.id.tv_dlr, "field 'mTvDlr'", TextView.class);
    target.mFixSpanCheckBox = Utils.findRequiredViewAsType(source, R.id.fscb_protocol, "field 'mFixSpanCheckBox'", FixSpanCheckBox.class);
    // rb_user_employees and rb_user_experience have no field of their own, only the click handler
    // and a place in the list built below.
    view = Utils.findRequiredView(source, R.id.rb_user_employees, "method 'onUserTypeClick'");
    view5318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_user_experience, "method 'onUserTypeClick'");
    view5319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserTypeClick(p0);
      }
    });
    // The submit button needs only its listener, not a field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
    view4668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // The list holds the three role buttons in the order vehicle, employees, experience. Required
    // lookups do not return null, so the filtering keeps all three.
    target.mUserTypeViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.rb_user_vehicle, "field 'mUserTypeViews'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_user_employees, "field 'mUserTypeViews'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_user_experience, "field 'mUserTypeViews'", RadioButton.class));
  }

  @Override
  public void unbind() {
    RegisterPartnershipView target = this.target;
    // Calling unbind() twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the view from keeping references to layout views after unbinding.
    target.mEtName = null;
    target.mEtPhone = null;
    target.mRbUserVehicle = null;
    target.mRlCity = null;
    target.mTvCity = null;
    target.mRlDlr = null;
    target.mTvDlr = null;
    target.mFixSpanCheckBox = null;
    target.mUserTypeViews = null;

    // Removing the listeners also drops the anonymous listener objects, which hold the target.
    view5320.setOnClickListener(null);
    view5320 = null;
    view5336.setOnClickListener(null);
    view5336 = null;
    view5342.setOnClickListener(null);
    view5342 = null;
    view5318.setOnClickListener(null);
    view5318 = null;
    view5319.setOnClickListener(null);
    view5319 = null;
    view4668.setOnClickListener(null);
    view4668 = null;
  }
}
