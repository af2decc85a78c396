/*
 * Binds a CarAuthorizationView to the views of its inflated layout: the constructor looks up each
 * required view by resource id, stores it in the target's fields and attaches debounced click
 * listeners that forward to the target's handler methods. The constructor must run before the
 * target uses any bound field. unbind() reverses every step: it nulls the target's fields,
 * detaches the five listeners and drops the held views. A second unbind() throws because target is
 * already null by then.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class CarAuthorizationView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null here marks the bindings as already
   * released.
   */
  private CarAuthorizationView target;

  /**
   * Kept only so unbind() can remove the click listener from this view; the other four View fields
   * below exist for the same reason.
   */
  private View llAuthItemCheckView;

  private View llBleItemCheckView;

  private View llOtherItemCheckView;

  private View tvPhoneBookView;

  private View tvConfirmView;

  public CarAuthorizationView_ViewBinding(final CarAuthorizationView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class; the quoted string names the field in that error message.
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_car_vin, "field 'mTvCarVin'", TextView.class);
    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mIvCar'", ImageView.class);
    target.mRvAuthTsp = Utils.findRequiredViewAsType(source, R.id.rv_auth_item, "field 'mRvAuthTsp'", RecyclerView.class);
    target.mRvAuthBle = Utils.findRequiredViewAsType(source, R.id.rv_auth_ble_item, "field 'mRvAuthBle'", RecyclerView.class);
    target.mRvAuthOther = Utils.findRequiredViewAsType(source, R.id.rv_auth_other_item, "field 'mRvAuthOther'", RecyclerView.class);
    target.mRvAuthTime = Utils.findRequiredViewAsType(source, R.id.rv_auth_time, "field 'mRvAuthTime'", RecyclerView.class);
    target.mGroupAuthTsp = Utils.findRequiredViewAsType(source, R.id.group_auth_content_tsp, "field 'mGroupAuthTsp'", Group.class);
    target.mGroupAuthBle = Utils.findRequiredViewAsType(source, R.id.group_auth_content_ble, "field 'mGroupAuthBle'", Group.class);
    target.mGroupAuthExpand = Utils.findRequiredViewAsType(source, R.id.group_auth_content_expand, "field 'mGroupAuthExpand'", Group.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.imgTspCheckedAllState = Utils.findRequiredViewAsType(source, R.id.img_auth_item_check, "field 'imgTspCheckedAllState'", ImageView.class);
    target.imgBleCheckedAllState = Utils.findRequiredViewAsType(source, R.id.img_ble_item_check, "field 'imgBleCheckedAllState'", ImageView.class);
    target.imgOtherCheckedAllState = Utils.findRequiredViewAsType(source, R.id.img_other_item_check, "field 'imgOtherCheckedAllState'", ImageView.class);
    target.mAuthItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_auth_item_title, "field 'mAuthItemTitle'", TextView.class);
    target.mBleItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_auth_item_ble_title, "field 'mBleItemTitle'", TextView.class);
    target.mExpandItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_auth_item_other_title, "field 'mExpandItemTitle'", TextView.class);
    // A view that is both a field and a click target is fetched once as a plain View, then cast
    // for the field, so the listener and the field refer to the same instance.
    View view = Utils.findRequiredView(source, R.id.ll_auth_item_check, "field 'llAuthItemCheck' and method 'onClickTspCheckedAll'");
    target.llAuthItemCheck = Utils.castView(view, R.id.ll_auth_item_check, "field 'llAuthItemCheck'", LinearLayout.class);
    llAuthItemCheckView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap does not run
    // onClickTspCheckedAll twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTspCheckedAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ble_item_check, "field 'llBleItemCheck' and method 'onClickBleCheckedAll'");
    target.llBleItemCheck = Utils.castView(view, R.id.ll_ble_item_check, "field 'llBleItemCheck'", LinearLayout.class);
    llBleItemCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBleCheckedAll();
      }
    });
    // The target field is llExpandItemCheck while the holder field is llOtherItemCheckView; both
    // refer to R.id.ll_other_item_check.
    view = Utils.findRequiredView(source, R.id.ll_other_item_check, "field 'llExpandItemCheck' and method 'onClickOtherCheckedAll'");
    target.llExpandItemCheck = Utils.castView(view, R.id.ll_other_item_check, "field 'llExpandItemCheck'", LinearLayout.class);
    llOtherItemCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOtherCheckedAll();
      }
    });
    // Phone book and confirm are click targets only, with no target field, so just the holder
    // field keeps them; onClickPhoneBook is the one handler here that receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_phone_book, "method 'onClickPhoneBook'");
    tvPhoneBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneBook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickConfirm'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the null check and the clearing below work on one reference.
    CarAuthorizationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the target's view references so it stops holding the layout's views; any later use of
    // these fields on the target finds null.
    target.mTvCarName = null;
    target.mTvCarNum = null;
    target.mTvCarVin = null;
    target.mIvCar = null;
    target.mRvAuthTsp = null;
    target.mRvAuthBle = null;
    target.mRvAuthOther = null;
    target.mRvAuthTime = null;
    target.mGroupAuthTsp = null;
    target.mGroupAuthBle = null;
    target.mGroupAuthExpand = null;
    target.mEtPhone = null;
    target.imgTspCheckedAllState = null;
    target.imgBleCheckedAllState = null;
    target.imgOtherCheckedAllState = null;
    target.mAuthItemTitle = null;
    target.mBleItemTitle = null;
    target.mExpandItemTitle = null;
    target.llAuthItemCheck = null;
    target.llBleItemCheck = null;
    target.llExpandItemCheck = null;

    // Listeners are detached before the holder fields are nulled, because each anonymous listener
    // captures target and would otherwise keep it reachable from the views.
    llAuthItemCheckView.setOnClickListener(null);
    llAuthItemCheckView = null;
    llBleItemCheckView.setOnClickListener(null);
    llBleItemCheckView = null;
    llOtherItemCheckView.setOnClickListener(null);
    llOtherItemCheckView = null;
    tvPhoneBookView.setOnClickListener(null);
    tvPhoneBookView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
