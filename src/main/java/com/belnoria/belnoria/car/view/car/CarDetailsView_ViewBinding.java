/*
 * Binds CarDetailsView's annotated fields to views found by id in the source view, and routes
 * clicks on the plate, nickname, insurance phone and save views to the matching handlers. A
 * binding is built once per target and may be unbound only once. unbind nulls every bound field
 * and removes the four click listeners.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class CarDetailsView_ViewBinding implements Unbinder {
  private CarDetailsView target;

  /**
   * These four click views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View mCarNumClickView;
  private View mNickNameClickView;
  private View mInsurancePhoneClickView;
  private View mSaveClickView;

  public CarDetailsView_ViewBinding(final CarDetailsView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum' and method 'onClickCarNo'");
    // castView checks that the found view is a TextView before assigning it to the field.
    target.mTvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    mCarNumClickView = view;
    // Clicks go through a debouncing listener, so rapid repeat taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'mTvNickName' and method 'onClickNickName'");
    target.mTvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    mNickNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNickName();
      }
    });
    target.mTvCarFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_car_frame_no, "field 'mTvCarFrameNo'", TextView.class);
    target.mTvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'mTvEngineNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_insurance_phone, "field 'mTvInsurancePhone' and method 'onClickInsurancePhone'");
    target.mTvInsurancePhone = Utils.castView(view, R.id.tv_insurance_phone, "field 'mTvInsurancePhone'", TextView.class);
    mInsurancePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsurancePhone();
      }
    });
    target.mLlCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'mLlCarNum'", ViewGroup.class);
    target.mLlNickName = Utils.findRequiredViewAsType(source, R.id.ll_nick_name, "field 'mLlNickName'", ViewGroup.class);
    target.mLlEngineNo = Utils.findRequiredViewAsType(source, R.id.ll_engine_no, "field 'mLlEngineNo'", ViewGroup.class);
    target.mLlInsurancePhone = Utils.findRequiredViewAsType(source, R.id.ll_insurance_phone, "field 'mLlInsurancePhone'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.sb_car_details_save, "field 'mTvSave' and method 'onClickSave'");
    // The save view is stored as a plain View, so no cast is needed.
    target.mTvSave = view;
    mSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    CarDetailsView target = this.target;
    // A second unbind fails here. The target reference is cleared before the fields, so no later
    // call can reach the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarNum = null;
    target.mTvNickName = null;
    target.mTvCarFrameNo = null;
    target.mTvEngineNo = null;
    target.mTvInsurancePhone = null;
    target.mLlCarNum = null;
    target.mLlNickName = null;
    target.mLlEngineNo = null;
    target.mLlInsurancePhone = null;
    target.mTvSave = null;

    // Removing the listeners drops the anonymous listeners' references to the target.
    mCarNumClickView.setOnClickListener(null);
    mCarNumClickView = null;
    mNickNameClickView.setOnClickListener(null);
    mNickNameClickView = null;
    mInsurancePhoneClickView.setOnClickListener(null);
    mInsurancePhoneClickView = null;
    mSaveClickView.setOnClickListener(null);
    mSaveClickView = null;
  }
}
