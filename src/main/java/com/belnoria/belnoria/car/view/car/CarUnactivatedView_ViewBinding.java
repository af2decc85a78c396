/*
 * Extends the base refresh-view binding with one handler. The super constructor binds the
 * inherited views first, and this class then routes debounced taps on the add button to
 * onClickAddCar. unbind removes that listener before it delegates to the base unbind.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.car.R;

public class CarUnactivatedView_ViewBinding extends BaseRefreshView_ViewBinding {
  private CarUnactivatedView target;

  /**
   * Kept so that unbind can detach the add button's click listener.
   */
  private View viewAdd;

  public CarUnactivatedView_ViewBinding(final CarUnactivatedView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sb_add, "method 'onClickAddCar'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddCar();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second unbind, before the base class is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;

    // Runs last, so the base bindings are cleared after this class's own listener.
    super.unbind();
  }
}
