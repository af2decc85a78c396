package com.belnoria.belnoria.car.view.situation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SituAirConditionView_ViewBinding implements Unbinder {

  private SituAirConditionView target;

  public SituAirConditionView_ViewBinding(SituAirConditionView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

  }

  @Override
  public void unbind() {

    SituAirConditionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

  }

}
