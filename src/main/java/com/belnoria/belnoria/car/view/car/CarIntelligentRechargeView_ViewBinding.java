/*
 * Binds the views of CarIntelligentRechargeView and routes their clicks. The constructor assigns
 * four fields and attaches debouncing click listeners. The switch calls onSwRechargeBtnClick,
 * while both the refresh image and the in-progress text call oRefreshStatus. The three clicked
 * views are kept in fields so unbind can remove their listeners after nulling the target's fields.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.kyleduo.switchbutton.SwitchButton;

public class CarIntelligentRechargeView_ViewBinding implements Unbinder {
  private CarIntelligentRechargeView target;

  /**
   * Kept apart from the target's fields because img_refresh and tv_changing have no field on the
   * target, and unbind still needs every clicked view to detach its listener.
   */
  private View viewSwRechargeBtn;

  private View viewImgRefresh;

  private View viewTvChanging;

  public CarIntelligentRechargeView_ViewBinding(final CarIntelligentRechargeView target,
      View source) {
    this.target = target;

    View view;
    // The lookup and the cast are done as two steps so the same View can both go into the field
    // and receive a click listener.
    view = Utils.findRequiredView(source, R.id.sw_recharge_btn, "field 'mSwRechargeBtn' and method 'onSwRechargeBtnClick'");
    target.mSwRechargeBtn = Utils.castView(view, R.id.sw_recharge_btn, "field 'mSwRechargeBtn'", SwitchButton.class);
    viewSwRechargeBtn = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwRechargeBtnClick(v);
      }
    });
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mLLChanging = Utils.findRequiredViewAsType(source, R.id.ll_changing, "field 'mLLChanging'", LinearLayout.class);
    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car_main_image, "field 'mIvCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_refresh, "method 'oRefreshStatus'");
    viewImgRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oRefreshStatus(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changing, "method 'oRefreshStatus'");
    viewTvChanging = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oRefreshStatus(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarIntelligentRechargeView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwRechargeBtn = null;
    target.mTvError = null;
    target.mLLChanging = null;
    target.mIvCar = null;

    // Clearing the listeners removes the views' references to the anonymous classes that call back
    // into target.
    viewSwRechargeBtn.setOnClickListener(null);
    viewSwRechargeBtn = null;
    viewImgRefresh.setOnClickListener(null);
    viewImgRefresh = null;
    viewTvChanging.setOnClickListener(null);
    viewTvChanging = null;
  }
}
