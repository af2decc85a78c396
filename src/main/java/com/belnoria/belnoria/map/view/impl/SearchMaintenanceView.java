/*
 * Shows a searchable list of sales outlets (SalesNetBean) with a switchable map mode; in select
 * mode it returns the tapped outlet to the calling activity. initAfterComplete reads the bundle
 * arguments. It then takes coordinates from a passed city or asks the presenter for a location,
 * shows the list and wires the map and the bottom detail panel. getData sends the chosen city's
 * code, the coordinates and the series filter to the presenter. showMapView(true) redraws the
 * markers and picks an outlet, and setMapSelectData(SalesNetBean) moves the large marker, the
 * camera and the panel to that outlet. mSelectCity, lat/lng and mSelectData are shared state,
 * written by the location callbacks, the city picker result and marker taps.
 */
package com.belnoria.belnoria.map.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseSearchRefreshView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.R2;
import com.belnoria.belnoria.map.adapter.MaintenanceAdapter;
import com.belnoria.belnoria.map.adapter.MaintenanceStaffAdapter;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.belnoria.belnoria.map.entity.LocationBean;
import com.belnoria.belnoria.map.helper.TencentMapHelper;
import com.belnoria.belnoria.map.presenter.SearchMaintenancePresenter;
import com.belnoria.belnoria.map.utils.CityCodeUtils;
import com.belnoria.belnoria.map.view.ISelectMapView;
import com.belnoria.belnoria.map.widget.TMapView;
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

public class SearchMaintenanceView extends BaseSearchRefreshView<MaintenanceAdapter, SearchMaintenancePresenter> implements ISelectMapView {

    private static final String TAG = SearchMaintenanceView.class.getSimpleName();
    @BindView(R2.id.tv_city)
    TextView mTvCity;

    @BindView(R2.id.cl_map)
    ConstraintLayout mClMap;

    @BindView(R2.id.mapView)
    TMapView mMapView;

    @BindView(R2.id.fl_bottom)
    FrameLayout mFlBottom;

    /**
     * Views inside the bottom detail panel; they are looked up from mFlBottom in initView rather
     * than bound, so they stay null until initView has run.
     */
    ImageView mIvCover;
    TextView mTvTitle, mTvNavigation, mTvPhone;
    TextView mTvDesc;

    RecyclerView mRvWaiter;

    private SelectCityEntity mSelectCity;

    private TencentLocation mTencentLocation;

    /**
     * True when the screen was opened to pick an outlet: list taps and panel taps then finish with
     * the outlet as result, and the test-drive button is hidden.
     */
    private boolean isSelect = false;
    /**
     * Outlet code to preselect the first time the map picks an outlet; it is matched against
     * getSalesNetCode in setMapSelectData().
     */
    String selectCode;
    private String seriesCode;
    private String seriesNameCn;
    private String carModels;
    /**
     * Outlet currently shown in the bottom panel and under the large marker; null means the panel
     * is hidden.
     */
    SalesNetBean mSelectData;

    /**
     * Large marker of the selected outlet, drawn above the small ones with zIndex 10; it is
     * removed and redrawn on every selection.
     */
    Marker mSelectMarker;
    /**
     * Small markers for the current list, rebuilt from scratch by setMaker.
     */
    List<Marker> mMakers = new ArrayList<>();

    boolean isShowMap;

    /**
     * Coordinates sent as strings with every list request; they come from the passed city or the
     * last device location, and stay null until one of them is set.
     */
    String lat, lng;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_maintenance;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mEtSearchContent.setHint("请输入经销商关键字");

        // Arguments are read under distributor_select_* keys; missing strings stay null, and
        // seriesCode and seriesNameCn are sent with each request as they are.
        isSelect = getmBundle().getBoolean("distributor_select_key", false);
        selectCode = getmBundle().getString("distributor_select_code");
        seriesCode = getmBundle().getString("distributor_select_series_code");
        seriesNameCn = getmBundle().getString("distributor_select_series_name");
        carModels = getmBundle().getString("distributor_select_car_model_code");

        SelectCityEntity entity = (SelectCityEntity) getmBundle().getSerializable("distributor_select_city");

        // A passed city supplies the search coordinates; without one the presenter's onLocation is
        // asked for a position instead, and lat and lng stay null until it is set.
        if (entity != null) {
            lat = entity.getLat();
            lng = entity.getLng();
        } else {
            mPresenter.onLocation();
        }

        // Fills mSelectCity only when nothing has set it yet, so a city set earlier is not
        // replaced by a possibly null argument.
        if (mSelectCity == null) {
            mSelectCity = entity;
        }

