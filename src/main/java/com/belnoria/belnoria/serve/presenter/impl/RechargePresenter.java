/*
 * Finds charging stations near the user with a map keyword search and passes them to the
 * charging-station view. getLocationCity takes a single location fix. On success it stores the fix
 * in the view and asks the view to refresh; on failure it stores null. getData runs one page of
 * the search and turns each hit into a RechargeBean. It then pushes the list to the view and calls
 * setMaker and setMapSelectData. Distances are measured from the view's mTencentLocation when that
 * is set, and otherwise taken from the search.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.helper.TencentMapHelper;
import com.belnoria.belnoria.serve.entity.RechargeBean;
import com.belnoria.belnoria.serve.view.impl.RechargeStationView;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description  : RechargePresenter.</p>
 */
public class RechargePresenter extends ComIovPresenter<RechargeStationView> {

    public void getLocationCity() {
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener(){
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                super.onLocationSuccessful(location);
                // The fix is stored before onRefresh, so anything the refresh reads from the view
                // already sees this location.
                mBaseIovView.setPositionData(location);
                mBaseIovView.onRefresh();
            }

            @Override
            public void onLocationFailure(int code, String message) {
                super.onLocationFailure(code, message);
                // On failure the view gets null and no refresh is requested from here.
                mBaseIovView.setPositionData(null);
            }
        }, mBaseIovView.getActivity(), true);
    }

    /**
     * Pages above 10 send setData(null) and return without a request and without setMaker or
     * setMapSelectData. With 20 results per page, at most 200 hits can be reached (pages up to 10
     * × 20).
     */
    public void getData(int page, String city, SearchParam.Boundary boundary) {
        SearchParam searchParam = new SearchParam(city, boundary);
        // Limits the search to results carrying these two category labels.
        searchParam.filter("充电站","充电停车位");//增加标签过滤
        searchParam.pageIndex(page);
        searchParam.pageSize(20);
        searchParam.orderby(true);
        if (page > 10) {
            mBaseIovView.setData(null);
            return;
        }
        // A new search client is created on every call, with the view's activity as its context.
        TencentSearch tencentSearch = new TencentSearch(mBaseIovView.getActivity());
        tencentSearch.search(searchParam, new HttpResponseListener() {

            @Override
            public void onSuccess(int statusCode, Object result) {
                // The result is cast directly to SearchResultObject, and its data list is walked
                // in the order the search returned it.
                SearchResultObject obj = (SearchResultObject) result;
                List<SearchResultObject.SearchResultData> poiPoiBeanList = obj.data;
                List<RechargeBean> rechargeBeans = new ArrayList<>();
                for (int j = 0; j < poiPoiBeanList.size(); j++) {
                    SearchResultObject.SearchResultData searchResultData = poiPoiBeanList.get(j);
                    RechargeBean rechargeBean = new RechargeBean();
                    rechargeBean.address = searchResultData.address;
                    rechargeBean.title = searchResultData.title;
                    rechargeBean.tel = searchResultData.tel;
                    // When the view holds a location fix, the distance is recomputed from that fix
                    // to the hit's coordinates. Otherwise the distance reported by the search is
                    // kept.
                    if (mBaseIovView.mTencentLocation != null) {
                        rechargeBean.distance = TencentMapHelper.distanceBetween(new LatLng(mBaseIovView.mTencentLocation.getLatitude(), mBaseIovView.mTencentLocation.getLongitude()), searchResultData.latLng);
                    } else {
                        rechargeBean.distance = searchResultData.distance;
                    }
                    rechargeBean.latLng = searchResultData.latLng;
                    rechargeBeans.add(rechargeBean);
                }
                // The list is handed over first, then markers and map selection are set, in the
                // same order as the failure branch.
                mBaseIovView.setData(rechargeBeans);
                mBaseIovView.setMaker();
                mBaseIovView.setMapSelectData();
            }

            @Override
            public void onFailure(int statusCode, String message, final Throwable throwable) {
                // On failure the view gets an empty list rather than null, unlike the page-limit
                // case above, which passes null.
                mBaseIovView.setData(new ArrayList<>());
                mBaseIovView.setMaker();
                mBaseIovView.setMapSelectData();
            }
        });
    }
}
