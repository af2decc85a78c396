/*
 * Looks up the broadcast EditText by id in the row view, stores it on the holder, and clears that
 * reference again on unbind.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SituBroadcastAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SituBroadcastAdapter.ViewHolder target;

  public SituBroadcastAdapter$ViewHolder_ViewBinding(SituBroadcastAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.broadcastText = Utils.findRequiredViewAsType(source, R.id.text_input_broadcast, "field 'broadcastText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SituBroadcastAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because target is nulled before the
    // field, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcastText = null;
  }
}
