/*
 * Address picker. With an empty search box it lists nearby places once location permission is
 * granted; otherwise it runs a paged keyword search through SearchAddressPresenter. The adapter
 * works in select mode, preselected with the PoiBean passed as "selected_key". Choosing an entry
 * returns it to the caller under "map_search_address_result_key" with RESULT_OK.
 */
package com.belnoria.belnoria.map.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.belnoria.belnoria.base.base.BaseSearchRefreshView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.bean.map.PoiBean;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.adapter.SearchAddressAdapter;
import com.belnoria.belnoria.map.presenter.impl.SearchAddressPresenter;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * @description 显示搜索View-选择地址
 */
public class SearchAddressView extends BaseSearchRefreshView<SearchAddressAdapter, SearchAddressPresenter> {

    private PoiBean mSelectedPoi;  //已选中的位置

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mSelectedPoi = (PoiBean) getmIntent().getSerializableExtra("selected_key");
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setSelectModel(true);
        // Wrapped in a new ArrayList from Arrays.asList; when the extra is absent, the list holds
        // a single null entry.
        mAdapter.setSelectedData(new ArrayList<>(Arrays.asList(mSelectedPoi)));
        mAdapter.addSelectedListener((data, type) -> {
            // Ignores a null or empty selection; otherwise only the first selected item is
            // returned.
            if (data == null || data.isEmpty()) {
                return;
            }
            PoiBean resultData = data.get(0);
            KeyboardUtils.hideSoftInput(getActivity());
            // The result goes in a fresh Intent, so nothing from the launching intent is passed
            // back.
            Intent intent = new Intent();
            intent.putExtra("map_search_address_result_key", resultData);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
    }

    @Override
    protected void initEditor() {
        super.initEditor();
        mEtSearchContent.setHint("搜索地点");
    }

    @Override
    public Class<SearchAddressPresenter> onCreatePresenter() {
        return SearchAddressPresenter.class;
    }


    @Override
    public void getData(int pageNum, String keyword) {
        // TextUtils.isEmpty treats both null and "" as empty, so a cleared box switches back to
        // nearby addresses.
        if (TextUtils.isEmpty(keyword)) {
            getNearAddress();
        } else {
            mPresenter.doSearch(keyword, pageNum);
        }
    }

    //获取定位数据
    private void getNearAddress() {
        HashMap hashMap = new HashMap<>();
        hashMap.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
        RxPermissionsManager.getInstance().checkPermission(getActivity(), hashMap, new RxPermissionsManager.PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                startLocation();
            }

            @Override
            public void onPermissionRejected(List<String> perms) {
                // On rejection the load gets null data, and a dialog points the user to system
                // settings.
                setData(null);
                final AppSettingsDialog appSettingsDialog = new AppSettingsDialog.Builder(getActivity())
                        .setTitle("权限说明")
                        .setRationale(R.string.permission_rationale_location_setting).build();
                appSettingsDialog.show();
            }
        });
    }

    //请求定位
    public void startLocation() {
        // Uses the view's current page number rather than the pageNum that getData received.
        mPresenter.onLocation(getCurrentPageNum());
    }
}
