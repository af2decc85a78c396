/*
 * Builds a fragment whose view class, SearchMaintenanceView, is handed to BaseIovFragment through
 * createView; the factory methods set its arguments before returning it.
 */
package com.belnoria.belnoria.map.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.map.view.impl.SearchMaintenanceView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 搜索维修Fragment
 */
public class SearchMaintenanceFragment extends BaseIovFragment<SearchMaintenanceView> {

    public static SearchMaintenanceFragment newInstance(){
        return newInstance(null);
    }

    public static SearchMaintenanceFragment newInstance(Bundle bundle){
        // A null bundle becomes an empty one, so the arguments are never null; the clone keeps the
        // caller's later puts or removes out of the fragment.
        Bundle args = bundle != null ? (Bundle) bundle.clone() : new Bundle();
        SearchMaintenanceFragment searchMaintenanceFragment = new SearchMaintenanceFragment();
        searchMaintenanceFragment.setArguments(args);
        return searchMaintenanceFragment;
    }

    @Override
    protected Class<SearchMaintenanceView> createView() {
        return SearchMaintenanceView.class;
    }
}
