package com.belnoria.belnoria.car.view.parking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SystemPrepareView_ViewBinding implements Unbinder {

  private SystemPrepareView target;

  public SystemPrepareView_ViewBinding(SystemPrepareView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_system_prepare, "field 'mRecyclerView'", RecyclerView.class);

  }

  @Override
  public void unbind() {

    SystemPrepareView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

  }

}
