/*
 * Shows car service entries as an icon with a name, one CarViewItemBean per item, using
 * view_hold_car_service_item for each row. This class sets no click handling of its own, and
 * binding only copies the two values into the cached views.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CarViewItemBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * @Description: 车服务Adapter
 */
public class CarServiceAdapter extends ComIovBaseAdapter<CarViewItemBean, CarServiceAdapter.CarServiceViewHolder> {

    public CarServiceAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_car_service_item;
    }

    @Override
    protected CarServiceViewHolder getViewHolder(View view) {
        return new CarServiceViewHolder(view);
    }

    @Override
    protected void onBindView(CarServiceViewHolder holder, CarViewItemBean itemData, int position) {
        holder.mTvServiceName.setText(itemData.getName());
        // getIcon is a drawable resource id, set directly with setImageResource rather than loaded
        // through an image library.
        holder.mIvServiceIcon.setImageResource(itemData.getIcon());
    }

    protected class CarServiceViewHolder extends BaseIovViewHolder {
        TextView mTvServiceName;
        ImageView mIvServiceIcon;

        /**
         * Finds the label and icon once, so each bind only sets their content.
         */
        public CarServiceViewHolder(View itemView) {
            super(itemView);
            mTvServiceName = itemView.findViewById(R.id.iv_car_service_text);
            mIvServiceIcon = itemView.findViewById(R.id.iv_car_service_icon);
        }
    }
}
