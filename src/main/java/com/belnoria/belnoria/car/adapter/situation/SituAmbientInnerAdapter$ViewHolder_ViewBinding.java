/*
 * Binds the title text and the nested grid of a SituAmbientInnerAdapter row holder by id from the
 * row view, and fails if either view is missing or of another type. unbind may run once: it drops
 * the holder and nulls both fields, and a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SituAmbientInnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SituAmbientInnerAdapter.ViewHolder target;

  @UiThread
  public SituAmbientInnerAdapter$ViewHolder_ViewBinding(SituAmbientInnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rhythmicTitle = Utils.findRequiredViewAsType(source, R.id.tv_rhythmic_pattern_title, "field 'rhythmicTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rhythm_control, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SituAmbientInnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rhythmicTitle = null;
    target.recyclerView = null;
  }
}
