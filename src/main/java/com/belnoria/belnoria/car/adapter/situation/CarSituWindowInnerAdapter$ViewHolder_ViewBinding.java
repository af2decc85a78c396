/*
 * Binds and releases the single option label of CarSituWindowInnerAdapter.ViewHolder under
 * ButterKnife's Unbinder contract. The lookup throws if the layout lacks the id or the view is not
 * a TextView, and a second unbind throws because target is already null.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class CarSituWindowInnerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarSituWindowInnerAdapter.ViewHolder target;

    public CarSituWindowInnerAdapter$ViewHolder_ViewBinding(CarSituWindowInnerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.text_situ_selected, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        CarSituWindowInnerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
