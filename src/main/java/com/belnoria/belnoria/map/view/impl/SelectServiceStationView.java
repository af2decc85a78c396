/*
 * Lets the user pick a service station from a searchable, refreshable list and returns the choice
 * to the calling activity. Setup reads the source type from the launching intent and adds a city
 * selector to the toolbar. Once the list is ready it asks for location permission, and when
 * permission is granted it starts a single location fix and refreshes. The current city, set by
 * that fix or by the region picker result, goes to the presenter on every getData call together
 * with the page and search text. Tapping a row returns the item with RESULT_OK and finishes the
 * activity.
 */
package com.belnoria.belnoria.map.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseSearchRefreshView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.adapter.SelectServiceStationAdapter;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.presenter.impl.SelectServiceStationPresenter;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.KeyboardUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

public class SelectServiceStationView extends BaseSearchRefreshView<SelectServiceStationAdapter, SelectServiceStationPresenter> {


    /**
     * City passed as the filter on every query; it starts as an empty entity and is later replaced
     * by the location fix or by the region picker result.
     */
    private SelectCityEntity mCurrentCity;
    /**
     * Read from the "sc_from" extra, defaulting to 7 when absent, and forwarded unchanged to the
     * presenter.
     */
    private int fromType; //来源

    private TextView mTvCity;
    private TencentLocationHelper.DefaultLocationListener mDefaultLocationListener;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        fromType = getmIntent().getIntExtra("sc_from", 7);
        mEtSearchContent.setHint("请输入服务站名称");
        // A blank entity is set so that getData never passes a null city, even if no location ever
        // arrives.
        mCurrentCity = new SelectCityEntity();
        initCityTitle();
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Hides the keyboard before finishing, and echoes the launching intent's "type_key" bundle
        // back unchanged in the result.
        mAdapter.setOnItemClickListener((item, position) -> {
            KeyboardUtils.hideSoftInput(getActivity());
            Intent intent = new Intent();
            intent.putExtra("service_station_select_key", item);
            intent.putExtra("type_key", getmIntent().getBundleExtra("type_key"));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        HashMap permissionMap = new HashMap<>();
        permissionMap.put("LOCATION", PermissionConst.PERMISSION_LOCATION);
        RxPermissionsManager.getInstance().checkPermission(getActivity(), permissionMap, new RxPermissionsManager.PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                startLocation();
                // This is the first refresh; startLocation triggers a second one when the fix
                // arrives with the located city.
                onRefresh(mRefreshLayout);
            }

            @Override
            public void onPermissionRejected(List<String> permissions) {
                // On rejection no location is started and no refresh is triggered here; the dialog
                // only points the user to the app settings.
                new AppSettingsDialog.Builder(getActivity())
                        .setTitle("权限说明")
                        .setRationale(R.string.permission_rationale_location_setting)
                        .build()
                        .show();
            }
        });

    }

    @Override
    public Class<SelectServiceStationPresenter> onCreatePresenter() {
        return SelectServiceStationPresenter.class;
    }

    private void initCityTitle() {
        IovToolbar iovToolbar = SystemUiUtils.showActionBar(getActivity(), "选择服务站");
        iovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        // The city label is limited to one line of at most 6 ems and ellipsized at the end, so a
        // city name wider than that is cut with "…".
        mTvCity = new TextView(getActivity());
        mTvCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvCity.setTextColor(ResourcesUtils.getColor(R.color.black));
        mTvCity.setCompoundDrawablePadding(DensityUtils.dip2px(getActivity(), 4));
        mTvCity.setGravity(Gravity.CENTER);
        mTvCity.setMaxEms(6);
        mTvCity.setMaxLines(1);
        mTvCity.setEllipsize(TextUtils.TruncateAt.END);
        mTvCity.setText("全国");
        mTvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_city_down, 0);
        mTvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the region picker with region type 1 for a result under
                // REQUEST_SELECT_CITY_CODE, which onActivityResult handles.
                ARouter.getInstance().build("/common/select_region")
                        .withInt("region_type_key", 1)
                        .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
            }
        });
        iovToolbar.addMenu(mTvCity);
    }

    private void startLocation() {
        // Kept in a field so that onDestroy can detach the same listener.
        mDefaultLocationListener = new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation tencentLocation) {
                super.onLocationSuccessful(tencentLocation);
                // A null location is ignored. Otherwise the located city replaces the current one,
                // including a city already chosen in the picker if the fix arrives later.
                if (tencentLocation != null && mTvCity != null) {
                    mCurrentCity = new SelectCityEntity();
                    mCurrentCity.setAreaId(tencentLocation.getCityCode());
                    mCurrentCity.setAreaName(tencentLocation.getCity());
                    mTvCity.setText(tencentLocation.getCity());
                    onRefresh(mRefreshLayout);
                }
            }
        };
        TencentLocationHelper.getInstance().startSingleLocation(mDefaultLocationListener, getActivity(), true);
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a null intent or a result without a city entity leaves both the
        // current city and the list unchanged.
        if (Activity.RESULT_OK == resultCode
                && data != null) {
            if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
                SelectCityEntity select_city_out = (SelectCityEntity) data.getSerializableExtra("region_city_key");
                if (select_city_out == null) {
                    return;
                }
                mCurrentCity = select_city_out;
                mTvCity.setText(select_city_out.getAreaName());
                onRefresh(mRefreshLayout);
            }
        }
    }


    @Override
    public void getData(int page, String content) {
        // Every refresh and search ends here; the page and search text come from the base class,
        // and the city and source type from this view's state.
        mPresenter.getServiceStationData(page, content, mCurrentCity, fromType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the location listener so that a fix arriving after destruction no longer
        // updates this view.
        TencentLocationHelper.getInstance().removeSingeLocationListener(mDefaultLocationListener);
    }
}
