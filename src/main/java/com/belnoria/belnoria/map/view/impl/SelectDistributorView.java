/*
 * Lets the user pick a dealer from a searchable, refreshable list scoped to one city, then hands
 * the chosen item back to the calling activity. initBeforeComplete fixes the starting city, either
 * from the distributor_select_city extra or a default, and that choice sets isGpsSearch.
 * initAfterComplete then wires item selection and, only in GPS mode, either starts a single
 * location fix or asks for the location permission. A location result or the region picker result
 * in onActivityResult can later replace the city, and each replacement updates the toolbar label
 * and refreshes. getData picks the presenter query from the sc_from value.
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
import com.belnoria.belnoria.base.adapter.SelectDistributorAdapter;
import com.belnoria.belnoria.base.base.BaseSearchRefreshView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.presenter.impl.SelectDistributorPresenter;
import com.belnoria.belnoria.map.utils.CityCodeUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.KeyboardUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.map.geolocation.TencentLocation;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class SelectDistributorView extends
    BaseSearchRefreshView<SelectDistributorAdapter, SelectDistributorPresenter> {

    private TextView mTvCity;

    //是否根据定位搜索
    private boolean isGpsSearch = true;

    /**
     * Never null once initBeforeComplete has run; getData reads its area id for query types 1 and
     * 2 and passes the whole entity for type 0.
     */
    private SelectCityEntity mCurrentCity;

    /**
     * Kept in a field so onDestroy can detach the same listener; stays null when startLocation
     * never ran.
     */
    TencentLocationHelper.DefaultLocationListener mLocationListener;

    /**
     * Value of the sc_from extra, default 0; getData maps 0, 1 and 2 to three presenter queries
     * and sends nothing for any other value.
     */
    private int dataType;

    //选择经销商已选数据
    private String bookingSuthoritys;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mEtSearchContent.setHint("输入经销商名称");
        mCurrentCity = (SelectCityEntity) getmIntent()
            .getSerializableExtra("distributor_select_city");
         dataType = getmIntent()
             .getIntExtra("sc_from", 0);
         bookingSuthoritys = getmIntent().getStringExtra("selected_key");

        // A city passed in disables location lookup; without one, the default below is shown until
        // a location fix replaces it.
        if (mCurrentCity != null) {
            isGpsSearch = false;
        } else {
            mCurrentCity = new SelectCityEntity();
            //默认城市：柳州市
            mCurrentCity.setAreaId("450200");
            mCurrentCity.setAreaName("柳州市");
        }
        // Must run after mCurrentCity is settled, because the label text is taken from its area
        // name.
        initCityTitle();
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Returns the tapped entity, the caller's type_key bundle as received and the city in
        // effect, then closes the screen.
        mAdapter.setOnItemClickListener((entity, position) -> {
            KeyboardUtils.hideSoftInput(getActivity());
            Intent intent = new Intent();
            intent.putExtra("distributor_select_key", entity);
            intent.putExtra("type_key",
                getmIntent().getBundleExtra("type_key"));
            intent.putExtra("distributor_select_city", mCurrentCity);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        // Without the permission, this path only asks for it and does not start locating.
        if (isGpsSearch) {
            if (!EasyPermissions
                .hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
                requestPermission();
            } else {
                startLocation();
            }
        }
    }

    private void initCityTitle() {
        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), "选择经销商");
        toolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));

        mTvCity = new TextView(getActivity());
        mTvCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvCity.setTextColor(ResourcesUtils.getColor(R.color.black));
        mTvCity.setCompoundDrawablePadding(DensityUtils.dip2px(getActivity(), 4));
        mTvCity.setGravity(Gravity.CENTER);
        // Limits the label to about six ems on a single line, so long city names end with an
        // ellipsis.
        mTvCity.setMaxEms(6);
        mTvCity.setMaxLines(1);
        mTvCity.setEllipsize(TextUtils.TruncateAt.END);
        mTvCity.setText(mCurrentCity.getAreaName());
        mTvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_city_down, 0);
        mTvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the region picker with region_type_key 1; its answer comes back in
                // onActivityResult under REQUEST_SELECT_CITY_CODE.
                ARouter.getInstance()
                    .build("/common/select_region")
                    .withInt("region_type_key",
                        1)
                    .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
            }
        });

        toolbar.addMenu(mTvCity);
    }

    @Override
    public Class<SelectDistributorPresenter> onCreatePresenter() {
        return SelectDistributorPresenter.class;
    }

    /**
     * 开启定位
     */
    public void startLocation() {
        mLocationListener = new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                super.onLocationSuccessful(location);
                if (location == null) {
                    return;
                }
                // The fix can arrive while the screen is finishing or already destroyed, and the
                // update is dropped in that case.
                if (getActivity() == null || getActivity().isFinishing()
                    || getActivity().isDestroyed()){
                    return;
                }
                // A fresh entity replaces the previous city; if the code conversion throws, the
                // exception is printed and the entity keeps neither id nor name, yet the label
                // still shows the located city and the list still refreshes.
                mCurrentCity = new SelectCityEntity();
                try {
                    mCurrentCity.setAreaId(CityCodeUtils.areCodeConvertCityCode(location.getCityCode()));
                    mCurrentCity.setAreaName(location.getCity());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mTvCity.setText(location.getCity());
                onRefresh(mRefreshLayout);
            }
        };
        TencentLocationHelper.getInstance().startSingleLocation(mLocationListener, getActivity(),
            true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the pending location callback; mLocationListener is still null here if
        // startLocation never ran, for example when a city was passed in or the permission was
        // requested instead.
        TencentLocationHelper.getInstance().removeSingeLocationListener(mLocationListener);
    }

    //请求权限
    private void requestPermission() {
        String permission_rationale = ResourcesUtils
            .getString(R.string.permission_rationale, ResourcesUtils.getString(R.string.app_name));
        // Asks for the location permission with request code 200, a custom dialog theme and a
        // rationale string formatted with the app name.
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
        // Cancelled results and results without data leave the current city untouched.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }
        // Only the region picker started from the city label is handled, and a null picked city is
        // ignored.
        if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
            SelectCityEntity cityEntity = (SelectCityEntity) data
                .getSerializableExtra("region_city_key");
            if (cityEntity == null) {
                return;
            }
            mCurrentCity = cityEntity;
            mTvCity.setText(cityEntity.getAreaName());
            onRefresh(mRefreshLayout);
        }
    }

    @Override
    public void getData(int currentPage, String keyword) {

        // For example, sc_from 2 sends the same area id twice plus keyword and page to
        // getDealerPage, sc_from 1 sends it once to getSalesNet, sc_from 0 sends the whole city
        // entity, and any other value requests nothing.
        if (dataType == 0) {
            mPresenter.getDistributor(mCurrentCity, keyword, currentPage);
        } else if (dataType == 1) {
            mPresenter.getSalesNet(mCurrentCity.getAreaId(),keyword,currentPage);
        } else if (dataType == 2){
            mPresenter.getDealerPage(mCurrentCity.getAreaId(),mCurrentCity.getAreaId(),keyword,currentPage);
        }
    }

    /**
     * Exposes the selected_key extra as read in initBeforeComplete; it is null when the extra was
     * absent.
     */
    public String getBookingSuthoritys() {
        return bookingSuthoritys;
    }
}
