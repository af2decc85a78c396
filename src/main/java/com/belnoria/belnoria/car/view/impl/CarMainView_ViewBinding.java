/*
 * Connects a CarMainView to its layout. The constructor finds the refresh layout, lists, status
 * texts, progress bars, map and parking views by ID and stores them in the view's fields. It also
 * attaches debounced click listeners that forward to the view's handler methods. Views that are
 * both fields and click targets are looked up once and then cast, while views that only take
 * clicks are kept just in this object's fields. unbind nulls every field it set, detaches every
 * listener it added and may be called only once.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class CarMainView_ViewBinding implements Unbinder {
  /**
   * Serves as the bound or unbound marker: unbind nulls it first and refuses to run again once it
   * is null.
   */
  private CarMainView target;

  /**
   * This field and the seven View fields after it hold the click targets only so unbind can remove
   * their listeners.
   */
  private View tvCarNickNameView;

  private View cardLocationView;

  private View carFindingView;

  private View viewBtnAllCloseView;

  private View ivCarMainSetIconView;

  private View qbtnSwitchesView;

  private View imgCarNumView;

  private View llCarWhistleView;

  public CarMainView_ViewBinding(final CarMainView target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order and each throws as soon as its ID is missing or of the wrong type,
    // so a failure partway through leaves the earlier fields of the target already set.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_car_main, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvControlContent = Utils.findRequiredViewAsType(source, R.id.rv_main_control_content, "field 'mRvControlContent'", RecyclerView.class);
    target.mRvControlIndicator = Utils.findRequiredViewAsType(source, R.id.rv_main_control_indicator, "field 'mRvControlIndicator'", RecyclerView.class);
    target.mLlControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'mLlControl'", CardView.class);
    target.mGroupAirTip = Utils.findRequiredViewAsType(source, R.id.ll_car_main_error_content, "field 'mGroupAirTip'", LinearLayout.class);
    target.mRvServiceContent = Utils.findRequiredViewAsType(source, R.id.rv_main_service_content, "field 'mRvServiceContent'", RecyclerView.class);
    target.mTvCarMileage = Utils.findRequiredViewAsType(source, R.id.tv_car_main_mileage_info, "field 'mTvCarMileage'", TextView.class);
    target.mTvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_address_info, "field 'mTvCarAddress'", TextView.class);
    // The description names both the field and the handler, so the error for a missing view
    // mentions each of its uses.
    view = Utils.findRequiredView(source, R.id.tv_car_main_info_title, "field 'mTvCarNickName' and method 'onClickInfoTitle'");
    target.mTvCarNickName = Utils.castView(view, R.id.tv_car_main_info_title, "field 'mTvCarNickName'", TextView.class);
    tvCarNickNameView = view;
    // The listener forwards the clicked view to the handler; repeat clicks before the main
    // thread's next frame are dropped by DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfoTitle(p0);
      }
    });
    target.mTvCarSeriesName = Utils.findRequiredViewAsType(source, R.id.tv_car_main_series_name, "field 'mTvCarSeriesName'", TextView.class);
    target.mTvCarErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_car_main_error_tip, "field 'mTvCarErrorTip'", TextView.class);
    target.mTvCarElectricInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_main_electric_info, "field 'mTvCarElectricInfo'", TextView.class);
    target.mTvCarOilInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_main_oil_info, "field 'mTvCarOilInfo'", TextView.class);
    target.mProgressCarElectricInfo = Utils.findRequiredViewAsType(source, R.id.progress_car_electric, "field 'mProgressCarElectricInfo'", ProgressBar.class);
    target.mProgressCarOilInfo = Utils.findRequiredViewAsType(source, R.id.progress_car_oil, "field 'mProgressCarOilInfo'", ProgressBar.class);
    target.mLayoutCarElectricInfo = Utils.findRequiredViewAsType(source, R.id.layout_car_electric, "field 'mLayoutCarElectricInfo'", FrameLayout.class);
    target.mLayoutCarOilInfo = Utils.findRequiredViewAsType(source, R.id.layout_car_oil, "field 'mLayoutCarOilInfo'", FrameLayout.class);
    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car_main_image, "field 'mIvCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_car_main_base_content, "field 'mCardLocation' and method 'onClickCarPosition'");
    target.mCardLocation = Utils.castView(view, R.id.view_car_main_base_content, "field 'mCardLocation'", CardView.class);
    cardLocationView = view;
    // onClickCarPosition takes no arguments, so the clicked view p0 is discarded; the
    // onClickAllClose listener below does the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarPosition();
      }
    });
    // This class only stores the map view and makes no calls on it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view_car_location, "field 'mMapView'", MapView.class);
    target.mLayMap = Utils.findRequiredViewAsType(source, R.id.lay_map, "field 'mLayMap'", RelativeLayout.class);
    target.cvPark = Utils.findRequiredViewAsType(source, R.id.cvPark, "field 'cvPark'", LinearLayout.class);
    target.llParkOut = Utils.findRequiredViewAsType(source, R.id.llParkOut, "field 'llParkOut'", CardView.class);
    target.llParkIn = Utils.findRequiredViewAsType(source, R.id.llParkIn, "field 'llParkIn'", CardView.class);
    target.mIvServiceExpand = Utils.findRequiredViewAsType(source, R.id.rv_car_service_expand, "field 'mIvServiceExpand'", ImageView.class);
    target.mLlChargeState = Utils.findRequiredViewAsType(source, R.id.tv_car_charge_state, "field 'mLlChargeState'", LinearLayout.class);
    target.mRemainChargingTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_charging_time, "field 'mRemainChargingTime'", TextView.class);
    // Looked up once, cast to CardView for the field, and then used as the click target for
    // onClickFlashLight.
    view = Utils.findRequiredView(source, R.id.ll_car_finding, "field 'mCarFinding' and method 'onClickFlashLight'");
    target.mCarFinding = Utils.castView(view, R.id.ll_car_finding, "field 'mCarFinding'", CardView.class);
    carFindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlashLight(p0);
      }
    });
    target.imgChargingStatus = Utils.findRequiredViewAsType(source, R.id.img_charging_status, "field 'imgChargingStatus'", ImageView.class);
    // From here on the views are click targets only, so findRequiredView is used without a cast
    // and nothing is written to the target's fields.
    view = Utils.findRequiredView(source, R.id.view_btn_all_close, "method 'onClickAllClose'");
    viewBtnAllCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_main_set_icon, "method 'onClickSetting'");
    ivCarMainSetIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qbtn_switches, "method 'onClickBuyCar'");
    qbtnSwitchesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyCar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_car_num, "method 'onClickCarNum'");
    imgCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarNum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_whistle, "method 'onClickFlashWhistle'");
    llCarWhistleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlashWhistle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local and nulling it before the clearing makes a second call throw at
    // once.
    CarMainView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of these fields by the CarMainView gets null, so it must
    // not touch its views after unbind.
    target.mRefreshLayout = null;
    target.mRvControlContent = null;
    target.mRvControlIndicator = null;
    target.mLlControl = null;
    target.mGroupAirTip = null;
    target.mRvServiceContent = null;
    target.mTvCarMileage = null;
    target.mTvCarAddress = null;
    target.mTvCarNickName = null;
    target.mTvCarSeriesName = null;
    target.mTvCarErrorTip = null;
    target.mTvCarElectricInfo = null;
    target.mTvCarOilInfo = null;
    target.mProgressCarElectricInfo = null;
    target.mProgressCarOilInfo = null;
    target.mLayoutCarElectricInfo = null;
    target.mLayoutCarOilInfo = null;
    target.mIvCar = null;
    target.mCardLocation = null;
    target.mMapView = null;
    target.mLayMap = null;
    target.cvPark = null;
    target.llParkOut = null;
    target.llParkIn = null;
    target.mIvServiceExpand = null;
    target.mLlChargeState = null;
    target.mRemainChargingTime = null;
    target.mCarFinding = null;
    target.imgChargingStatus = null;

    // The listeners capture the constructor's target, so each is set to null here to drop that
    // reference along with the stored view.
    tvCarNickNameView.setOnClickListener(null);
    tvCarNickNameView = null;
    cardLocationView.setOnClickListener(null);
    cardLocationView = null;
    carFindingView.setOnClickListener(null);
    carFindingView = null;
    viewBtnAllCloseView.setOnClickListener(null);
    viewBtnAllCloseView = null;
    ivCarMainSetIconView.setOnClickListener(null);
    ivCarMainSetIconView = null;
    qbtnSwitchesView.setOnClickListener(null);
    qbtnSwitchesView = null;
    imgCarNumView.setOnClickListener(null);
    imgCarNumView = null;
    llCarWhistleView.setOnClickListener(null);
    llCarWhistleView = null;
  }
}
