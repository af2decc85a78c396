/*
 * Binds the brightness SeekBar of a SituAmbientLigntAdapter row holder by id, and fails if it is
 * missing or is not a SeekBar. unbind nulls the field once; a second call throws
 * IllegalStateException.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SituAmbientLigntAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SituAmbientLigntAdapter.ViewHolder target;

  @UiThread
  public SituAmbientLigntAdapter$ViewHolder_ViewBinding(SituAmbientLigntAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.progressBrightness = Utils.findRequiredViewAsType(source, R.id.progress_brightness, "field 'progressBrightness'", SeekBar.class);
  }

  @Override
  public void unbind() {
    SituAmbientLigntAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBrightness = null;
  }
}
