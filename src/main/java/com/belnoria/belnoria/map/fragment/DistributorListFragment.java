/*
 * Hosts the distributor list screen by handing DistributorListView to the base fragment as the
 * view class it builds and drives.
 */
package com.belnoria.belnoria.map.fragment;

import com.belnoria.belnoria.map.view.impl.DistributorListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 经销商分布 - 列表
 */
@Deprecated
public class DistributorListFragment extends BaseIovFragment<DistributorListView> {

    @Override
    protected Class<DistributorListView> createView() {
        return DistributorListView.class;
    }
}
