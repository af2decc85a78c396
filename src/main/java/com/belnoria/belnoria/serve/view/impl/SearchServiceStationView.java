/*
 * Shows service stations for a city, either as a refreshable list or on a map, with a bottom card
 * that describes one selected station. setPositionData takes a device location and stores the city
 * name and coordinates; getData later passes them to the presenter's station query, and until a
 * city is known it returns an empty result. Switching to map mode redraws one small marker for
 * each listed station that has valid coordinates. It then picks a selected station, which gets a
 * large marker on top, the camera's focus and the filled bottom card. Picking a city on the region
 * screen replaces the city name and refreshes the list.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseSearchRefreshView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.belnoria.belnoria.map.helper.TencentMapHelper;
import com.belnoria.belnoria.map.view.ISelectMapView;
import com.belnoria.belnoria.map.widget.TMapView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.adapter.ServiceStationAdapter;
import com.belnoria.belnoria.serve.presenter.impl.SearchServiceStationPresenter;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;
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

public class SearchServiceStationView extends BaseSearchRefreshView<ServiceStationAdapter, SearchServiceStationPresenter> implements ISelectMapView {
    private static final String TAG = "SearchServiceStationView";
    @BindView(R2.id.tv_city)
    TextView mTvCity;
    @BindView(R2.id.cl_map)
    ConstraintLayout mClMap;
    @BindView(R2.id.mapView)
    TMapView mMapView;
    @BindView(R2.id.fl_bottom)
    FrameLayout mFlBottom;
    /**
     * These card views have no annotation binding; initView looks them up inside mFlBottom, so
     * they stay null until initAfterComplete has run.
     */
    ImageView mImgCover;
    TextView mTvTitle;
    TextView mTvDesc;
    TextView mTvNavigation;
    TextView mTvPhone;

    IovRatingBar mIrbStar;
    RecyclerView mRvWaiter;
    //服务站
    ConstraintLayout mLayoutMoreInfo;
    TextView mTvStationCode;//服务站章号
    TextView mTvStationCategory;//服务站类别
    TextView mTvStarLabel;//评星标签
    /**
     * setMaker removes and clears these small markers before adding new ones, so switching to the
     * map again does not stack duplicates.
     */
    List<Marker> mMakers = new ArrayList<>();
    /**
     * The large marker of the selected station, drawn apart from mMakers with a higher zIndex.
     */
    Marker mSelectMarker;
    /**
     * The station shown in the card; the phone and navigation buttons read it when tapped, not
     * when the card is filled.
     */
    MaintenanceStationBean mSelectData;

    /**
     * Null until a location or a picked city arrives; getData treats null as nothing to query yet.
     */
    String cityName;
    /**
     * Only setPositionData writes these, so after picking another city the query still sends the
     * device coordinates together with the new city name.
     */
    double latitude, longitude;
    boolean isShowMap;
    TencentLocation mTencentLocation;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_service_station;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Order matters: the location request starts first, then the list is shown with the map
        // hidden, then the map listeners are set, and last the card views are looked up.
        // showMapView(false) does not touch the card, so it can run before initView.
        mPresenter.onLocation();
        showMapView(false);
        initMapView();
        initView();
    }

    public void initView() {
        mImgCover = mFlBottom.findViewById(R.id.img_cover);
        mTvTitle = mFlBottom.findViewById(R.id.tv_title);
        mTvDesc = mFlBottom.findViewById(R.id.tv_desc);
        mTvNavigation = mFlBottom.findViewById(R.id.tv_navigation);
        mTvPhone = mFlBottom.findViewById(R.id.tv_phone);
        mIrbStar = mFlBottom.findViewById(R.id.rating_bar_new);
        mRvWaiter = mFlBottom.findViewById(R.id.recyclerView);
        mLayoutMoreInfo = mFlBottom.findViewById(R.id.layout_more_info);
        mTvStationCode = mFlBottom.findViewById(R.id.tv_station_code);
        mTvStationCategory = mFlBottom.findViewById(R.id.tv_station_category);
        mTvStarLabel = mFlBottom.findViewById(R.id.tv_star_label);
        // Both buttons only open a route path; no station data goes with them.
        mFlBottom.findViewById(R.id.stv_repair).setOnClickListener(view -> {
            RouterUtils.navigation("/serve/emergency_rescue_apply");
        });
        mFlBottom.findViewById(R.id.stv_maintenance).setOnClickListener(view -> {
            RouterUtils.navigation("/serve/scheduled_maintenance");
        });
        mTvPhone.setOnClickListener(view -> {
            CallTelUtil.callTel(getActivity(), mSelectData.getServiceStationAllhoursPhone());
        });
        mTvNavigation.setOnClickListener(view -> {
            new NavigationDialog(getActivity(), mSelectData.getServiceStationLatitude(), mSelectData.getServiceStationLongitude(),
                    mSelectData.getServiceStationName()).show();
        });
    }

    @Override
    public void getData(int page, String keyword) {
        // With no city yet, setData(null) ends the load with no items instead of querying. page is
        // unused because load-more is off.
        if (cityName != null) {
            mPresenter.getServiceStationList(cityName, latitude, longitude, keyword);
        } else {
            setData(null);
        }
    }

    @OnClick(R2.id.iv_mine_location)
    public void onClickLocation() {
        if (mTencentLocation != null) {
            LatLng latLng = new LatLng(mTencentLocation.getLatitude(), mTencentLocation.getLongitude());
            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
        } else {
            showToast("获取当前定位失败");
        }
    }

    public void setPositionData(TencentLocation tencentLocation) {
        // This is an identity check: passing the same location object again does nothing, while a
        // new object with equal coordinates still updates the city and moves the camera.
        if (mTencentLocation == tencentLocation) {
            return;
        }
        mTencentLocation = tencentLocation;
        if (tencentLocation != null) {
            // The device location overwrites any city picked earlier on the region screen.
            mTvCity.setText(tencentLocation.getCity());
            cityName = tencentLocation.getCity();
            latitude = tencentLocation.getLatitude();
            longitude = tencentLocation.getLongitude();
            mMapView.updateDeviceMarker(tencentLocation);
            LatLng latLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
        }


    }

    @Override
    public Class<SearchServiceStationPresenter> onCreatePresenter() {
        return SearchServiceStationPresenter.class;
    }

    private void initMapView() {
        // If the map view or its map is missing, nothing is set up here, and marker clicks will
        // never change the card.
        if (mMapView != null && mMapView.getMap() != null) {
            mMapView.getMap().setMyLocationEnabled(true);
            mMapView.getMap().enableMultipleInfowindow(true);
            // Each info window is a small inflated layout that shows the marker's title text.
            mMapView.getMap().setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    View view = View.inflate(getActivity(), R.layout.view_distributor_title, null);
                    TextView tvTitle = view.findViewById(R.id.tv_distributor);
                    tvTitle.setText(marker.getTitle());
                    return view;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });
            mMapView.getMap().setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // The tag is the station bean set in setMaker or setMapSelectData. Returning
                    // false leaves the marker click to the map's default handling after the card
                    // is updated.
                    MaintenanceStationBean data = (MaintenanceStationBean) marker.getTag();
                    setMapSelectData(data);
                    return false;
                }
            });
        }

    }

    @OnClick(R2.id.tv_city)
    public void OnClickCity(View view) {
        // The chosen city comes back in onActivityResult under REQUEST_SELECT_CITY_CODE.
        ARouter.getInstance().build("/common/select_region")
                .withInt("region_type_key", 1)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
    }


    public void setMaker() {
        for (int i = 0; i < mMakers.size(); i++) {
            mMakers.get(i).remove();
        }
        mMakers.clear();
        List<MaintenanceStationBean> data = mAdapter.getData();
        if (!data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                MaintenanceStationBean bean = data.get(i);
                // A station that fails checkLatLng gets no small marker, but it can still be
                // chosen and shown in the card.
                if (TencentMapHelper.checkLatLng(bean.getServiceStationLatitude(), bean.getServiceStationLongitude())) {
                    LatLng latLng = new LatLng(bean.getServiceStationLatitude(), bean.getServiceStationLongitude());
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_min);
                    MarkerOptions options = new MarkerOptions(latLng)
                            .icon(descriptor);
                    Marker marker = mMapView.getMap().addMarker(options);
                    marker.setTag(bean);
                    mMakers.add(marker);
                }
            }
        }
    }

    /**
     * Picks the selection after the data changes. The current selection stays if its id is still
     * in the list, the first item is used if it is not, and the card is cleared if the list is
     * empty. Example: with "A" selected, a list [B, C] selects B, while [C, A] keeps A, and the
     * old bean object is reused rather than the new list entry.
     */
    public void setMapSelectData() {
        if (mSelectData == null) {
            if (mAdapter.getData().size() > 0) {
                mSelectData = mAdapter.getData().get(0);
                setMapSelectData(mSelectData);
            } else {
                setMapSelectData(null);
            }
        } else {
            List<MaintenanceStationBean> data = mAdapter.getData();
            if (data.size() > 0) {
                boolean isHaveTheList = false;
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.equals(data.get(i).getServiceStationId(), mSelectData.getServiceStationId())) {
                        isHaveTheList = true;
                    }
                }
                if (!isHaveTheList) {
                    setMapSelectData(data.get(0));
                } else {
                    //仍在列表中，重新设置当前选中项
                    setMapSelectData(mSelectData);
                }
            } else {
                setMapSelectData(null);
            }
        }
    }

    /**
     * Replaces the selection: the old large marker is removed, a new one is added at zIndex 10
     * above the small markers, the camera moves to it and the card is filled; null hides the card
     * instead.
     */
    public void setMapSelectData(MaintenanceStationBean distributor) {
        this.mSelectData = distributor;
        // 移除之前选中的Marker
        if (mSelectMarker != null) {
            mSelectMarker.remove();
        }

        if (distributor == null) {
            mFlBottom.setVisibility(View.GONE);
            if (mTencentLocation != null) {
                setPositionData(mTencentLocation);
            }
            return;
        }

        mFlBottom.setVisibility(View.VISIBLE);

        LatLng latLng = new LatLng(distributor.getServiceStationLatitude(), distributor.getServiceStationLongitude());
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_max);
        MarkerOptions options = new MarkerOptions(latLng)
                .icon(descriptor)
                .zIndex(10);
        mSelectMarker = mMapView.getMap().addMarker(options);
        mSelectMarker.setTag(distributor);
        mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));

        // The pattern "0.#" keeps at most one decimal. For example, a distance of 850 gives "850m
        // | " and 3000 gives "3km | "; a null, zero or negative distance leaves only the address.
        DecimalFormat df = new DecimalFormat("0.#");
        // Falls back to the sales-network name when the station name is empty.
        if (TextUtils.isEmpty(distributor.getServiceStationName())) {
            mTvTitle.setText(distributor.getSalesNetName());
        } else {
            mTvTitle.setText(distributor.getServiceStationName());
        }
        mRvWaiter.setVisibility(View.GONE);
        StringBuilder desc = new StringBuilder();
        if (distributor.getDistance() != null && distributor.getDistance() > 0) {
            if (distributor.getDistance() < 1000) {
                desc.append("距你");
                desc.append(df.format(distributor.getDistance()));
                desc.append("m | ");
            } else if (distributor.getDistance() >= 1000) {
                desc.append("距你");
                desc.append(df.format(distributor.getDistance() / 1000));
                desc.append("km | ");
            }
        }
        desc.append(distributor.getServiceStationAddress());
        mTvDesc.setText(desc);

        //服务站
        if (distributor.getMoreInfo() != null) {
            MaintenanceStationBean.MoreInfo info = distributor.getMoreInfo();
            if (!TextUtils.isEmpty(info.getServiceStationCode())) {
                mTvStationCode.setText(String.format("服务站章号：%s", info.getServiceStationCode()));
                mTvStationCode.setVisibility(View.VISIBLE);
            } else {
                mTvStationCode.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(info.getServiceStationType())) {
                mTvStationCategory.setText(String.format("服务站类别：%s", info.getServiceStationType()));
                mTvStationCategory.setVisibility(View.VISIBLE);
            } else {
                mTvStationCategory.setVisibility(View.GONE);
            }
            // The rating stays 0 when the star label is empty or is not one of the five recognised
            // labels, which map to 1 to 5.
            int rating = 0;
            if (!TextUtils.isEmpty(info.getServiceStationServicestar())) {
                switch (info.getServiceStationServicestar()) {
                    case "一星级":
                        rating = 1;
                        break;
                    case "二星级":
                        rating = 2;
                        break;
                    case "三星级":
                        rating = 3;
                        break;
                    case "四星级":
                        rating = 4;
                        break;
                    case "五星级":
                        rating = 5;
                        break;
                }
            }
            mIrbStar.setRating(rating);
            // The rating, code and category show only when moreInfo exists; otherwise the whole
            // block is hidden.
            mLayoutMoreInfo.setVisibility(View.VISIBLE);
        } else {
            mLayoutMoreInfo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(distributor.getServiceStationAllhoursPhone())) {
            mTvPhone.setVisibility(View.VISIBLE);
        } else {
            mTvPhone.setVisibility(View.GONE);
        }
        // If either coordinate is zero or below, navigation becomes INVISIBLE and keeps its space,
        // while a missing phone number uses GONE.
        if (distributor.getServiceStationLatitude() > 0 && distributor.getServiceStationLongitude() > 0) {
            mTvNavigation.setVisibility(View.VISIBLE);
        } else {
            mTvNavigation.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected boolean isEnableLoadMore() {
        // Load-more is off, so each request fetches the whole list and getData ignores its page.
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an intent are ignored.
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
                SelectCityEntity cityData = (SelectCityEntity) data.getSerializableExtra("region_city_key");
                if (cityData == null) {
                    return;
                }
                // Only the city name changes here; onRefresh runs getData again with the new name.
                mTvCity.setText(cityData.getAreaName());
                cityName = cityData.getAreaName();
                onRefresh();
            }
        }
    }

    /**
     * Entering map mode rebuilds the markers and the selection from the adapter's current data, so
     * the map shows the list as it was at the moment of the switch.
     */
    @Override
    public void showMapView(boolean isShowMap) {
        this.isShowMap = isShowMap;
        if (isShowMap) {
            mRefreshLayout.setVisibility(View.GONE);
            mClMap.setVisibility(View.VISIBLE);
            setMaker();
            setMapSelectData();
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mClMap.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isMapSelected() {
        return isShowMap;
    }
}
