/*
 * Fetches one page of inspection history, 20 records per page, for the current vehicle's vin from
 * VehicleUtil, and hands the list to the view. A failed response, a response without data and an
 * error all lead to setData(null). Unlike the other presenters here, this one never shows or hides
 * a loading indicator and shows no error message.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.InspectionResultBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.InspectionHistoryView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

/**
 * 查看体检历史记录
 */
public class InspectionHistoryPresenter extends ComIovPresenter<InspectionHistoryView> {


    /**
     * 获取体检历史
     */
    public void getInspectionHistory(int pageNum) {
        // getPageMap turns pageNum into the paging keys with a size of 20, and only the vin is
        // added to them.
        HashMap<String, Object> map = getPageMap(pageNum, 20);
        map.put("vin", VehicleUtil.getInstance().getVin());
        VehicleRepository.getInstance().getInspectionHistory(map).compose(applySchedulers()).subscribe(new SimpleObserver<BaseCoListResponse<InspectionResultBean>>() {
            @Override
            public void onNext(BaseCoListResponse<InspectionResultBean> mBaseResponse) {
                super.onNext(mBaseResponse);
                if (isSuccessWithDataNotNull(mBaseResponse)) {
                    mBaseIovView.setData(mBaseResponse.getData().getDataList());
                } else {
                    mBaseIovView.setData(null);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Errors are turned into setData(null) without a toast, so the view cannot tell a
                // network failure from an empty result.
                mBaseIovView.setData(null);
            }
        });
    }
}
