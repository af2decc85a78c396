/*
 * Connects BuyCarLoansDetailView to its layout. The constructor looks up each view by id under the
 * given root and stores it in the matching field of the target, and unbind later clears those
 * fields. The class must live in the same package as the view, because the fields it writes have
 * default access.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

/**
 * The target reference is non-null only between construction and unbind; it is the single piece of
 * state showing whether the bindings are active.
 */
public class BuyCarLoansDetailView_ViewBinding implements Unbinder {
  private BuyCarLoansDetailView target;

  public BuyCarLoansDetailView_ViewBinding(BuyCarLoansDetailView target, View source) {
    this.target = target;

    // Every lookup is required. If an id is missing from the layout or the view has a different
    // class, findRequiredViewAsType throws with the quoted field name in the message, so the
    // layout and these fields must change together.
    target.tv_car_money = Utils.findRequiredViewAsType(source, R.id.tv_car_money, "field 'tv_car_money'", TextView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
    target.tv_car_config = Utils.findRequiredViewAsType(source, R.id.tv_car_config, "field 'tv_car_config'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.tv_dh = Utils.findRequiredViewAsType(source, R.id.tv_dh, "field 'tv_dh'", TextView.class);
    target.tv_sf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tv_sf'", TextView.class);
    target.tv_yg = Utils.findRequiredViewAsType(source, R.id.tv_yg, "field 'tv_yg'", TextView.class);
    target.tv_qx = Utils.findRequiredViewAsType(source, R.id.tv_qx, "field 'tv_qx'", TextView.class);
    target.tv_jr_name = Utils.findRequiredViewAsType(source, R.id.tv_jr_name, "field 'tv_jr_name'", TextView.class);
    target.tv_view_1 = Utils.findRequiredViewAsType(source, R.id.tv_view_1, "field 'tv_view_1'", TextView.class);
    target.tv_view_2 = Utils.findRequiredViewAsType(source, R.id.tv_view_2, "field 'tv_view_2'", TextView.class);
    target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
    target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
    target.tv_type_3 = Utils.findRequiredViewAsType(source, R.id.tv_type_3, "field 'tv_type_3'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyCarLoansDetailView target = this.target;
    // A second unbind finds target already null and fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding stops pointing at
    // the view object even though the clearing below uses the local copy.
    this.target = null;

    // Clearing the fields lets the bound views be released while the view object itself lives on;
    // any code that reads these fields afterwards sees null.
    target.tv_car_money = null;
    target.tv_car_name = null;
    target.tv_car_config = null;
    target.imgTitle = null;
    target.tv_dh = null;
    target.tv_sf = null;
    target.tv_yg = null;
    target.tv_qx = null;
    target.tv_jr_name = null;
    target.tv_view_1 = null;
    target.tv_view_2 = null;
    target.tv_type_1 = null;
    target.tv_type_2 = null;
    target.tv_type_3 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
  }
}
