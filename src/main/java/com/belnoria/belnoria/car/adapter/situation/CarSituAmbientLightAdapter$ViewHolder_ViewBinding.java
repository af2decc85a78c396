/*
 * Looks up the ambient-light row's five views by id in the inflated row and stores them in the
 * matching fields of the given holder. unbind later nulls those same fields so the holder no
 * longer references the views.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class CarSituAmbientLightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarSituAmbientLightAdapter.ViewHolder target;

  public CarSituAmbientLightAdapter$ViewHolder_ViewBinding(CarSituAmbientLightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has another type, so the row layout must contain all five ids.
    target.isExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'isExpand'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.ambient_tv_name, "field 'mName'", TextView.class);
    target.ambientClear = Utils.findRequiredViewAsType(source, R.id.car_ambient_clear, "field 'ambientClear'", ImageView.class);
    target.mChildRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_situ_ambient_inner, "field 'mChildRecycler'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CarSituAmbientLightAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isExpand = null;
    target.mName = null;
    target.ambientClear = null;
    target.mChildRecycler = null;
    target.llHeader = null;
  }
}
