package com.belnoria.belnoria.car.view.situation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SituWindowView_ViewBinding implements Unbinder {

  private SituWindowView target;

  public SituWindowView_ViewBinding(SituWindowView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.car_situation_window, "field 'recyclerView'", RecyclerView.class);

  }

  @Override
  public void unbind() {

    SituWindowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

  }

}
