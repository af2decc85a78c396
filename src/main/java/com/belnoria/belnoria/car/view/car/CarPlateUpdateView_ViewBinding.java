/*
 * Connects CarPlateUpdateView's layout to its fields and handlers. The constructor looks up the
 * required views, assigns mInputView and mViewEnergy, and routes checkbox changes to
 * onChangeCarType and debounced update-button clicks to onClickUpdate. unbind undoes this exactly
 * once: it nulls the fields and removes both listeners, and any later call throws.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.parkingwang.keyboard.view.NewInputView;

public class CarPlateUpdateView_ViewBinding implements Unbinder {
  private CarPlateUpdateView target;

  /**
   * Kept so that unbind can remove the checked-change listener from the checkbox.
   */
  private View viewEnergy;

  /**
   * Kept so that unbind can remove the click listener from the update button.
   */
  private View viewUpdate;

  public CarPlateUpdateView_ViewBinding(final CarPlateUpdateView target, View source) {
    this.target = target;

    // Throws if the view is absent from the layout or is not a NewInputView; the quoted text names
    // the field in that error.
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.view_car_license_input, "field 'mInputView'", NewInputView.class);
    View view;
    // The checkbox is looked up once and serves both as the mViewEnergy field and as the source of
    // onChangeCarType events.
    view = Utils.findRequiredView(source, R.id.cb_view_car_is_new_energy, "field 'mViewEnergy' and method 'onChangeCarType'");
    target.mViewEnergy = Utils.castView(view, R.id.cb_view_car_is_new_energy, "field 'mViewEnergy'", CheckBox.class);
    viewEnergy = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChangeCarType(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_update_car_license_plate, "method 'onClickUpdate'");
    viewUpdate = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks triggers
    // onClickUpdate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    CarPlateUpdateView target = this.target;
    // Guards against a second unbind, after which the target and the views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputView = null;
    target.mViewEnergy = null;

    ((CompoundButton) viewEnergy).setOnCheckedChangeListener(null);
    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a released screen.
    viewEnergy = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
