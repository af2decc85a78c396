/*
 * Loads one page of driving-track records for a vehicle within a time range and passes the list to
 * the view. A null list is passed when the response is unsuccessful or empty.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.DrivingTrackBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.DrivingTrackView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.Map;

/**
 * 行驶轨迹 presenter
 **/
public class DrivingTrackPresenter extends ComIovPresenter<DrivingTrackView> {

    public void getData(int pageNum, String vin, long startTime, long endTime) {
        showLoadingView();
        // Requests the given page with 20 records per page. Account id, VIN and the start and end
        // times are then added to the same query map.
        Map map = getPageMap(pageNum, 20);
        map.put("accountId", VehicleUtil.getInstance().getAccountId());
        map.put("vin", vin);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        VehicleRepository.getInstance().getTravelList(map)
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<DrivingTrackBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<DrivingTrackBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        hideLoadingView();
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setData(mBaseResponse.getData().getDataList());
                        } else {
                            // The view receives null, not an empty list, when the response fails
                            // or has no data. A transport error instead shows the network-error
                            // state and does not call setData.
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        showNetError();
                    }
                });
    }
}
