/*
 * Binds an EmergencyContactView to its layout: the constructor fills the five view fields by
 * resource id and routes clicks on the phone book and submit views to onClickPhoneBook and
 * onClickConfirm through debounced listeners. unbind() undoes this, clearing the fields and
 * detaching both listeners, and throws if called twice.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class EmergencyContactView_ViewBinding implements Unbinder {
  private EmergencyContactView target;

  private View tvPhoneBookView;

  private View btnEmergencySubmitView;

  public EmergencyContactView_ViewBinding(final EmergencyContactView target, View source) {
    this.target = target;

    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_car_vin, "field 'mTvCarVin'", TextView.class);
    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mIvCar'", ImageView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // tv_phone_book and btn_emergency_submit have no target field; the two holder fields keep them
    // only so unbind() can remove their listeners.
    View view = Utils.findRequiredView(source, R.id.tv_phone_book, "method 'onClickPhoneBook'");
    tvPhoneBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneBook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_emergency_submit, "method 'onClickConfirm'");
    btnEmergencySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyContactView target = this.target;
    // A null target means unbind() already ran; target is cleared before the fields, so a repeated
    // call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarName = null;
    target.mTvCarNum = null;
    target.mTvCarVin = null;
    target.mIvCar = null;
    target.mEtPhone = null;

    // Each listener captures target, so removing it keeps the views from holding the target after
    // unbinding.
    tvPhoneBookView.setOnClickListener(null);
    tvPhoneBookView = null;
    btnEmergencySubmitView.setOnClickListener(null);
    btnEmergencySubmitView = null;
  }
}
