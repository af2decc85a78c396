/*
 * Connects a CarSituSeatPositionAdapter row holder to its six views: the header layout, the expand
 * arrow, the name text, the selected-value button, the clear icon and the nested option list. The
 * constructor looks each one up by id in source, and unbind sets them all back to null.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CarSituSeatPositionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarSituSeatPositionAdapter.ViewHolder target;

    public CarSituSeatPositionAdapter$ViewHolder_ViewBinding(CarSituSeatPositionAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or belongs to another view class, so
        // the row layout needs every one of these ids.
        target.innerLayout = Utils.findRequiredViewAsType(source, R.id.car_machine_innerLayout, "field 'innerLayout'", ConstraintLayout.class);
        target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", ImageView.class);
        target.tvDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'tvDisplayName'", TextView.class);
        target.tvSelectValue = Utils.findRequiredViewAsType(source, R.id.tv_select_value, "field 'tvSelectValue'", QMUIRoundButton.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.car_mechine_clear, "field 'tvClear'", ImageView.class);
        target.mChildRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_car_mechine_inner, "field 'mChildRecycler'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        CarSituSeatPositionAdapter.ViewHolder target = this.target;
        // Throws on a second call, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.innerLayout = null;
        target.tvExpand = null;
        target.tvDisplayName = null;
        target.tvSelectValue = null;
        target.tvClear = null;
        target.mChildRecycler = null;
    }
}
