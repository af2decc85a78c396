/*
 * Supplies address candidates to a search screen from two sources: POIs around a one-shot location
 * fix, and keyword results from the map web service paged 40 at a time. Both paths end in setData,
 * where null means no result or failure, and both hide the loading indicator when done. The
 * keyword search reads the last cached position to pick its city, so it does not wait for a new
 * fix.
 */
package com.belnoria.belnoria.map.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.map.LocationBean;
import com.belnoria.belnoria.bean.map.PoiBean;
import com.belnoria.belnoria.bean.map.SearchResultResponse;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.helper.TencentMapHelper;
import com.belnoria.belnoria.map.repo.MapRepository;
import com.belnoria.belnoria.map.view.impl.SearchAddressView;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Collectors;

public class SearchAddressPresenter extends ComIovPresenter<SearchAddressView> {
    public void onLocation(int size) {
        // Location is only looked up when size is exactly 1. Any other size clears the data and
        // returns without showing loading.
        if (1 != size) {
            mBaseIovView.setData(null);
            return;
        }
        showLoadingView();
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation tencentLocation) {
                super.onLocationSuccessful(tencentLocation);
                if (tencentLocation == null || tencentLocation.getPoiList() == null) {
                    mBaseIovView.setData(null);
                } else {
                    // With an empty POI list, one PoiBean is built from the fix itself (province,
                    // city, address, name and coordinates), so the view still gets a single entry.
                    if (tencentLocation.getPoiList().size() == 0) {
                        PoiBean poi = new PoiBean();
                        poi.setProvince(tencentLocation.getProvince());
                        poi.setCity(tencentLocation.getCity());
                        poi.setAddress(tencentLocation.getAddress());
                        poi.setTitle(tencentLocation.getName());
                        poi.setLocation(new LocationBean(tencentLocation.getLatitude(), tencentLocation.getLongitude()));
                        ArrayList<PoiBean> list = new ArrayList<>();
                        list.add(poi);
                        mBaseIovView.setData(list);
                    } else {
                        // Otherwise each POI is converted with the fix passed along, keeping the
                        // list's order.
                        mBaseIovView.setData(tencentLocation.getPoiList().stream()
                                .map(mTencentPoi -> TencentMapHelper.convertToPoiBean(mTencentPoi, tencentLocation))
                                .collect(Collectors.toList()));
                    }
                }
                hideLoadingView();
            }

            @Override
            public void onLocationFailure(int errorCode, String errorMsg) {
                super.onLocationFailure(errorCode, errorMsg);
                mBaseIovView.setData(null);
                hideLoadingView();
            }
        }, mBaseIovView.getActivity(), true);
    }

    public void doSearch(String searchText, int page) {
        // Loading appears only for the first page, so later pages load quietly, yet doFinally
        // hides it after every page.
        if (1 == page) {
            showLoadingView();
        }
        TencentLocation myLocation = TencentLocationHelper.getInstance().getLastPosition();
        String city;
        // With no cached position or an empty city name, the search falls back to a fixed default
        // city.
        if (myLocation == null || TextUtils.isEmpty(myLocation.getCity())) {
            city = "柳州市";
        } else {
            city = myLocation.getCity();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", searchText);
        // Limits results to that city by region boundary, sorts by distance and asks for 40
        // results per page in JSON.
        map.put("boundary", "region(" + city + ",1)");
        map.put("page_size", "40");
        map.put("page_index", String.valueOf(page));
        map.put("orderby", "_distance");
        map.put("output", "json");
        map.put("key", "YOUR_TENCENT_MAP_KEY");
        MapRepository.getInstance().searchAddress(map).compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<SearchResultResponse>() {
                    @Override
                    public void onNext(SearchResultResponse response) {
                        super.onNext(response);
                        // A status of 0 is the only response treated as success.
                        if (response != null && response.getStatus() == 0) {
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
