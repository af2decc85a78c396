/*
 * Extends the base refresh view binding with the search field, the vehicle count text and the add
 * button of CarManageView. The superclass constructor binds the shared refresh views first. unbind
 * clears this class's fields and listener before calling super.unbind.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeEditText;

public class CarManageView_ViewBinding extends BaseRefreshView_ViewBinding {
  private CarManageView target;

  private View viewSbAdd;

  public CarManageView_ViewBinding(final CarManageView target, View source) {
    // The base binding runs first and handles the fields that belong to the refresh base class.
    super(target, source);

    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ShapeEditText.class);
    target.mTvVehCount = Utils.findRequiredViewAsType(source, R.id.tv_veh_count, "field 'mTvVehCount'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.sb_add, "method 'onClickAddCar'");
    viewSbAdd = view;
    // A tap on sb_add reaches onClickAddCar through a debouncing listener, so rapid double taps
    // open the add flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddCar();
      }
    });
  }

  @Override
  public void unbind() {
    CarManageView target = this.target;
    // A second call throws here, before it reaches super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTvVehCount = null;

    // Removing the listener drops the button's reference back to target through the anonymous
    // class.
    viewSbAdd.setOnClickListener(null);
    viewSbAdd = null;

    super.unbind();
  }
}
