/*
 * Looks up the car-machine row's six views by id, including a QMUI round button for the selected
 * value, and stores them in the holder's fields. unbind nulls the same six fields and drops the
 * holder reference.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CarSituCarMachineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarSituCarMachineAdapter.ViewHolder target;

  public CarSituCarMachineAdapter$ViewHolder_ViewBinding(CarSituCarMachineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the row layout, or found with a different view type, makes the lookup
    // throw with the quoted field name. Construction then fails instead of leaving a null field.
    target.innerLayout = Utils.findRequiredViewAsType(source, R.id.car_machine_innerLayout, "field 'innerLayout'", ConstraintLayout.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", ImageView.class);
    target.tvDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'tvDisplayName'", TextView.class);
    target.tvSelectValue = Utils.findRequiredViewAsType(source, R.id.tv_select_value, "field 'tvSelectValue'", QMUIRoundButton.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.car_mechine_clear, "field 'tvClear'", ImageView.class);
    target.mChildRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_car_mechine_inner, "field 'mChildRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarSituCarMachineAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.innerLayout = null;
    target.tvExpand = null;
    target.tvDisplayName = null;
    target.tvSelectValue = null;
    target.tvClear = null;
    target.mChildRecycler = null;
  }
}
