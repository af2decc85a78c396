/*
 * Shows charging stations around a chosen city centre, either as a searchable, refreshable list or
 * as map markers with a detail panel for one highlighted station. A city centre comes from the
 * first device location fix or from the city-picker result, and getData only searches once one is
 * set. Results land in the adapter, and showMapView(true) turns that adapter data into markers and
 * picks a highlighted station. setMapSelectData(RechargeBean) is the single place that moves the
 * highlight, fills the bottom panel and centres the camera; the panel's call and navigation
 * buttons read mSelectData when clicked.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.belnoria.belnoria.base.base.BaseSearchRefreshView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.PermissionRequestCode;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.belnoria.belnoria.map.view.ISelectMapView;
import com.belnoria.belnoria.map.widget.TMapView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.adapter.RechargeAdapter;
import com.belnoria.belnoria.serve.entity.RechargeBean;
import com.belnoria.belnoria.serve.presenter.impl.RechargePresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.listener.IBottomData;
import com.tencent.cloud.uikit.widget.dialog.ComBottomSheetDialog;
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

public class RechargeStationView extends BaseSearchRefreshView<RechargeAdapter, RechargePresenter> implements ISelectMapView {
    private static final String TAG = "RechargeStationView";

    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_rang)
    TextView mTvRang;
    @BindView(R.id.ll_range)
    ViewGroup mLlRange;

    @BindView(R.id.cl_map)
    ConstraintLayout mClMap;//地图布局
    @BindView(R.id.mapView)
    TMapView mMapView;
    @BindView(R.id.fl_bottom)
    ViewGroup mFlBottom;//底部提示
    /**
     * 标题
     */
    TextView mTvTitle;
    /**
     * 距离及地址
     */
    TextView mTvDesc;
    /**
     * 导航
     */
    TextView mTvNavigation;
    /**
     * 拨打电话
     */
    TextView mTvPhone;

    //地图相关
    boolean isShowMap;//是否显示地图页面

    //定位数据
    public TencentLocation mTencentLocation;
    Marker mSelectMarker;

    /**
     * Search radius passed to the nearby query; the range dialog replaces it by position from its
     * own list, and 25000 is the value paired there with the "50公里" label set at start-up.
     */
    int mRange = 25000;//50公里

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_recharge_station;
    }


    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();

        // Starts in list mode: the map layout is hidden before any markers exist.
        mPresenter.getLocationCity();
        mTvRang.setText("50公里");
        showMapView(false);
        initMapView();

        initView();

    }

    public void initView() {
        // The "type_key" flag from the arguments decides whether the range selector is offered at
        // all.
        if (getmBundle().getBoolean("type_key")) {
            mLlRange.setVisibility(View.VISIBLE);
        } else {
            mLlRange.setVisibility(View.GONE);
        }

        // The panel's inner views are looked up by hand from the bound bottom container, so this
        // must run after binding has set mFlBottom.
        mTvTitle = mFlBottom.findViewById(R.id.tv_address);
        mTvDesc = mFlBottom.findViewById(R.id.tv_address_info);
        mTvNavigation = mFlBottom.findViewById(R.id.tv_navigation);
        mTvPhone = mFlBottom.findViewById(R.id.tv_call);

        // Both listeners read mSelectData at click time, so they always act on the currently
        // highlighted station.
        mTvPhone.setOnClickListener(v -> {
            CallTelUtil.callTel(getActivity(), mSelectData.tel);
        });
        mTvNavigation.setOnClickListener(v -> {
            new NavigationDialog(getActivity(), mSelectData.latLng.latitude, mSelectData.latLng.longitude, mSelectData.title).show();
        });
    }


    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * 所在城市中心坐标经纬度
     */
    LatLng mSelectCityLatLng;
    String cityName;

    @Override
    public void getData(int index, String str) {
        // With no city centre yet there is nothing to search around, so the list is given null
        // instead of calling the presenter.
        if (mSelectCityLatLng != null) {
            SearchParam.Nearby nearby = new SearchParam.Nearby(new LatLng(mSelectCityLatLng), mRange);
            // An empty search box falls back to the keyword "充电", so a plain refresh still lists
            // charging stations.
            if (TextUtils.isEmpty(str)) {
                str = "充电";
            }
            // Turns off the search library's automatic widening of the radius, so results stay
            // inside mRange.
            nearby.autoExtend(false);
            mPresenter.getData(index, str, nearby);
        } else {
            setData(null);
        }
    }


    @OnClick(R.id.iv_mine_location)
    public void onClickLocation() {
        if (mTencentLocation != null) {
            LatLng location = new LatLng(mTencentLocation.getLatitude(), mTencentLocation.getLongitude());
            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(location));
        } else {
            showToast("获取当前定位失败");
        }
    }

    @Override
    public Class<RechargePresenter> onCreatePresenter() {
        return RechargePresenter.class;
    }

    /**
     * 刷新定位数据
     * 外部更新数据
     */
    public void setPositionData(TencentLocation tencentLocation) {
        // Compares references: passing the same location object again does nothing.
        if (mTencentLocation == tencentLocation) {
            return;
        }
        mTencentLocation = tencentLocation;
        if (tencentLocation != null) {
            mMapView.updateDeviceMarker(tencentLocation);

            // Only the first fix seeds the city and search centre; once a city is set, later fixes
            // just move the device marker.
            if(mSelectCityLatLng==null){
                mTvCity.setText(tencentLocation.getCity());
                cityName = tencentLocation.getCity();

                mSelectCityLatLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
                LatLng location = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
                mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(location));
            }
        }
    }

    /**
     * 设置地图
     */
    private void initMapView() {
        // Skips all map setup if the map widget or its map is not ready.
        if (mMapView == null || mMapView.getMap() == null) {
            return;
        }

        mMapView.getMap().setMyLocationEnabled(true);// 设置定位数据
        //开启多窗口模式
        mMapView.getMap().enableMultipleInfowindow(true);

        // Info windows are built from a small layout that shows only the marker's title.
        mMapView.getMap().setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                View view = View.inflate(getActivity(), R.layout.view_distributor_title, null);
                TextView textView = view.findViewById(R.id.tv_distributor);
                textView.setText(marker.getTitle());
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
                // Each station marker carries its RechargeBean as its tag (see setMaker), which is
                // how a tap finds its data.
                RechargeBean data = (RechargeBean) marker.getTag();
                setMapSelectData(data);
                // Returning false leaves the map's default marker-click handling in place after
                // the highlight moves.
                return false;
            }
        });
    }

    /**
     * 选择城市
     */
    @OnClick(R.id.tv_city)
    public void OnClickCity(View view) {
        // Opens the region picker for a result; the chosen city comes back through
        // onActivityResult with REQUEST_SELECT_CITY_CODE.
        ARouter.getInstance().build("/common/select_region")
                .withInt("region_type_key", 1)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
    }

    ComBottomSheetDialog<IBottomData> mRangeDialog;

    @OnClick(R.id.ll_range)
    public void OnClickRange(View view) {
        // The dialog and its lists are built once and reused on later clicks.
        if (mRangeDialog == null) {
            mRangeDialog = new ComBottomSheetDialog<IBottomData>(getActivity());
            List<IBottomData> bottomDefineDataList = new ArrayList<>();
            // rangeData runs parallel to bottomDefineDataList: a clicked position picks the radius
            // at the same index, e.g. position 1 sets mRange to 5000 and the label to "10公里".
            List<Integer> rangeData = new ArrayList<>();
            bottomDefineDataList.add(() -> "5公里");
            rangeData.add(2500);
            bottomDefineDataList.add(() -> "10公里");
            rangeData.add(5000);
            bottomDefineDataList.add(() -> "20公里");
            rangeData.add(10000);
            bottomDefineDataList.add(() -> "50公里");
            rangeData.add(25000);

            mRangeDialog.setData(bottomDefineDataList);
            mRangeDialog.setTitle("选择范围");
            mRangeDialog.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
            mRangeDialog.setBackgroundColorTintList(ResourcesUtils.getColor(R.color.white));
            mRangeDialog.setOnItemClickListener((data, position) -> {
                mRange = rangeData.get(position);
                mTvRang.setText(data.getName());
                // A new radius triggers a fresh search around the same centre.
                onRefresh();
            });
        }
        mRangeDialog.show();

    }


    /**
     * 设置地图数据
     */
    List<Marker> mMakers = new ArrayList<>();
    RechargeBean mSelectData;

    /**
     * Rebuilds all station markers from the adapter's current data.
     */
    public void setMaker() {
        if (mAdapter == null) {
            return;
        }

        // Old markers are removed first, so repeated switches to the map do not stack duplicates.
        for (int i = 0; i < mMakers.size(); i++) {
            Marker marker = mMakers.get(i);
            marker.remove();
        }
        mMakers.clear();

        List<RechargeBean> list = mAdapter.getData();
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                RechargeBean data = list.get(i);
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.recharge_station);
                MarkerOptions options = new MarkerOptions(data.latLng).icon(descriptor);
                Marker marker = mMapView.getMap().addMarker(options);
                marker.setTag(data);
                mMakers.add(marker);
            }
        }
    }

    /**
     * Keeps the highlighted station across a data refresh when possible.
     */
    public void setMapSelectData() {
        if (mAdapter == null) {
            return;
        }

        if (mSelectData == null) {
            // No previous choice: the first result is highlighted, or the panel is hidden when the
            // list is empty.
            if (mAdapter.getData().size() > 0) {
                mSelectData = mAdapter.getData().get(0);
                setMapSelectData(mSelectData);
            } else {
                setMapSelectData(null);
            }
        } else {//判断原来数据是否存在
            List<RechargeBean> data = mAdapter.getData();
            if (data.size() > 0) {
                boolean isHave = false;
                for (int i = 0; i < data.size(); i++) {
                    RechargeBean rechargeBean = data.get(i);
                    // Stations are matched by address text, not by object identity, because a
                    // refresh brings new bean instances.
                    if (TextUtils.equals(rechargeBean.address, mSelectData.address)) {
                        isHave = true;
                    }
                }
                // If the old station is gone from the new results, the highlight falls to the
                // first result.
                if (isHave == false) {
                    setMapSelectData(data.get(0));
                } else {
                    setMapSelectData(mSelectData);
                }
            } else {
                setMapSelectData(null);
            }
        }
    }

    public void setMapSelectData(RechargeBean data) {
        mSelectData = data;

        // Only one enlarged marker exists at a time; the previous one is removed before any new
        // one is added.
        if (mSelectMarker != null) {
            mSelectMarker.remove();
        }

        if (data == null) {
            mFlBottom.setVisibility(View.GONE);
            if (mTencentLocation != null) {
                setPositionData(mTencentLocation);
            }
            return;
        }

        mFlBottom.setVisibility(View.VISIBLE);

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.recharge_station_big);
        // zIndex 10 draws the enlarged marker above the ordinary station marker at the same point.
        MarkerOptions options = new MarkerOptions(data.latLng).icon(descriptor).zIndex(10.0f);
        mSelectMarker = mMapView.getMap().addMarker(options);
        mSelectMarker.setTag(data);
        mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(data.latLng));

        DecimalFormat df = new DecimalFormat("0.#");
        mTvTitle.setText(data.title);

        StringBuilder dArr = new StringBuilder();
        // The distance prefix is omitted when distance is zero or less; e.g. 850 gives "距你850m | "
        // and 3000 gives "距你3km | " before the address.
        if (data.distance > 0) {
            if (data.distance < 1000) {
                dArr.append("距你");
                dArr.append(df.format(data.distance));
                dArr.append("m");
                dArr.append(" | ");
            } else if (data.distance >= 1000) {
                dArr.append("距你");
                dArr.append(df.format(data.distance / 1000));
                dArr.append("km");
                dArr.append(" | ");
            }
        }

        dArr.append(data.address);

        mTvDesc.setText(dArr);

        // The call button appears only when the station has a phone number.
        if (!TextUtils.isEmpty(mSelectData.tel)) {
            mTvPhone.setVisibility(View.VISIBLE);
        } else {
            mTvPhone.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful city-picker result carrying data is handled; other request codes fall
        // through to the base class.
        if (Activity.RESULT_OK == resultCode && data != null && RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
            SelectCityEntity cityEntity = (SelectCityEntity) data.getSerializableExtra("region_city_key");
            if (cityEntity == null) {
                return;
            }
            mTvCity.setText(cityEntity.getAreaName());
            cityName = cityEntity.getAreaName();
            // When the picked city is the one the device is in, the search centres on the device's
            // own position instead of the city's coordinates.
            if (mTencentLocation != null && TextUtils.equals(cityName, mTencentLocation.getCity())) {
                mSelectCityLatLng = new LatLng(mTencentLocation.getLatitude(), mTencentLocation.getLongitude());
            } else {
                // The city's coordinates arrive as strings; parseDouble throws if either is not
                // numeric.
                mSelectCityLatLng = new LatLng(Double.parseDouble(cityEntity.getLat()), Double.parseDouble(cityEntity.getLng()));
            }

            if (mMapView.getMap() != null) {
                mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(mSelectCityLatLng));
            }

            // Refreshing reruns getData around the new centre.
            onRefresh();
        }
    }

    private void requestPermission() {
        LogUtils.i(TAG, "requestMapPermission: 请求定位权限");
        // Builds a location-permission request under REQUEST_CODE_LOCATION, with a rationale and a
        // settings button.
        PermissionRequest permissionRequest = new PermissionRequest.Builder(getActivity(), PermissionRequestCode.REQUEST_CODE_LOCATION,
                PermissionConst.PERMISSION_LOCATION)
                .setTheme(R.style.dialog_permission_style)
                .setRationale(R.string.permission_rationale_location)
                .setPositiveButtonText(R.string.setup)
                .build();
        EasyPermissions.requestPermissions(permissionRequest);
    }


    /**
     * 地图选择
     */
    @Override
    public void showMapView(boolean selected) {
        // Stored so isMapSelected can report the mode to the hosting screen, which toggles it.
        isShowMap = selected;
        if (selected) {
            mRefreshLayout.setVisibility(View.GONE);
            mClMap.setVisibility(View.VISIBLE);
            // Entering map mode redraws markers and reselects a station from the list's current
            // data; leaving it only swaps visibility.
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
