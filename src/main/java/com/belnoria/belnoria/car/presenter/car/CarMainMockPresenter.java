/*
 * Replaces CarMainPresenter's remote calls with local data: the vehicle list and vehicle condition
 * are parsed from JSON asset files, and the location is a fixed coordinate. Results still go
 * through the parent's handling paths (onCheckDefaultVehicle, geo2address, the view's
 * setVehicleCondition), so the screen behaves as it does online. Pre-awake only logs.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.car.bean.VehicleLocationBean;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.tencent.cloud.iov.util.AssetsUtil;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.util.List;

/**
 * @desc mock模式下，车辆主页的presenter
 */

public class CarMainMockPresenter extends CarMainPresenter {


    /**
     * 获取当前车辆列表
     *
     * @param isEnterActivity 是否启动对应车型功能页面
     */
    @Override
    public void getDefaultVehicle(boolean isEnterActivity) {
        // The view's activity serves as the asset context, so the view must be attached when this
        // runs.
        List<VehicleBean> vehicleBeanList = AssetsUtil.getDataListForAssets(mBaseIovView.getActivity(), "getVehicleList.json", VehicleBean.class);
        onCheckDefaultVehicle(vehicleBeanList, isEnterActivity);
    }

    /**
     * 获取车辆位置信息
     */
    @Override
    public void getVehicleLocation(final String vehicleId) {
        // vehicleId is ignored; every vehicle gets the same coordinates, which then go through
        // geo2address like a real position.
        VehicleLocationBean vehicleLocationBean = new VehicleLocationBean();
        vehicleLocationBean.setLatitude(30.539208);
        vehicleLocationBean.setLongitude(104.072957);
        geo2address(vehicleLocationBean);
    }

    /**
     * 获取车辆状态
     */
    @Override
    public void getVehicleCondition(String vehicleId) {
        VehicleConditionBean conditionBean = AssetsUtil.getDataForAssets(mBaseIovView.getActivity(), "getVehicleCondition.json", VehicleConditionBean.class);
        // When the asset helper returns null, the view keeps whatever condition it showed before.
        if (conditionBean != null) {
            mBaseIovView.setVehicleCondition(conditionBean);
        }
    }

    /**
     * 预唤醒车辆
     */
    @Override
    public void preAwakeVehicle(String vehicleId) {
        // Only logs; no wake-up request is sent.
        LogUtils.i("mock模式下不进行预唤醒");
    }
}
