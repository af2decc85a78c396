/*
 * Fills the colour-set layout and colour-picker fields of an RGB-colour holder from the inflated
 * row, and clears both in unbind. A second call to unbind throws.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.widget.lightling.ColorPicker;

public class SituRGBColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SituRGBColorAdapter.ViewHolder target;

  public SituRGBColorAdapter$ViewHolder_ViewBinding(SituRGBColorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If a view is missing or has another type, ButterKnife throws and names the field in the
    // message.
    target.colorSetLayout = Utils.findRequiredViewAsType(source, R.id.custom_color_set, "field 'colorSetLayout'", LinearLayout.class);
    target.colorPicker = Utils.findRequiredViewAsType(source, R.id.custom_color_picker, "field 'colorPicker'", ColorPicker.class);
  }

  @Override
  public void unbind() {
    SituRGBColorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorSetLayout = null;
    target.colorPicker = null;
  }
}
