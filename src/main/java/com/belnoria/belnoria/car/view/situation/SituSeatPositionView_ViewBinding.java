package com.belnoria.belnoria.car.view.situation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SituSeatPositionView_ViewBinding implements Unbinder {

  private SituSeatPositionView target;

  public SituSeatPositionView_ViewBinding(SituSeatPositionView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.situation_air_recycler, "field 'recyclerView'", RecyclerView.class);

  }

  @Override
  public void unbind() {

    SituSeatPositionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

  }

}
