/*
 * Lets the user pick a store from a searchable list, filtered by a city whose area id may need a
 * lookup before the list can load. A city name from the distributor_select_city extra is shown and
 * sent to the presenter for its area id. Without one, the screen checks the location permission
 * and takes a single location fix. setAreaId and setAreaIdFail write the area id and refresh, and
 * getData holds back the query while a named city still has no area id. Picking an item returns it
 * to the caller and finishes the screen.
 */
package com.belnoria.belnoria.map.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.adapter.SelectJfDistributorAdapter;
import com.belnoria.belnoria.base.base.BaseSearchRefreshView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.bean.car.CityGetAreaId;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.presenter.impl.SelectJfDistributorPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.KeyboardUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.map.geolocation.TencentLocation;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class SelectJfDistributorView extends
    BaseSearchRefreshView<SelectJfDistributorAdapter, SelectJfDistributorPresenter> {

    /**
     * Bound from the tv_city view of the layout below instead of being created in code;
     * initCityTitle sets its click listener, so binding must be done by initBeforeComplete.
     */
    @BindView(R.id.tv_city)
    TextView mTvCity;

    private SelectCityEntity mCurrentCity;

    /**
     * Non-empty means the caller named a city, and getData then waits for the area id lookup.
     */
    private String cityName;

    /**
     * Read from the big extra, default 0, and passed unchanged to every store query.
     */
    int big;

    @Override
    public int getLayoutResId() {
        return R.layout.view_search_refresh_list_city;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        big =  getmIntent().getIntExtra(
            "big",0);
        mEtSearchContent.setHint("输入门店名称");
        // Starts as an empty entity so getData can read its area id before any city is resolved.
        mCurrentCity = new SelectCityEntity();
        cityName =  getmIntent().getStringExtra(
            "distributor_select_city");
        initCityTitle();
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setOnItemClickListener((entity, position) -> {
            KeyboardUtils.hideSoftInput(getActivity());
            Intent intent = new Intent();
            intent.putExtra("distributor_select_key", entity);
            intent.putExtra("type_key",
                getmIntent().getBundleExtra("type_key"));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });

        cityName =  getmIntent().getStringExtra(
            "distributor_select_city");
        // With a city name, the area id is looked up by that name; otherwise the location path
        // supplies the city.
        if (!TextUtils.isEmpty(cityName)) {
            mTvCity.setText(cityName);
            mPresenter.getCityAreaId(cityName);
        } else {
            if (!EasyPermissions
                .hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
                requestPermission();
            } else {
                startLocation();
            }
        }

    }

    private void initCityTitle() {
        IovToolbar iovToolbar = SystemUiUtils.showActionBar(getActivity(), "请选择门店");
        iovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        mTvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/common/select_region")
                    .withInt("region_type_key",
                        1)
                    .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
            }
        });

    }

    @Override
    public Class<SelectJfDistributorPresenter> onCreatePresenter() {
        return SelectJfDistributorPresenter.class;
    }

    /**
     * 开启定位
     */
    public void startLocation() {
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                super.onLocationSuccessful(location);
                if (location == null) {
                    return;
                }
                // The located city code is stored directly as the area id, and the city name is
                // also sent for an area id lookup.
                mCurrentCity = new SelectCityEntity();
                mCurrentCity.setAreaId(location.getCityCode());
                mTvCity.setText(location.getCity());
                mPresenter.getCityAreaId(location.getCity());
            }
        }, getActivity(), true);
    }

    //请求权限
    private void requestPermission() {
        String permission_rationale = ResourcesUtils
            .getString(R.string.permission_rationale, ResourcesUtils.getString(R.string.app_name));
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(this.getActivity(),
            200, PermissionConst.PERMISSION_LOCATION)
            .setTheme(R.style.dialog_permission_style)
            .setRationale(permission_rationale)
            .setPositiveButtonText(R.string.setup)
            .build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }
        if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
            SelectCityEntity cityEntity = (SelectCityEntity) data
                .getSerializableExtra("region_city_key");
            if (cityEntity == null) {
                return;
            }
            // The picked city replaces the entity while cityName keeps its initial value, so the
            // wait check in getData now tests the picked city's area id.
            mCurrentCity = cityEntity;
            mTvCity.setText(cityEntity.getAreaName());
            onRefresh();
        }
    }

    @Override
    public void getData(int currentPage, String keyword) {
        String tbModelId = getmIntent().getStringExtra("tbModelId");
        // Example: opened with a city name, the first refresh finds the area id empty and shows an
        // empty list instead of querying; once setAreaId fills the id, the next refresh queries.
        // On the location path cityName is empty, so the query runs even with an empty area id.
        if (!TextUtils.isEmpty(cityName) && TextUtils.isEmpty(mCurrentCity.getAreaId())){
            setData(null);
            hideLoadingView();
        } else {
            mPresenter.getDistributor(mCurrentCity, keyword, currentPage,big,tbModelId);
        }
    }


    /**
     * Takes the first entry of the lookup list, so the list must hold at least one entry; the id
     * becomes text through string concatenation before the refresh.
     */
    public void setAreaId(CityGetAreaId cityGetAreaId) {
        if (mCurrentCity == null){
            mCurrentCity = new SelectCityEntity();
        }
        mCurrentCity.setAreaId(cityGetAreaId.list.get(0).getAreaId()+"");
        onRefresh();
    }

    /**
     * Stores msg itself as the area id, so the empty-id check in getData no longer holds back the
     * query.
     */
    public void setAreaIdFail(String msg) {
        if (mCurrentCity == null){
            mCurrentCity = new SelectCityEntity();
        }
        mCurrentCity.setAreaId(msg);
        onRefresh();
    }
}
