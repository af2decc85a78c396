/*
 * Connects the detail view's package-visible fields to views in its inflated layout, then clears
 * them again. The constructor looks up each id under source and casts it to the field's type. A
 * missing view or a wrong type makes the Butter Knife Utils helper throw, and the quoted field
 * name appears in the message. unbind nulls every field and its own target reference, so it works
 * once; a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.mine.R;

/**
 * The target reference also serves as the bound flag: it is set in the constructor and nulled by
 * unbind.
 */
public class ServiceRecordDetailView_ViewBinding implements Unbinder {
  private ServiceRecordDetailView target;

  public ServiceRecordDetailView_ViewBinding(ServiceRecordDetailView target, View source) {
    // Stored first so unbind can later find the view whose fields it must release.
    this.target = target;

    // The description string is only used in the exception message when the view is absent or has
    // another type.
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    target.rvPart = Utils.findRequiredViewAsType(source, R.id.rv_part, "field 'rvPart'", RecyclerView.class);
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
    target.mMfShouldPay = Utils.findRequiredViewAsType(source, R.id.mf_should_pay, "field 'mMfShouldPay'", MultipleFormTextView.class);
    target.mMfRealPay = Utils.findRequiredViewAsType(source, R.id.mf_real_pay, "field 'mMfRealPay'", MultipleFormTextView.class);
    target.mTvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'mTvWorkTitle'", TextView.class);
    target.mTvPartTitle = Utils.findRequiredViewAsType(source, R.id.tv_part_title, "field 'mTvPartTitle'", TextView.class);
    target.mTvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'mTvOtherTitle'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mTvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'mTvPayTitle'", TextView.class);
    target.mf_order_number = Utils.findRequiredViewAsType(source, R.id.mf_order_number, "field 'mf_order_number'", MultipleFormTextView.class);
    target.mf_car_number = Utils.findRequiredViewAsType(source, R.id.mf_car_number, "field 'mf_car_number'", MultipleFormTextView.class);
    target.mf_car_vin = Utils.findRequiredViewAsType(source, R.id.mf_car_vin, "field 'mf_car_vin'", MultipleFormTextView.class);
    target.mf_mileage = Utils.findRequiredViewAsType(source, R.id.mf_mileage, "field 'mf_mileage'", MultipleFormTextView.class);
    target.mf_station = Utils.findRequiredViewAsType(source, R.id.mf_station, "field 'mf_station'", MultipleFormTextView.class);
    target.mf_consultant = Utils.findRequiredViewAsType(source, R.id.mf_consultant, "field 'mf_consultant'", MultipleFormTextView.class);
    target.mf_send_time = Utils.findRequiredViewAsType(source, R.id.mf_send_time, "field 'mf_send_time'", MultipleFormTextView.class);
    target.mf_send_people = Utils.findRequiredViewAsType(source, R.id.mf_send_people, "field 'mf_send_people'", MultipleFormTextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared at once while the resets below still reach the
    // view.
    ServiceRecordDetailView target = this.target;
    // A null target means unbind already ran for this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound view fields are reset; adapters and itemData on the target are left as they
    // are.
    target.rvWork = null;
    target.rvPart = null;
    target.rvOther = null;
    target.mMfShouldPay = null;
    target.mMfRealPay = null;
    target.mTvWorkTitle = null;
    target.mTvPartTitle = null;
    target.mTvOtherTitle = null;
    target.mTvOrderState = null;
    target.mTvPayTitle = null;
    target.mf_order_number = null;
    target.mf_car_number = null;
    target.mf_car_vin = null;
    target.mf_mileage = null;
    target.mf_station = null;
    target.mf_consultant = null;
    target.mf_send_time = null;
    target.mf_send_people = null;
  }
}
