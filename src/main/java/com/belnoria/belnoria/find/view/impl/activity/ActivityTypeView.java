/*
 * Hosts the list for one activity type and supplies a city for the types that filter by one. The
 * type comes from the intent and falls back to Other. The toolbar shows the type label and a city
 * label that opens a region picker. A CrossTown screen with no city tries to find one through a
 * location permission check and a single location fix, and Before uses a fixed nationwide label.
 * Each non-empty city resolved for CrossTown or Before, from the intent, location or the picker,
 * is posted on RxBus as an ActivityListRefreshEvent. The list fragment is added with the first
 * city.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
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

public class ActivityTypeView extends ComBaseIovView {

    /**
     * Created in initToolBar for every type but shown only for CrossTown and Before; null before
     * initToolBar, hence the null checks.
     */
    TextView mTvCity;

    /**
     * Never null once onComplete has run, because of the Other fallback.
     */
    private ActivityTypeEnum mActivityTypeEnum;

    @Override
    public Class onCreatePresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_type;
    }

    @Override
    public void onComplete() {
        mActivityTypeEnum = (ActivityTypeEnum) getmIntent().getSerializableExtra("activity_type_key");
        if (null == mActivityTypeEnum) {
            mActivityTypeEnum = ActivityTypeEnum.Other;
        }
        String city = getmIntent().getStringExtra("activity_relation_key");
        // Must come before onPostActivityCity, which writes into the mTvCity created here.
        initToolBar();
        // A CrossTown city passed in is used as is, and only an empty one triggers location.
        // Before replaces any passed city with the fixed label. Other types keep whatever was
        // passed.
        if (ActivityTypeEnum.CrossTown == mActivityTypeEnum) {
            if (TextUtils.isEmpty(city)) {
                requestLocationPermission();
            }
        } else if (ActivityTypeEnum.Before == mActivityTypeEnum) {
            city = "全国";
        }
        // For CrossTown with no city, this only sets the fallback label; any located city arrives
        // through startLocation's listener.
        onPostActivityCity(city);
        mTvCity.setVisibility(ActivityTypeEnum.CrossTown == mActivityTypeEnum ||
                ActivityTypeEnum.Before == mActivityTypeEnum ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The fragment gets the city resolved above, which may be empty for CrossTown.
        transaction.add(R.id.fl_container, ActivityListFragment.getInstance(mActivityTypeEnum, null, city));
        transaction.commit();
    }

    private void initToolBar() {
        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), mActivityTypeEnum.getTips());
        toolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        toolbar.setHomeAsUpListener(view -> finish());
        mTvCity = new TextView(getActivity());
        mTvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked region comes back in onActivityResult under REQUEST_SELECT_CITY_CODE.
                ARouter.getInstance().build("/common/select_region")
                        .withInt("region_type_key", 1)
                        .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
            }
        });
        mTvCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvCity.setTextColor(ResourcesUtils.getColor(R.color.black));
        mTvCity.setEllipsize(TextUtils.TruncateAt.END);
        mTvCity.setMaxLines(1);
        // Single line, at most 6 ems and ending in an ellipsis, so long city names are cut off.
        mTvCity.setMaxEms(6);
        Drawable drawable = ResourcesUtils.getDrawable(R.mipmap.ic_activity_down);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvCity.setCompoundDrawables(null, null, drawable, null);
        mTvCity.setCompoundDrawablePadding(DensityUtils.dp2PxInt(getActivity(), 2.0f));
        toolbar.setCustomMenuView(mTvCity);
    }

    private void requestLocationPermission() {
        if (!EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
            String rationale = ResourcesUtils.getString(R.string.permission_rationale);
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(), 1000, PermissionConst.PERMISSION_LOCATION)
                    .setTheme(R.style.dialog_permission_style)
                    .setRationale(rationale)
                    .setPositiveButtonText(R.string.setup)
                    .build());
            // Without the permission, the label falls back to the default and no refresh event is
            // posted, because the city is null.
            onPostActivityCity(null);
            return;
        }
        startLocation(true);
    }

    /**
     * With isOpenGps false, it only resets the label. Otherwise it takes one location fix: success
     * posts the fix's city or null, and failure posts null.
     */
    public void startLocation(boolean isOpenGps) {
        if (isOpenGps) {
            TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
                @Override
                public void onLocationSuccessful(TencentLocation location) {
                    super.onLocationSuccessful(location);
                    onPostActivityCity(null != location ? location.getCity() : null);
                }

                @Override
                public void onLocationFailure(int code, String msg) {
                    super.onLocationFailure(code, msg);
                    onPostActivityCity(null);
                }
            }, getActivity(), true);
        } else {
            onPostActivityCity(null);
        }
    }

    private void onPostActivityCity(String city) {
        if (null != mTvCity) {
            if (mActivityTypeEnum == ActivityTypeEnum.CrossTown) {
                // Example: CrossTown with a null city shows a fixed default city, while other
                // types show the nationwide label. This is only a label, since the empty city
                // returns below before anything is posted.
                mTvCity.setText(TextUtils.isEmpty(city) ? "柳州市" : city);
            } else {
                mTvCity.setText(TextUtils.isEmpty(city) ? "全国" : city);
            }
        }
        if (TextUtils.isEmpty(city)) {
            return;
        }
        // Only these two types post; other types just update the label. The event carries the type
        // code and the city.
        if (ActivityTypeEnum.CrossTown == mActivityTypeEnum || ActivityTypeEnum.Before == mActivityTypeEnum) {
            ActivityListRefreshEvent event = new ActivityListRefreshEvent(mActivityTypeEnum.getCode(), city);
            RxBus.getInstance().post(event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result needs an OK code, the city request code and data; a missing entity is ignored.
        if (Activity.RESULT_OK == resultCode && RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode && data != null) {
            SelectCityEntity bean = (SelectCityEntity) data.getSerializableExtra("region_city_key");
            if (null != mTvCity && null != bean) {
                mTvCity.setText(bean.getAreaName());
                // The chosen area name becomes both the label and the city posted to the list.
                onPostActivityCity(bean.getAreaName());
            }
        }
    }
}
