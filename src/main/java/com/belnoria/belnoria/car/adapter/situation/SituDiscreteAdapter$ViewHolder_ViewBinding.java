/*
 * Finds the option label by id in the row view and stores it on the holder; unbind clears it.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SituDiscreteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SituDiscreteAdapter.ViewHolder target;

  public SituDiscreteAdapter$ViewHolder_ViewBinding(SituDiscreteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.text_situ_selected, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SituDiscreteAdapter.ViewHolder target = this.target;
    // Nulling target first means a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
