/*
 * Loads one page of remote control history for the current vehicle and passes the list to a
 * HistoricalRemoteControlView. The request is built from getPageMap with the page number and 20,
 * plus the vin. Every failure, whether a refused response or a transport error, passes null to
 * setData, so the view's setData has to accept null.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.HistoryRemoteControlBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.setting.impl.HistoricalRemoteControlView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class HistoricalRemoteControlPresenter extends ComIovPresenter<HistoricalRemoteControlView> {
    /**
     * 获取远控历史
     */
    public void getRemoteHistory(int page) {
        // page is passed through unchanged. 20 is the second argument to getPageMap, and vin is
        // put into the returned map before the request.
        HashMap<String, Object> paramMap = getPageMap(page, 20);
        paramMap.put("vin", VehicleUtil.getInstance().getVin());
        VehicleRepository.getInstance().getRemoteHistory(paramMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<HistoryRemoteControlBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<HistoryRemoteControlBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // Only getDataList() of the response data reaches the view.
                            mBaseIovView.setData(mBaseResponse.getData().getDataList());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }
}
