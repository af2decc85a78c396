package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belnoria.belnoria.map.widget.TMapView;
import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.ClearEditText;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class CarPositionView_ViewBinding implements Unbinder {
  private CarPositionView target;

  private View viewStvSend;

  private View viewTvSearch;

  private View viewTvServiceStation;

  private View viewIvGasStation;

  private View viewTvParkingLot;

  private View viewTvFood;

  private View viewTvShopping;

  private View viewTvFlashlight;

  private View viewTvWhistle;

  private View viewIvCarPosition;

  private View viewIvRefresh;

  private View viewIvCurrentPosition;

  private View viewTvNavigation;

  private View viewTvShareWx;

  private View viewLlSearchFrame;

  public CarPositionView_ViewBinding(final CarPositionView target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TMapView.class);
    target.mRootPosition = Utils.findRequiredViewAsType(source, R.id.root_position, "field 'mRootPosition'", View.class);
    view = Utils.findRequiredView(source, R.id.stv_send, "field 'mStvSend' and method 'onClickSend'");
    target.mStvSend = Utils.castView(view, R.id.stv_send, "field 'mStvSend'", ShapeTextView.class);
    viewStvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlBottomShare = Utils.findRequiredViewAsType(source, R.id.ll_bottom_share, "field 'mLlBottomShare'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClickSearch'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    target.mTvClearHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'mTvClearHistory'", TextView.class);
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mLlFunction = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'mLlFunction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service_station, "field 'mTvServiceStation' and method 'onClickServiceSearch'");
    target.mTvServiceStation = Utils.castView(view, R.id.tv_service_station, "field 'mTvServiceStation'", TextView.class);
    viewTvServiceStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickServiceSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gas_station, "field 'mTvGasStation' and method 'onClickServiceSearch'");
    target.mTvGasStation = Utils.castView(view, R.id.iv_gas_station, "field 'mTvGasStation'", TextView.class);
    viewIvGasStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickServiceSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parking_lot, "field 'mTvParkingStation' and method 'onClickServiceSearch'");
    target.mTvParkingStation = Utils.castView(view, R.id.tv_parking_lot, "field 'mTvParkingStation'", TextView.class);
    viewTvParkingLot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickServiceSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food, "field 'mTvFood' and method 'onClickServiceSearch'");
    target.mTvFood = Utils.castView(view, R.id.tv_food, "field 'mTvFood'", TextView.class);
    viewTvFood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickServiceSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopping, "field 'mTvShopping' and method 'onClickServiceSearch'");
    target.mTvShopping = Utils.castView(view, R.id.tv_shopping, "field 'mTvShopping'", TextView.class);
    viewTvShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickServiceSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flashlight, "field 'mTvFlashLight' and method 'onClickFlashLight'");
    target.mTvFlashLight = Utils.castView(view, R.id.tv_flashlight, "field 'mTvFlashLight'", TextView.class);
    viewTvFlashlight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlashLight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_whistle, "field 'mTvWhistle' and method 'onClickWhistle'");
    target.mTvWhistle = Utils.castView(view, R.id.tv_whistle, "field 'mTvWhistle'", TextView.class);
    viewTvWhistle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWhistle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_position, "field 'mTvCarPosition' and method 'onClickCarPosition'");
    target.mTvCarPosition = Utils.castView(view, R.id.iv_car_position, "field 'mTvCarPosition'", ImageView.class);
    viewIvCarPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh' and method 'onClickRefresh'");
    target.mIvRefresh = Utils.castView(view, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    viewIvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefresh(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_current_position, "field 'mIvCurrentPosition' and method 'onClickCurrentPosition'");
    target.mIvCurrentPosition = Utils.castView(view, R.id.iv_current_position, "field 'mIvCurrentPosition'", ImageView.class);
    viewIvCurrentPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCurrentPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'mTvNavigation' and method 'onClickNavigation'");
    target.mTvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'mTvNavigation'", TextView.class);
    viewTvNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "field 'mTvShareWx' and method 'onClickShareWx'");
    target.mTvShareWx = Utils.castView(view, R.id.tv_share_wx, "field 'mTvShareWx'", TextView.class);
    viewTvShareWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareWx(p0);
      }
    });
    target.mFlDownClose = Utils.findRequiredViewAsType(source, R.id.fl_down_close, "field 'mFlDownClose'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search_frame, "method 'onClickSearchFrame'");
    viewLlSearchFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchFrame(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarPositionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mRootPosition = null;
    target.mStvSend = null;
    target.mLlBottom = null;
    target.mLlBottomShare = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mTvClearHistory = null;
    target.mRvSearch = null;
    target.mLlSearch = null;
    target.mLlFunction = null;
    target.mTvServiceStation = null;
    target.mTvGasStation = null;
    target.mTvParkingStation = null;
    target.mTvFood = null;
    target.mTvShopping = null;
    target.mTvFlashLight = null;
    target.mTvWhistle = null;
    target.mTvCarPosition = null;
    target.mIvRefresh = null;
    target.mIvCurrentPosition = null;
    target.mTvNavigation = null;
    target.mTvShareWx = null;
    target.mFlDownClose = null;

    viewStvSend.setOnClickListener(null);
    viewStvSend = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvServiceStation.setOnClickListener(null);
    viewTvServiceStation = null;
    viewIvGasStation.setOnClickListener(null);
    viewIvGasStation = null;
    viewTvParkingLot.setOnClickListener(null);
    viewTvParkingLot = null;
    viewTvFood.setOnClickListener(null);
    viewTvFood = null;
    viewTvShopping.setOnClickListener(null);
    viewTvShopping = null;
    viewTvFlashlight.setOnClickListener(null);
    viewTvFlashlight = null;
    viewTvWhistle.setOnClickListener(null);
    viewTvWhistle = null;
    viewIvCarPosition.setOnClickListener(null);
    viewIvCarPosition = null;
    viewIvRefresh.setOnClickListener(null);
    viewIvRefresh = null;
    viewIvCurrentPosition.setOnClickListener(null);
    viewIvCurrentPosition = null;
    viewTvNavigation.setOnClickListener(null);
    viewTvNavigation = null;
    viewTvShareWx.setOnClickListener(null);
    viewTvShareWx = null;
    viewLlSearchFrame.setOnClickListener(null);
    viewLlSearchFrame = null;
  }
}
