/*
 * Shows a category's activity list with a city picker in the toolbar. onComplete reads the
 * category from the intent, defaulting to Other, and adds an ActivityListFragment for it. Only
 * CrossTown tries to locate the user; every other category just labels the picker with the
 * nationwide text. A city comes either from a single location fix or from the city selection
 * screen opened with request code 200. Each one goes through onPostActivityCity, which updates the
 * label and, for CrossTown only, posts an ActivityListRefreshEvent on RxBus.
 */
package com.belnoria.belnoria.find.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.bean.event.ActivityListRefreshEvent;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.fragment.ActivityListFragment;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.map.geolocation.TencentLocation;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * @描述 分类活动 view
 */
public class ActivityTypeView extends ComBaseIovView {
    TextView mTvCity;
    private ActivityTypeEnum mActivityTypeEnum;
    /**
     * True only for CrossTown; it gates both the location lookup and the refresh events.
     */
    private boolean isSupportCity;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_type;
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }

    @Override
    public void onComplete() {
        // An absent extra yields null, so the category falls back to Other; mActivityTypeEnum is
        // never null afterwards, which getTips and getCode rely on.
        mActivityTypeEnum = (ActivityTypeEnum) getmIntent().getSerializableExtra("activity_type_key");
        if (mActivityTypeEnum == null) {
            mActivityTypeEnum = ActivityTypeEnum.Other;
        }
        isSupportCity = ActivityTypeEnum.CrossTown == mActivityTypeEnum;
        // Must run before any onPostActivityCity call, since the label is written only once
        // mTvCity exists.
        initToolBar();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_container, ActivityListFragment.getInstance(mActivityTypeEnum));
        transaction.commit();
        if (isSupportCity) {
            requestLocationPermission();
        } else {
            onPostActivityCity(null);
        }
    }

    private void initToolBar() {
        IovToolbar iovToolbar = SystemUiUtils.showActionBar(getActivity(), mActivityTypeEnum.getTips());
        iovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        iovToolbar.setHomeAsUpListener(view ->
                finish());
        mTvCity = new TextView(getActivity());
        mTvCity.setOnClickListener(v ->
                ARouter.getInstance().build("/map/select_city").navigation(getActivity(), 200));
        mTvCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvCity.setTextColor(ResourcesUtils.getColor(R.color.black));
        Drawable drawable = ResourcesUtils.getDrawable(R.mipmap.ic_activity_down);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvCity.setCompoundDrawables(null, null, drawable, null);
        mTvCity.setCompoundDrawablePadding(DensityUtils.dp2PxInt(getActivity(), 2));
        iovToolbar.setCustomMenuView(mTvCity);
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        if (!EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
            String rationale = ResourcesUtils.getString(R.string.permission_rationale);
            // 请求定位权限
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(), 1000, PermissionConst.PERMISSION_LOCATION)
                    .setTheme(R.style.dialog_permission_style)
                    .setRationale(rationale)
                    .setPositiveButtonText(R.string.setup)
                    .build());
            // The permission request does not block, so the label is set to the nationwide text
            // right away instead of after the user answers.
            onPostActivityCity(null);
        } else {
            // 具有定位权限，开启相关业务
            startLocation(true);
        }
    }

    /**
     * With false, skips location and shows the nationwide label; with true, asks for one fix and
     * passes its city, or null on failure, to onPostActivityCity.
     */
    public void startLocation(boolean isLocation) {
        if (!isLocation) {
            onPostActivityCity(null);
            return;
        }
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                super.onLocationSuccessful(location);
                ActivityTypeView.this.onPostActivityCity(location != null ? location.getCity() : null);
            }

            @Override
            public void onLocationFailure(int code, String errorMsg) {
                super.onLocationFailure(code, errorMsg);
                ActivityTypeView.this.onPostActivityCity(null);
            }
        }, getActivity(), true);
    }

    private void onPostActivityCity(String cityName) {
        if (mTvCity != null) {
            mTvCity.setText(TextUtils.isEmpty(cityName) ? "全国" : cityName);
        }
        // A null or empty city shows "全国" and posts nothing. For example, a CrossTown fix with
        // city "X" shows "X" and posts an event with the category code and "X".
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        if (isSupportCity) {
            ActivityListRefreshEvent event = new ActivityListRefreshEvent(mActivityTypeEnum.getCode(), cityName);
            RxBus.getInstance().post(event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A city can be picked for non-CrossTown categories too, but then only the label changes,
        // since onPostActivityCity posts no event for them.
        if (Activity.RESULT_OK == resultCode && 200 == requestCode) {
            if (data != null) {
                SelectCityEntity selectCityEntity = (SelectCityEntity) data.getSerializableExtra("map_select_city_key");
                if (mTvCity != null && selectCityEntity != null) {
                    mTvCity.setText(selectCityEntity.getAreaName());
                    onPostActivityCity(selectCityEntity.getAreaName());
                }
            }
        }
    }
}
