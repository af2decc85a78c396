/*
 * Finds service stations near the user, optionally narrowed by a name query, and shows them as a
 * list and as map markers. onLocation takes a single location fix. On success it shows the loading
 * view, stores the fix in the view and calls onRefresh; on failure it stores null.
 * getServiceStationList sends the city, optional name and coordinates to ServeRepository, and
 * hides the loading view in doFinally when the request ends.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.SearchServiceStationView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;

/**
 * <p>Description  : SearchServiceStationPresenter.</p>
 */
public class SearchServiceStationPresenter extends ComIovPresenter<SearchServiceStationView> {

    public void onLocation() {
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener(){
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                super.onLocationSuccessful(location);
                // The loading view is shown before onRefresh, and this presenter hides it only in
                // getServiceStationList's doFinally.
                showLoadingView();
                mBaseIovView.setPositionData(location);
                mBaseIovView.onRefresh();
            }

            @Override
            public void onLocationFailure(int code, String message) {
                super.onLocationFailure(code, message);
                // On failure no refresh is requested and the loading view is not shown.
                mBaseIovView.setPositionData(null);
            }
        }, mBaseIovView.getActivity(), true);
    }

    /**
     * 获取当前位置附近的服务站
     * @param serviceCity
     * @param latitude
     * @param longitude
     */
    public void getServiceStationList(String serviceCity, double latitude, double longitude, String query) {
        // A fresh map is built on each call, so there are no page fields; the query is the only
        // filter besides position.
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("cityName", serviceCity);

        // A null or empty query leaves out the "name" key, so the results are not narrowed by
        // name.
        if (!TextUtils.isEmpty(query)) {
            pageMap.put("name", query);
        }
        // Coordinates are boxed as Double values in the map under "latitude" and "longitude".
        pageMap.put("latitude", latitude);
        pageMap.put("longitude", longitude);
        ServeRepository.getInstance().getNearbyStation(pageMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<MaintenanceStationBean>>() {
            @Override
            public void onNext(BaseListResponse<MaintenanceStationBean> response) {
                super.onNext(response);
                // Success with data passes the list and anything else passes null. Both branches
                // then call setMaker and setMapSelectData, in that order.
                if (isSuccessWithDataNotNull(response)) {
                    mBaseIovView.setData(response.getData());
                    mBaseIovView.setMaker();
                    mBaseIovView.setMapSelectData();
                } else {
                    mBaseIovView.setData(null);
                    mBaseIovView.setMaker();
                    mBaseIovView.setMapSelectData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On a network error only setData(null) and setMaker run; setMapSelectData is not
                // called, unlike in the failed-response branch.
                mBaseIovView.setData(null);
                mBaseIovView.setMaker();
            }
        });
    }
}
