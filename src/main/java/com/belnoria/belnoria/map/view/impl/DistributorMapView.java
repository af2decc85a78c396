/*
 * Distributor map page that shares the list page's presenter, adapter and paging flow but uses a
 * layout holding a map widget. After the base initialisation finishes, initMapView turns on the
 * my-location layer and allows several info windows at once. It also installs an adapter that
 * builds each marker's info window from a layout showing the marker title. getData requests a page
 * for a fixed city code through DistributorPresenter.
 */
package com.belnoria.belnoria.map.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.R2;
import com.belnoria.belnoria.map.adapter.DistributorAdapter;
import com.belnoria.belnoria.map.presenter.impl.DistributorPresenter;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

/**
 * 经销商分布 - 地图
 */
@Deprecated
public class DistributorMapView extends BaseRefreshView<DistributorAdapter, DistributorPresenter> {

    @BindView(R2.id.mapView)
    MapView mMap;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_distributor_map;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // initMapView dereferences mMap, so it has to run after the binding has filled that field
        // from the layout.
        initMapView();
    }


    private void initMapView() {
        mMap.getMap().setMyLocationEnabled(true);
        mMap.getMap().enableMultipleInfowindow(true);
        mMap.getMap().setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // A new view is inflated with no parent on every call, so each open marker gets
                // its own info window instance.
                View infoWindow = View.inflate(getActivity(), R.layout.view_distributor_title, null);
                TextView tvDistributor = infoWindow.findViewById(R.id.tv_distributor);
                tvDistributor.setText(marker.getTitle());
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // Returning null here leaves the custom window from getInfoWindow as the only info
                // window content.
                return null;
            }
        });
    }

    @Override
    public Class<DistributorPresenter> onCreatePresenter() {
        return DistributorPresenter.class;
    }

    @Override
    protected DistributorAdapter getAdapter() {
        return new DistributorAdapter(getActivity());
    }

    @Override
    protected void getData(int page) {
        mPresenter.getDistributor("510100", page);
    }

}
