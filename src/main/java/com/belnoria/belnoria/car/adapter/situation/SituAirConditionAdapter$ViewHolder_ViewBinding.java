/*
 * Wires the six views of a SituAirConditionAdapter row holder to the holder's fields, and clears
 * them again. The constructor looks up each view by id inside the row's root view and casts it to
 * the field's type. The lookup fails with an exception when a view is missing or has another type.
 * unbind may run only once: it drops the holder reference first, so a second call finds it null
 * and throws IllegalStateException. It then nulls every view field.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SituAirConditionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled; unbind sets it to null to mark the binding as cleared.
   */
  private SituAirConditionAdapter.ViewHolder target;

  @UiThread
  public SituAirConditionAdapter$ViewHolder_ViewBinding(SituAirConditionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.innerLayout = Utils.findRequiredViewAsType(source, R.id.car_machine_innerLayout, "field 'innerLayout'", ConstraintLayout.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", ImageView.class);
    target.tvDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'tvDisplayName'", TextView.class);
    target.tvSelectValue = Utils.findRequiredViewAsType(source, R.id.tv_select_value, "field 'tvSelectValue'", QMUIRoundButton.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.car_mechine_clear, "field 'tvClear'", ImageView.class);
    target.mChildRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_car_mechine_inner, "field 'mChildRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SituAirConditionAdapter.ViewHolder target = this.target;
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
