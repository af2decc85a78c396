/*
 * Lists driving-track items. The adapter only supplies the layout and the holder, and
 * DrivingTrackItemViewHolder.bindData handles all per-item display, so changes to a row's look
 * belong there.
 */
package com.belnoria.belnoria.car.adapter.car;

import android.content.Context;
import android.view.View;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.DrivingTrackItemBean;
import com.belnoria.belnoria.car.holder.DrivingTrackItemViewHolder;

public class DrivingTrackItemAdapter extends ComIovBaseAdapter<DrivingTrackItemBean, DrivingTrackItemViewHolder> {

    public DrivingTrackItemAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_item_driving_tarck;
    }

    @Override
    protected DrivingTrackItemViewHolder getViewHolder(View view) {
        return new DrivingTrackItemViewHolder(view);
    }

    @Override
    protected void onBindView(DrivingTrackItemViewHolder holder, DrivingTrackItemBean itemData, int position) {
        holder.bindData(itemData);
    }
}
