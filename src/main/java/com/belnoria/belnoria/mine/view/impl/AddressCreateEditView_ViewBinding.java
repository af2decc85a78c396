/*
 * Binds AddressCreateEditView's widgets to its fields and routes clicks on the region, street,
 * delete and save views to its handlers. The constructor looks up each view by id and throws if
 * one is missing. unbind reverses this by clearing the fields and listeners, and it may be called
 * only once.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.kyleduo.switchbutton.SwitchButton;

public class AddressCreateEditView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private AddressCreateEditView target;

  /**
   * The clickable views are kept so unbind can detach their listeners; the save view has no
   * matching field on the target.
   */
  private View regionView;
  private View streetView;
  private View deleteView;
  private View saveView;

  public AddressCreateEditView_ViewBinding(final AddressCreateEditView target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field or method in the message, so an id missing from the layout fails
    // with a readable error.
    target.mEtAddressUserName = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'mEtAddressUserName'", EditText.class);
    target.mEtAddressUserPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'mEtAddressUserPhone'", EditText.class);
    target.mEtAddressInfo = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'mEtAddressInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_address_region, "field 'mTvAddressRegion' and method 'onClickRegion'");
    target.mTvAddressRegion = Utils.castView(view, R.id.et_address_region, "field 'mTvAddressRegion'", TextView.class);
    regionView = view;
    // Debouncing listeners drop rapid repeated taps, so not every quick tap reaches the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_address_street, "field 'mTvAddressStreet' and method 'onClickStreet'");
    target.mTvAddressStreet = Utils.castView(view, R.id.et_address_street, "field 'mTvAddressStreet'", TextView.class);
    streetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreet();
      }
    });
    target.mSbDefault = Utils.findRequiredViewAsType(source, R.id.sb_destination_is_default, "field 'mSbDefault'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_address_delete, "field 'mBtnDelete' and method 'onClickDelete'");
    target.mBtnDelete = view;
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address_save, "method 'onClickSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    AddressCreateEditView target = this.target;
    // A second unbind fails here instead of touching state that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAddressUserName = null;
    target.mEtAddressUserPhone = null;
    target.mEtAddressInfo = null;
    target.mTvAddressRegion = null;
    target.mTvAddressStreet = null;
    target.mSbDefault = null;
    target.mBtnDelete = null;

    // Removing the listeners means the views no longer reach the target through the anonymous
    // click classes.
    regionView.setOnClickListener(null);
    regionView = null;
    streetView.setOnClickListener(null);
    streetView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
