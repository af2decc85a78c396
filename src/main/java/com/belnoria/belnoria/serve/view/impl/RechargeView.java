/*
 * Shows nearby charging stations as a refreshable list and, on demand, as markers on a map with a
 * detail card for the selected station. Searches are built in getData from the city text, the last
 * location and the search box, then passed to the presenter. The toolbar menu switches between
 * list and map. Entering map mode rebuilds markers from the adapter's current data and restores a
 * selection. mSelectData and mSelectMarker hold the single current selection, shared by list-row
 * clicks, marker taps and the card's call and navigation buttons. Location updates and city-picker
 * results update the city text and trigger a refresh.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.PermissionRequestCode;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.belnoria.belnoria.map.widget.TMapView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.adapter.RechargeAdapter;
import com.belnoria.belnoria.serve.entity.RechargeBean;
import com.belnoria.belnoria.serve.presenter.impl.RechargePresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

@Deprecated
public class RechargeView extends BaseRefreshView<RechargeAdapter, RechargePresenter> {
    /**
     * Set only by initToolbar, which the host must call; it stays null until then, which is why
     * the row click checks it.
     */
    IovToolbar mIovToolbar;
    @BindView(R2.id.tv_city)
    TextView mTvCity;
    @BindView(R2.id.et_search)
    EditText mEtSearch;
    @BindView(R2.id.fl_bottom)
    ViewGroup mFlBottom;
    @BindView(R2.id.cl_map)
    ViewGroup mClMap;
    /**
     * These card views come from findViewById inside mFlBottom in initView rather than from
     * binding, so they are null until initView runs.
     */
    TextView mTvTitle;
    TextView mTvDesc;
    TextView mTvNavigation;
    TextView mTvPhone;
    @BindView(R2.id.mapView)
    TMapView mMapView;                //地图


    /**
     * Current selection, read at click time by the call and navigation buttons and by
     * setMapSelectData() to keep a prior choice across refreshes.
     */
    RechargeBean mSelectData;
    /**
     * The enlarged highlight marker; setMapSelectData removes it before adding a new one, so at
     * most one exists at a time.
     */
    Marker mSelectMarker;

    @Override
    public int getLayoutResId() {
        return R.layout.view_recharge;
    }

    @Override
    protected void initAfterComplete() {
        // Without location permission, the request dialog is shown. Otherwise the presenter is
        // asked for the located city straight away.
        if (!EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
            requestPermission();
        } else {
            mPresenter.getLocationCity();
        }

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the search box sets isPosition and refreshes, and getData then
                // reads the new text as the keyword.
                isPosition = true;
                onRefresh();
            }
        });
        // The map panel starts hidden so the list shows first; initMapView and initView run here,
        // after the bound views exist.
        mClMap.setVisibility(View.GONE);
        initMapView();
        initView();
    }

    /**
     * Without map permission, a tap only requests it and the mode stays as it was. Otherwise the
     * old selection state picks the outcome: from unselected, the view becomes selected, the icon
     * is set to ic_distributor_list and the map shows; from selected, the icon becomes
     * ic_distributor_map and the list shows.
     */
    public void initToolbar(IovToolbar toolbar) {
        mIovToolbar = toolbar;
        toolbar.setMenuIcon(R.mipmap.ic_distributor_list, view -> {
            if (!EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_MAP)) {
                requestMapPermission();
            } else {
                final boolean isSelected = view.isSelected();
                view.setSelected(!isSelected);
                mIovToolbar.setMenuIcon(isSelected ? R.mipmap.ic_distributor_map : R.mipmap.ic_distributor_list);
                showMapView(view.isSelected());
            }
        });
    }

    /**
     * 权限申请
     */
    private void requestPermission() {
        // Asks for the background-location permission set under REQUEST_CODE_LOCATION, with a
        // styled rationale dialog.
        EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(getActivity(), PermissionRequestCode.REQUEST_CODE_LOCATION,
                        PermissionConst.PERMISSION_BACKGROUND_LOCATION)
                        .setTheme(R.style.dialog_permission_style)
                        .setRationale(R.string.permission_rationale_location)
                        .setPositiveButtonText(R.string.setup)
                        .build());
    }

    private void requestMapPermission() {
        // Uses a literal request code, so any result handling for this request has to match that
        // same number.
        EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(getActivity(), 150994946,
                        PermissionConst.PERMISSION_MAP)
                        .setTheme(R.style.dialog_permission_style)
                        .setRationale(R.string.permission_rationale_storage_map)
                        .setPositiveButtonText(R.string.setup)
                        .build());
    }

    public void initView() {
        // A row click first clicks the toolbar menu container programmatically, when a toolbar is
        // set, then selects that row's station on the map.
        mAdapter.setOnItemClickListener(new OnItemClickListener<RechargeBean>() {
            @Override
            public void onItemClick(RechargeBean object, int position) {
                if (mIovToolbar != null) {
                    mIovToolbar.getmMenuContainer().performClick();
                }
                setMapSelectData(object);
            }
        });

        mTvTitle = mFlBottom.findViewById(R.id.tv_address);
        mTvDesc = mFlBottom.findViewById(R.id.tv_address_info);
        mTvNavigation = mFlBottom.findViewById(R.id.tv_navigation);
        mTvPhone = mFlBottom.findViewById(R.id.tv_call);

        // Both buttons read mSelectData when clicked, so they act on whichever station is selected
        // at that moment.
        mTvPhone.setOnClickListener(view -> CallTelUtil.callTel(getActivity(), mSelectData.tel));

        mTvNavigation.setOnClickListener(view -> {
            // The navigation dialog gets the selected station's latitude, longitude and title.
            NavigationDialog dialog = new NavigationDialog(getActivity(), mSelectData.latLng.latitude,
                    mSelectData.latLng.longitude, mSelectData.title);
            dialog.show();
        });
    }


    private void initMapView() {
        // If the map view was not bound, this returns early and leaves all map callbacks unset.
        if (mMapView == null) {
            return;
        }
        mMapView.getMap().setMyLocationEnabled(true);
        //开启多窗口样式
        mMapView.getMap().enableMultipleInfowindow(true);
        //自定义marker点击弹出窗口的样式
        mMapView.getMap().setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                View inflate = View.inflate(getActivity(), R.layout.view_distributor_title, null);
                TextView tvDistributor = inflate.findViewById(R.id.tv_distributor);
                tvDistributor.setText(marker.getTitle());
                return inflate;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        mMapView.getMap().setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers from setMaker and setMapSelectData carry their RechargeBean as the tag,
                // so a tap selects that station. Returning false means the click is not marked as
                // consumed.
                RechargeBean bean = (RechargeBean) marker.getTag();
                setMapSelectData(bean);
                return false;
            }
        });
    }

    /**
     * Small station markers now on the map; setMaker clears this list and rebuilds it.
     */
    List<Marker> mMakers = new ArrayList<>();
    /**
     * Last received location. getData uses a nearby search only while the city text equals this
     * location's city.
     */
    TencentLocation mTencentLocation;
    /**
     * Set to true before the refreshes triggered by typing or by a location change.
     */
    boolean isPosition;


    @Override
    protected void getData(int page) {

        // Example: if the location is in city A and tv_city shows A, the search is a Nearby circle
        // of radius mRange around that point. If the user has picked city B, it becomes a Region
        // search by the name B.
        String city = mTvCity.getText().toString();
        SearchParam.Boundary boundary = null;
        if (mTencentLocation != null && city.equals(mTencentLocation.getCity())) {
            boundary = new SearchParam.Nearby(new LatLng(mTencentLocation.getLatitude(),
                    mTencentLocation.getLongitude()), mRange);
            LogUtils.e("page=" + page + "    ");
        } else {
            boundary = new SearchParam.Region(city);
        }
        String key = mEtSearch.getText().toString();
        // An empty search box falls back to the keyword 充电 (charging).
        if (TextUtils.isEmpty(key)) {
            key = "充电";
        }

        mPresenter.getData(page, key, boundary);
    }

    /**
     * Radius passed to SearchParam.Nearby when the city text matches the located city.
     */
    int mRange = 10000;

    /**
     * Removes every earlier small marker before adding one per adapter item, so repeated calls
     * never stack markers. With empty data the map is left with no small markers; the highlight
     * marker is handled separately.
     */
    public void setMaker() {
        for (int i = 0; i < mMakers.size(); i++) {
            Marker marker = mMakers.get(i);
            marker.remove();
        }
        mMakers.clear();
        List<RechargeBean> listData = mAdapter.getData();
        if (listData.isEmpty()) {
            return;
        }

        for (int i = 0; i < listData.size(); i++) {
            RechargeBean bean = listData.get(i);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.recharge_station);
            MarkerOptions markerOptions = new MarkerOptions(bean.latLng)
                    .icon(bitmapDescriptor);
            Marker marker = mMapView.getMap().addMarker(markerOptions);
            marker.setTag(bean);
            mMakers.add(marker);
        }
    }

    /**
     * Picks the highlight when map mode opens. With no prior selection, it takes the first item,
     * or null when the list is empty. With a prior selection, it keeps the old object if any item
     * has the same address, otherwise the first item; an empty list clears it. Example: prior
     * address X with list [Y, X] keeps X; with list [Y, Z] it picks Y.
     */
    public void setMapSelectData() {
        if (mSelectData == null) {
            if (mAdapter.getData().size() > 0) {
                List<RechargeBean> listData = mAdapter.getData();
                if (mSelectData == null) {
                    mSelectData = listData.get(0);
                }
            }
            setMapSelectData(mSelectData);
        } else {
            List<RechargeBean> listData = mAdapter.getData();
            if (listData.size() > 0) {
                boolean isContain = false;
                for (int i = 0; i < listData.size(); i++) {
                    RechargeBean bean = listData.get(i);
                    // Matching uses TextUtils.equals, so two null addresses count as a match.
                    if (TextUtils.equals(bean.address, mSelectData.address)) {
                        isContain = true;
                    }
                }
                if (!isContain) {
                    setMapSelectData(listData.get(0));
                } else {
                    setMapSelectData(mSelectData);
                }
            } else {
                setMapSelectData(null);
            }
        }
    }

    /**
     * A null bean hides the card, removes the highlight and, if a location is known, calls
     * setLocationChanged, which resets the city text and refreshes.
     */
    public void setMapSelectData(RechargeBean bean) {
        mSelectData = bean;
        if (mSelectMarker != null) {
            mSelectMarker.remove();
        }
        if (bean == null) {
            mFlBottom.setVisibility(View.GONE);
            if (mTencentLocation != null) {
                setLocationChanged(mTencentLocation);
            }
            return;
        }

        mFlBottom.setVisibility(View.VISIBLE);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.recharge_station_big);
        MarkerOptions markerOptions = new MarkerOptions(bean.latLng)
                .icon(bitmapDescriptor).zIndex(10);
        mSelectMarker = mMapView.getMap().addMarker(markerOptions);
        mSelectMarker.setTag(bean);
        mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(bean.latLng));

        // "0.#" keeps at most one decimal. For example, 850 gives 距你850m | and 2500 gives
        // 2500/1000.0 = 2.5, so 距你2.5km |. A distance of 0 or less adds no prefix, leaving only
        // the address.
        DecimalFormat df = new DecimalFormat("0.#");
        mTvTitle.setText(bean.title);
        StringBuilder builder = new StringBuilder();
        if (bean.distance > 0) {
            if (bean.distance < 1000) {
                builder.append("距你");
                builder.append(df.format(bean.distance));
                builder.append("m | ");
            } else if (bean.distance >= 1000) {
                builder.append("距你");
                builder.append(df.format(bean.distance / 1000.0));
                builder.append("km | ");
            }
        }
        builder.append(bean.address);
        mTvDesc.setText(builder);
        // The call button shows only when the station has a non-empty phone number.
        if (!TextUtils.isEmpty(bean.tel)) {
            mTvPhone.setVisibility(View.VISIBLE);
        } else {
            mTvPhone.setVisibility(View.GONE);
        }
    }

    @Override
    public Class<RechargePresenter> onCreatePresenter() {
        return RechargePresenter.class;
    }

    @OnClick(R2.id.tv_city)
    public void OnClickCity(View view) {
        // Opens the city picker for a result under REQUEST_SELECT_CITY_CODE; onActivityResult
        // reads the choice.
        ARouter.getInstance().build("/map/select_city")
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
    }

    @OnClick(R2.id.linear_tag)
    public void OnClickRange(View view) {
    }

    /**
     * Returns early before the views are bound. A null location keeps the previous city and
     * location but still sets isPosition and refreshes.
     */
    public void setLocationChanged(TencentLocation location) {
        if (mTvCity == null) {
            return;
        }
        if (location != null) {
            mTvCity.setText(location.getCity());
            mTencentLocation = location;
        }
        isPosition = true;
        onRefresh();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from the city picker is applied. The picked area name
        // replaces the city text, so getData uses a Region search unless that name equals the
        // located city.
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
                SelectCityEntity city = (SelectCityEntity) data.getSerializableExtra("map_select_city_key");
                mTvCity.setText(city.getAreaName());
                onRefresh();
            }
        }
    }

    /**
     * true hides the list, shows the map, rebuilds the markers and restores a selection from the
     * current adapter data. false shows the list again and leaves the markers on the map
     * untouched.
     */
    public void showMapView(boolean isList) {
        if (isList) {
            mRefreshLayout.setVisibility(View.GONE);
            mClMap.setVisibility(View.VISIBLE);
            setMaker();
            setMapSelectData();
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mClMap.setVisibility(View.GONE);
        }
    }


}
