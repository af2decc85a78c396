/*
 * Drives the electricity allowance screen: it requests allowance info for the user's bound
 * vehicles, the total amount, and a paged subsidy list, each through the mine repository with
 * results pushed to the view. getCarInfo reads the cached vehicle list instead of fetching it, so
 * it relies on that cache being filled beforehand. getCarInfo and getSubsidyList wrap their
 * requests in the loading view, while getAllAmount runs without it and updates the view only on
 * success.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.mine.bean.AllowanceBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.ElectricityAllowanceView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class ElectricityAllowancePresenter extends ComIovPresenter<ElectricityAllowanceView> {


    /**
     * 获取车辆信息
     */
    public void getCarInfo(){
        // The loading view is shown before the cache check, so the early return below must hide it
        // itself; doFinally covers only the network path.
        showLoadingView();
        // Only vehicles whose isBindCar is true count; for example three cached vehicles with one
        // bound yield a one-element list.
        List<VehicleBean> vehicleList =  VehicleUtil.getInstance().getVehicleListForCache()
                        .stream().filter(VehicleBaseBean::isBindCar).collect(Collectors.toList());
        // With no bound vehicle no request is made and the view receives nothing.
        if (vehicleList.size() == 0){
            hideLoadingView();
            return;
        }
        List<String> vins = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        for (VehicleBean vehicleBean: vehicleList){
            vins.add(vehicleBean.getVin());
        }
        // All VINs go under one key as a list, so a single request covers every bound vehicle; two
        // bound cars send vin as a two-element list.
        map.put("vin",vins);
        MineRepository.getInstance().getCarInfo(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<AllowanceBean>>() {
                    @Override
                    public void onNext(BaseListResponse<AllowanceBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)){
                           // The whole allowance list goes to toGain only when the response
                           // succeeds with non-null data.
                           mBaseIovView.toGain(response.getData());
                        }else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误");
                    }
                });
    }

    public void getAllAmount(){
        MineRepository.getInstance().getAllAmount()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        // Failures reach the view through no branch here; error codes are ignored
                        // and transport errors get only the base observer handling.
                        if (isSuccessWithDataNotNull(response)){
                            mBaseIovView.setAllAmount(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * status is a nullable Integer; only pageIndex and status are passed to the repository call.
     */
    public void getSubsidyList(int pageIndex,Integer status){
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("pageSize",10);
        map.put("status",status);
        MineRepository.getInstance().getSubsidyList(pageIndex, status)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<AllowanceBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<AllowanceBean> response) {
                        super.onNext(response);
                        // On success the inner page's data list goes to setData; error codes leave
                        // the view untouched and transport errors show a toast.
                        if (isSuccessWithDataNotNull(response)){
                            mBaseIovView.setData(response.getData().getDataList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误");
                    }
                });
    }







}
