/*
 * Finds the custom row's nested list, name label, colour preview, default colour icon and value
 * label by id and stores them on the holder; unbind clears all five once.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SituCustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SituCustomAdapter.ViewHolder target;

  public SituCustomAdapter$ViewHolder_ViewBinding(SituCustomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler, "field 'recyclerView'", RecyclerView.class);
    target.dispalyName = Utils.findRequiredViewAsType(source, R.id.custom_dispaly_name, "field 'dispalyName'", TextView.class);
    // Looked up without a type, so the field holds a plain View whose background shows the chosen
    // colour.
    target.colorValue = Utils.findRequiredView(source, R.id.custom_color_value, "field 'colorValue'");
    target.colorDefault = Utils.findRequiredViewAsType(source, R.id.custom_color_value_default, "field 'colorDefault'", ImageView.class);
    target.lightnessValue = Utils.findRequiredViewAsType(source, R.id.lightness_value, "field 'lightnessValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SituCustomAdapter.ViewHolder target = this.target;
    // Target is nulled before the fields, so a second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.dispalyName = null;
    target.colorValue = null;
    target.colorDefault = null;
    target.lightnessValue = null;
  }
}
