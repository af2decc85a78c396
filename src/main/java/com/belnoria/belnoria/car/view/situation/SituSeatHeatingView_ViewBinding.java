package com.belnoria.belnoria.car.view.situation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SituSeatHeatingView_ViewBinding implements Unbinder {

  private SituSeatHeatingView target;

  public SituSeatHeatingView_ViewBinding(SituSeatHeatingView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_seat_heating, "field 'recyclerView'", RecyclerView.class);

  }

  @Override
  public void unbind() {

    SituSeatHeatingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

  }

}
