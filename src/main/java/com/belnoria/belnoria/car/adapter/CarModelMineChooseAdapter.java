/*
 * Lists the user's vehicles in the shared bottom-sheet item layout, rendering each VehicleBean as
 * one line of text. The mode fixed at construction decides that text: either the VIN, or the brand
 * and series names. The holder styles the row once, and onBindView only sets the label.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.car.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * @Description: 选择车辆 adapter
 */
public class CarModelMineChooseAdapter extends ComIovBaseAdapter<VehicleBean, CarModelMineChooseAdapter.CarModelChooseViewHolder> {
    /**
     * Set once in the constructor. 1 selects the VIN, and any other value selects brand and
     * series.
     */
    private int mType;

    /**
     * @param type     1: vin码  ；2：车辆信息
     */
    public CarModelMineChooseAdapter(Context mContext, int type) {
        super(mContext);
        mType = type;
    }

    @Override
    public boolean isUseEmpty() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_com_bottom_sheet;
    }

    @Override
    protected CarModelChooseViewHolder getViewHolder(View view) {
        return new CarModelChooseViewHolder(view);
    }

    @Override
    protected void onBindView(CarModelChooseViewHolder holder, VehicleBean itemData, int position) {
        if (mType == 1) {
            holder.mTvItemName.setText(itemData.getVin());
        } else {
            // For example, brand "A" and series "B" give "A B"; a null part is concatenated as the
            // text "null".
            holder.mTvItemName.setText(itemData.getBrandName() + " " + itemData.getSeriesName());
        }

    }

    /**
     * Same styling as the model chooser's holder: white background and clr_262626 text, set at
     * creation.
     */
    protected static class CarModelChooseViewHolder extends BaseIovViewHolder {

        TextView mTvItemName;

        public CarModelChooseViewHolder(View itemView) {
            super(itemView);
            itemView.setBackgroundResource(R.color.white);
            mTvItemName = itemView.findViewById(R.id.tv_com_name);
            mTvItemName.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
        }
    }
}
