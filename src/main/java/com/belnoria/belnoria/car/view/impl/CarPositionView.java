/*
 * Shows the car's last known position, the phone's position and searched places on one map, and
 * lets the user share a position, navigate to the car, send a chosen place to the vehicle, or send
 * PIN-confirmed flash and whistle commands. onComplete asks for location permission, wires the
 * widgets through initView, asks the presenter for the vehicle location and starts device location
 * updates; setVehicleLocation and setSearchData are the entry points that draw a vehicle position
 * and search results. One info panel, mRootPosition, is reused for the car, the user and a
 * selected place, so each method that fills it also resets which of its children and bottom bars
 * are visible. Search state lives in pageNum, mHistorySearchList and whichever adapter mRvSearch
 * holds, and the history is kept in shared preferences.
 */
package com.belnoria.belnoria.car.view.impl;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.HistorySearchPositionAdapter;
import com.belnoria.belnoria.car.adapter.SearchPositionAdapter;
import com.belnoria.belnoria.car.bean.ChargingPileBean;
import com.belnoria.belnoria.car.bean.VehicleLocationBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.impl.CarPositionPresenter;
import com.belnoria.belnoria.car.widget.PinDialog;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.utils.CityCodeUtils;
import com.belnoria.belnoria.map.widget.TMapView;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.common.util.SharePositionUtils;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.ui.widget.IovDividerItemDecoration;
import com.tencent.cloud.uikit.widget.ClearEditText;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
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
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class CarPositionView extends BaseIovView<CarPositionPresenter> {

    @BindView(R2.id.map_view)
    TMapView mMapView;
    @BindView(R2.id.root_position)
    View mRootPosition;
    @BindView(R2.id.stv_send)
    ShapeTextView mStvSend;
    //底部按钮页面
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R2.id.ll_bottom_share)
    LinearLayout mLlBottomShare;
    //搜索
    @BindView(R2.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R2.id.tv_search)
    TextView mTvSearch;
    @BindView(R2.id.tv_clear_history)
    TextView mTvClearHistory;
    @BindView(R2.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R2.id.ll_search)
    LinearLayout mLlSearch;
    SearchPositionAdapter mSearchPositionAdapter;
    //功能性
    @BindView(R2.id.ll_function)
    LinearLayout mLlFunction;
    @BindView(R2.id.tv_service_station)
    TextView mTvServiceStation;
    @BindView(R2.id.iv_gas_station)
    TextView mTvGasStation;
    @BindView(R2.id.tv_parking_lot)
    TextView mTvParkingStation;
    @BindView(R2.id.tv_food)
    TextView mTvFood;
    @BindView(R2.id.tv_shopping)
    TextView mTvShopping;

    @BindView(R2.id.tv_flashlight)
    TextView mTvFlashLight;
    @BindView(R2.id.tv_whistle)
    TextView mTvWhistle;

    @BindView(R2.id.iv_car_position)
    ImageView mTvCarPosition;
    @BindView(R2.id.iv_refresh)
    ImageView mIvRefresh;
    @BindView(R2.id.iv_current_position)
    ImageView mIvCurrentPosition;
    @BindView(R2.id.tv_navigation)
    TextView mTvNavigation;
    /**
     * These panel views carry no binding; initView looks them up inside mRootPosition, so they
     * stay null until initView has run.
     */
    TextView mTvPositionTitle;
    TextView mTvAddress;
    TextView mTvAddressTime;
    @BindView(R2.id.tv_share_wx)
    TextView mTvShareWx;
    @BindView(R2.id.fl_down_close)
    FrameLayout mFlDownClose;
    /**
     * Share action inside the info panel, also looked up in initView; it is shown only while the
     * panel describes the user's own position.
     */
    TextView mTvShareItem;

    /**
     * Null until the first location fix arrives; the location listener uses that null to tell the
     * first fix from later ones.
     */
    TencentLocation mUserLocation;
    /**
     * Only one car marker exists at a time, because setVehicleLocation removes the previous one
     * before adding a new one.
     */
    Marker mCarMarker;
    Marker mAddressMarker;

    /**
     * Page passed to the presenter by searchData; setSearchData replaces the result list when it
     * is 1 and appends when it is higher. Every new query resets it to 1.
     */
    private int pageNum = 1;
    HistorySearchPositionAdapter mHistorySearchPositionAdapter;
    List<String> mHistorySearchList = new ArrayList<>();
    boolean isIndividualPositioning = false;
    ChargingPileBean mSelectAddressInfo;

    /**
     * Feeds touches on mFlDownClose to simpleGestureListener so that a tap or fling there closes
     * the search panel.
     */
    GestureDetector mGestureDetector = new GestureDetector(getActivity(), new simpleGestureListener());
    /**
     * Shared by both share actions, so a tap on either within 500 ms of the last accepted share
     * tap is rejected with a toast.
     */
    long clickTime = 0;
    /**
     * Keeps at most one decimal digit, so 1534 m becomes "1.5" km and 2000 m becomes "2" km.
     */
    public DecimalFormat mDecimalFormat = new DecimalFormat("0.#");


    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_position;
    }

    @Override
    public void onComplete() {

        // Uses request code 1000; the rest of onComplete runs whether or not the permission is
        // granted.
        if (!EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
            String rationale = ResourcesUtils.getString(R.string.permission_rationale);
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(getActivity(), 1000, PermissionConst.PERMISSION_LOCATION)
                            .setTheme(R.style.dialog_permission_style)
                            .setRationale(rationale)
                            .setPositiveButtonText(R.string.setup).build());
        }

        initView();

        // The vehicle position is drawn by setVehicleLocation, which also centres the camera on
        // the car.
        mPresenter.getVehicleLocation(VehicleUtil.getInstance().getVin());

        TencentLocationHelper.getInstance().startLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                // The first fix goes through setCurrentLocation without animation, which only
                // places the device marker; later fixes just move that marker. mUserLocation is
                // assigned after the check so the null test marks the first fix.
                if (mUserLocation == null) {
                    setCurrentLocation(location, false);
                } else {
                    mMapView.updateDeviceMarker(location);
                }
                mUserLocation = location;
            }
        }, getActivity());

        // An optional LatLng extra centres the map; location and vehicle requests are already
        // running, so their results may move the camera again.
        LatLng latLng = getmIntent().getParcelableExtra("LatLng_key");
        if (latLng != null && mMapView.getMap() != null) {
            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
        }

    }

    public void initView() {
        mLlBottom.setVisibility(View.VISIBLE);
        mLlSearch.setVisibility(View.GONE);

        mRootPosition.findViewById(R.id.iv_position).setVisibility(View.GONE);
        mTvShareItem = mRootPosition.findViewById(R.id.tv_share);
        mTvShareItem.setVisibility(View.GONE);
        // Sharing the user's position needs a location fix; taps without one are ignored.
        mTvShareItem.setOnClickListener(v -> {
            if (mUserLocation != null) {
                if (System.currentTimeMillis() - clickTime < 500) {
                    ToastUtils.showShort("你点击太快了,请稍后再试");
                    return;
                }
                clickTime = System.currentTimeMillis();

                // The snapshot is taken asynchronously, so the share call only runs once the
                // bitmap is ready, using the address and coordinates of the latest fix.
                mMapView.getMap().snapshot(new TencentMap.SnapshotReadyCallback() {
                    @Override
                    public void onSnapshotReady(Bitmap bitmap) {
                        SharePositionUtils.sharePosition(getActivity(), "我的位置", mUserLocation.getAddress(), "" + mUserLocation.getLatitude(), "" + mUserLocation.getLongitude(), bitmap);
                    }
                }, Bitmap.Config.ARGB_8888);
            }
        });
        mTvAddress = mRootPosition.findViewById(R.id.tv_address);
        mTvAddressTime = mRootPosition.findViewById(R.id.tv_address2);
        mTvPositionTitle = mRootPosition.findViewById(R.id.tv_position_title);

        IovDividerItemDecoration iovDividerItemDecoration = new IovDividerItemDecoration(1, 0.5f,
                getActivity().getColor(R.color.black_8), 20);
        mRvSearch.addItemDecoration(iovDividerItemDecoration);
        mSearchPositionAdapter = new SearchPositionAdapter(getActivity());
        // A child view in a result row sends that place straight to the vehicle without selecting
        // it on the map; latitude and longitude are added only when the place has coordinates.
        mSearchPositionAdapter.setOnItemChildClickListener((itemData, itemType, view) -> {
            HashMap<String, Object> param = new HashMap<>();
            param.put("accountId", VehicleUtil.getInstance().getAccountId());
            param.put("vin", VehicleUtil.getInstance().getVin());
            param.put("address", itemData.address);
            if (itemData.latLng != null) {
                param.put("latitude", itemData.latLng.getLatitude());
                param.put("longitude", itemData.latLng.getLongitude());
            }
            mPresenter.sendToVehicle(param);
        });
        // Tapping a result row closes the search panel, restores the bottom bar and marks the
        // place through setSelectAddressInfo.
        mSearchPositionAdapter.setOnItemClickListener((itemData, postion) -> {
            mLlSearch.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.VISIBLE);
            setSelectAddressInfo(itemData);
        });

        initHistorySearchView();
        //监听输入框内容的改变
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit starts a new query, so the next results replace the list instead of
                // being appended.
                pageNum = 1;
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    mTvSearch.setVisibility(View.VISIBLE);
                } else {
                    // With an empty box the search button hides and the list returns to the
                    // history adapter, with the shortcut buttons back and the clear-history button
                    // shown only if there is history.
                    mTvSearch.setVisibility(View.GONE);

                    if (mHistorySearchList.size() > 0) {
                        mTvClearHistory.setVisibility(View.VISIBLE);
                    }
                    mLlFunction.setVisibility(View.VISIBLE);
                    mRvSearch.setAdapter(mHistorySearchPositionAdapter);
                }
            }
        });

        // The detector's result is returned, and since simpleGestureListener.onDown returns true
        // the detector receives the rest of each gesture.
        mFlDownClose.setOnTouchListener((v, event) -> mGestureDetector.onTouchEvent(event));
    }

    public void initHistorySearchView() {
        // The adapter is given mHistorySearchList; later code refreshes the rows by changing that
        // list and calling notifyDataSetChanged.
        mHistorySearchPositionAdapter = new HistorySearchPositionAdapter(getActivity());
        mHistorySearchPositionAdapter.setData(mHistorySearchList);
        mHistorySearchPositionAdapter.setOnItemClickListener((itemData, postion) -> {

            // Setting the text fires afterTextChanged, which resets pageNum and shows the search
            // button, before the shortcut and clear-history views are hidden and the search runs.
            mEtSearch.setText(itemData);
            mTvClearHistory.setVisibility(View.GONE);
            mLlFunction.setVisibility(View.GONE);

            pageNum = 1;
            searchData(itemData);
        });

        // Stored history replaces the in-memory list; when nothing is stored the list is left as
        // it was.
        List<String> temp = TXSharedPreferencesUtils.getList(CarModelConst.HISTORY_SEARCH_DATA);
        if (temp != null) {
            mHistorySearchList.clear();
            mHistorySearchList.addAll(temp);
        }

        mRvSearch.setAdapter(mHistorySearchPositionAdapter);

        if (mHistorySearchList.size() > 0) {
            mTvClearHistory.setVisibility(View.VISIBLE);
        } else {
            mTvClearHistory.setVisibility(View.GONE);
        }

        // Clearing removes the stored key as well as the in-memory entries, so the history stays
        // empty after reopening the screen.
        mTvClearHistory.setOnClickListener(v -> {
            TXSharedPreferencesUtils.remove(CarModelConst.HISTORY_SEARCH_DATA);
            mHistorySearchList.clear();
            mTvClearHistory.setVisibility(View.GONE);
            mHistorySearchPositionAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Results are ranked around an origin chosen in order: the user's fix, then the car marker,
     * then 0,0. With no fix but a car marker present, the car's coordinates are sent.
     */
    public void searchData(String keywords) {
        double lat, lon;
        if (mUserLocation != null) {
            lat = mUserLocation.getLatitude();
            lon = mUserLocation.getLongitude();
        } else if (mCarMarker != null) {
            lat = mCarMarker.getPosition().getLatitude();
            lon = mCarMarker.getPosition().getLongitude();
        } else {
            lat = 0;
            lon = 0;
        }

        mPresenter.searchData(pageNum, keywords, lat, lon);
    }

    public void setSearchData(List<ChargingPileBean> data) {
        // Results are ignored if the list or the search adapter has not been created.
        if (mRvSearch != null && mSearchPositionAdapter != null) {
            if (pageNum == 1) {
                // The adapter is swapped only when the history adapter is still attached, so page
                // 1 never resets an already attached search list.
                if (mRvSearch.getAdapter() != mSearchPositionAdapter) {
                    mRvSearch.setAdapter(mSearchPositionAdapter);
                }
                mSearchPositionAdapter.setData(data);
            } else {
                mSearchPositionAdapter.appendList(data);
            }

            mSearchPositionAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public Class<CarPositionPresenter> onCreatePresenter() {
        return CarPositionPresenter.class;
    }

    @OnClick(R2.id.iv_refresh)
    public void onClickRefresh(View v) {
        // Refresh clears the flag, updates the device marker without moving the camera, asks again
        // for the car position and closes the search panel.
        isIndividualPositioning = false;
        setCurrentLocation(mUserLocation, false);
        mPresenter.getVehicleLocation(VehicleUtil.getInstance().getVin());

        mLlBottom.setVisibility(View.VISIBLE);
        mLlSearch.setVisibility(View.GONE);
    }

    @OnClick(R2.id.iv_current_position)
    public void onClickCurrentPosition() {
        isIndividualPositioning = true;
        // Passing true centres the map on the user and fills the info panel with the user's own
        // address.
        setCurrentLocation(mUserLocation, true);
    }

    @OnClick(R2.id.iv_car_position)
    public void onClickCarPosition() {
        isIndividualPositioning = true;
        // Only re-requests the car position; the camera moves when setVehicleLocation draws it.
        mPresenter.getVehicleLocation(VehicleUtil.getInstance().getVin());
    }

    @OnClick(R2.id.ll_search_frame)
    public void onClickSearchFrame(View v) {
        mLlBottom.setVisibility(View.GONE);
        mLlSearch.setVisibility(View.VISIBLE);
        mEtSearch.requestFocus();
    }

    @OnClick(R2.id.tv_search)
    public void onClickSearch(View v) {
        mTvClearHistory.setVisibility(View.GONE);
        mLlFunction.setVisibility(View.GONE);

        // The search button is only visible while the box has text, per afterTextChanged, so the
        // key is normally non-empty.
        String key = mEtSearch.getText().toString();
        searchData(key);

        // The search adapter is attached before results arrive, so setSearchData finds it already
        // in place.
        mRvSearch.setAdapter(mSearchPositionAdapter);

        //获取本地缓存数据
        List<String> temp = TXSharedPreferencesUtils.getList(CarModelConst.HISTORY_SEARCH_DATA);
        if (temp == null) {
            temp = new ArrayList();
        }
        // Removes every earlier copy of the key; i-- keeps the index on the element that moved
        // into the removed slot. Example: history ["a","b","a"] searched with "a" becomes ["b"],
        // then ["a","b"] after the insert at the front.
        for (int i = 0; i < temp.size(); i++) {
            if (key.equals(temp.get(i))) {
                temp.remove(i);
                i--;
            }
        }

        temp.add(0, key);

        mHistorySearchList.clear();
        mHistorySearchList.addAll(temp);

        //设置到本地缓存
        TXSharedPreferencesUtils.setList(CarModelConst.HISTORY_SEARCH_DATA, temp);

        mHistorySearchPositionAdapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.tv_share_wx)
    public void onClickShareWx(View v) {
        // Sharing the car needs a drawn car marker and uses the same 500 ms guard as the
        // user-position share.
        if (mCarMarker != null) {
            if (System.currentTimeMillis() - clickTime < 500) {
                ToastUtils.showShort("你点击太快了,请稍后再试");
                return;
            }
            clickTime = System.currentTimeMillis();

            mMapView.getMap().snapshot(new TencentMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap) {
                    SharePositionUtils.sharePosition(getActivity(), "车辆位置", "", "" + mCarMarker.getPosition().getLatitude(), "" + mCarMarker.getPosition().getLongitude(), bitmap);
                }
            }, Bitmap.Config.ARGB_8888);

            // The analytics event is posted right after the snapshot is requested, without waiting
            // for the share to finish.
            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARLOCATN_RSLT)
                    .addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME, "分享到微信")
                    .postTrack();
        }
    }

    @OnClick(R2.id.tv_flashlight)
    public void onClickFlashLight(View v) {
        // The command code and display name are passed to the PIN dialog; nothing is sent until a
        // PIN is entered.
        showCloseCheckPin("00103", "闪灯");
    }

    @OnClick(R2.id.tv_whistle)
    public void onClickWhistle(View v) {
        showCloseCheckPin("00117", "鸣笛");
    }

    @OnClick(R2.id.tv_navigation)
    public void onClickNavigation(View v) {
        // Navigation targets the car marker and does nothing before a vehicle position has been
        // drawn.
        if (mCarMarker != null) {
            NavigationDialog navigationDialog = new NavigationDialog(
                    getActivity(),
                    mCarMarker.getPosition().getLatitude(),
                    mCarMarker.getPosition().getLongitude(),
                    "车辆位置"
            );
            navigationDialog.show();

            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARLOCATN_RSLT)
                    .addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME, "导航到车")
                    .postTrack();
        }
    }

    @OnClick(R2.id.stv_send)
    public void onClickSend(View v) {
        // Sends only after a place has been picked through setSelectAddressInfo; coordinates are
        // included only when the place has them.
        if (mSelectAddressInfo != null) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("accountId", VehicleUtil.getInstance().getAccountId());
            param.put("vin", VehicleUtil.getInstance().getVin());
            param.put("address", mSelectAddressInfo.address);
            if (mSelectAddressInfo.latLng != null) {
                param.put("latitude", mSelectAddressInfo.latLng.getLatitude());
                param.put("longitude", mSelectAddressInfo.latLng.getLongitude());
            }

            mPresenter.sendToVehicle(param);
        }
    }

    @OnClick({R2.id.tv_service_station, R2.id.iv_gas_station, R2.id.tv_parking_lot, R2.id.tv_food, R2.id.tv_shopping})
    public void onClickServiceSearch(View v) {
        // Each shortcut writes its keyword into the box, which through the text watcher also
        // resets pageNum and shows the search button, and then searches for that keyword.
        pageNum = 1;
        int id = v.getId();
        if (id == R.id.tv_service_station) {
            mEtSearch.setText("远帆服务站");
            // The service station shortcut also asks for page 1 of the station list, passing the
            // city code converted from the user's fix, or an empty string when there is no fix.
            if (mUserLocation != null) {
                mPresenter.getServiceStationList(1, CityCodeUtils.areCodeConvertCityCode(mUserLocation.getCityCode()));
            } else {
                mPresenter.getServiceStationList(1, "");
            }
            searchData("远帆服务站");
        } else if (id == R.id.iv_gas_station) {
            mEtSearch.setText("加油站");
            searchData("加油站");
        } else if (id == R.id.tv_parking_lot) {
            mEtSearch.setText("停车场");
            searchData("停车场");
        } else if (id == R.id.tv_food) {
            mEtSearch.setText("美食");
            searchData("美食");
        } else if (id == R.id.tv_shopping) {
            mEtSearch.setText("购物");
            searchData("购物");
        }

        mTvClearHistory.setVisibility(View.GONE);
        // Empties the search adapter's rows and attaches that adapter so the history list is no
        // longer shown while results load.
        mSearchPositionAdapter.getData().clear();
        mRvSearch.setAdapter(mSearchPositionAdapter);
    }

    public void setVehicleLocation(VehicleLocationBean vehicleLocationBean) {
        if (mMapView == null) return;
        // The old car marker is removed even when the new bean is null, so a null result leaves no
        // car on the map and hides the share bar.
        if (mCarMarker != null) {
            mCarMarker.remove();
        }

        if (vehicleLocationBean != null) {
            LatLng latLng = new LatLng(vehicleLocationBean.getLatitude(), vehicleLocationBean.getLongitude());
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                    .fromResource(R.mipmap.ic_car_map_marker);

            // The car icon lies flat on the map and is rotated 45 degrees counterclockwise.
            MarkerOptions markerOpt = new MarkerOptions(latLng)
                    .icon(bitmapDescriptor)
                    .flat(true)
                    .rotation(-45f)
                    .clockwise(false);

            mCarMarker = mMapView.getMap().addMarker(markerOpt);
            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
            mRootPosition.setVisibility(View.VISIBLE);
            mTvPositionTitle.setText("车辆位置");
            mTvAddress.setText(vehicleLocationBean.getAddress());
            // The upload time is formatted as yyyy-MM-dd HH:mm:ss after the label text.
            mTvAddressTime.setText("车辆位置时间：" + DateTimeUtils.getDateTime(vehicleLocationBean.getUploadTime(), "yyyy-MM-dd HH:mm:ss"));

            mLlBottomShare.setVisibility(View.VISIBLE);
            mTvShareItem.setVisibility(View.GONE);
            mStvSend.setVisibility(View.GONE);
            mTvAddressTime.setVisibility(View.VISIBLE);
            mTvAddress.setVisibility(View.VISIBLE);

        } else {
            mLlBottomShare.setVisibility(View.GONE);
        }
    }

    public void setCurrentLocation(TencentLocation location, boolean isAnim) {
        // Null location or missing map does nothing. With isAnim false only the device marker
        // moves; with true the camera centres and the panel switches to the user's own position
        // with its share item.
        if (location != null && mMapView != null) {
            mMapView.updateDeviceMarker(location);
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

            if (isAnim) {
                mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
                mRootPosition.setVisibility(View.VISIBLE);
                mTvShareItem.setVisibility(View.VISIBLE);
                mTvPositionTitle.setText("我的位置");
                mTvAddress.setText(location.getAddress());
                mTvShareItem.setText("分享到微信");
                mTvAddress.setVisibility(View.VISIBLE);
                mTvAddressTime.setVisibility(View.GONE);
                mLlBottomShare.setVisibility(View.GONE);
                mStvSend.setVisibility(View.GONE);

            }
        }
    }

    public void setSelectAddressInfo(ChargingPileBean itemData) {
        // Selected place used later by onClickSend; its marker replaces any previous place marker,
        // and the camera moves only when the place has coordinates.
        mSelectAddressInfo = itemData;
        if (mAddressMarker != null) {
            mAddressMarker.remove();
        }

        if (itemData.latLng != null) {
            LatLng latLng = new LatLng(itemData.latLng.latitude, itemData.latLng.longitude);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                    .fromResource(R.mipmap.ic_marker_min);

            MarkerOptions markerOpt = new MarkerOptions(latLng)
                    .icon(bitmapDescriptor);

            mAddressMarker = mMapView.getMap().addMarker(markerOpt);
            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
        }

        mRootPosition.setVisibility(View.VISIBLE);
        mTvShareItem.setVisibility(View.GONE);
        mLlBottomShare.setVisibility(View.GONE);

        mTvPositionTitle.setText(itemData.title);
        // For a place, the second address line holds the address and the first line holds the
        // distance.
        mTvAddressTime.setText(itemData.address);
        mTvAddressTime.setVisibility(View.VISIBLE);
        mStvSend.setVisibility(View.VISIBLE);

        // Distances below 1000 are truncated to whole metres, e.g. 850.7 gives "距离850m"; larger
        // ones are shown in kilometres with one decimal, e.g. 1534 gives "距离1.5km". Zero or
        // negative hides the line.
        if (itemData.distance > 0f) {
            mTvAddress.setVisibility(View.VISIBLE);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("距离");
            if (itemData.distance < 1000) {
                stringBuilder.append((int) itemData.distance);
                stringBuilder.append("m");
            } else if (itemData.distance >= 1000) {
                stringBuilder.append(mDecimalFormat.format(itemData.distance / 1000));
                stringBuilder.append("km");
            }
            mTvAddress.setText(stringBuilder);
        } else {
            mTvAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a PIN dialog and, once a PIN is entered, hands it with the command code and name to
     * the presenter.
     */
    private void showCloseCheckPin(String commandCode, String CommandName) {
        PinDialog pinDialog = new PinDialog(getActivity());
        pinDialog.setPinClickListener(pin -> mPresenter.sendCommand(pin, commandCode, CommandName));
        pinDialog.show();
    }

    /**
     * Used for the close area above the search panel: a single tap or a fling both return to the
     * bottom bar.
     */
    private class simpleGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            mLlBottom.setVisibility(View.VISIBLE);
            mLlSearch.setVisibility(View.GONE);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mLlBottom.setVisibility(View.VISIBLE);
            mLlSearch.setVisibility(View.GONE);
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location updates started in onComplete so the listener does not outlive the
        // screen.
        TencentLocationHelper.getInstance().stopLocation();
    }
}
