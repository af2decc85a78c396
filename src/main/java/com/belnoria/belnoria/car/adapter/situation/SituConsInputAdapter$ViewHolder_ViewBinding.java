/*
 * Looks up the value label and the seek bar by id in the row view and stores them on the holder;
 * unbind clears both references once.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SituConsInputAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SituConsInputAdapter.ViewHolder target;

  public SituConsInputAdapter$ViewHolder_ViewBinding(SituConsInputAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lightnessValue = Utils.findRequiredViewAsType(source, R.id.lightness_value, "field 'lightnessValue'", TextView.class);
    target.progressBrightness = Utils.findRequiredViewAsType(source, R.id.progress_brightness, "field 'progressBrightness'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SituConsInputAdapter.ViewHolder target = this.target;
    // Nulling target first makes a repeat unbind find null and throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lightnessValue = null;
    target.progressBrightness = null;
  }
}
