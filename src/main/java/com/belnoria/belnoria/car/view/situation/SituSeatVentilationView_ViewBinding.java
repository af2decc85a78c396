package com.belnoria.belnoria.car.view.situation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SituSeatVentilationView_ViewBinding implements Unbinder {

  private SituSeatVentilationView target;

  public SituSeatVentilationView_ViewBinding(SituSeatVentilationView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.situation_seat_ventilation, "field 'recyclerView'", RecyclerView.class);

  }

  @Override
  public void unbind() {

    SituSeatVentilationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

  }

}
