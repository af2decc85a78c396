/*
 * Hosts SearchServiceStationView in a BaseIovFragment. newInstance attaches an empty argument
 * Bundle rather than leaving the arguments unset.
 */
package com.belnoria.belnoria.serve.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.serve.view.impl.SearchServiceStationView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class ServiceStationFragment extends BaseIovFragment<SearchServiceStationView> {

    /**
     * Because an empty Bundle is set, getArguments returns a Bundle with no keys instead of null.
     */
    public static ServiceStationFragment newInstance() {
        Bundle bundle = new Bundle();
        ServiceStationFragment fragment = new ServiceStationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<SearchServiceStationView> createView() {
        return SearchServiceStationView.class;
    }

}
