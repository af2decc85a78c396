/*
 * Binds the six views of one window-situation row to the fields of CarSituWindowAdapter.ViewHolder
 * and releases them again, following ButterKnife's Unbinder contract. The constructor looks up
 * each view by id inside the row's root view and casts it to the field's type. unbind nulls the
 * same six fields so the holder no longer holds the views. The expected order is to construct
 * once, then unbind at most once.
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

public class CarSituWindowAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarSituWindowAdapter.ViewHolder target;

    public CarSituWindowAdapter$ViewHolder_ViewBinding(CarSituWindowAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is missing or the
        // view has another type, so a layout change shows up at binding time rather than later as
        // a null field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.w_tv_name, "field 'tvName'", TextView.class);
        target.situExpand = Utils.findRequiredViewAsType(source, R.id.w_tv_expand, "field 'situExpand'", ImageView.class);
        target.selectValue = Utils.findRequiredViewAsType(source, R.id.w_select_value, "field 'selectValue'", QMUIRoundButton.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.w_window_clear, "field 'tvClear'", ImageView.class);
        target.wChildRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_situ_window_inner, "field 'wChildRecycler'", RecyclerView.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CarSituWindowAdapter.ViewHolder target = this.target;
        // A second unbind call throws because the first one already cleared target, so bindings
        // are released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.situExpand = null;
        target.selectValue = null;
        target.tvClear = null;
        target.wChildRecycler = null;
        target.llHeader = null;
    }
}
