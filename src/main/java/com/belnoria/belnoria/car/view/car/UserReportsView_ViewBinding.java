/*
 * Connects UserReportsView to its inflated layout for ButterKnife: the constructor looks up each
 * view by id in the source view and stores it into the target's fields, and unbind nulls those
 * fields again. A binder instance can be unbound only once.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class UserReportsView_ViewBinding implements Unbinder {
  private UserReportsView target;

  /**
   * Each lookup throws when the id is missing or the view has another type, naming the field in
   * the message, so a layout mismatch fails here rather than later in setData.
   */
  public UserReportsView_ViewBinding(UserReportsView target, View source) {
    this.target = target;

    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mIvCar'", ImageView.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
    target.mTvAround = Utils.findRequiredViewAsType(source, R.id.tv_around, "field 'mTvAround'", TextView.class);
    target.mIvOil = Utils.findRequiredViewAsType(source, R.id.iv_oil, "field 'mIvOil'", ImageView.class);
    target.mTvTotalOil = Utils.findRequiredViewAsType(source, R.id.tv_total_oil, "field 'mTvTotalOil'", TextView.class);
    target.mTvAverageOil = Utils.findRequiredViewAsType(source, R.id.tv_average_oil, "field 'mTvAverageOil'", TextView.class);
    target.mIvMileage = Utils.findRequiredViewAsType(source, R.id.iv_mileage, "field 'mIvMileage'", ImageView.class);
    target.mTvTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_total_mileage, "field 'mTvTotalMileage'", TextView.class);
    target.mTvAverageMileage = Utils.findRequiredViewAsType(source, R.id.tv_average_mileage, "field 'mTvAverageMileage'", TextView.class);
    target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'mIvTime'", ImageView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTvTotalTime'", TextView.class);
    target.mTvAverageTime = Utils.findRequiredViewAsType(source, R.id.tv_average_time, "field 'mTvAverageTime'", TextView.class);
    target.mTvThemName = Utils.findRequiredViewAsType(source, R.id.tv_theme_name, "field 'mTvThemName'", TextView.class);
    // The no-data container is bound as a plain View, so no type check is made.
    target.mViewNoneData = Utils.findRequiredView(source, R.id.ll_no_data, "field 'mViewNoneData'");
  }

  @Override
  public void unbind() {
    // Copying the target and clearing the field first makes a second unbind throw instead of
    // silently passing.
    UserReportsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the view's references to the layout so the views can be freed once
    // the page goes away.
    target.mIvCar = null;
    target.mTvUpdateTime = null;
    target.mTvTime = null;
    target.mTvMileage = null;
    target.mTvAround = null;
    target.mIvOil = null;
    target.mTvTotalOil = null;
    target.mTvAverageOil = null;
    target.mIvMileage = null;
    target.mTvTotalMileage = null;
    target.mTvAverageMileage = null;
    target.mIvTime = null;
    target.mTvTotalTime = null;
    target.mTvAverageTime = null;
    target.mTvThemName = null;
    target.mViewNoneData = null;
  }
}