        if (mSelectCity != null) {
            mTvCity.setText(mSelectCity.getAreaName());
        }

        mAdapter.setSelect(isSelect);

        // In select mode a list tap returns the tapped outlet and the current city under the same
        // keys the arguments used, then closes the screen.
        if (this.isSelect) {
            mAdapter.setOnItemClickListener((o, position) -> {
                SalesNetBean data = (SalesNetBean) o;
                Intent intent = new Intent();
                intent.putExtra("distributor_select_key", data);
                intent.putExtra("distributor_select_city", mSelectCity);
                getActivity().setResult(Activity.RESULT_OK, intent);
                finish();
            });
        }

        // The list is shown first; initView must run before any setMapSelectData call, because
        // that method writes into the panel views looked up there.
        showMapView(false);

        initMapView();

        initView();

    }

    /**
     * Looks up the panel's child views and wires its buttons; the test-drive button opens a route
     * through ARouter and is hidden in select mode.
     */
    public void initView() {
        mIvCover = mFlBottom.findViewById(R.id.img_cover);
        mTvTitle = mFlBottom.findViewById(R.id.tv_title);
        mTvNavigation = mFlBottom.findViewById(R.id.tv_navigation);
        mTvPhone = mFlBottom.findViewById(R.id.tv_phone);
        mTvDesc = mFlBottom.findViewById(R.id.tv_desc);
        mRvWaiter = mFlBottom.findViewById(R.id.recyclerView);
        mFlBottom.findViewById(R.id.stv_drive).setOnClickListener(view -> ARouter.getInstance().build("/vehicle/reserve_driver").navigation());
        mFlBottom.findViewById(R.id.stv_drive).setVisibility(isSelect ? View.GONE : View.VISIBLE);

        // In select mode a tap on the panel returns the outlet it shows; with nothing selected the
        // tap is ignored.
        if (isSelect)
            mFlBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSelectData == null)
                        return;

                    Intent intent = new Intent();
                    intent.putExtra("distributor_select_key", mSelectData);
                    intent.putExtra("distributor_select_city", mSelectCity);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });

        // Phone and navigation read mSelectData at click time, so they always act on the outlet
        // the panel currently shows.
        mTvPhone.setOnClickListener(view -> CallTelUtil.callTel(getActivity(), mSelectData.getSalesNetSalesHotline()));
        mTvNavigation.setOnClickListener(view -> {
            // Coordinates are parsed from strings here; a missing or non-numeric value throws and
            // the dialog simply does not open.
            try {
                NavigationDialog dialog = new NavigationDialog(getActivity(), Double.valueOf(mSelectData.getSalesNetLat()), Double.valueOf(mSelectData.getSalesNetLng()), mSelectData.getSalesNetName());
                dialog.show();
            } catch (Exception e) {
            }
        });

    }


    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public void getData(int page, String name) {
        if (mSelectCity != null) {
            mPresenter.getDistributorList(page, CityCodeUtils.areCodeConvertCityCode("" + mSelectCity.getAreaId()), name, lat, lng,seriesCode,seriesNameCn );
        } else {
            mPresenter.getDistributorList(page, "450200", name, lat, lng,seriesCode,seriesNameCn);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @OnClick({R2.id.iv_mine_location})
    public void onClickLocation() {
        if (mTencentLocation != null) {
            LatLng latLng = new LatLng(mTencentLocation.getLatitude(), mTencentLocation.getLongitude());
            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
        } else {
            showToast("获取当前定位失败");
        }
    }

    @Override
    public Class<SearchMaintenancePresenter> onCreatePresenter() {
        return SearchMaintenancePresenter.class;
    }

    /**
     * Shows a city and moves the device marker and camera to its coordinates; it does not change
     * lat and lng. Coordinates that fail to parse skip the map update, but the label still
     * changes.
     */
    public void setPositionData(SelectCityEntity entity) {
        mSelectCity = entity;
        if (mSelectCity != null) {
            mTvCity.setText(mSelectCity.getAreaName());
            try {
                LocationBean locationBean = new LocationBean();
                locationBean.setLatitude(Double.parseDouble(entity.getLat()));
                locationBean.setLongitude(Double.parseDouble(entity.getLng()));

                mMapView.updateDeviceMarker(locationBean);
                LatLng latLng = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
                mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
            } catch (Exception e) {

            }

        }
    }


    /**
     * Stores the device location, builds a city from it only when none is chosen yet, and always
     * takes its coordinates for later requests; e.g. with a city already picked, the label keeps
     * that city while lat and lng switch to the device position.
     */
    public void setPositionData(TencentLocation location) {
        mTencentLocation = location;
        if (mTencentLocation != null) {
            if (mSelectCity == null) {
                mSelectCity = new SelectCityEntity();
                mSelectCity.setAreaId(mTencentLocation.getCityCode());
                mSelectCity.setAreaName(mTencentLocation.getCity());
                mSelectCity.setLat(mTencentLocation.getLatitude() + "");
                mSelectCity.setLng(mTencentLocation.getLongitude() + "");
            }

            mTvCity.setText(mSelectCity.getAreaName());

            lat = mTencentLocation.getLatitude() + "";
            lng = mTencentLocation.getLongitude() + "";

            mMapView.updateDeviceMarker(mTencentLocation);

            LatLng latLng = new LatLng(mTencentLocation.getLatitude(), mTencentLocation.getLongitude());
            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
        }
    }

    @OnClick({R2.id.tv_city})
    public void OnClickCity(View view) {
        ARouter.getInstance().build("/common/select_region")
                .withInt("region_type_key", 1)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
    }

    private void initMapView() {
        // Does nothing if the map is not ready. Each info window is inflated afresh showing the
        // marker title, and a marker click selects the outlet stored in its tag.
        if (mMapView != null && mMapView.getMap() != null) {
            mMapView.getMap().setMyLocationEnabled(true);
            mMapView.getMap().enableMultipleInfowindow(true);
            mMapView.getMap().setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {
                    View convertView = View.inflate(getActivity(), R.layout.view_distributor_title, null);
                    TextView mTvDistributor = convertView.findViewById(R.id.tv_distributor);
                    mTvDistributor.setText(marker.getTitle());
                    return convertView;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });

            mMapView.getMap().setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Small and large markers both carry their SalesNetBean as tag, so tapping
                    // either selects that outlet; returning false leaves the map's own click
                    // handling in place.
                    SalesNetBean data = (SalesNetBean) marker.getTag();
                    setMapSelectData(data);
                    return false;
                }
            });
        }
    }


    /**
     * Removes every marker of the previous list first, so markers never pile up across refreshes.
     */
    public void setMaker() {
        for (int i = 0; i < mMakers.size(); i++) {
            mMakers.get(i).remove();
        }
        mMakers.clear();

        List<SalesNetBean> datas = mAdapter.getData();
        if (!datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                SalesNetBean dealer = datas.get(i);
                LatLng latLng;
                try {
                    double lat = Double.parseDouble(dealer.getSalesNetLat());
                    double lng = Double.parseDouble(dealer.getSalesNetLng());
                    // Outlets whose coordinates fail parsing or TencentMapHelper.checkLatLng get
                    // no marker and can only be picked from the list.
                    if (!TencentMapHelper.checkLatLng(lat, lng)) {
                        continue;
                    }
                    latLng = new LatLng(lat, lng);
                } catch (Exception e) {
                    // skip dealers whose coordinates can't be parsed
                    continue;
                }
                BitmapDescriptor cameraBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_min);
                MarkerOptions mMarkerOptions = new MarkerOptions(latLng).icon(cameraBitmapDescriptor);
                Marker marker = mMapView.getMap().addMarker(mMarkerOptions);
                marker.setTag(dealer);
                mMakers.add(marker);
            }
        }
    }

    /**
     * Picks the outlet the map shows. With none selected it takes the outlet whose code equals
     * selectCode, else the first; e.g. a list [A, B, C] whose code match is B gives B, and no
     * match gives A. With one already selected it keeps it if a listed outlet has the same name,
     * else takes the first. An empty list clears the selection in both branches.
     */
    public void setMapSelectData() {
        if (mSelectData == null) {
            if (mAdapter.getData().size() > 0) {
                List<SalesNetBean> datas = mAdapter.getData();
                if (!TextUtils.isEmpty(selectCode)) {
                    // The loop does not stop on a match, so if several codes match, the last one
                    // wins.
                    for (int i = 0; i < datas.size(); i++) {
                        if (TextUtils.equals(datas.get(i).getSalesNetCode(), selectCode)) {
                            mSelectData = datas.get(i);
                        }
                    }
                }

                if (mSelectData == null) {
                    mSelectData = datas.get(0);
                }
            }

            setMapSelectData(mSelectData);
        } else {
            boolean isSame = false;
            List<SalesNetBean> datas = mAdapter.getData();
            if (datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    // Compared by name, not code; when a match exists the old mSelectData object
                    // is kept rather than the new list entry.
                    if (TextUtils.equals(datas.get(i).getSalesNetName(), mSelectData.getSalesNetName())) {
                        isSame = true;
                    }
                }

                if (!isSame) {
                    setMapSelectData(datas.get(0));
                } else {
                    setMapSelectData(mSelectData);
                }

            } else {
                setMapSelectData(null);
            }
        }

    }

    /**
     * Applies a selection: it replaces the large marker, scrolls the list to the outlet, fills the
     * panel and recenters. A null entity hides the panel and recenters on the chosen city instead.
     */
    public void setMapSelectData(SalesNetBean entity) {
        mSelectData = entity;
        // The old large marker is removed before the null check, so clearing the selection also
        // clears it from the map.
        if (mSelectMarker != null) {
            mSelectMarker.remove();
        }

        if (mSelectData == null) {
            mFlBottom.setVisibility(View.GONE);

            if (mSelectCity != null) {
                setPositionData(mSelectCity);
            }

            return;
        }


        // The list scrolls to the first entry with the same code; if none matches, it does not
        // scroll.
        List<SalesNetBean> datas = mAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            if (TextUtils.equals(datas.get(i).getSalesNetCode(), mSelectData.getSalesNetCode())) {
                mRvContent.scrollToPosition(i);
                break;
            }
        }


        mFlBottom.setVisibility(View.VISIBLE);

        // Coordinates that fail to parse leave the outlet with no large marker and no camera move,
        // but the panel is still filled.
        try {
            LatLng latLng = new LatLng(Double.parseDouble(mSelectData.getSalesNetLat()), Double.parseDouble(mSelectData.getSalesNetLng()));
            BitmapDescriptor cameraBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_max);
            MarkerOptions mMarkerOptions = new MarkerOptions(latLng).icon(cameraBitmapDescriptor).zIndex(10);
            mSelectMarker = mMapView.getMap().addMarker(mMarkerOptions);
            mSelectMarker.setTag(mSelectData);
            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
        } catch (Exception e) {

        }

        // The staff list gets a one-item adapter that holds the selected outlet itself, not a list
        // of employees.
        if (mSelectData.getEmployee() != null) {
            mRvWaiter.setLayoutManager(new LinearLayoutManager(getActivity()));
            MaintenanceStaffAdapter mStaffAdapter = new MaintenanceStaffAdapter(getActivity());
            List<SalesNetBean> staffs = new ArrayList<>();
            staffs.add(mSelectData);
            mStaffAdapter.setData(staffs);
            mRvWaiter.setAdapter(mStaffAdapter);
            mRvWaiter.setVisibility(View.VISIBLE);
        } else {
            mRvWaiter.setVisibility(View.GONE);
        }

        mTvTitle.setText(mSelectData.getSalesNetName());

        StringBuilder sb = new StringBuilder();

        // Distance is read as km; an unparseable or non-positive value drops the prefix, e.g.
        // "3.46" shows as 3.5 and "12.0" as 12 before the address.
        double wh_distance = 0;
        try {
            wh_distance = Double.parseDouble(mSelectData.getDistance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        DecimalFormat format = new DecimalFormat("0.#");

        if (wh_distance > 0) {
            sb.append("距你").append(format.format(wh_distance)).append("km | ");
        }

        sb.append(mSelectData.getSalesNetAddress());
        mTvDesc.setText(sb);

        // INVISIBLE rather than GONE keeps the button's space in the panel layout.
        if (!TextUtils.isEmpty(mSelectData.getSalesNetLat()) &&
                !TextUtils.isEmpty(mSelectData.getSalesNetLng())) {
            mTvNavigation.setVisibility(View.VISIBLE);
        } else {
            mTvNavigation.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && null != data) {
            if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
                SelectCityEntity item = (SelectCityEntity) data.getSerializableExtra("region_city_key");
                if (item == null) {
                    return;
                }

                mSelectCity = item;

                mTvCity.setText(mSelectCity.getAreaName());

                onRefresh();
            }
        }
    }

    @Override
    public void showMapView(boolean isShow) {
        isShowMap = isShow;
        if (isShow) {
            mRefreshLayout.setVisibility(View.GONE);
            mClMap.setVisibility(View.VISIBLE);
            setMaker();
            setMapSelectData();
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mClMap.setVisibility(View.GONE);
        }
    }

    public String getCarModels() {
        return carModels;
    }

    @Override
    public boolean isMapSelected() {
        return isShowMap;
    }
}
