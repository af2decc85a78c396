/*
 * Draws a row of indicators from a list of Booleans, one view per entry. A true entry paints the
 * shape_ffffff_r1 drawable as background, and a false entry clears the background to transparent.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class CarControlIndicatorAdapter extends ComIovBaseAdapter<Boolean, CarControlIndicatorAdapter.CarControlIndicatorViewHolder> {


    public CarControlIndicatorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_car_control_indicator;
    }

    @Override
    protected CarControlIndicatorViewHolder getViewHolder(View convertView) {
        return new CarControlIndicatorViewHolder(convertView);
    }

    @Override
    protected void onBindView(CarControlIndicatorViewHolder holder, Boolean itemData, int position) {
        // Unboxing means each item must be non-null; a null entry throws a NullPointerException.
        if (itemData){
            holder.indicator.setBackgroundResource(R.drawable.shape_ffffff_r1);
        }else{
            // Color 0 is fully transparent, so an unselected indicator shows no background.
            holder.indicator.setBackgroundColor(0);
        }
    }

    @Override
    public boolean isUseEmpty() {
        return false;
    }

    protected class CarControlIndicatorViewHolder extends BaseIovViewHolder {

        View indicator;

        public CarControlIndicatorViewHolder(View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.indicator);
        }
    }
}
