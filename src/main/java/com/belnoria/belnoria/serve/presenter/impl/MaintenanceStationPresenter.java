/*
 * Lists service stations near the user's city and manages the location permission and the one-time
 * fix that the list depends on. checkLocation requests the permission or a fresh location as
 * needed. When a new location arrives it triggers the view's refresh, which is expected to call
 * getServiceStationList again with coordinates now cached.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.MaintenanceStationView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.HashMap;

import pub.devrel.easypermissions.EasyPermissions;

public class MaintenanceStationPresenter extends ComIovPresenter<MaintenanceStationView> {
    /**
     * Pages at 20 stations and also sends count 20. Coordinates are added only when
     * TencentLocationHelper has a cached location; otherwise the query carries only the city code
     * and name.
     */
    public void getServiceStationList(int page, String cityCode, String cityName) {
        HashMap<String, Object> pageMap = getPageMap(page, 20);
        pageMap.put("cityCode", cityCode);
        pageMap.put("cityName", cityName);
        LatLng latLng = TencentLocationHelper.getInstance().getCacheLocation();
        if (latLng != null) {
            pageMap.put("latitude", latLng.getLatitude());
            pageMap.put("longitude", latLng.getLongitude());
        }
        pageMap.put("count", 20);
        ServeRepository.getInstance().getNearbyStation(pageMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<MaintenanceStationBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MaintenanceStationBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // setBtn receives true when the server returned an empty list, before
                            // the list itself is set.
                            mBaseIovView.setBtn(response.getData().isEmpty());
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

    /**
     * Acts on the first unmet condition only. Without the permission it requests it; with the
     * permission but no cached location it starts a single fix. When both are present it does
     * nothing.
     */
    public void checkLocation() {
        if (!EasyPermissions.hasPermissions(mBaseIovView.getActivity(), PermissionConst.PERMISSION_LOCATION)) {
            requestPermission();
        } else if(TencentLocationHelper.getInstance().getCacheLocation() == null){
            TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
                @Override
                public void onLocationSuccessful(TencentLocation tencentLocation) {
                    super.onLocationSuccessful(tencentLocation);
                    // The view may be detached by the time the fix arrives, so the refresh is
                    // posted only while it still exists.
                    if (mBaseIovView != null) {
                        runPostDelayed(() -> mBaseIovView.onRefresh());
                    }
                }
            }, mBaseIovView.getActivity());
        }
    }
    /**
     * 请求地理位置权限
     */
    private void requestPermission() {
        // The permission is passed under the key "LOCATION" with no result callback, so this
        // presenter does not react directly to the user's answer.
        HashMap map = new HashMap<>();
        map.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
        RxPermissionsManager.getInstance().checkPermission(mBaseIovView.getActivity(), map, null);
    }
}
