/*
 * Hosts the distributor map screen by handing DistributorMapView to the base fragment as the view
 * class it builds and drives.
 */
package com.belnoria.belnoria.map.fragment;

import com.belnoria.belnoria.map.view.impl.DistributorMapView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 经销商分布 - 地图
 */
@Deprecated
public class DistributorMapFragment extends BaseIovFragment<DistributorMapView> {

    @Override
    protected Class<DistributorMapView> createView() {
        return DistributorMapView.class;
    }
}
