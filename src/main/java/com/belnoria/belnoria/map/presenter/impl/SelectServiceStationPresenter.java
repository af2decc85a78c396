/*
 * Loads service stations for a selection list and passes them to the view, with null for failure
 * or no data. Results are paged 20 at a time and filtered by service type, selected city and name.
 */
package com.belnoria.belnoria.map.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.repo.ComRepository;
import com.belnoria.belnoria.map.view.impl.SelectServiceStationView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class SelectServiceStationPresenter extends ComIovPresenter<SelectServiceStationView> {

    /**
     * 获取维修站数据
     *
     * @param selectCity 选择城市的实体类
     */
    public void getServiceStationData(int pageIndex, String selectText, SelectCityEntity selectCity, int serviceType) {
        // The page map comes from getPageMap with 20 per page, and count repeats that same 20 as a
        // separate field.
        HashMap<String, Object> params = getPageMap(pageIndex, 20);
        params.put("type", serviceType);
        // A selected city contributes both its area id as cityCode and its area name as cityName;
        // with no city, neither is sent.
        if (selectCity != null) {
            params.put("cityCode", selectCity.getAreaId());
            params.put("cityName", selectCity.getAreaName());
        }
        if (!TextUtils.isEmpty(selectText)) {
            params.put("name", selectText);
        }
        params.put("count", 20);
        // Loading is only hidden here, in doFinally; this method does not show it.
        ComRepository.getInstance().getNearbyStation(params).compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<MaintenanceStationBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MaintenanceStationBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setData(response.getData());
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
