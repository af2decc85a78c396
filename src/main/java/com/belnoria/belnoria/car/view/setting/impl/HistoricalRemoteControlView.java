/*
 * Lists the remote control history page by page, with a header showing the current vehicle. After
 * the base setup, initAfterComplete inflates the header layout, fills it from VehicleUtil's
 * vehicle bean and sets it on mAdapter. getData passes each requested page number to the
 * presenter.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.setting.HistoricalRemoteControlAdapter;
import com.belnoria.belnoria.car.presenter.setting.impl.HistoricalRemoteControlPresenter;

public class HistoricalRemoteControlView extends BaseRefreshView<HistoricalRemoteControlAdapter, HistoricalRemoteControlPresenter> {

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();

        // Inflated with no parent, so its layout params are set by hand to fill the width and wrap
        // the height.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layput_view_historical_remote_head, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvCarName = view.findViewById(R.id.tv_car_name);
        TextView tvCarNum = view.findViewById(R.id.tv_car_num);
        TextView tvCarVin = view.findViewById(R.id.tv_car_vin);
        ImageView ivCar = view.findViewById(R.id.iv_car);
        VehicleBaseBean vehicleBean = VehicleUtil.getInstance().getVehicleBean();
        // Without a vehicle bean the header keeps the layout's own text and image, and it is still
        // added to the adapter.
        if (vehicleBean != null) {
            tvCarName.setText(vehicleBean.getStrainName());
            // An empty or null plate shows as "-", and a null VIN reads VIN:null.
            tvCarNum.setText(String.format("车牌号:%s", TextUtils.isEmpty(vehicleBean.getLicensePlate()) ? "-" : vehicleBean.getLicensePlate()));
            tvCarVin.setText(String.format("VIN:%s", vehicleBean.getVin()));
            // The placeholder shows until Glide loads the car image, which is cached on disk in
            // both source and transformed form.
            Glide.with(getActivity())
                    .load(VehicleUtil.getInstance().getVehicleBean().getCarImage(1))
                    .placeholder(R.mipmap.img_def)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivCar);
        }
        mAdapter.setHeaderView(view);

    }

    @Override
    protected void getData(int pageNo) {
        // The page number is passed through unchanged; paging and refresh are driven by the base
        // class.
        mPresenter.getRemoteHistory(pageNo);
    }

    @Override
    public Class<HistoricalRemoteControlPresenter> onCreatePresenter() {
        return HistoricalRemoteControlPresenter.class;
    }
}
